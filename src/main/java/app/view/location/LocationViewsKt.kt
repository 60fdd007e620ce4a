/*
 * Gives View four extensions for the location ids, and each one forwards its receiver, a single
 * R.id value and the expected widget class to g_2.a, returning that call's result.
 */
package app.view.location

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findEdLocationDetailInput() = g_2.a(this, R.id.ed_location_detail_input, EditText::class.java)
fun View.findLlLocationInput() = g_2.a(this, R.id.ll_location_input, LinearLayout::class.java)
fun View.findTvLocationDesc() = g_2.a(this, R.id.tv_location_desc, TextView::class.java)
fun View.findTvLocationSelect() = g_2.a(this, R.id.tv_location_select, TextView::class.java)
