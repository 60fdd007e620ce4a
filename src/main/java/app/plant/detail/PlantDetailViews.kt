/*
 * Gives any View receiver a typed lookup for each child id in the plant detail layout. Every
 * function passes the receiver, one R.id constant and one Class object to g_2.a, and returns that
 * result unchanged. No state is kept between calls, so they can run in any order and any number of
 * times. The caller picks which tree is searched by choosing the receiver. The Class argument
 * always matches the declared return type, so callers get a typed reference without a cast of
 * their own.
 */
package app.plant.detail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

// Typed lookups of the layout's child views by id; a view that is not found gives null.
fun View.findLlV2PlantPrivateContainer(): ConstraintLayout? =
    g_2.a(this, R.id.ll_v2_plant_private_container, ConstraintLayout::class.java)

/**
 * This label view and findTvPlantDetailStyleContent share the stem tv_plant_detail_style, and many
 * ids below come in the same label and content pairs. Each call resolves only its own id, so a
 * non-null result here says nothing about its partner, and both need their own null check.
 */
fun View.findTvPlantDetailStyle(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_style, TextView::class.java)

/**
 * The result is typed as AppBarLayout, so the Material app bar methods can be called on it
 * directly once the null case is handled.
 */
fun View.findMainAppbar(): AppBarLayout? =
    g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findTvPlantDetailStyleContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_style_content, TextView::class.java)

fun View.findMainToolbar(): Toolbar? =
    g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findTvPlantUserPublish(): TextView? =
    g_2.a(this, R.id.tv_plant_user_publish, TextView::class.java)

fun View.findRlPlantDetailContent(): RelativeLayout? =
    g_2.a(this, R.id.rl_plant_detail_content, RelativeLayout::class.java)

/**
 * The name, the id constant and the Class argument agree here. Where a name and an id differ
 * further down, the id passed to g_2.a is what decides which view comes back.
 */
fun View.findV2PlantDetailContainer(): LinearLayout? =
    g_2.a(this, R.id.v2_plant_detail_container, LinearLayout::class.java)

/**
 * The nine sp_plant_detail ids are typed only as View, so only plain View members are reachable
 * without a cast. For example, findSpPlantDetail3 passes R.id.sp_plant_detail3 with
 * View::class.java and returns View?.
 */
fun View.findSpPlantDetail1(): View? =
    g_2.a(this, R.id.sp_plant_detail1, View::class.java)

fun View.findSpPlantDetail2(): View? =
    g_2.a(this, R.id.sp_plant_detail2, View::class.java)

fun View.findSpPlantDetail3(): View? =
    g_2.a(this, R.id.sp_plant_detail3, View::class.java)

fun View.findSpPlantDetail4(): View? =
    g_2.a(this, R.id.sp_plant_detail4, View::class.java)

fun View.findSpPlantDetail5(): View? =
    g_2.a(this, R.id.sp_plant_detail5, View::class.java)

fun View.findSpPlantDetail6(): View? =
    g_2.a(this, R.id.sp_plant_detail6, View::class.java)

fun View.findSpPlantDetail7(): View? =
    g_2.a(this, R.id.sp_plant_detail7, View::class.java)

fun View.findSpPlantDetail8(): View? =
    g_2.a(this, R.id.sp_plant_detail8, View::class.java)

fun View.findSpPlantDetail9(): View? =
    g_2.a(this, R.id.sp_plant_detail9, View::class.java)

/**
 * The result is typed as SwipeRefreshLayout from the AndroidX library, so callers can drive its
 * refresh state directly after the null check.
 */
fun View.findSrRefresh(): SwipeRefreshLayout? =
    g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * stub_1 is requested as FrameLayout::class.java, so the returned type is FrameLayout even though
 * the id name reads like a stub.
 */
fun View.findStub1(): FrameLayout? =
    g_2.a(this, R.id.stub_1, FrameLayout::class.java)

fun View.findToolbarLayout(): CollapsingToolbarLayout? =
    g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The function name and the id differ here. findTvJalroMexAvatar resolves
 * R.id.tv_bottom_holder_avatar, and Contact, Correct, Navigate and Tel follow the same mapping.
 * Anyone tracing a view from the layout file must search for bottom_holder, not for the function's
 * name.
 */
