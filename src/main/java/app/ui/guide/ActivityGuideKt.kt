/*
 * Accessors for the guide screen's go-main button, pager indicator, container, skip text and
 * ViewPager, using ids from com.velvonix.v2.R. Each view gets an Activity form, a Fragment form
 * and a private b_2 form. The public forms cast their receiver to b_2, so calling them on a host
 * that is not a b_2 throws ClassCastException. The private forms take a b_2 receiver and skip the
 * cast.
 */
package app.ui.guide

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

public fun Activity.findGoMainButton(): Button
        = (this as b_2).p(this, R.id.btn_goMain, Button::class.java)

public fun Fragment.findGoMainButtonInFragment(): Button
        = (this as b_2).p(this, R.id.btn_goMain, Button::class.java)

private fun b_2.findGoMainButtonInExtensions(): Button
        = p(this, R.id.btn_goMain, Button::class.java)

/**
 *
 * 指示器
 */
public fun Activity.findPagerIndicator(): CirclePagerIndicator
        = (this as b_2).p(this, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * The same function names with the same R.id.indicator also exist in app.ui.pager. Because they
 * sit in different packages, the caller's import decides which one runs.
 */
public fun Fragment.findPagerIndicatorInFragment(): CirclePagerIndicator
        = (this as b_2).p(this, R.id.indicator, CirclePagerIndicator::class.java)

private fun b_2.findPagerIndicatorInExtensions(): CirclePagerIndicator
        = p(this, R.id.indicator, CirclePagerIndicator::class.java)

public fun Activity.findGuideContainer(): RelativeLayout
        = (this as b_2).p(this, R.id.ll_guide_container, RelativeLayout::class.java)

public fun Fragment.findGuideContainerInFragment(): RelativeLayout
        = (this as b_2).p(this, R.id.ll_guide_container, RelativeLayout::class.java)

private fun b_2.findGuideContainerInExtensions(): RelativeLayout
        = p(this, R.id.ll_guide_container, RelativeLayout::class.java)

/**
 * The function name says skip text, but the view it returns is fixed only by the id tv_junp_out,
 * so renaming the function does not change which view it reads.
 */
public fun Activity.findSkipText(): TextView
        = (this as b_2).p(this, R.id.tv_junp_out, TextView::class.java)

public fun Fragment.findSkipTextInFragment(): TextView
        = (this as b_2).p(this, R.id.tv_junp_out, TextView::class.java)

private fun b_2.findSkipTextInExtensions(): TextView
        = p(this, R.id.tv_junp_out, TextView::class.java)

/**
 * The class literal and the declared return type must change together; p receives only the class,
 * so a mismatch between them would not be caught here.
 */
public fun Activity.findGuideViewPager(): ViewPager
        = (this as b_2).p(this, R.id.vp_guide, ViewPager::class.java)

public fun Fragment.findGuideViewPagerInFragment(): ViewPager
        = (this as b_2).p(this, R.id.vp_guide, ViewPager::class.java)

private fun b_2.findGuideViewPagerInExtensions(): ViewPager
        = p(this, R.id.vp_guide, ViewPager::class.java)
