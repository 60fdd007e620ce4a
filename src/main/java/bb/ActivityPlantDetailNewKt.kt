/*
 * Exposes the views of one screen layout as read-only extension properties on Activity and
 * Fragment, each found by a fixed resource id from R. Each view gets three getters: a public one
 * on Activity, a public one on Fragment, and a private inline one on AndroidExtensionsBase that
 * does the lookup. The public getters cast their receiver to AndroidExtensionsBase and read the
 * private property of the same name, which calls findViewByIdCached with the receiver, the id and
 * the expected class. Nothing is stored in this file, because a getter with no backing field runs
 * its body on every read. Any Activity or Fragment that reads these properties must implement
 * AndroidExtensionsBase.
 */
package bb

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast uses as rather than as?, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of yielding null. After the cast the
 * static receiver type is AndroidExtensionsBase, so the name addedFrameLayout resolves to the
 * private getter further down rather than back to this one. Every public getter in the file relies
 * on the same resolution.
 */
public val Activity.addedFrameLayout: FrameLayout
  get() = (this as AndroidExtensionsBase).addedFrameLayout

/**
 * The cast is applied to the Fragment object itself, not to its host Activity, so the Fragment
 * class must implement AndroidExtensionsBase. The Fragment is then passed on as the receiver, and
 * how a Fragment's views are reached is left to findViewByIdCached.
 */
public val Fragment.addedFrameLayout: FrameLayout
  get() = (this as AndroidExtensionsBase).addedFrameLayout

/**
 * Because this getter is private, it is visible only inside this file. Because it is inline, its
 * body is copied into both public getters above. It passes the receiver, R.id.fr_added_layout and
 * FrameLayout::class.java. The property name does not contain the id text, so search by the id
 * when matching this getter to a layout file. Keep the declared type and the class argument the
 * same, as every lookup here does, so the value returned fits the declared type.
 */
private inline val AndroidExtensionsBase.addedFrameLayout: FrameLayout
  get() = findViewByIdCached(this, R.id.fr_added_layout, FrameLayout::class.java)

/**
 * From here on, each view repeats the cast-then-delegate pattern of addedFrameLayout, and only the
 * id and the view class change.
 */
public val Activity.jalroMexAvatarImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexAvatarImage

public val Fragment.jalroMexAvatarImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexAvatarImage

/**
 * Requests R.id.iv_bottom_holder_avatar as an ImageView. The property names beginning jalroMex do
 * not contain the bottom_holder id stem, so they have to be matched to layout ids by hand, using
 * the private getters.
 */
private inline val AndroidExtensionsBase.jalroMexAvatarImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

public val Activity.jalroMexAvatarLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexAvatarLayout

public val Fragment.jalroMexAvatarLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexAvatarLayout

/**
 * Requests ll_bottom_holder_avatar as a LinearLayout. It shares the avatar stem with the image
 * getter above and the text getter below, and the three differ only in their iv_, ll_ and tv_
 * prefixes.
 */
private inline val AndroidExtensionsBase.jalroMexAvatarLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

public val Activity.jalroMexAvatarText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexAvatarText

public val Fragment.jalroMexAvatarText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexAvatarText

/**
 * Requests tv_bottom_holder_avatar as a TextView. This completes the avatar set of image, layout
 * and text.
 */
private inline val AndroidExtensionsBase.jalroMexAvatarText: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

public val Activity.jalroMexContactImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexContactImage

public val Fragment.jalroMexContactImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexContactImage

/**
 * The image, layout and text set repeats for the contact, correct, navigate and tel stems, each in
 * that same order. Adding another set therefore needs three ids and nine getters, three per view.
 */
private inline val AndroidExtensionsBase.jalroMexContactImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

public val Activity.jalroMexContactLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexContactLayout

public val Fragment.jalroMexContactLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexContactLayout

/**
 * Requests ll_bottom_holder_contact, typed as a LinearLayout like the other ll_bottom_holder
 * getters.
 */
