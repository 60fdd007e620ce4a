/*
 * Exposes two TextViews, receive and refuse, as extension properties on Activity and Fragment.
 * Each one casts its receiver to b_2 and passes the id and the TextView class to p.
 */
package avchat2

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookup shared by the Activity and Fragment accessors below.
private inline val b_2.receive : TextView get() = p(this, R.id.receive, TextView::class.java)

val Activity.receive : TextView get() = (this as b_2).receive

val Fragment.receive : TextView get() = (this as b_2).receive

private inline val b_2.refuse : TextView get() = p(this, R.id.refuse, TextView::class.java)

val Activity.refuse : TextView get() = (this as b_2).refuse

val Fragment.refuse : TextView get() = (this as b_2).refuse
