/*
 * View extensions for the widgets of the asset detail screen: title TextViews paired with _content
 * TextViews, the bottom holder bar with an icon, text and container per action, the app bar and
 * collapsing toolbar header, spacer views and the pull-to-refresh layout. Each function is a
 * single g_2.a call with no state of its own, so callers may use them in any order. Several
 * function names differ from their ids, so when tracing a widget to its layout, go by the id in
 * the call, not by the name.
 */
package app.widget.assets

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * Every lookup here uses this view as the root and an id from com.velvonix.v2.R. The class argument
 * must match the declared return type.
 */
fun View.findAssetsDetailAddress(): TextView = g_2.a(this, R.id.tv_assets_detail_address, TextView::class.java)

fun View.findAssetsDetailArea(): TextView = g_2.a(this, R.id.tv_assets_detail_area, TextView::class.java)

/**
 * The id is spelled tv_assets_detail_area_cotent while the function name uses a different
 * spelling, so a search by name will not find the layout entry.
 */
fun View.findAssetsDetailAreaContent(): TextView = g_2.a(this, R.id.tv_assets_detail_area_cotent, TextView::class.java)

fun View.findAssetsDetailCreditor(): TextView = g_2.a(this, R.id.tv_assets_detail_creditor, TextView::class.java)

fun View.findAssetsDetailCreditorContent(): TextView = g_2.a(this, R.id.tv_assets_detail_creditor_content, TextView::class.java)

fun View.findAssetsDetailDescription(): TextView = g_2.a(this, R.id.tv_assets_detail_description, TextView::class.java)

fun View.findAssetsDetailDescriptionContent(): TextView = g_2.a(this, R.id.tv_assets_detail_description_content, TextView::class.java)

fun View.findAssetsDetailFounder(): TextView = g_2.a(this, R.id.tv_assets_detail_founder, TextView::class.java)

fun View.findAssetsDetailHead(): TextView = g_2.a(this, R.id.tv_assets_detail_head, TextView::class.java)

fun View.findAssetsDetailIndustry(): TextView = g_2.a(this, R.id.tv_assets_detail_industry, TextView::class.java)

fun View.findAssetsDetailIndustryContent(): TextView = g_2.a(this, R.id.tv_assets_detail_industry_content, TextView::class.java)

fun View.findAssetsDetailNum(): TextView = g_2.a(this, R.id.tv_assets_detail_num, TextView::class.java)

fun View.findAssetsDetailPhone(): TextView = g_2.a(this, R.id.tv_assets_detail_phone, TextView::class.java)

fun View.findAssetsDetailPhoneContent(): TextView = g_2.a(this, R.id.tv_assets_detail_phone_content, TextView::class.java)

fun View.findAssetsDetailPrice(): TextView = g_2.a(this, R.id.tv_assets_detail_price, TextView::class.java)

fun View.findAssetsDetailPriceContent(): TextView = g_2.a(this, R.id.tv_assets_detail_price_content, TextView::class.java)

fun View.findAssetsDetailProject(): TextView = g_2.a(this, R.id.tv_assets_detail_project, TextView::class.java)

fun View.findAssetsDetailProjectContent(): TextView = g_2.a(this, R.id.tv_assets_detail_project_content, TextView::class.java)

fun View.findAssetsDetailScanCollect(): TextView = g_2.a(this, R.id.tv_assets_detail_scan_collect, TextView::class.java)

fun View.findAssetsDetailTime(): TextView = g_2.a(this, R.id.tv_assets_detail_time, TextView::class.java)

fun View.findAssetsDetailTitle(): TextView = g_2.a(this, R.id.tv_assets_detail_title, TextView::class.java)

fun View.findAssetsDetailTransfer(): TextView = g_2.a(this, R.id.tv_assets_detail_transfer, TextView::class.java)

fun View.findAssetsDetailTransferContent(): TextView = g_2.a(this, R.id.tv_assets_detail_transfer_content, TextView::class.java)

/**
 * The JalroMex functions map to ids with the bottom_holder prefix; each of the four actions
 * (avatar, contact, correct, tel) has a TextView, an ImageView icon and a LinearLayout container,
 * all looked up in this file.
 */
fun View.findJalroMexAvatar(): TextView = g_2.a(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

fun View.findJalroMexContact(): TextView = g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)

