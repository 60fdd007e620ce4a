/*
 * Declares two View extensions that each pass the receiver, a main_home id and the expected class
 * to g_2.a.
 */
package app.ui.home2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.v2.component.home.R, not com.velvonix.v2.R.
 */
fun View.findBannerImage(): ImageView = g_2.a(this, R.id.main_home_banner_img,
        ImageView::class.java)


fun View.findNewsTitle(): TextView = g_2.a(this, R.id.main_home_news_title,
        TextView::class.java)
