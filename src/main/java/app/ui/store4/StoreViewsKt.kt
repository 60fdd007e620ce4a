/*
 * Extension functions on View for a store screen: header texts and image, a collapsing app bar
 * with tabs and a paged body, a swipe-refresh wrapper, spacers and a bottom action bar. Each
 * forwards the receiver, one R.id constant and the expected widget class to g_2.a and returns that
 * result. None of them holds state of its own, so callers may use them in any order.
 */
package app.ui.store4

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.legacy.widget.Space
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.ui.widget.ui.CustomViewPager
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

fun View.storeBarTitleText() = g_2.a(this, R.id.tv_store_bar_title, TextView::class.java)

fun View.companyNameText() = g_2.a(this, R.id.tv_store_company_name, TextView::class.java)

fun View.storeIdText() = g_2.a(this, R.id.tv_store_id, TextView::class.java)

fun View.storeNameText() = g_2.a(this, R.id.tv_store_name, TextView::class.java)

fun View.operateText() = g_2.a(this, R.id.tv_store_operate, TextView::class.java)

fun View.typeText() = g_2.a(this, R.id.tv_store_type, TextView::class.java)

/**
 * The class argument is CustomViewPager from com.velvonix.ui.widget.ui, not an androidx pager.
 */
fun View.storeViewPager() = g_2.a(this, R.id.vp_store, CustomViewPager::class.java)

fun View.storeCollapsingToolbar() = g_2.a(this, R.id.csl_store, CollapsingToolbarLayout::class.java)

fun View.divider() = g_2.a(this, R.id.divider, View::class.java)

/**
 * The bottom bar's five actions (att, contact, coop, navigate and tel) each have an ImageView, a
 * LinearLayout and a TextView, with ids built from the iv_, ll_ or tv_bottom_holder_ prefix plus
 * that suffix. Adding an action in the same pattern means adding three ids and three functions.
 */
fun View.bottomAttImage() = g_2.a(this, R.id.iv_bottom_holder_att, ImageView::class.java)

fun View.bottomContactImage() = g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

fun View.bottomCoopImage() = g_2.a(this, R.id.iv_bottom_holder_coop, ImageView::class.java)

fun View.bottomNavigateImage() = g_2.a(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)

fun View.bottomTelImage() = g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

fun View.storeImage() = g_2.a(this, R.id.iv_store_img, ImageView::class.java)

fun View.bottomContainer() = g_2.a(this, R.id.ll_bottom_container, LinearLayout::class.java)

fun View.bottomAttLayout() = g_2.a(this, R.id.ll_bottom_holder_att, LinearLayout::class.java)

fun View.bottomContactLayout() = g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

fun View.bottomCoopLayout() = g_2.a(this, R.id.ll_bottom_holder_coop, LinearLayout::class.java)

fun View.bottomNavigateLayout() = g_2.a(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

fun View.bottomTelLayout() = g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * These have the same names and ids as in app.ui.location, and the package keeps them apart. A
 * file that imports both by name must alias one, or calls become ambiguous.
 */
fun View.mainAppBar() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.mainToolbar() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * Space here is androidx.legacy.widget.Space, and sp and sp0 are two distinct ids.
 */
fun View.spacer() = g_2.a(this, R.id.sp, Space::class.java)

fun View.secondSpacer() = g_2.a(this, R.id.sp0, Space::class.java)

fun View.refreshLayout() = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun View.headTabs() = g_2.a(this, R.id.tbl_store_head, TabLayout::class.java)

/**
 * TagFlowLayout comes from the imported com.zhy.view.flowlayout library.
 */
fun View.professTags() = g_2.a(this, R.id.tfl_profess_container, TagFlowLayout::class.java)

fun View.bottomAttText() = g_2.a(this, R.id.tv_bottom_holder_att, TextView::class.java)

fun View.bottomContactText() = g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)

fun View.bottomCoopText() = g_2.a(this, R.id.tv_bottom_holder_coop, TextView::class.java)

fun View.bottomNavigateText() = g_2.a(this, R.id.tv_bottom_holder_navigate, TextView::class.java)

fun View.bottomTelText() = g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)
