/*
 * Gives Activity and Fragment receivers typed properties for the views of one detail layout, one
 * property name per view ID. Each public getter casts its receiver to b_2 and reads a private b_2
 * property of the same name. That property calls p with the b_2 receiver, an R.id constant and a
 * view class, and returns the result as that class. Nothing is stored here, so every read runs p
 * again, and any caching or null handling belongs to p. The Activity and Fragment sets use the
 * same names and the same private getters, so an ID or view type is changed once, in the b_2
 * section.
 */
package app.assetdetail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

// Views from: activity_assets_detail_new.xml
val Activity.collapsingToolbar: CollapsingToolbarLayout
  get() = (this as b_2).collapsingToolbar

/**
 * Like every Activity getter in this block, the cast with as throws ClassCastException when the
 * Activity is not a b_2, so these properties work only on b_2 screens. After the cast, the name
 * resolves to the private b_2 property of the same name below, not back to this Activity
 * extension, so the getter does not call itself.
 */
val Activity.scanCollectView: TextView
  get() = (this as b_2).scanCollectView

val Activity.projectContentView: TextView
  get() = (this as b_2).projectContentView

val Activity.founderView: TextView
  get() = (this as b_2).founderView

val Activity.descriptionContentView: TextView
  get() = (this as b_2).descriptionContentView

val Activity.transferContentView: TextView
  get() = (this as b_2).transferContentView

val Activity.areaView: TextView
  get() = (this as b_2).areaView

val Activity.creditorContentView: TextView
  get() = (this as b_2).creditorContentView

/**
 * priceView and priceContentView follow the pattern of most text pairs here: a bare ID,
 * tv_assets_detail_price, and the same ID ending in _content. They are separate views, and each
 * read passes its own ID to p.
 */
val Activity.priceView: TextView
  get() = (this as b_2).priceView

val Activity.headView: TextView
  get() = (this as b_2).headView

val Activity.numView: TextView
  get() = (this as b_2).numView

val Activity.industryContentView: TextView
  get() = (this as b_2).industryContentView

/**
 * bannerContainer returns the LinearLayout with ID ll_assets_detail_banner_container itself and
 * gives no direct access to whatever that container holds.
 */
val Activity.bannerContainer: LinearLayout
  get() = (this as b_2).bannerContainer

/**
 * refreshLayout is typed as the AndroidX SwipeRefreshLayout for ID sr_refresh, so callers reach
 * its API without casting. The class literal passed to p below must stay the same class as this
 * declared type.
 */
val Activity.refreshLayout: SwipeRefreshLayout
  get() = (this as b_2).refreshLayout

/**
 * The jalroMex properties read IDs under bottom_holder: ll_ for the LinearLayout, iv_ for the
 * ImageView and tv_ for the TextView of each of avatar, contact, correct and tel. Search the
 * layout for those IDs, not for the property name.
 */
val Activity.jalroMexAvatarLayout: LinearLayout
  get() = (this as b_2).jalroMexAvatarLayout

val Activity.addressView: TextView
  get() = (this as b_2).addressView

val Activity.jalroMexAvatarView: TextView
  get() = (this as b_2).jalroMexAvatarView

val Activity.timeView: TextView
  get() = (this as b_2).timeView

val Activity.jalroMexAvatarImage: ImageView
  get() = (this as b_2).jalroMexAvatarImage

val Activity.jalroMexContactLayout: LinearLayout
  get() = (this as b_2).jalroMexContactLayout

/**
 * Spacer properties are plain View, read from sp_assets_detail IDs whose trailing digit matches
 * the digit in the property name. No widget-specific methods are available on them without a cast.
 */
val Activity.spacer3View: View
  get() = (this as b_2).spacer3View

val Activity.industryView: TextView
  get() = (this as b_2).industryView

val Activity.creditorView: TextView
  get() = (this as b_2).creditorView

val Activity.consLawContentView: TextView
  get() = (this as b_2).consLawContentView

val Activity.titleLayout: RelativeLayout
  get() = (this as b_2).titleLayout

val Activity.jalroMexContactView: TextView
  get() = (this as b_2).jalroMexContactView

val Activity.phoneContentView: TextView
  get() = (this as b_2).phoneContentView

/**
 * labelContainer reads ID ll_assets_detail_lable_container. R keeps that spelling, so renaming
 * either the property or the ID means updating the b_2 getter to match.
 */
