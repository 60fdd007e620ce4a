/*
 * Declares View extensions for the city and province picker layout. Each one passes its receiver,
 * one R.id and the expected widget class to g_2.a, and returns the result of that call. The class
 * argument must therefore match the widget type declared for that id in the layout.
 */
package cityselect

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The seven functions from here through findProPopParent all request LinearLayout.
 */
fun View.findCity11Row() = g_2.a(this, R.id.ll_city11, LinearLayout::class.java)
fun View.findCityAllRow() = g_2.a(this, R.id.ll_city_all, LinearLayout::class.java)
fun View.findCityPopAllRow() = g_2.a(this, R.id.ll_city_pop_all, LinearLayout::class.java)
fun View.findCityPopParent() = g_2.a(this, R.id.ll_city_pop_parent, LinearLayout::class.java)
fun View.findCityPopTip() = g_2.a(this, R.id.ll_city_pop_tip, LinearLayout::class.java)
fun View.findPro11Row() = g_2.a(this, R.id.ll_pro11, LinearLayout::class.java)
fun View.findProPopParent() = g_2.a(this, R.id.ll_pro_pop_parent, LinearLayout::class.java)

/**
 * These four request TextView for the payinfo home city and province labels.
 */
fun View.findPayinfoHomeCityText() = g_2.a(this, R.id.tv_payinfo_home_city, TextView::class.java)
fun View.findPayinfoHomeCitySelectText() = g_2.a(this, R.id.tv_payinfo_home_city_select, TextView::class.java)
fun View.findPayinfoHomeCitySelectAllText() = g_2.a(this, R.id.tv_payinfo_home_city_select_all, TextView::class.java)
fun View.findPayinfoHomeProvinceText() = g_2.a(this, R.id.tv_payinfo_home_province, TextView::class.java)