private inline val AndroidExtensionsBase.jalroMexContactLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

public val Activity.jalroMexContactText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexContactText

public val Fragment.jalroMexContactText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexContactText

/**
 * Requests tv_bottom_holder_contact as a TextView, which closes the contact set.
 */
private inline val AndroidExtensionsBase.jalroMexContactText: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_contact, TextView::class.java)

public val Activity.jalroMexCorrectImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexCorrectImage

public val Fragment.jalroMexCorrectImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexCorrectImage

/**
 * Requests iv_bottom_holder_correct as an ImageView, which opens the correct set.
 */
private inline val AndroidExtensionsBase.jalroMexCorrectImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

public val Activity.jalroMexCorrectLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexCorrectLayout

public val Fragment.jalroMexCorrectLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexCorrectLayout

/**
 * Requests ll_bottom_holder_correct as a LinearLayout.
 */
private inline val AndroidExtensionsBase.jalroMexCorrectLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

public val Activity.jalroMexCorrectText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexCorrectText

public val Fragment.jalroMexCorrectText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexCorrectText

/**
 * Requests tv_bottom_holder_correct as a TextView.
 */
private inline val AndroidExtensionsBase.jalroMexCorrectText: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_correct, TextView::class.java)

public val Activity.jalroMexNavigateImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexNavigateImage

public val Fragment.jalroMexNavigateImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexNavigateImage

/**
 * Requests iv_bottom_holder_navigate as an ImageView, which opens the navigate set.
 */
private inline val AndroidExtensionsBase.jalroMexNavigateImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)

public val Activity.jalroMexNavigateLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexNavigateLayout

public val Fragment.jalroMexNavigateLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexNavigateLayout

/**
 * Requests ll_bottom_holder_navigate as a LinearLayout.
 */
private inline val AndroidExtensionsBase.jalroMexNavigateLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

public val Activity.jalroMexNavigateText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexNavigateText

public val Fragment.jalroMexNavigateText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexNavigateText

/**
 * Requests tv_bottom_holder_navigate as a TextView.
 */
private inline val AndroidExtensionsBase.jalroMexNavigateText: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_navigate, TextView::class.java)

public val Activity.jalroMexTelImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexTelImage

public val Fragment.jalroMexTelImage: ImageView
  get() = (this as AndroidExtensionsBase).jalroMexTelImage

/**
 * Requests iv_bottom_holder_tel as an ImageView. This opens the last of the five bottom_holder
 * sets.
 */
private inline val AndroidExtensionsBase.jalroMexTelImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

public val Activity.jalroMexTelLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexTelLayout

public val Fragment.jalroMexTelLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).jalroMexTelLayout

/**
 * Requests ll_bottom_holder_tel as a LinearLayout.
 */
private inline val AndroidExtensionsBase.jalroMexTelLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

public val Activity.jalroMexTelText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexTelText

public val Fragment.jalroMexTelText: TextView
  get() = (this as AndroidExtensionsBase).jalroMexTelText

/**
 * Requests tv_bottom_holder_tel as a TextView.
 */
private inline val AndroidExtensionsBase.jalroMexTelText: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_tel, TextView::class.java)

public val Activity.bottomOperationContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).bottomOperationContainer

public val Fragment.bottomOperationContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).bottomOperationContainer

/**
 * The id uses an in_ prefix rather than the iv_, ll_ or tv_ prefixes around it. The view is still
 * requested as a LinearLayout, so the class argument, not the prefix, decides the type.
 */
private inline val AndroidExtensionsBase.bottomOperationContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

public val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

public val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

/**
 * Requests R.id.toolbar_layout as the Material CollapsingToolbarLayout. This id is separate from
 * main_toolbar, which the mainToolbar getter below reads.
 */
private inline val AndroidExtensionsBase.collapsingToolbarLayout: CollapsingToolbarLayout
  get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

public val Activity.detailConsTypeContentText: TextView
  get() = (this as AndroidExtensionsBase).detailConsTypeContentText