fun View.findTvJalroMexAvatar(): TextView? =
    g_2.a(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

fun View.findTvJalroMexContact(): TextView? =
    g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)

fun View.findTvJalroMexCorrect(): TextView? =
    g_2.a(this, R.id.tv_bottom_holder_correct, TextView::class.java)

fun View.findTvJalroMexNavigate(): TextView? =
    g_2.a(this, R.id.tv_bottom_holder_navigate, TextView::class.java)

fun View.findTvJalroMexTel(): TextView? =
    g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)

/**
 * The cons_type label and content views pair with the LinearLayout returned by
 * findLlDetailScanConsArea's neighbour findLlDetailConsType further down. All three are separate
 * lookups with separate nullable results.
 */
fun View.findTvDetailConsType(): TextView? =
    g_2.a(this, R.id.tv_detail_cons_type, TextView::class.java)

fun View.findTvDetailConsTypeContent(): TextView? =
    g_2.a(this, R.id.tv_detail_cons_type_content, TextView::class.java)

fun View.findTvDetailScanConsArea(): TextView? =
    g_2.a(this, R.id.tv_detail_scan_cons_area, TextView::class.java)

fun View.findTvDetailScanConsAreaContent(): TextView? =
    g_2.a(this, R.id.tv_detail_scan_cons_area_content, TextView::class.java)

fun View.findTvPlantDetailArea(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_area, TextView::class.java)

fun View.findFrAddedLayout(): FrameLayout? =
    g_2.a(this, R.id.fr_added_layout, FrameLayout::class.java)

fun View.findTvPlantDetailAreaContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_area_content, TextView::class.java)

/**
 * The result is typed as the ConstraintLayout Guideline class, so its guide position methods can
 * be called without a cast.
 */
fun View.findGlVertical50(): Guideline? =
    g_2.a(this, R.id.gl_vertical_50, Guideline::class.java)

fun View.findTvPlantDetailContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_content, TextView::class.java)

/**
 * This bottom container is returned as a LinearLayout, so only LinearLayout and View members are
 * available without a cast.
 */
fun View.findInBottomOperationContainer(): LinearLayout? =
    g_2.a(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

fun View.findTvPlantDetailContentTitle(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_content_title, TextView::class.java)

/**
 * The Iv variants return ImageView for the iv_bottom_holder_* ids. Together with the Tv and Ll
 * variants, each of the five bottom items (avatar, contact, correct, navigate, tel) has three
 * separate lookups.
 */
fun View.findIvJalroMexAvatar(): ImageView? =
    g_2.a(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

fun View.findTvPlantDetailDayRent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_day_rent, TextView::class.java)

fun View.findIvJalroMexContact(): ImageView? =
    g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

fun View.findTvPlantDetailDayRentContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_day_rent_content, TextView::class.java)

fun View.findIvJalroMexCorrect(): ImageView? =
    g_2.a(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

fun View.findTvPlantDetailFrontage(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_frontage, TextView::class.java)

fun View.findIvJalroMexNavigate(): ImageView? =
    g_2.a(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)

fun View.findTvPlantDetailFrontageContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_frontage_content, TextView::class.java)

fun View.findIvJalroMexTel(): ImageView? =
    g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

fun View.findTvPlantDetailHead(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_head, TextView::class.java)

fun View.findIvGoShop(): ImageView? =
    g_2.a(this, R.id.iv_go_shop, ImageView::class.java)

fun View.findTvPlantDetailHouseName(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_house_name, TextView::class.java)

/**
 * The plant detail image views from daiban through tax are each typed as ImageView and passed
 * their own iv_plant_detail_* id. Setting one of them never touches the others.
 */
fun View.findIvPlantDetailDaiban(): ImageView? =
    g_2.a(this, R.id.iv_plant_detail_daiban, ImageView::class.java)

fun View.findTvPlantDetailHouseNameContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_house_name_content, TextView::class.java)

fun View.findIvPlantDetailEntrust(): ImageView? =
    g_2.a(this, R.id.iv_plant_detail_entrust, ImageView::class.java)

