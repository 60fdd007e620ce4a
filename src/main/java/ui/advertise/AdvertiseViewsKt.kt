/*
 * Typed view lookups for the advertise screen layout. Each extension on View hands its receiver,
 * an id from the advertise component's R and the expected widget class to g_2.a, so callers choose
 * the function matching the widget they need.
 */
package ui.advertise

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.advertise.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.v2.component.advertise.R.
 */
fun View.findActions() = g_2.a(this, R.id.flex_actions, FlexboxLayout::class.java)

fun View.findVideoFrame() = g_2.a(this, R.id.fr_video, FrameLayout::class.java)

fun View.findRefreshLayout() = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun View.findToolbar() = g_2.a(this, R.id.toolbar, Toolbar::class.java)

fun View.findContact() = g_2.a(this, R.id.tv_contact, TextView::class.java)
fun View.findPhone() = g_2.a(this, R.id.tv_phone, TextView::class.java)
/**
 * The tv_share id is requested as an ImageView despite its tv_ prefix.
 */
fun View.findShareIcon() = g_2.a(this, R.id.tv_share, ImageView::class.java)
fun View.findWebViewHead() = g_2.a(this, R.id.tv_web_view_head, TextView::class.java)

/**
 * The webView id is requested with FrameLayout::class.java, not with a WebView class.
 */
fun View.findWebView() = g_2.a(this, R.id.webView, FrameLayout::class.java)