val Activity.labelContainer: LinearLayout
  get() = (this as b_2).labelContainer

val Activity.jalroMexContactImage: ImageView
  get() = (this as b_2).jalroMexContactImage

val Activity.consLawLayout: LinearLayout
  get() = (this as b_2).consLawLayout

val Activity.spacer1View: View
  get() = (this as b_2).spacer1View

val Activity.jalroMexTelLayout: LinearLayout
  get() = (this as b_2).jalroMexTelLayout

val Activity.transferView: TextView
  get() = (this as b_2).transferView

val Activity.taobaoLinkImage: ImageView
  get() = (this as b_2).taobaoLinkImage

val Activity.projectView: TextView
  get() = (this as b_2).projectView

val Activity.priceContentView: TextView
  get() = (this as b_2).priceContentView

val Activity.likeContainer: LinearLayout
  get() = (this as b_2).likeContainer

val Activity.consLawView: TextView
  get() = (this as b_2).consLawView

val Activity.consProjectLayout: LinearLayout
  get() = (this as b_2).consProjectLayout

val Activity.jalroMexTelImage: ImageView
  get() = (this as b_2).jalroMexTelImage

val Activity.spacer2View: View
  get() = (this as b_2).spacer2View

/**
 * mainToolbar returns androidx.appcompat.widget.Toolbar, as imported above, so code that needs the
 * framework android.widget.Toolbar type cannot take this value directly.
 */
val Activity.mainToolbar: Toolbar
  get() = (this as b_2).mainToolbar

val Activity.descriptionView: TextView
  get() = (this as b_2).descriptionView

val Activity.titleView: TextView
  get() = (this as b_2).titleView

/**
 * bottomOperationContainerLayout reads in_bottom_operation_container_assets, the one ID in this
 * file with the in_ prefix. The jalroMex layouts, images and texts are read through separate IDs
 * of their own.
 */
val Activity.bottomOperationContainerLayout: LinearLayout
  get() = (this as b_2).bottomOperationContainerLayout

/**
 * mainAppBar and collapsingToolbar return the Material AppBarLayout and CollapsingToolbarLayout
 * types from the imports, read from main_appbar and toolbar_layout.
 */
val Activity.mainAppBar: AppBarLayout
  get() = (this as b_2).mainAppBar

val Activity.spacer5View: View
  get() = (this as b_2).spacer5View

val Activity.phoneView: TextView
  get() = (this as b_2).phoneView

val Activity.consExecuteView: TextView
  get() = (this as b_2).consExecuteView

val Activity.spacer6View: View
  get() = (this as b_2).spacer6View

val Activity.jalroMexTelView: TextView
  get() = (this as b_2).jalroMexTelView

val Activity.jalroMexCorrectImage: ImageView
  get() = (this as b_2).jalroMexCorrectImage

val Activity.jalroMexCorrectLayout: LinearLayout
  get() = (this as b_2).jalroMexCorrectLayout

val Activity.consExecuteLayout: LinearLayout
  get() = (this as b_2).consExecuteLayout

/**
 * areaContentView reads tv_assets_detail_area_cotent, the only content ID here not ending in
 * _content, so search the layout with that exact spelling.
 */
val Activity.areaContentView: TextView
  get() = (this as b_2).areaContentView

val Activity.jalroMexCorrectView: TextView
  get() = (this as b_2).jalroMexCorrectView

val Activity.consExecuteContentView: TextView
  get() = (this as b_2).consExecuteContentView

/**
 * The Fragment getters repeat the Activity names with a Fragment receiver, and Kotlin picks a set
 * by the static receiver type. Each getter again casts with as, so a Fragment that is not a b_2
 * throws ClassCastException on its first read.
 */
val Fragment.likeContainer: LinearLayout
  get() = (this as b_2).likeContainer

val Fragment.projectContentView: TextView
  get() = (this as b_2).projectContentView

val Fragment.jalroMexAvatarLayout: LinearLayout
  get() = (this as b_2).jalroMexAvatarLayout

val Fragment.addressView: TextView
  get() = (this as b_2).addressView

val Fragment.jalroMexAvatarView: TextView
  get() = (this as b_2).jalroMexAvatarView

val Fragment.areaView: TextView
  get() = (this as b_2).areaView

val Fragment.jalroMexContactLayout: LinearLayout
  get() = (this as b_2).jalroMexContactLayout

