/*
 * Adds typed getters on any View for list header widgets. Each read calls g_2.a with the receiver,
 * a resource id and the widget class.
 */
package app.list.head

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.btListHeadLeft
    get() = g_2.a(this, R.id.bt_list_head_left, TextView::class.java)

val View.btListHeadRight
    get() = g_2.a(this, R.id.bt_list_head_right, TextView::class.java)

val View.llListSwitchHead
    get() = g_2.a(this, R.id.ll_list_switch_head, LinearLayout::class.java)
