/*
 * Each extension function here lets any View hand g_2.a its receiver, one facilitator-detail id
 * from the app-level R and a widget class, and returns that call's result typed as the class. The
 * ids cover the app bar and toolbars, the scroll and refresh containers, and the label and value
 * texts. They also cover a comment input with a tag layout, four separator views and a four-part
 * bottom operation bar. Nothing is cached or shared between calls, and no call depends on another
 * having run first.
 */
package app.facilitator.detail

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * main_toolbar, main_appbar and main_content come from the same R in the app.main3 file. It
 * declares findMainToolbar, findAppBar and findMainContent with these signatures too. A caller
 * that star-imports both packages gets an ambiguous call and must import one of them by name.
 */
fun View.findMainToolbar(): Toolbar {
    return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

fun View.findDetailScrollView(): NestedScrollView {
    return g_2.a(this, R.id.ns_facilitator_detail, NestedScrollView::class.java)
}

fun View.findRefreshLayout(): SwipeRefreshLayout {
    return g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
}

/**
 * The bottom bar has four parts: contact, navigate, store and tel. Each part has three ids,
 * tv_bottom_holder_*, iv_bottom_holder_* and ll_bottom_holder_*. These come back as a TextView, an
 * ImageView and a LinearLayout from three separate functions.
 */
fun View.findBottomContactText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)
}

fun View.findBottomNavigateText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_navigate, TextView::class.java)
}

fun View.findBottomStoreText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_store, TextView::class.java)
}

fun View.findBottomTelText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)
}

/**
 * Most facilitator fields come as a pair of ids. The bare name, such as tv_facilitator_address,
 * goes to a find...Label function. The _content form goes to the matching find...Text function.
 */
fun View.findAddressLabel(): TextView {
    return g_2.a(this, R.id.tv_facilitator_address, TextView::class.java)
}

fun View.findAddressText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_address_content, TextView::class.java)
}

fun View.findAreaLabel(): TextView {
    return g_2.a(this, R.id.tv_facilitator_area, TextView::class.java)
}

fun View.findAreaText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_area_content, TextView::class.java)
}

/**
 * The bar title id has no _content partner, so it has a single Text function.
 */
fun View.findBarTitleText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_bar_title, TextView::class.java)
}

fun View.findBriefIntroText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_brief_introduction, TextView::class.java)
}

fun View.findBriefIntroTitleText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_brief_introduction_title, TextView::class.java)
}

fun View.findCommentText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_comment, TextView::class.java)
}

fun View.findCompanyLabel(): TextView {
    return g_2.a(this, R.id.tv_facilitator_company, TextView::class.java)
}

fun View.findCompanyText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_company_content, TextView::class.java)
}

fun View.findContactText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_contact, TextView::class.java)
}

fun View.findDetailAddressText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_detail_address, TextView::class.java)
}

fun View.findDetailPhoneText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_detail_phone, TextView::class.java)
}

fun View.findDetailScanText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_detail_scan, TextView::class.java)
}

fun View.findDetailTimeText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_detail_time, TextView::class.java)
}

fun View.findDetailTitleText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_detail_title, TextView::class.java)
}

fun View.findDetailTypeText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_detail_type, TextView::class.java)
}

fun View.findSupportNumText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_support_num, TextView::class.java)
}

fun View.findWordNumText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_word_num, TextView::class.java)
}

/**
 * bt_facilitator_update is one of the two Buttons in this file. Every other id here is typed as a
 * TextView, an EditText, an ImageView, a Space, a plain View or a layout class.
 */
fun View.findUpdateButton(): Button {
    return g_2.a(this, R.id.bt_facilitator_update, Button::class.java)
}

fun View.findWorkTimeText(): TextView {
    return g_2.a(this, R.id.tv_facilitator_work_time, TextView::class.java)
}

/**
 * csl_head_container is typed as a ConstraintLayout. The similar ll_head_container, returned by
 * findHeadLayout, is a LinearLayout, so the two head functions return different types.
 */