val Fragment.areaContentView: TextView
  get() = (this as b_2).areaContentView

val Fragment.jalroMexCorrectLayout: LinearLayout
  get() = (this as b_2).jalroMexCorrectLayout

val Fragment.creditorView: TextView
  get() = (this as b_2).creditorView

val Fragment.titleView: TextView
  get() = (this as b_2).titleView

val Fragment.jalroMexTelLayout: LinearLayout
  get() = (this as b_2).jalroMexTelLayout

val Fragment.creditorContentView: TextView
  get() = (this as b_2).creditorContentView

val Fragment.transferView: TextView
  get() = (this as b_2).transferView

val Fragment.consExecuteLayout: LinearLayout
  get() = (this as b_2).consExecuteLayout

val Fragment.descriptionContentView: TextView
  get() = (this as b_2).descriptionContentView

val Fragment.transferContentView: TextView
  get() = (this as b_2).transferContentView

val Fragment.descriptionView: TextView
  get() = (this as b_2).descriptionView

val Fragment.consLawLayout: LinearLayout
  get() = (this as b_2).consLawLayout

val Fragment.consProjectLayout: LinearLayout
  get() = (this as b_2).consProjectLayout

val Fragment.jalroMexContactView: TextView
  get() = (this as b_2).jalroMexContactView

val Fragment.founderView: TextView
  get() = (this as b_2).founderView

/**
 * The Fragment and Activity getters for one name reach the same private b_2 getter, and so the
 * same ID, so the two sets cannot point at different views.
 */
val Fragment.mainAppBar: AppBarLayout
  get() = (this as b_2).mainAppBar

val Fragment.headView: TextView
  get() = (this as b_2).headView

val Fragment.bottomOperationContainerLayout: LinearLayout
  get() = (this as b_2).bottomOperationContainerLayout

val Fragment.jalroMexTelView: TextView
  get() = (this as b_2).jalroMexTelView

val Fragment.industryView: TextView
  get() = (this as b_2).industryView

val Fragment.titleLayout: RelativeLayout
  get() = (this as b_2).titleLayout

val Fragment.jalroMexAvatarImage: ImageView
  get() = (this as b_2).jalroMexAvatarImage

val Fragment.consExecuteView: TextView
  get() = (this as b_2).consExecuteView

val Fragment.spacer1View: View
  get() = (this as b_2).spacer1View

val Fragment.industryContentView: TextView
  get() = (this as b_2).industryContentView

val Fragment.jalroMexContactImage: ImageView
  get() = (this as b_2).jalroMexContactImage

val Fragment.consExecuteContentView: TextView
  get() = (this as b_2).consExecuteContentView

val Fragment.spacer2View: View
  get() = (this as b_2).spacer2View

val Fragment.jalroMexCorrectImage: ImageView
  get() = (this as b_2).jalroMexCorrectImage

val Fragment.numView: TextView
  get() = (this as b_2).numView

val Fragment.consLawView: TextView
  get() = (this as b_2).consLawView

val Fragment.jalroMexTelImage: ImageView
  get() = (this as b_2).jalroMexTelImage

val Fragment.spacer3View: View
  get() = (this as b_2).spacer3View

val Fragment.consLawContentView: TextView
  get() = (this as b_2).consLawContentView

val Fragment.phoneView: TextView
  get() = (this as b_2).phoneView

val Fragment.taobaoLinkImage: ImageView
  get() = (this as b_2).taobaoLinkImage

val Fragment.spacer5View: View
  get() = (this as b_2).spacer5View

val Fragment.priceView: TextView
  get() = (this as b_2).priceView

val Fragment.bannerContainer: LinearLayout
  get() = (this as b_2).bannerContainer

val Fragment.spacer6View: View
  get() = (this as b_2).spacer6View

val Fragment.priceContentView: TextView
  get() = (this as b_2).priceContentView

val Fragment.refreshLayout: SwipeRefreshLayout
  get() = (this as b_2).refreshLayout

val Fragment.labelContainer: LinearLayout
  get() = (this as b_2).labelContainer

val Fragment.projectView: TextView
  get() = (this as b_2).projectView

val Fragment.collapsingToolbar: CollapsingToolbarLayout
  get() = (this as b_2).collapsingToolbar

val Fragment.mainToolbar: Toolbar
  get() = (this as b_2).mainToolbar

