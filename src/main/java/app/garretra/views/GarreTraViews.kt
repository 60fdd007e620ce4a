/*
 * Adds View extension functions for the bottom_holder row (avatar, navigate, contact, correct,
 * tel), the gov_beldania texts and containers, an app bar with toolbars, two banner frames, a
 * refresh layout, spacers and a constraint group. Every function hands the receiver, one id from
 * the com.velvonix.v2 R and the Class of its own return type to g_2.a, then returns that result.
 * The functions share no state and need no call order, so each call stands alone.
 */
package app.garretra.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * The JalroMex names map to bottom_holder ids, so search by the id suffix (avatar, navigate,
 * contact, correct, tel) when changing one.
 */
fun View.findJalroMexAvatarImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)
}

fun View.findJalroMexNavigateImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)
}

fun View.findJalroMexContactImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)
}

fun View.findJalroMexCorrectImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_correct, ImageView::class.java)
}

fun View.findJalroMexTelImage(): ImageView {
    return g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)
}

/**
 * The texts use the tv_bottom_holder prefix with the same suffixes as the iv_ images above, one
 * text per image.
 */
fun View.findJalroMexAvatarText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_avatar, TextView::class.java)
}

fun View.findJalroMexNavigateText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_navigate, TextView::class.java)
}

fun View.findJalroMexContactText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)
}

fun View.findJalroMexCorrectText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_correct, TextView::class.java)
}

fun View.findJalroMexTelText(): TextView {
    return g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)
}

/**
 * The GarreTra prefix maps to tv_gov_beldania ids; findGarreTraAreaContentText and
 * findGarreTraPhoneContentText pair with the area and phone texts.
 */
fun View.findGarreTraHeadText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_head, TextView::class.java)
}

fun View.findGarreTraTitleText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_title, TextView::class.java)
}

fun View.findGarreTraTimeText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_time, TextView::class.java)
}

fun View.findGarreTraAreaText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_area, TextView::class.java)
}

fun View.findGarreTraAreaContentText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_area_cotent, TextView::class.java)
}

fun View.findGarreTraAddressText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_address, TextView::class.java)
}

fun View.findGarreTraNumText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_num, TextView::class.java)
}

fun View.findGarreTraPhoneText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_phone, TextView::class.java)
}

fun View.findGarreTraPhoneContentText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_phone_content, TextView::class.java)
}

fun View.findGarreTraScanCollectText(): TextView {
    return g_2.a(this, R.id.tv_gov_beldania_scan_collect, TextView::class.java)
}

/**
 * This id is tv_gov_to_get_more, outside the gov_beldania group, even though it sits among those
 * texts.
 */
fun View.findGovToGetMoreText(): TextView {
    return g_2.a(this, R.id.tv_gov_to_get_more, TextView::class.java)
}

/**
 * findMainToolbarLayout returns a plain Toolbar for main_toolbar, while findToolbarLayout returns
 * the CollapsingToolbarLayout; app.main.views3 also reads main_toolbar through findMainToolbar.
 */
fun View.findMainToolbarLayout(): Toolbar {
    return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

fun View.findToolbarLayout(): CollapsingToolbarLayout {
    return g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

fun View.findMainAppBar(): AppBarLayout {
    return g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
}

/**
 * Both banner frames have ll_ ids yet are fetched as FrameLayout, so the Class argument follows
 * the return type, not the id prefix.
 */
fun View.findGarreTraBannerContainer(): FrameLayout {
    return g_2.a(this, R.id.ll_gov_beldania_banner_container, FrameLayout::class.java)
}

fun View.findGarreTraBannerContainer2(): FrameLayout {
    return g_2.a(this, R.id.ll_gov_beldania_banner_container2, FrameLayout::class.java)
}

fun View.findRefreshLayout(): SwipeRefreshLayout {
    return g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
}

/**
 * The GarreTra name reads the bottom holder tel row, paired with the tel image and text above.
 */
fun View.findGarreTraTelContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)
}

/**
 * Like the tel row, each ll_bottom_holder container goes with the matching iv_ and tv_ pair;
 * findGarreTraCorrectionContainer reads the correct row.
 */
fun View.findGarreTraNavigateContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)
}

fun View.findGarreTraLikeContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_gov_beldania_like_container, LinearLayout::class.java)
}

fun View.findGarreTraCorrectionContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)
}

fun View.findGarreTraContactContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)
}

fun View.findJalroMexAvatarLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)
}

/**
 * The spacers are typed as plain View, so callers get only View members, such as visibility,
 * without a cast.
 */
fun View.findGarreTraSpacer2(): View {
    return g_2.a(this, R.id.sp_gov_detail2, View::class.java)
}

fun View.findGarreTraSpacer3(): View {
    return g_2.a(this, R.id.sp_gov_detail3, View::class.java)
}

fun View.findGarreTraSpacer6(): View {
    return g_2.a(this, R.id.sp_gov_detail6, View::class.java)
}

fun View.findGarreTraLabelContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_gov_beldania_lable_container, LinearLayout::class.java)
}

fun View.findGovGroupScene(): FrameLayout {
    return g_2.a(this, R.id.gov_group_scene, FrameLayout::class.java)
}

fun View.findGarreTraSpacer4(): View {
    return g_2.a(this, R.id.sp_gov_detail4, View::class.java)
}

/**
 * Group comes from ConstraintLayout, where setting its visibility applies to every view it
 * references.
 */
fun View.findGovGroup1(): Group {
    return g_2.a(this, R.id.gov_group1, Group::class.java)
}

/**
 * The in_ prefix differs from the ll_ containers, but this view is still fetched as a
 * LinearLayout.
 */
fun View.findBottomOperationContainer(): LinearLayout {
    return g_2.a(this, R.id.in_bottom_operation_container, LinearLayout::class.java)
}
