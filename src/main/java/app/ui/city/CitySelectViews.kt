/*
 * Extension functions on View, each passing the receiver, one id from com.velvonix.v2.R and the
 * expected widget class to g_2.a, and returning the result as that class, declared non-null.
 */
package app.ui.city

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findHeadButton(): Button = g_2.a(this, R.id.bt0_city_select_head, Button::class.java)

fun View.findLocationTitle(): TextView = g_2.a(this, R.id.city_location_title, TextView::class.java)

fun View.findHeadContainer(): LinearLayout = g_2.a(this, R.id.ll_city_select_head, LinearLayout::class.java)

fun View.findRecentContainer(): LinearLayout = g_2.a(this, R.id.ll_recent_container, LinearLayout::class.java)