val Fragment.phoneContentView: TextView
  get() = (this as b_2).phoneContentView

val Fragment.scanCollectView: TextView
  get() = (this as b_2).scanCollectView

val Fragment.timeView: TextView
  get() = (this as b_2).timeView

/**
 * The Fragment set ends here with the same names as the Activity set. A new view needs a b_2
 * getter plus one entry in each set to be reachable from both receivers.
 */
val Fragment.jalroMexCorrectView: TextView
  get() = (this as b_2).jalroMexCorrectView

// Lookups through the view owner that the Activity or Fragment implements
private inline val b_2.bottomOperationContainerLayout: LinearLayout
  get() = p(this, R.id.in_bottom_operation_container_assets, LinearLayout::class.java)

/**
 * The b_2 getters are private, so only the public getters above reach them. They are also inline,
 * so each body is copied into the getters that read it. Each body passes p the b_2 receiver, an ID
 * and the class literal that matches the declared type.
 */
private inline val b_2.jalroMexAvatarImage: ImageView
  get() = p(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

private inline val b_2.jalroMexContactImage: ImageView
  get() = p(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

private inline val b_2.jalroMexCorrectImage: ImageView
  get() = p(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

private inline val b_2.jalroMexTelImage: ImageView
  get() = p(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

private inline val b_2.taobaoLinkImage: ImageView
  get() = p(this, R.id.iv_link_taobao, ImageView::class.java)

/**
 * The three ll_assets_detail containers (banner, lable and like) are all typed LinearLayout.
 * Changing one to another container type means changing the declared type, the class literal and
 * both public getters.
 */
private inline val b_2.bannerContainer: LinearLayout
  get() = p(this, R.id.ll_assets_detail_banner_container, LinearLayout::class.java)

private inline val b_2.labelContainer: LinearLayout
  get() = p(this, R.id.ll_assets_detail_lable_container, LinearLayout::class.java)

private inline val b_2.likeContainer: LinearLayout
  get() = p(this, R.id.ll_assets_detail_like_container, LinearLayout::class.java)

private inline val b_2.jalroMexAvatarLayout: LinearLayout
  get() = p(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

private inline val b_2.jalroMexContactLayout: LinearLayout
  get() = p(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

private inline val b_2.jalroMexCorrectLayout: LinearLayout
  get() = p(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

private inline val b_2.jalroMexTelLayout: LinearLayout
  get() = p(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * The cons layouts read ll_detail_cons IDs without the assets part. Execute and law also have
 * tv_detail_cons label and content TextViews further down.
 */
private inline val b_2.consExecuteLayout: LinearLayout
  get() = p(this, R.id.ll_detail_cons_execute, LinearLayout::class.java)

private inline val b_2.consLawLayout: LinearLayout
  get() = p(this, R.id.ll_detail_cons_law, LinearLayout::class.java)

private inline val b_2.consProjectLayout: LinearLayout
  get() = p(this, R.id.ll_detail_cons_project, LinearLayout::class.java)

private inline val b_2.mainAppBar: AppBarLayout
  get() = p(this, R.id.main_appbar, AppBarLayout::class.java)

private inline val b_2.mainToolbar: Toolbar
  get() = p(this, R.id.main_toolbar, Toolbar::class.java)

private inline val b_2.titleLayout: RelativeLayout
  get() = p(this, R.id.rl_assets_detail_title, RelativeLayout::class.java)

private inline val b_2.spacer1View: View
  get() = p(this, R.id.sp_assets_detail1, View::class.java)

private inline val b_2.spacer2View: View
  get() = p(this, R.id.sp_assets_detail2, View::class.java)

private inline val b_2.spacer3View: View
  get() = p(this, R.id.sp_assets_detail3, View::class.java)

private inline val b_2.spacer5View: View
  get() = p(this, R.id.sp_assets_detail5, View::class.java)

private inline val b_2.spacer6View: View
  get() = p(this, R.id.sp_assets_detail6, View::class.java)

private inline val b_2.refreshLayout: SwipeRefreshLayout
  get() = p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

private inline val b_2.collapsingToolbar: CollapsingToolbarLayout
  get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

private inline val b_2.addressView: TextView
  get() = p(this, R.id.tv_assets_detail_address, TextView::class.java)

private inline val b_2.areaView: TextView
  get() = p(this, R.id.tv_assets_detail_area, TextView::class.java)

private inline val b_2.areaContentView: TextView
  get() = p(this, R.id.tv_assets_detail_area_cotent, TextView::class.java)

private inline val b_2.creditorView: TextView
  get() = p(this, R.id.tv_assets_detail_creditor, TextView::class.java)

private inline val b_2.creditorContentView: TextView
  get() = p(this, R.id.tv_assets_detail_creditor_content, TextView::class.java)

private inline val b_2.descriptionView: TextView
  get() = p(this, R.id.tv_assets_detail_description, TextView::class.java)

private inline val b_2.descriptionContentView: TextView
  get() = p(this, R.id.tv_assets_detail_description_content, TextView::class.java)

private inline val b_2.founderView: TextView
  get() = p(this, R.id.tv_assets_detail_founder, TextView::class.java)

/**
 * headView, numView, timeView, titleView, addressView, founderView and scanCollectView each read a
 * single tv_assets_detail ID that has no _content partner.
 */
private inline val b_2.headView: TextView
  get() = p(this, R.id.tv_assets_detail_head, TextView::class.java)

private inline val b_2.industryView: TextView
  get() = p(this, R.id.tv_assets_detail_industry, TextView::class.java)

private inline val b_2.industryContentView: TextView
  get() = p(this, R.id.tv_assets_detail_industry_content, TextView::class.java)

private inline val b_2.numView: TextView
  get() = p(this, R.id.tv_assets_detail_num, TextView::class.java)

private inline val b_2.phoneView: TextView
  get() = p(this, R.id.tv_assets_detail_phone, TextView::class.java)

private inline val b_2.phoneContentView: TextView
  get() = p(this, R.id.tv_assets_detail_phone_content, TextView::class.java)

private inline val b_2.priceView: TextView
  get() = p(this, R.id.tv_assets_detail_price, TextView::class.java)

private inline val b_2.priceContentView: TextView
  get() = p(this, R.id.tv_assets_detail_price_content, TextView::class.java)

private inline val b_2.projectView: TextView
  get() = p(this, R.id.tv_assets_detail_project, TextView::class.java)

private inline val b_2.projectContentView: TextView
  get() = p(this, R.id.tv_assets_detail_project_content, TextView::class.java)

private inline val b_2.scanCollectView: TextView
  get() = p(this, R.id.tv_assets_detail_scan_collect, TextView::class.java)

private inline val b_2.timeView: TextView
  get() = p(this, R.id.tv_assets_detail_time, TextView::class.java)

private inline val b_2.titleView: TextView
  get() = p(this, R.id.tv_assets_detail_title, TextView::class.java)

private inline val b_2.transferView: TextView
  get() = p(this, R.id.tv_assets_detail_transfer, TextView::class.java)

private inline val b_2.transferContentView: TextView
  get() = p(this, R.id.tv_assets_detail_transfer_content, TextView::class.java)

/**
 * The four tv_bottom_holder TextViews sit beside the ll_ layouts and iv_ images above under the
 * same avatar, contact, correct and tel names. Each view is read by its own ID, so reading a
 * layout does not also give its text or image.
 */
private inline val b_2.jalroMexAvatarView: TextView
  get() = p(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

private inline val b_2.jalroMexContactView: TextView
  get() = p(this, R.id.tv_bottom_holder_contact, TextView::class.java)

private inline val b_2.jalroMexCorrectView: TextView
  get() = p(this, R.id.tv_bottom_holder_correct, TextView::class.java)

private inline val b_2.jalroMexTelView: TextView
  get() = p(this, R.id.tv_bottom_holder_tel, TextView::class.java)

/**
 * consExecute and consLaw follow the label plus _content pattern under tv_detail_cons and are read
 * as TextView like the tv_assets_detail pairs.
 */
private inline val b_2.consExecuteView: TextView
  get() = p(this, R.id.tv_detail_cons_execute, TextView::class.java)

private inline val b_2.consExecuteContentView: TextView
  get() = p(this, R.id.tv_detail_cons_execute_content, TextView::class.java)

private inline val b_2.consLawView: TextView
  get() = p(this, R.id.tv_detail_cons_law, TextView::class.java)

/**
 * consLawContentView is the last getter. Every b_2 getter here passes p the same kind of three
 * arguments, and only the ID and the class literal change.
 */
private inline val b_2.consLawContentView: TextView
  get() = p(this, R.id.tv_detail_cons_law_content, TextView::class.java)
