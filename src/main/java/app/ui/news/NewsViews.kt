/*
 * View extensions whose names and ids match three in app.ui.home; the separate package keeps them
 * from clashing, and callers get whichever set they import.
 */
package app.ui.news

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findIndicator(): CirclePagerIndicator = g_2.a(this, R.id.indicator, CirclePagerIndicator::class.java)

fun View.findNewsTitle(): TextView = g_2.a(this, R.id.tv_news_title, TextView::class.java)

fun View.findNewsPager(): ViewPager = g_2.a(this, R.id.vp_news, ViewPager::class.java)
