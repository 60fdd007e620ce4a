/*
 * Declares four View extensions, and each one hands the receiver, one id and its widget class to
 * g_2.a.
 */
package app.view.news

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findBtnGoMain() = g_2.a(this, R.id.btn_goMain, Button::class.java)
fun View.findIndicator() = g_2.a(this, R.id.indicator, CirclePagerIndicator::class.java)
fun View.findTvNewsTitle() = g_2.a(this, R.id.tv_news_title, TextView::class.java)
/**
 * This ViewPager is the androidx.viewpager one, not ViewPager2.
 */
fun View.findVpNews() = g_2.a(this, R.id.vp_news, ViewPager::class.java)
