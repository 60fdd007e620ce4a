/*
 * Extension functions on View, each handing the receiver, one R.id value and a widget class to
 * g_2.a and returning that result.
 */
package app.ui.share2

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.getProgressBarParent() = g_2.a(this, R.id.progress_bar_parent,RelativeLayout::class.java)

fun View.getUmengBack() = g_2.a(this, R.id.umeng_back,RelativeLayout::class.java)

/**
 * This ID goes with TextView's class, while the other containers in this file use RelativeLayout.
 */
fun View.getUmengShareBtn() = g_2.a(this, R.id.umeng_share_btn, TextView::class.java)

fun View.getUmengSocializeFollow() = g_2.a(this, R.id.umeng_socialize_follow,RelativeLayout::class.java)

/**
 * The only getter here passing CheckBox's class.
 */
fun View.getUmengSocializeFollowCheck() = g_2.a(this, R.id.umeng_socialize_follow_check,CheckBox::class.java)

fun View.getUmengSocializeTitlebar() = g_2.a(this, R.id.umeng_socialize_titlebar,RelativeLayout::class.java)

fun View.getUmengTitle() = g_2.a(this, R.id.umeng_title, TextView::class.java)

/**
 * Passes WebView's class for R.id.webView.
 */
fun View.getWebView() = g_2.a(this, R.id.webView, WebView::class.java)
