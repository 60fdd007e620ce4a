/*
 * Typed accessors for the home views: one StickyNestedScrollView, nine FrameLayouts and one
 * SwipeRefreshLayout. Each is obtained by giving g_2.a the receiver, an id and the class that the
 * function declares it returns.
 */
package ui.home

import android.view.View
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.library.ui.StickyNestedScrollView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * Ids in this file resolve against com.velvonix.v2.component.home.R, not the com.velvonix.v2.R used by the
 * other files.
 */
fun View.homeScroller(): StickyNestedScrollView = g_2.a(this, R.id.home_stick_scroller, StickyNestedScrollView::class.java)

/**
 * The eight main_home_*_container ids all map to FrameLayout. If one container's type changes in
 * the layout, its return type and class argument here must both change.
 */
fun View.homeActionContainer(): FrameLayout = g_2.a(this, R.id.main_home_action_container, FrameLayout::class.java)

fun View.homeBannerContainer(): FrameLayout = g_2.a(this, R.id.main_home_banner_container, FrameLayout::class.java)

fun View.homeMapContainer(): FrameLayout = g_2.a(this, R.id.main_home_map_container, FrameLayout::class.java)

fun View.homeMidBannerContainer(): FrameLayout = g_2.a(this, R.id.main_home_mid_banner_container, FrameLayout::class.java)

fun View.homeRecentContainer(): FrameLayout = g_2.a(this, R.id.main_home_recent_container, FrameLayout::class.java)

fun View.homeRecommendContainer(): FrameLayout = g_2.a(this, R.id.main_home_recommend_container, FrameLayout::class.java)

fun View.homeTitleBarContainer(): FrameLayout = g_2.a(this, R.id.main_home_title_bar_container, FrameLayout::class.java)

fun View.homeTypeSwitchContainer(): FrameLayout = g_2.a(this, R.id.main_home_type_switch_container, FrameLayout::class.java)

/**
 * main_status_bar and sr_refresh drop the _container suffix, but they still resolve against the
 * home component's R.
 */
fun View.homeStatusBar(): FrameLayout = g_2.a(this, R.id.main_status_bar, FrameLayout::class.java)

/**
 * SwipeRefreshLayout comes from androidx.swiperefreshlayout and StickyNestedScrollView comes from
 * com.velvonix.library.ui, so this file needs both on the classpath.
 */
fun View.homeRefreshLayout(): SwipeRefreshLayout = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
