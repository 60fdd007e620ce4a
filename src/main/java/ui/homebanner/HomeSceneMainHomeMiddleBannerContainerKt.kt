/*
 * Returns the main home screen's middle BannerView from an Activity or a Fragment by casting the
 * receiver to AndroidExtensionsBase. It then calls findViewByIdCached with
 * main_home_middle_banner, taken from the home component's R, and BannerView's class.
 */
package ui.homebanner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the middle banner container layout; hosts must implement AndroidExtensionsBase.
fun Activity.findMainHomeMiddleBanner(): com.ahao.bannerview.BannerView =
	(this as AndroidExtensionsBase).findMainHomeMiddleBannerCached()

fun Fragment.findMainHomeMiddleBannerInFragment(): com.ahao.bannerview.BannerView =
	(this as AndroidExtensionsBase).findMainHomeMiddleBannerCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findMainHomeMiddleBannerCached(): com.ahao.bannerview.BannerView =
	findViewByIdCached(this, R.id.main_home_middle_banner, com.ahao.bannerview.BannerView::class.java)