public val Fragment.detailConsTypeContentText: TextView
  get() = (this as AndroidExtensionsBase).detailConsTypeContentText

/**
 * Requests tv_detail_cons_type_content. The detailConsType views come as a label text
 * (tv_detail_cons_type), a content text and a wrapping layout (ll_detail_cons_type), and the
 * getters appear in alphabetical order, not in that order.
 */
private inline val AndroidExtensionsBase.detailConsTypeContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_detail_cons_type_content, TextView::class.java)

public val Activity.detailConsTypeLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).detailConsTypeLayout

public val Fragment.detailConsTypeLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).detailConsTypeLayout

/**
 * Requests ll_detail_cons_type as a LinearLayout. It is the wrapper whose id stem both cons-type
 * text getters share.
 */
private inline val AndroidExtensionsBase.detailConsTypeLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_cons_type, LinearLayout::class.java)

public val Activity.detailConsTypeText: TextView
  get() = (this as AndroidExtensionsBase).detailConsTypeText

public val Fragment.detailConsTypeText: TextView
  get() = (this as AndroidExtensionsBase).detailConsTypeText

/**
 * Requests tv_detail_cons_type, the id without the _content suffix.
 */
private inline val AndroidExtensionsBase.detailConsTypeText: TextView
  get() = findViewByIdCached(this, R.id.tv_detail_cons_type, TextView::class.java)

public val Activity.detailScanConsAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).detailScanConsAreaContentText

public val Fragment.detailScanConsAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).detailScanConsAreaContentText

/**
 * Requests tv_detail_scan_cons_area_content. This is the content half of the scan-cons-area set,
 * which follows the same label, content and layout shape as the cons-type views.
 */
private inline val AndroidExtensionsBase.detailScanConsAreaContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_detail_scan_cons_area_content, TextView::class.java)

public val Activity.detailScanConsAreaLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).detailScanConsAreaLayout

public val Fragment.detailScanConsAreaLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).detailScanConsAreaLayout

/**
 * Requests ll_detail_scan_cons_area as a LinearLayout.
 */
private inline val AndroidExtensionsBase.detailScanConsAreaLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_scan_cons_area, LinearLayout::class.java)

public val Activity.detailScanConsAreaText: TextView
  get() = (this as AndroidExtensionsBase).detailScanConsAreaText

public val Fragment.detailScanConsAreaText: TextView
  get() = (this as AndroidExtensionsBase).detailScanConsAreaText

/**
 * Requests tv_detail_scan_cons_area as a TextView.
 */
private inline val AndroidExtensionsBase.detailScanConsAreaText: TextView
  get() = findViewByIdCached(this, R.id.tv_detail_scan_cons_area, TextView::class.java)

public val Activity.goShopImage: ImageView
  get() = (this as AndroidExtensionsBase).goShopImage

public val Fragment.goShopImage: ImageView
  get() = (this as AndroidExtensionsBase).goShopImage

/**
 * Requests R.id.iv_go_shop as an ImageView. It is a standalone view with no matching text or
 * layout getter.
 */
private inline val AndroidExtensionsBase.goShopImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_go_shop, ImageView::class.java)

public val Activity.mainAppBar: AppBarLayout
  get() = (this as AndroidExtensionsBase).mainAppBar

public val Fragment.mainAppBar: AppBarLayout
  get() = (this as AndroidExtensionsBase).mainAppBar

/**
 * Requests R.id.main_appbar as a Material AppBarLayout.
 */
private inline val AndroidExtensionsBase.mainAppBar: AppBarLayout
  get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

public val Activity.mainToolbar: Toolbar
  get() = (this as AndroidExtensionsBase).mainToolbar

public val Fragment.mainToolbar: Toolbar
  get() = (this as AndroidExtensionsBase).mainToolbar

/**
 * Toolbar here resolves through the androidx.appcompat.widget.Toolbar import, not
 * android.widget.Toolbar. Changing that import changes both the declared type and the class passed
 * to the lookup.
 */
