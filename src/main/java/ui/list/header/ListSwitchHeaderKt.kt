/*
 * Exposes the list header's left and right TextViews and its LinearLayout as properties on
 * Activity and Fragment. Each one casts its receiver to b_2 and reads a private b_2 property,
 * which calls p with a resource id and the view class.
 */
package ui.list.header

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * An Activity that is not a b_2 makes this cast throw ClassCastException.
 */
val Activity.listHeadLeftText get(): TextView = (this as b_2).listHeadLeftText

val Fragment.listHeadLeftText get(): TextView = (this as b_2).listHeadLeftText

private val b_2.listHeadLeftText: TextView get() = p(this, R.id.bt_list_head_left, TextView::class.java)

val Activity.listHeadRightText get(): TextView = (this as b_2).listHeadRightText

val Fragment.listHeadRightText get(): TextView = (this as b_2).listHeadRightText

private val b_2.listHeadRightText: TextView get() = p(this, R.id.bt_list_head_right, TextView::class.java)

val Activity.listSwitchHeadLayout get(): LinearLayout = (this as b_2).listSwitchHeadLayout

val Fragment.listSwitchHeadLayout get(): LinearLayout = (this as b_2).listSwitchHeadLayout

private val b_2.listSwitchHeadLayout: LinearLayout get() = p(this, R.id.ll_list_switch_head, LinearLayout::class.java)
