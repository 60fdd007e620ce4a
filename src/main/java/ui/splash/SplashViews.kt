/*
 * Four View extensions for the splash views: a ConstraintLayout, two ImageViews and a TextView.
 * Each is resolved by g_2.a from an id in com.velvonix.v2.R.
 */
package ui.splash

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * activity_splash is the only id here that is typed as a layout rather than a widget.
 */
fun View.splashLayout(): ConstraintLayout = g_2.a(this, R.id.activity_splash, ConstraintLayout::class.java)

fun View.splashImage(): ImageView = g_2.a(this, R.id.iv_splash, ImageView::class.java)

fun View.splashAdTipImage(): ImageView = g_2.a(this, R.id.iv_splash_ad_tip, ImageView::class.java)

fun View.splashCountDownEnterText(): TextView = g_2.a(this, R.id.tv_splash_count_down_enter, TextView::class.java)