fun View.findTvPlantDetailHousePhone(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_house_phone, TextView::class.java)

fun View.findIvPlantDetailLoan(): ImageView? =
    g_2.a(this, R.id.iv_plant_detail_loan, ImageView::class.java)

fun View.findTvPlantDetailHousePhoneContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_house_phone_content, TextView::class.java)

fun View.findIvPlantDetailMove(): ImageView? =
    g_2.a(this, R.id.iv_plant_detail_move, ImageView::class.java)

fun View.findTvPlantDetailLandArea(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_land_area, TextView::class.java)

fun View.findIvPlantDetailShift(): ImageView? =
    g_2.a(this, R.id.iv_plant_detail_shift, ImageView::class.java)

fun View.findTvPlantDetailLandAreaContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_land_area_content, TextView::class.java)

fun View.findIvPlantDetailTax(): ImageView? =
    g_2.a(this, R.id.iv_plant_detail_tax, ImageView::class.java)

fun View.findTvPlantDetailMore(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_more, TextView::class.java)

/**
 * The Ll variants resolve the ll_bottom_holder_* ids as LinearLayout. Like the Tv and Iv variants,
 * they keep the JalroMex name while the id keeps bottom_holder.
 */
fun View.findLlJalroMexAvatar(): LinearLayout? =
    g_2.a(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

fun View.findTvPlantDetailPhone(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_phone, TextView::class.java)

fun View.findLlJalroMexContact(): LinearLayout? =
    g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

fun View.findTvPlantDetailPhoneContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_phone_content, TextView::class.java)

fun View.findLlJalroMexCorrect(): LinearLayout? =
    g_2.a(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

fun View.findTvPlantDetailPrice(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_price, TextView::class.java)

fun View.findLlJalroMexNavigate(): LinearLayout? =
    g_2.a(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

fun View.findTvPlantDetailPriceContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_price_content, TextView::class.java)

fun View.findLlJalroMexTel(): LinearLayout? =
    g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

fun View.findTvPlantDetailPrivate(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_private, TextView::class.java)

fun View.findLlDetailConsType(): LinearLayout? =
    g_2.a(this, R.id.ll_detail_cons_type, LinearLayout::class.java)

fun View.findTvPlantDetailPrivateArea(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_private_area, TextView::class.java)

fun View.findLlDetailScanConsArea(): LinearLayout? =
    g_2.a(this, R.id.ll_detail_scan_cons_area, LinearLayout::class.java)

fun View.findTvPlantDetailPrivateAreaContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_private_area_content, TextView::class.java)

fun View.findLlPlantDetailLikeContainer(): LinearLayout? =
    g_2.a(this, R.id.ll_plant_detail_like_container, LinearLayout::class.java)

fun View.findTvPlantDetailPrivateRemark(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_private_remark, TextView::class.java)

/**
 * The id prefix ll suggests a LinearLayout, but FlexboxLayout::class.java is passed and returned.
 * The Class argument, not the id name, fixes the type, so callers get FlexboxLayout members
 * directly.
 */
fun View.findLlPlantDetailService(): FlexboxLayout? =
    g_2.a(this, R.id.ll_plant_detail_service, FlexboxLayout::class.java)

fun View.findTvPlantDetailPrivateRemarkContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_private_remark_content, TextView::class.java)

fun View.findLlPlantDetailStyle(): LinearLayout? =
    g_2.a(this, R.id.ll_plant_detail_style, LinearLayout::class.java)

fun View.findTvPlantDetailService(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_service, TextView::class.java)

/**
 * Returned as LinearLayout, while the related private container earlier in the file is requested
 * as ConstraintLayout. Code that moves views between them must respect each type's own layout
 * params.
 */
fun View.findLlV2PlantMiddleContainer(): LinearLayout? =
    g_2.a(this, R.id.ll_v2_plant_middle_container, LinearLayout::class.java)

/**
 * The last content lookup pairs with findTvPlantDetailService. As with every function here, a null
 * result must be handled by the caller, since nothing in this file supplies a fallback view.
 */
fun View.findTvPlantDetailServiceContent(): TextView? =
    g_2.a(this, R.id.tv_plant_detail_service_content, TextView::class.java)
