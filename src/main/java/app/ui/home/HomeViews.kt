/*
 * Extension functions on View for the home package, each passing the receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, with the result declared non-null as that class.
 */
package app.ui.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findIndicator(): CirclePagerIndicator = g_2.a(this, R.id.indicator, CirclePagerIndicator::class.java)

fun View.findSerIndicatorContainer(): LinearLayout = g_2.a(this, R.id.ll_home_ser_indicator, LinearLayout::class.java)

fun View.findNewsTitle(): TextView = g_2.a(this, R.id.tv_news_title, TextView::class.java)

fun View.findSerTitle(): TextView = g_2.a(this, R.id.tv_title_ser, TextView::class.java)

/**
 * Declared as plain View, so callers get only base View methods for this id.
 */
fun View.findSerDivider(): View = g_2.a(this, R.id.view_divider_ser, View::class.java)

fun View.findNewsPager(): ViewPager = g_2.a(this, R.id.vp_news, ViewPager::class.java)