private inline val AndroidExtensionsBase.mainToolbar: Toolbar
  get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

public val Activity.plantDetailAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailAreaContentText

public val Fragment.plantDetailAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailAreaContentText

/**
 * From here the plantDetail getters mostly pair a tv_plant_detail_X_content id with a
 * tv_plant_detail_X id. The getter with the ContentText suffix reads the _content id.
 */
private inline val AndroidExtensionsBase.plantDetailAreaContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_area_content, TextView::class.java)

public val Activity.plantDetailAreaText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailAreaText

public val Fragment.plantDetailAreaText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailAreaText

/**
 * Requests tv_plant_detail_area, the id without the suffix, which pairs with
 * plantDetailAreaContentText above.
 */
private inline val AndroidExtensionsBase.plantDetailAreaText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_area, TextView::class.java)

public val Activity.plantDetailContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).plantDetailContainer

public val Fragment.plantDetailContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).plantDetailContainer

/**
 * The id carries a v2_ prefix that the property name drops. By contrast, v2PlantMiddleContainer
 * and v2PlantPrivateContainer further down keep v2 in their names.
 */
private inline val AndroidExtensionsBase.plantDetailContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.v2_plant_detail_container, LinearLayout::class.java)

public val Activity.plantDetailContentLayout: RelativeLayout
  get() = (this as AndroidExtensionsBase).plantDetailContentLayout

public val Fragment.plantDetailContentLayout: RelativeLayout
  get() = (this as AndroidExtensionsBase).plantDetailContentLayout

/**
 * Requests rl_plant_detail_content as a RelativeLayout, the only RelativeLayout in this file.
 */
private inline val AndroidExtensionsBase.plantDetailContentLayout: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_plant_detail_content, RelativeLayout::class.java)

public val Activity.plantDetailContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailContentText

public val Fragment.plantDetailContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailContentText

/**
 * Requests tv_plant_detail_content as a TextView. This id has no _content suffix of its own, so it
 * does not follow the pairing used by the other plantDetail text getters.
 */
private inline val AndroidExtensionsBase.plantDetailContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_content, TextView::class.java)

public val Activity.plantDetailContentTitleText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailContentTitleText

public val Fragment.plantDetailContentTitleText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailContentTitleText

/**
 * Requests tv_plant_detail_content_title as a TextView. This id ends in _title rather than
 * _content.
 */
private inline val AndroidExtensionsBase.plantDetailContentTitleText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_content_title, TextView::class.java)

public val Activity.plantDetailDaibanImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailDaibanImage

public val Fragment.plantDetailDaibanImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailDaibanImage

/**
 * Requests iv_plant_detail_daiban as an ImageView. The name is used as it stands.
 */
private inline val AndroidExtensionsBase.plantDetailDaibanImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_plant_detail_daiban, ImageView::class.java)

public val Activity.plantDetailDayRentContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailDayRentContentText

public val Fragment.plantDetailDayRentContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailDayRentContentText

/**
 * Requests tv_plant_detail_day_rent_content, which pairs with the tv_plant_detail_day_rent getter
 * below.
 */
private inline val AndroidExtensionsBase.plantDetailDayRentContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_day_rent_content, TextView::class.java)

public val Activity.plantDetailDayRentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailDayRentText

public val Fragment.plantDetailDayRentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailDayRentText

/**
 * Requests tv_plant_detail_day_rent as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailDayRentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_day_rent, TextView::class.java)

public val Activity.plantDetailEntrustImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailEntrustImage

public val Fragment.plantDetailEntrustImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailEntrustImage

/**
 * Requests iv_plant_detail_entrust as an ImageView.
 */
private inline val AndroidExtensionsBase.plantDetailEntrustImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_plant_detail_entrust, ImageView::class.java)

public val Activity.plantDetailFrontageContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailFrontageContentText

public val Fragment.plantDetailFrontageContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailFrontageContentText

