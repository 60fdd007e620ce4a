/*
 * Exposes the multiport description label and notify bar as properties on activities and
 * fragments. Each getter casts its receiver to b_2, throwing ClassCastException otherwise, and
 * calls one private finder per view, shared by both receiver kinds.
 */
package app.ui.multiport

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.multiportDescLabel: TextView
    get() = findMultiportDescLabel(this as b_2)

val Fragment.multiportDescLabel: TextView
    get() = findMultiportDescLabel(this as b_2)

private fun findMultiportDescLabel(base: b_2): TextView {
    return base.p(base, R.id.multiport_desc_label, TextView::class.java)
}


val Activity.multiportNotifyBar: LinearLayout
    get() = findMultiportNotifyBar(this as b_2)

val Fragment.multiportNotifyBar: LinearLayout
    get() = findMultiportNotifyBar(this as b_2)

private fun findMultiportNotifyBar(base: b_2): LinearLayout {
    return base.p(base, R.id.multiport_notify_bar, LinearLayout::class.java)
}