fun View.findJalroMexCorrect(): TextView = g_2.a(this, R.id.tv_bottom_holder_correct, TextView::class.java)

/**
 * The name drops the in_ prefix and the _assets suffix of its id,
 * in_bottom_operation_container_assets.
 */
fun View.findBottomOperationContainer(): LinearLayout = g_2.a(this, R.id.in_bottom_operation_container_assets, LinearLayout::class.java)

fun View.findJalroMexTel(): TextView = g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)

fun View.findJalroMexAvatarIcon(): ImageView = g_2.a(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

/**
 * The execute and law rows each come as a label TextView, a _content TextView and an ll_
 * container; for the project row, only the container is looked up here.
 */
fun View.findDetailConsExecute(): TextView = g_2.a(this, R.id.tv_detail_cons_execute, TextView::class.java)

fun View.findJalroMexContactIcon(): ImageView = g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

fun View.findDetailConsExecuteContent(): TextView = g_2.a(this, R.id.tv_detail_cons_execute_content, TextView::class.java)

fun View.findJalroMexCorrectIcon(): ImageView = g_2.a(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

fun View.findDetailConsLaw(): TextView = g_2.a(this, R.id.tv_detail_cons_law, TextView::class.java)

fun View.findJalroMexTelIcon(): ImageView = g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

fun View.findDetailConsLawContent(): TextView = g_2.a(this, R.id.tv_detail_cons_law_content, TextView::class.java)

fun View.findLinkTaobao(): ImageView = g_2.a(this, R.id.iv_link_taobao, ImageView::class.java)

fun View.findAssetsDetailBannerContainer(): LinearLayout = g_2.a(this, R.id.ll_assets_detail_banner_container, LinearLayout::class.java)

/**
 * The id is spelled ll_assets_detail_lable_container, while the function name spells label
 * differently.
 */
fun View.findAssetsDetailLabelContainer(): LinearLayout = g_2.a(this, R.id.ll_assets_detail_lable_container, LinearLayout::class.java)

fun View.findAssetsDetailLikeContainer(): LinearLayout = g_2.a(this, R.id.ll_assets_detail_like_container, LinearLayout::class.java)

fun View.findJalroMexAvatarContainer(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

fun View.findJalroMexContactContainer(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

fun View.findJalroMexCorrectContainer(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

fun View.findJalroMexTelContainer(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

fun View.findDetailConsExecuteContainer(): LinearLayout = g_2.a(this, R.id.ll_detail_cons_execute, LinearLayout::class.java)

fun View.findDetailConsLawContainer(): LinearLayout = g_2.a(this, R.id.ll_detail_cons_law, LinearLayout::class.java)

fun View.findDetailConsProjectContainer(): LinearLayout = g_2.a(this, R.id.ll_detail_cons_project, LinearLayout::class.java)

fun View.findMainAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * This Toolbar is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar;
 * changing the import would change both the return type and the class passed.
 */
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * Returns the RelativeLayout under rl_assets_detail_title, which is distinct from
 * findAssetsDetailTitle, the TextView under tv_assets_detail_title.
 */
fun View.findAssetsDetailTitleBar(): RelativeLayout = g_2.a(this, R.id.rl_assets_detail_title, RelativeLayout::class.java)

/**
 * The sp_ lookups pass View::class.java and return a plain View, so callers get only base View
 * methods, such as visibility, unless they cast.
 */
fun View.findSpAssetsDetail1(): View = g_2.a(this, R.id.sp_assets_detail1, View::class.java)

fun View.findSpAssetsDetail2(): View = g_2.a(this, R.id.sp_assets_detail2, View::class.java)

fun View.findSpAssetsDetail3(): View = g_2.a(this, R.id.sp_assets_detail3, View::class.java)

fun View.findSpAssetsDetail5(): View = g_2.a(this, R.id.sp_assets_detail5, View::class.java)

fun View.findSpAssetsDetail6(): View = g_2.a(this, R.id.sp_assets_detail6, View::class.java)

/**
 * This is the AndroidX SwipeRefreshLayout under the id sr_refresh; the function is named after the
 * widget type, not the id.
 */
fun View.findRefreshLayout(): SwipeRefreshLayout = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * The id toolbar_layout is looked up as a CollapsingToolbarLayout, not a Toolbar; findMainToolbar
 * is the function that returns the toolbar itself.
 */
fun View.findCollapsingToolbar(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
