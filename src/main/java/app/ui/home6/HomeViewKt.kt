/*
 * Gives any View typed properties for the home screen's header, search bar, type switch, toolbar,
 * scroll and refresh views. Each getter passes the receiver, an id from com.velvonix.v2's R and
 * the class that matches its declared type to g_2.a, and returns that result. Extension properties
 * have no backing field, so nothing is stored here and every read calls g_2.a again. If one view
 * is touched many times in a single pass, keeping it in a local saves those repeated calls.
 */
package app.ui.home6

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.headMeetImage: ImageView
    get() = g_2.a(this, R.id.iv_head_meet, ImageView::class.java)

val View.mainTypeFlagImage: ImageView
    get() = g_2.a(this, R.id.iv_main_type_flag, ImageView::class.java)

val View.meetDotImage: ImageView
    get() = g_2.a(this, R.id.iv_meet_dot, ImageView::class.java)

val View.searchBarIcon: ImageView
    get() = g_2.a(this, R.id.iv_search_bar_icon, ImageView::class.java)

/**
 * Declared as ConstraintLayout even though its id starts with ll_. The class passed to g_2.a must
 * change together with the return type.
 */
val View.headMeetLayout: ConstraintLayout
    get() = g_2.a(this, R.id.ll_head_meet, ConstraintLayout::class.java)

val View.adsorbContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_main_adsorb_container, LinearLayout::class.java)

val View.headToolbarLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_main_head_toolbar, LinearLayout::class.java)

val View.searchBarContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_search_bar_container, LinearLayout::class.java)

val View.typeSwitchLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_type_switch, LinearLayout::class.java)

val View.homeRecommendContainer: LinearLayout
    get() = g_2.a(this, R.id.main_home_recommend_container, LinearLayout::class.java)

/**
 * app.ui.task also declares mainToolbar and refreshLayout, for the same ids. A file that imports
 * both packages sees ambiguous names and must import one of them under an alias.
 */
val View.mainToolbar: Toolbar
    get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

val View.homeBehaviorScrollView: NestedScrollView
    get() = g_2.a(this, R.id.ns_home_behavior, NestedScrollView::class.java)

/**
 * Typed as the androidx SwipeRefreshLayout, so callers can set refresh listeners and the
 * refreshing state without a cast.
 */
val View.refreshLayout: SwipeRefreshLayout
    get() = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val View.headMeetText: TextView
    get() = g_2.a(this, R.id.tv_head_meet, TextView::class.java)

val View.mainHeadToolbarText: TextView
    get() = g_2.a(this, R.id.tv_main_head_toolbar, TextView::class.java)

val View.mainLocationText: TextView
    get() = g_2.a(this, R.id.tv_main_location, TextView::class.java)

val View.typeSwitchText: TextView
    get() = g_2.a(this, R.id.tv_type_switch, TextView::class.java)
