/*
 * Gives the home screen's views typed getters on both Activity and Fragment, each found by id
 * through findViewByIdCached. Every view has the same three pieces: a public Activity getter and a
 * public Fragment getter, which cast the receiver to AndroidExtensionsBase and call one private
 * inline helper that holds the id and the expected view class. Because id and class live only in
 * that helper, both receivers always resolve the same view as the same type. The cast is not
 * checked at compile time, so a receiver that does not implement AndroidExtensionsBase fails at
 * run time with ClassCastException.
 */
package app.ui.homescene

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.library.ui.StickyNestedScrollView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment implement AndroidExtensionsBase through the kace plugin; views come from its cache.

private inline fun AndroidExtensionsBase.getMainHomeTypeSwitchContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_type_switch_container, FrameLayout::class.java)

/**
 * R here is the home component's R class, not the com.velvonix.v2.R used by the other screens. Every
 * id in this file must be a field of that class.
 */
fun Activity.getMainStatusBar(): FrameLayout = (this as AndroidExtensionsBase).getMainStatusBar()

/**
 * Mirrors the Activity overload; a change to the id or return type goes into the private helper
 * below, so both getters stay in step.
 */
fun Fragment.getMainStatusBar(): FrameLayout = (this as AndroidExtensionsBase).getMainStatusBar()

/**
 * The class argument must match the view's real type in the layout and agree with the declared
 * return type. Because the helper is inline, each public getter compiles to a direct
 * findViewByIdCached call.
 */
private inline fun AndroidExtensionsBase.getMainStatusBar(): FrameLayout = findViewByIdCached(this, R.id.main_status_bar, FrameLayout::class.java)

fun Activity.getSrRefresh(): SwipeRefreshLayout = (this as AndroidExtensionsBase).getSrRefresh()

fun Fragment.getSrRefresh(): SwipeRefreshLayout = (this as AndroidExtensionsBase).getSrRefresh()

/**
 * Returns the androidx SwipeRefreshLayout itself, so callers set its refresh listener and
 * refreshing state on it directly.
 */
private inline fun AndroidExtensionsBase.getSrRefresh(): SwipeRefreshLayout = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun Activity.getHomeStickScroller(): StickyNestedScrollView = (this as AndroidExtensionsBase).getHomeStickScroller()

fun Fragment.getHomeStickScroller(): StickyNestedScrollView = (this as AndroidExtensionsBase).getHomeStickScroller()

/**
 * StickyNestedScrollView comes from the shared library module, so the view under
 * home_stick_scroller must be that class or a subclass for this getter to return it as one.
 */
private inline fun AndroidExtensionsBase.getHomeStickScroller(): StickyNestedScrollView = findViewByIdCached(this, R.id.home_stick_scroller, StickyNestedScrollView::class.java)

fun Activity.getMainHomeActionContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeActionContainer()

fun Fragment.getMainHomeActionContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeActionContainer()

/**
 * From here through the title bar, each getter returns a FrameLayout container. The helpers differ
 * only in id, so adding a section means copying one three-line group with a new id.
 */
private inline fun AndroidExtensionsBase.getMainHomeActionContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_action_container, FrameLayout::class.java)

fun Activity.getMainHomeBannerContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeBannerContainer()

fun Fragment.getMainHomeBannerContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeBannerContainer()

private inline fun AndroidExtensionsBase.getMainHomeBannerContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_banner_container, FrameLayout::class.java)

fun Activity.getMainHomeMapContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeMapContainer()

fun Fragment.getMainHomeMapContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeMapContainer()

private inline fun AndroidExtensionsBase.getMainHomeMapContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_map_container, FrameLayout::class.java)

fun Activity.getMainHomeMidBannerContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeMidBannerContainer()

fun Fragment.getMainHomeMidBannerContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeMidBannerContainer()

private inline fun AndroidExtensionsBase.getMainHomeMidBannerContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_mid_banner_container, FrameLayout::class.java)

fun Activity.getMainHomeRecentContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeRecentContainer()

fun Fragment.getMainHomeRecentContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeRecentContainer()

private inline fun AndroidExtensionsBase.getMainHomeRecentContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_recent_container, FrameLayout::class.java)

fun Activity.getMainHomeRecommendContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeRecommendContainer()

fun Fragment.getMainHomeRecommendContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeRecommendContainer()

private inline fun AndroidExtensionsBase.getMainHomeRecommendContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_recommend_container, FrameLayout::class.java)

fun Activity.getMainHomeTitleBarContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeTitleBarContainer()

fun Fragment.getMainHomeTitleBarContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeTitleBarContainer()

private inline fun AndroidExtensionsBase.getMainHomeTitleBarContainer(): FrameLayout = findViewByIdCached(this, R.id.main_home_title_bar_container, FrameLayout::class.java)

/**
 * These getters call the helper declared near the top of the file. Top-level declaration order
 * does not matter in Kotlin, so it resolves here like the others.
 */
fun Activity.getMainHomeTypeSwitchContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeTypeSwitchContainer()

fun Fragment.getMainHomeTypeSwitchContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainHomeTypeSwitchContainer()
