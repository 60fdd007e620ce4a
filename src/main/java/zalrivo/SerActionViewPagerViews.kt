/*
 * Gives typed access to the views of a layout with a news ViewPager, a CirclePagerIndicator and
 * the LinearLayout around it, plus two titles and a divider. Each internal Activity or Fragment
 * getter casts its receiver and calls a private inline helper. That helper hands
 * findViewByIdCached the receiver, an id from com.velvonix.v2.R and the widget class. Because the
 * two getters for a view share one helper, they always ask for the same id and type.
 */
package zalrivo

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are cast to AndroidExtensionsBase; the cast fails if they don't implement it.

internal fun Activity.getIndicator(): CirclePagerIndicator = (this as AndroidExtensionsBase).getIndicator()

internal fun Fragment.getIndicator(): CirclePagerIndicator = (this as AndroidExtensionsBase).getIndicator()

internal fun Activity.getHomeSerIndicatorLayout(): LinearLayout = (this as AndroidExtensionsBase).getHomeSerIndicatorLayout()

internal fun Fragment.getHomeSerIndicatorLayout(): LinearLayout = (this as AndroidExtensionsBase).getHomeSerIndicatorLayout()

internal fun Activity.getNewsTitle(): TextView = (this as AndroidExtensionsBase).getNewsTitle()

internal fun Fragment.getNewsTitle(): TextView = (this as AndroidExtensionsBase).getNewsTitle()

internal fun Activity.getSerTitle(): TextView = (this as AndroidExtensionsBase).getSerTitle()

internal fun Fragment.getSerTitle(): TextView = (this as AndroidExtensionsBase).getSerTitle()

internal fun Activity.getSerDividerView(): View = (this as AndroidExtensionsBase).getSerDividerView()

internal fun Fragment.getSerDividerView(): View = (this as AndroidExtensionsBase).getSerDividerView()

internal fun Activity.getNewsViewPager(): ViewPager = (this as AndroidExtensionsBase).getNewsViewPager()

internal fun Fragment.getNewsViewPager(): ViewPager = (this as AndroidExtensionsBase).getNewsViewPager()

/**
 * The class passed here and the return type must name the same CirclePagerIndicator widget from
 * com.velvonix.ui.widget.indicator.
 */
private inline fun AndroidExtensionsBase.getIndicator(): CirclePagerIndicator = findViewByIdCached(this, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * The id ll_home_ser_indicator is read as a LinearLayout, a type separate from the
 * CirclePagerIndicator under R.id.indicator.
 */
private inline fun AndroidExtensionsBase.getHomeSerIndicatorLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_home_ser_indicator, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getNewsTitle(): TextView = findViewByIdCached(this, R.id.tv_news_title, TextView::class.java)

private inline fun AndroidExtensionsBase.getSerTitle(): TextView = findViewByIdCached(this, R.id.tv_title_ser, TextView::class.java)

/**
 * The divider is requested as a plain View, so callers get only View methods and no narrower type
 * is named.
 */
private inline fun AndroidExtensionsBase.getSerDividerView(): View = findViewByIdCached(this, R.id.view_divider_ser, View::class.java)

/**
 * ViewPager is the androidx.viewpager.widget class from the imports, and both the class argument
 * and the return type name it.
 */
private inline fun AndroidExtensionsBase.getNewsViewPager(): ViewPager = findViewByIdCached(this, R.id.vp_news, ViewPager::class.java)
