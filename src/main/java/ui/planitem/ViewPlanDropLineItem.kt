/*
 * Exposes one TextView getter for Activity and Fragment receivers; it casts the receiver to b_2
 * and resolves R.id.tv_drop_detail through the file-private property.
 */
package ui.planitem

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

fun Activity.getTvZenriTor(): TextView = (this as b_2).tvZenriTor
fun Fragment.getTvZenriTor(): TextView = (this as b_2).tvZenriTor
// Cached view lookup through the KACE extensions interface
private inline val b_2.tvZenriTor: TextView get() = p(this, R.id.tv_drop_detail, TextView::class.java)