fun View.findHeadContainer(): ConstraintLayout {
    return g_2.a(this, R.id.csl_head_container, ConstraintLayout::class.java)
}

/**
 * Typed only as View, so a caller gets no widget-specific methods from this result without its own
 * cast.
 */
fun View.findDetailView(): View {
    return g_2.a(this, R.id.view_facilitator_detail, View::class.java)
}

fun View.findCollapsingToolbar(): CollapsingToolbarLayout {
    return g_2.a(this, R.id.ctl_toolbar, CollapsingToolbarLayout::class.java)
}

/**
 * The view_speratator ids are used exactly as written in R. They run 1 to 4 across four functions,
 * and each is typed as a plain View.
 */
fun View.findSeparatorView1(): View {
    return g_2.a(this, R.id.view_speratator1, View::class.java)
}

/**
 * divider_store is typed as android.widget.Space, not as a View or a layout.
 */
fun View.findStoreDivider(): Space {
    return g_2.a(this, R.id.divider_store, Space::class.java)
}

fun View.findSeparatorView2(): View {
    return g_2.a(this, R.id.view_speratator2, View::class.java)
}

/**
 * et_facilitator_comment is the only EditText here. The comment-related ids are spread over a
 * TextView, this EditText, a TagFlowLayout and a LinearLayout container.
 */
fun View.findCommentInput(): EditText {
    return g_2.a(this, R.id.et_facilitator_comment, EditText::class.java)
}

fun View.findSeparatorView3(): View {
    return g_2.a(this, R.id.view_speratator3, View::class.java)
}

/**
 * TagFlowLayout comes from the com.zhy flowlayout library. This is the only function in the file
 * whose return type is outside the Android platform, AndroidX and Material packages.
 */
fun View.findCommentTagLayout(): TagFlowLayout {
    return g_2.a(this, R.id.fl_comment_tag, TagFlowLayout::class.java)
}

fun View.findSeparatorView4(): View {
    return g_2.a(this, R.id.view_speratator4, View::class.java)
}

fun View.findDetailLabelContainer(): FrameLayout {
    return g_2.a(this, R.id.fr_facilitator_detail_label_container, FrameLayout::class.java)
}

/**
 * in_bottom_operation_container_facilitator is typed as a LinearLayout, like the four
 * ll_bottom_holder_* parts.
 */
fun View.findBottomOperationContainer(): LinearLayout {
    return g_2.a(this, R.id.in_bottom_operation_container_facilitator, LinearLayout::class.java)
}

fun View.findBottomContactImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)
}

fun View.findBottomNavigateImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)
}

fun View.findBottomStoreImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_store, ImageView::class.java)
}

fun View.findBottomTelImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)
}

fun View.findDetailImage(): ImageView {
    return g_2.a(this, R.id.iv_facilitator_detail, ImageView::class.java)
}

fun View.findSupportImage(): ImageView {
    return g_2.a(this, R.id.iv_facilitator_support, ImageView::class.java)
}

fun View.findServiceHeadBgImage(): ImageView {
    return g_2.a(this, R.id.iv_service_head_bg, ImageView::class.java)
}

fun View.findBottomContactLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)
}

fun View.findBottomNavigateLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)
}

fun View.findBottomStoreLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_store, LinearLayout::class.java)
}

fun View.findBottomTelLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)
}

fun View.findDetailCommentContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_facilitator_detail_comment_container, LinearLayout::class.java)
}

fun View.findLikeContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_facilitator_like_container, LinearLayout::class.java)
}

fun View.findTimeLeftLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_facilitator_time_left, LinearLayout::class.java)
}

fun View.findTimeRightLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_facilitator_time_right, LinearLayout::class.java)
}

fun View.findHeadLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_head_container, LinearLayout::class.java)
}

/**
 * findAppBar and findMainContent repeat the app.main3 signatures and ids. Only the package tells
 * them apart.
 */
fun View.findAppBar(): AppBarLayout {
    return g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
}

fun View.findMainContent(): CoordinatorLayout {
    return g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
}