/**
 * Requests tv_plant_detail_frontage_content, which pairs with plantDetailFrontageText.
 */
private inline val AndroidExtensionsBase.plantDetailFrontageContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_frontage_content, TextView::class.java)

public val Activity.plantDetailFrontageText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailFrontageText

public val Fragment.plantDetailFrontageText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailFrontageText

/**
 * Requests tv_plant_detail_frontage as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailFrontageText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_frontage, TextView::class.java)

public val Activity.plantDetailHeadText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHeadText

public val Fragment.plantDetailHeadText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHeadText

/**
 * Requests tv_plant_detail_head as a TextView. It has no _content partner among these getters.
 */
private inline val AndroidExtensionsBase.plantDetailHeadText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_head, TextView::class.java)

public val Activity.plantDetailHouseNameContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHouseNameContentText

public val Fragment.plantDetailHouseNameContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHouseNameContentText

/**
 * Requests tv_plant_detail_house_name_content, which pairs with tv_plant_detail_house_name.
 */
private inline val AndroidExtensionsBase.plantDetailHouseNameContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_house_name_content, TextView::class.java)

public val Activity.plantDetailHouseNameText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHouseNameText

public val Fragment.plantDetailHouseNameText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHouseNameText

/**
 * Requests tv_plant_detail_house_name as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailHouseNameText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_house_name, TextView::class.java)

public val Activity.plantDetailHousePhoneContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHousePhoneContentText

public val Fragment.plantDetailHousePhoneContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHousePhoneContentText

/**
 * Requests tv_plant_detail_house_phone_content. Its ids are distinct from the plain phone pair
 * further down, so the two phone getter pairs do not share a view.
 */
private inline val AndroidExtensionsBase.plantDetailHousePhoneContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_house_phone_content, TextView::class.java)

public val Activity.plantDetailHousePhoneText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHousePhoneText

public val Fragment.plantDetailHousePhoneText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailHousePhoneText

/**
 * Requests tv_plant_detail_house_phone as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailHousePhoneText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_house_phone, TextView::class.java)

public val Activity.plantDetailLandAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailLandAreaContentText

public val Fragment.plantDetailLandAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailLandAreaContentText

/**
 * Requests tv_plant_detail_land_area_content, which pairs with tv_plant_detail_land_area.
 */
private inline val AndroidExtensionsBase.plantDetailLandAreaContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_land_area_content, TextView::class.java)

public val Activity.plantDetailLandAreaText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailLandAreaText

public val Fragment.plantDetailLandAreaText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailLandAreaText

/**
 * Requests tv_plant_detail_land_area as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailLandAreaText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_land_area, TextView::class.java)

public val Activity.plantDetailLikeContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).plantDetailLikeContainer

public val Fragment.plantDetailLikeContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).plantDetailLikeContainer

/**
 * Requests ll_plant_detail_like_container as a LinearLayout.
 */
private inline val AndroidExtensionsBase.plantDetailLikeContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_plant_detail_like_container, LinearLayout::class.java)

public val Activity.plantDetailLoanImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailLoanImage

public val Fragment.plantDetailLoanImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailLoanImage

/**
 * Requests iv_plant_detail_loan as an ImageView.
 */
private inline val AndroidExtensionsBase.plantDetailLoanImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_plant_detail_loan, ImageView::class.java)

public val Activity.plantDetailMoreText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailMoreText

public val Fragment.plantDetailMoreText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailMoreText

/**
 * Requests tv_plant_detail_more as a TextView, with no content partner.
 */
private inline val AndroidExtensionsBase.plantDetailMoreText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_more, TextView::class.java)

public val Activity.plantDetailMoveImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailMoveImage

public val Fragment.plantDetailMoveImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailMoveImage

/**
 * Requests iv_plant_detail_move as an ImageView.
 */
private inline val AndroidExtensionsBase.plantDetailMoveImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_plant_detail_move, ImageView::class.java)

