/*
 * Resolves a news ViewPager, its title TextView and a CirclePagerIndicator from a receiver view
 * through g_2.a. Each call is independent and keeps no reference.
 */
package news

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findIndicator(): CirclePagerIndicator =
    g_2.a(this, R.id.indicator, CirclePagerIndicator::class.java)

fun View.findNewsTitle(): TextView =
    g_2.a(this, R.id.tv_news_title, TextView::class.java)

/**
 * The ViewPager type comes from androidx.viewpager, not ViewPager2.
 */
fun View.findNewsPager(): ViewPager =
    g_2.a(this, R.id.vp_news, ViewPager::class.java)
