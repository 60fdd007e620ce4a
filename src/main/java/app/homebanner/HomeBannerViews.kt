/*
 * Gives typed access to the home banner indicator, the top banner and the top background view,
 * each found by id from an Activity or Fragment. Every public accessor casts its owner to b_2. It
 * then passes that same object to p twice, as receiver and as first argument, together with the
 * view id and the expected class. Calling one on an owner that does not implement b_2 throws
 * ClassCastException.
 */
package app.homebanner

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.ui.banner.HomeBannerIndicator
import com.kanyun.kace.b_2
import com.youth.banner.Banner

// Views are resolved through the owner's cached lookup rather than plain findViewById.
fun Activity.findBannerIndicator() :HomeBannerIndicator = (this as b_2).let { it.p(it, R.id.scene_main_banner_indicator, HomeBannerIndicator::class.java) }

fun Fragment.findBannerIndicator() :HomeBannerIndicator = (this as b_2).let { it.p(it, R.id.scene_main_banner_indicator, HomeBannerIndicator::class.java) }

private fun b_2.findBannerIndicator() :HomeBannerIndicator = p(this, R.id.scene_main_banner_indicator, HomeBannerIndicator::class.java)

/**
 * The result is star-projected because Banner::class.java cannot carry type arguments, so the
 * generic types of the banner are not known here.
 */
fun Activity.findTopBanner() :Banner<*,*> = (this as b_2).let { it.p(it, R.id.scene_main_header_top_banner, Banner::class.java) }

fun Fragment.findTopBanner() :Banner<*,*> = (this as b_2).let { it.p(it, R.id.scene_main_header_top_banner, Banner::class.java) }

private fun b_2.findTopBanner() :Banner<*,*> = p(this, R.id.scene_main_header_top_banner, Banner::class.java)

fun Activity.findTopBackground() :View = (this as b_2).let { it.p(it, R.id.scene_main_header_top_bg, View::class.java) }

fun Fragment.findTopBackground() :View = (this as b_2).let { it.p(it, R.id.scene_main_header_top_bg, View::class.java) }

private fun b_2.findTopBackground() :View = p(this, R.id.scene_main_header_top_bg, View::class.java)
