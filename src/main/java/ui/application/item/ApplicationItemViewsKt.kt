/*
 * Lookups for one application list item, pairing each id with its widget class in a call to g_2.a.
 * The ids cover a left and a right LinearLayout plus name, status and time TextViews.
 */
package ui.application.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The receiver is the item's root view. These ids resolve against com.velvonix.v2.R.
 */
fun View.findItemLeft() = g_2.a(this, R.id.ll_application_item_left, LinearLayout::class.java)
fun View.findItemRight() = g_2.a(this, R.id.ll_application_item_right, LinearLayout::class.java)

fun View.findItemName() = g_2.a(this, R.id.tv_application_item_name, TextView::class.java)
fun View.findItemStatus() = g_2.a(this, R.id.tv_application_item_status, TextView::class.java)
fun View.findItemTime() = g_2.a(this, R.id.tv_application_item_time, TextView::class.java)