public val Activity.plantDetailPhoneContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPhoneContentText

public val Fragment.plantDetailPhoneContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPhoneContentText

/**
 * Requests tv_plant_detail_phone_content, which is separate from
 * tv_plant_detail_house_phone_content above.
 */
private inline val AndroidExtensionsBase.plantDetailPhoneContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_phone_content, TextView::class.java)

public val Activity.plantDetailPhoneText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPhoneText

public val Fragment.plantDetailPhoneText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPhoneText

/**
 * Requests tv_plant_detail_phone as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailPhoneText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_phone, TextView::class.java)

public val Activity.plantDetailPrivateAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateAreaContentText

public val Fragment.plantDetailPrivateAreaContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateAreaContentText

/**
 * Requests tv_plant_detail_private_area_content. The private_ ids form their own group: an area
 * pair, a remark pair and a single tv_plant_detail_private text.
 */
private inline val AndroidExtensionsBase.plantDetailPrivateAreaContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_private_area_content, TextView::class.java)

public val Activity.plantDetailPrivateAreaText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateAreaText

public val Fragment.plantDetailPrivateAreaText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateAreaText

/**
 * Requests tv_plant_detail_private_area as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailPrivateAreaText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_private_area, TextView::class.java)

public val Activity.plantDetailPrivateRemarkContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateRemarkContentText

public val Fragment.plantDetailPrivateRemarkContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateRemarkContentText

/**
 * Requests tv_plant_detail_private_remark_content, which pairs with
 * tv_plant_detail_private_remark.
 */
private inline val AndroidExtensionsBase.plantDetailPrivateRemarkContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_private_remark_content, TextView::class.java)

public val Activity.plantDetailPrivateRemarkText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateRemarkText

public val Fragment.plantDetailPrivateRemarkText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateRemarkText

/**
 * Requests tv_plant_detail_private_remark as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailPrivateRemarkText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_private_remark, TextView::class.java)

public val Activity.plantDetailPrivateText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateText

public val Fragment.plantDetailPrivateText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPrivateText

/**
 * Requests tv_plant_detail_private as a TextView. It is the bare stem of the private group and has
 * no _content partner.
 */
private inline val AndroidExtensionsBase.plantDetailPrivateText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_private, TextView::class.java)

public val Activity.plantDetailPriceContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPriceContentText

public val Fragment.plantDetailPriceContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPriceContentText

/**
 * Requests tv_plant_detail_price_content, which pairs with tv_plant_detail_price.
 */
private inline val AndroidExtensionsBase.plantDetailPriceContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_price_content, TextView::class.java)

public val Activity.plantDetailPriceText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPriceText

public val Fragment.plantDetailPriceText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailPriceText

/**
 * Requests tv_plant_detail_price as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailPriceText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_price, TextView::class.java)

public val Activity.plantDetailServiceContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailServiceContentText

public val Fragment.plantDetailServiceContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailServiceContentText

/**
 * Requests tv_plant_detail_service_content. The service set is a content text, a label text and
 * the FlexboxLayout below.
 */
private inline val AndroidExtensionsBase.plantDetailServiceContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_service_content, TextView::class.java)

public val Activity.plantDetailServiceLayout: FlexboxLayout
  get() = (this as AndroidExtensionsBase).plantDetailServiceLayout

public val Fragment.plantDetailServiceLayout: FlexboxLayout
  get() = (this as AndroidExtensionsBase).plantDetailServiceLayout

/**
 * The id begins ll_, yet the class requested and declared is FlexboxLayout, a class that comes
 * from the Flexbox library and is not part of LinearLayout. Callers get FlexboxLayout members, so
 * keep the class argument in line with the layout file, not with the prefix.
 */
private inline val AndroidExtensionsBase.plantDetailServiceLayout: FlexboxLayout
  get() = findViewByIdCached(this, R.id.ll_plant_detail_service, FlexboxLayout::class.java)

public val Activity.plantDetailServiceText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailServiceText

