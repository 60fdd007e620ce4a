/*
 * A single accessor typing main_home_middle_banner as BannerView, with the id from the home
 * module's R.
 */
package app.home.banner

import android.view.View
import com.ahao.bannerview.BannerView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

fun View.findMainHomeMiddleBanner():BannerView = g_2.a(this, R.id.main_home_middle_banner, BannerView::class.java)
