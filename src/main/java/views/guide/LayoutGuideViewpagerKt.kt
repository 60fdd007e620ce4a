/*
 * Gives the guide screen's go-main button, circle pager indicator, news title and news ViewPager
 * as typed extension lookups. Each view has three forms that pass the same id and class to p: a
 * public Activity form, a public Fragment form and a private form on b_2.
 */
package views.guide

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace cached lookup on the hosting Activity or Fragment.
fun Activity.getGoMainButton(): Button = (this as b_2).let { it.p(it, R.id.btn_goMain, Button::class.java) }

/**
 * The host must implement b_2, because the unchecked cast throws ClassCastException otherwise.
 */
fun Fragment.getGoMainButton(): Button = (this as b_2).let { it.p(it, R.id.btn_goMain, Button::class.java) }

/**
 * The receiver is already b_2, so it calls p with itself directly and skips the cast.
 */
private fun b_2.findGoMainButton(): Button = p(this, R.id.btn_goMain, Button::class.java)

fun Activity.getIndicator(): CirclePagerIndicator = (this as b_2).let { it.p(it, R.id.indicator, CirclePagerIndicator::class.java) }

fun Fragment.getIndicator(): CirclePagerIndicator = (this as b_2).let { it.p(it, R.id.indicator, CirclePagerIndicator::class.java) }

private fun b_2.findIndicator(): CirclePagerIndicator = p(this, R.id.indicator, CirclePagerIndicator::class.java)

fun Activity.getNewsTitleView(): TextView = (this as b_2).let { it.p(it, R.id.tv_news_title, TextView::class.java) }

fun Fragment.getNewsTitleView(): TextView = (this as b_2).let { it.p(it, R.id.tv_news_title, TextView::class.java) }

private fun b_2.findNewsTitleView(): TextView = p(this, R.id.tv_news_title, TextView::class.java)

fun Activity.getNewsViewPager(): ViewPager = (this as b_2).let { it.p(it, R.id.vp_news, ViewPager::class.java) }

/**
 * Fragment form of the same lookup. Both public forms read R.id.vp_news, so renaming that id means
 * updating each form.
 */
fun Fragment.getNewsViewPager(): ViewPager = (this as b_2).let { it.p(it, R.id.vp_news, ViewPager::class.java) }

private fun b_2.findNewsViewPager(): ViewPager = p(this, R.id.vp_news, ViewPager::class.java)