public val Fragment.plantDetailServiceText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailServiceText

/**
 * Requests tv_plant_detail_service as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailServiceText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_service, TextView::class.java)

public val Activity.plantDetailShiftImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailShiftImage

public val Fragment.plantDetailShiftImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailShiftImage

/**
 * Requests iv_plant_detail_shift as an ImageView.
 */
private inline val AndroidExtensionsBase.plantDetailShiftImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_plant_detail_shift, ImageView::class.java)

public val Activity.plantDetailStyleContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailStyleContentText

public val Fragment.plantDetailStyleContentText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailStyleContentText

/**
 * Requests tv_plant_detail_style_content. The style set mirrors the cons-type shape, with a
 * content text, a LinearLayout wrapper and a label.
 */
private inline val AndroidExtensionsBase.plantDetailStyleContentText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_style_content, TextView::class.java)

public val Activity.plantDetailStyleLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).plantDetailStyleLayout

public val Fragment.plantDetailStyleLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).plantDetailStyleLayout

/**
 * Requests ll_plant_detail_style as a LinearLayout.
 */
private inline val AndroidExtensionsBase.plantDetailStyleLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_plant_detail_style, LinearLayout::class.java)

public val Activity.plantDetailStyleText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailStyleText

public val Fragment.plantDetailStyleText: TextView
  get() = (this as AndroidExtensionsBase).plantDetailStyleText

/**
 * Requests tv_plant_detail_style as a TextView.
 */
private inline val AndroidExtensionsBase.plantDetailStyleText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_detail_style, TextView::class.java)

public val Activity.plantDetailTaxImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailTaxImage

public val Fragment.plantDetailTaxImage: ImageView
  get() = (this as AndroidExtensionsBase).plantDetailTaxImage

/**
 * Requests iv_plant_detail_tax as an ImageView.
 */
private inline val AndroidExtensionsBase.plantDetailTaxImage: ImageView
  get() = findViewByIdCached(this, R.id.iv_plant_detail_tax, ImageView::class.java)

public val Activity.plantDetailView1: View
  get() = (this as AndroidExtensionsBase).plantDetailView1

public val Fragment.plantDetailView1: View
  get() = (this as AndroidExtensionsBase).plantDetailView1

/**
 * The sp_plant_detail1 to sp_plant_detail9 ids are requested as plain View. Callers get only the
 * View API, and the digit in each property name matches the digit in its id.
 */
private inline val AndroidExtensionsBase.plantDetailView1: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail1, View::class.java)

public val Activity.plantDetailView2: View
  get() = (this as AndroidExtensionsBase).plantDetailView2

public val Fragment.plantDetailView2: View
  get() = (this as AndroidExtensionsBase).plantDetailView2

/**
 * Requests sp_plant_detail2 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView2: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail2, View::class.java)

public val Activity.plantDetailView3: View
  get() = (this as AndroidExtensionsBase).plantDetailView3

public val Fragment.plantDetailView3: View
  get() = (this as AndroidExtensionsBase).plantDetailView3

/**
 * Requests sp_plant_detail3 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView3: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail3, View::class.java)

public val Activity.plantDetailView4: View
  get() = (this as AndroidExtensionsBase).plantDetailView4

public val Fragment.plantDetailView4: View
  get() = (this as AndroidExtensionsBase).plantDetailView4

/**
 * Requests sp_plant_detail4 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView4: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail4, View::class.java)

public val Activity.plantDetailView5: View
  get() = (this as AndroidExtensionsBase).plantDetailView5

public val Fragment.plantDetailView5: View
  get() = (this as AndroidExtensionsBase).plantDetailView5

/**
 * Requests sp_plant_detail5 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView5: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail5, View::class.java)

public val Activity.plantDetailView6: View
  get() = (this as AndroidExtensionsBase).plantDetailView6

public val Fragment.plantDetailView6: View
  get() = (this as AndroidExtensionsBase).plantDetailView6

/**
 * Requests sp_plant_detail6 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView6: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail6, View::class.java)

public val Activity.plantDetailView7: View
  get() = (this as AndroidExtensionsBase).plantDetailView7

public val Fragment.plantDetailView7: View
  get() = (this as AndroidExtensionsBase).plantDetailView7

/**
 * Requests sp_plant_detail7 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView7: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail7, View::class.java)

public val Activity.plantDetailView8: View
  get() = (this as AndroidExtensionsBase).plantDetailView8

public val Fragment.plantDetailView8: View
  get() = (this as AndroidExtensionsBase).plantDetailView8

/**
 * Requests sp_plant_detail8 as a plain View.
 */
