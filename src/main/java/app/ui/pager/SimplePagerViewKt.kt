/*
 * Accessors for a pager screen's plant-detail head item, circle indicator and news ViewPager. Each
 * view gets Activity, Fragment and private b_2 forms, which pass the receiver, an id from
 * com.velvonix.v2.R and the view class to p. The public forms throw ClassCastException when the
 * receiver is not a b_2.
 */
package app.ui.pager

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

public fun Activity.findPlantDetailHeadItem(): RelativeLayout
        = (this as b_2).p(this, R.id.head_viewpager_plant_detail_item, RelativeLayout::class.java)

public fun Fragment.findPlantDetailHeadItemInFragment(): RelativeLayout
        = (this as b_2).p(this, R.id.head_viewpager_plant_detail_item, RelativeLayout::class.java)

private fun b_2.findPlantDetailHeadItemInExtensions(): RelativeLayout
        = p(this, R.id.head_viewpager_plant_detail_item, RelativeLayout::class.java)

/**
 *
 * 指示器
 */
public fun Activity.findPagerIndicator(): CirclePagerIndicator
        = (this as b_2).p(this, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * These indicator accessors match the ones in app.ui.guide by name, receiver and id. Importing
 * both into one file makes the calls ambiguous unless a qualified name or an import alias is used.
 */
public fun Fragment.findPagerIndicatorInFragment(): CirclePagerIndicator
        = (this as b_2).p(this, R.id.indicator, CirclePagerIndicator::class.java)

private fun b_2.findPagerIndicatorInExtensions(): CirclePagerIndicator
        = p(this, R.id.indicator, CirclePagerIndicator::class.java)

public fun Activity.findNewsViewPager(): ViewPager
        = (this as b_2).p(this, R.id.vp_news, ViewPager::class.java)

public fun Fragment.findNewsViewPagerInFragment(): ViewPager
        = (this as b_2).p(this, R.id.vp_news, ViewPager::class.java)

private fun b_2.findNewsViewPagerInExtensions(): ViewPager
        = p(this, R.id.vp_news, ViewPager::class.java)
