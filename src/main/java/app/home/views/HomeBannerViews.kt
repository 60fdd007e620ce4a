/*
 * Three View extensions, each passing the receiver, an id from com.velvonix.v2.component.home.R
 * and a class to g_2.a.
 */
package app.home.views

import android.view.View
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.ui.banner.HomeBannerIndicator
import com.kanyun.kace.g_2
import com.youth.banner.Banner

fun View.findBannerIndicator(): HomeBannerIndicator = g_2.a(this, R.id.scene_main_banner_indicator, HomeBannerIndicator::class.java)

/**
 * Banner::class.java carries no type arguments, so the return type is star-projected as Banner<*,
 * *>.
 */
fun View.findTopBanner(): Banner<*, *> = g_2.a(this, R.id.scene_main_header_top_banner, Banner::class.java)

fun View.findTopBackground(): View = g_2.a(this, R.id.scene_main_header_top_bg, View::class.java)