private inline val AndroidExtensionsBase.plantDetailView8: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail8, View::class.java)

public val Activity.plantDetailView9: View
  get() = (this as AndroidExtensionsBase).plantDetailView9

public val Fragment.plantDetailView9: View
  get() = (this as AndroidExtensionsBase).plantDetailView9

/**
 * Requests sp_plant_detail9, the last of the nine numbered views.
 */
private inline val AndroidExtensionsBase.plantDetailView9: View
  get() = findViewByIdCached(this, R.id.sp_plant_detail9, View::class.java)

public val Activity.plantUserPublishText: TextView
  get() = (this as AndroidExtensionsBase).plantUserPublishText

public val Fragment.plantUserPublishText: TextView
  get() = (this as AndroidExtensionsBase).plantUserPublishText

/**
 * Requests tv_plant_user_publish as a TextView. Its id drops the detail_ segment that the other
 * plant ids carry.
 */
private inline val AndroidExtensionsBase.plantUserPublishText: TextView
  get() = findViewByIdCached(this, R.id.tv_plant_user_publish, TextView::class.java)

public val Activity.refreshLayout: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

/**
 * Requests R.id.sr_refresh as the AndroidX SwipeRefreshLayout.
 */
private inline val AndroidExtensionsBase.refreshLayout: SwipeRefreshLayout
  get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

public val Activity.stub1Frame: FrameLayout
  get() = (this as AndroidExtensionsBase).stub1Frame

public val Fragment.stub1Frame: FrameLayout
  get() = (this as AndroidExtensionsBase).stub1Frame

/**
 * Requests R.id.stub_1 as a FrameLayout. The name stub1Frame keeps the digit from the id.
 */
private inline val AndroidExtensionsBase.stub1Frame: FrameLayout
  get() = findViewByIdCached(this, R.id.stub_1, FrameLayout::class.java)

public val Activity.v2PlantMiddleContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).v2PlantMiddleContainer

public val Fragment.v2PlantMiddleContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).v2PlantMiddleContainer

/**
 * Requests ll_v2_plant_middle_container as a LinearLayout.
 */
private inline val AndroidExtensionsBase.v2PlantMiddleContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_v2_plant_middle_container, LinearLayout::class.java)

public val Activity.v2PlantPrivateContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).v2PlantPrivateContainer

public val Fragment.v2PlantPrivateContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).v2PlantPrivateContainer

/**
 * Like the service layout, this id begins ll_, but the class requested is ConstraintLayout.
 * Members that exist only on LinearLayout are not available through this property.
 */
private inline val AndroidExtensionsBase.v2PlantPrivateContainer: ConstraintLayout
  get() = findViewByIdCached(this, R.id.ll_v2_plant_private_container, ConstraintLayout::class.java)

public val Activity.verticalGuideline50: Guideline
  get() = (this as AndroidExtensionsBase).verticalGuideline50

public val Fragment.verticalGuideline50: Guideline
  get() = (this as AndroidExtensionsBase).verticalGuideline50

/**
 * Requests R.id.gl_vertical_50 as a ConstraintLayout Guideline. The property name keeps the number
 * from the id unchanged.
 */
private inline val AndroidExtensionsBase.verticalGuideline50: Guideline
  get() = findViewByIdCached(this, R.id.gl_vertical_50, Guideline::class.java)
