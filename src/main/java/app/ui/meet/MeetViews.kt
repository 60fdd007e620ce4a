/*
 * Adds typed View properties for a meeting item, each passing the receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a.
 */
package app.ui.meet

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/*** Android Extensions*/

val View.operationContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_operation_container, LinearLayout::class.java)

/**
 * Ids resolve against com.velvonix.v2.R.
 */
val View.meetCity: TextView
    get() = g_2.a(this, R.id.tv_meet_city, TextView::class.java)
val View.meetLocation: TextView
    get() = g_2.a(this, R.id.tv_meet_location, TextView::class.java)


val View.meetName: TextView
    get() = g_2.a(this, R.id.tv_meet_name, TextView::class.java)
val View.meetStartTime: TextView
    get() = g_2.a(this, R.id.tv_meet_start_time, TextView::class.java)
val View.meetType: TextView
    get() = g_2.a(this, R.id.tv_meet_type, TextView::class.java)
/**
 * Declared as plain View with View::class.java, so callers get no subtype members. Its id,
 * view_divider1, lacks the meet wording the others use.
 */
val View.meetDivider: View
    get() = g_2.a(this, R.id.view_divider1, View::class.java)
