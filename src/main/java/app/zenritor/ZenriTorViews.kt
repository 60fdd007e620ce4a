/*
 * A single typed lookup that returns the tv_drop_detail TextView through g_2.a.
 */
package app.zenritor

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findZenriTorText(): TextView {
    return g_2.a(this, R.id.tv_drop_detail, TextView::class.java)
}
