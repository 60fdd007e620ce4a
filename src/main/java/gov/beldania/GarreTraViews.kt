/*
 * Gives Activity and Fragment code typed access to layout views by id, in the style of Kotlin
 * synthetic view properties. Each view name has one public extension property on Activity and one
 * on Fragment. Both cast the receiver to AndroidExtensionsBase and read a private inline extension
 * of the same name on that type. That getter calls findViewByIdCached with the receiver, an R.id
 * constant and the expected view class. So the Activity and Fragment versions of a name always
 * resolve through one id and one class, and only the private getter has to change when an id or
 * type changes.
 */
package gov.beldania

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The unchecked cast means any Activity reading this must implement AndroidExtensionsBase.
 * Otherwise Kotlin throws ClassCastException before any view lookup happens.
 */
val Activity.tvJalroMexContact: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexContact
val Activity.llJalroMexContact: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexContact
/**
 * The cast is applied to the Fragment itself, not to its host activity, so the Fragment class must
 * implement AndroidExtensionsBase on its own.
 */
val Fragment.tvJalroMexContact: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexContact
val Fragment.llJalroMexContact: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexContact
/**
 * Being private and inline, this getter is reachable only from this file, and its body is copied
 * into each public getter that reads it. The property name tvJalroMexContact does not follow the
 * id tv_bottom_holder_contact, so search layouts by the id.
 */
private inline val AndroidExtensionsBase.tvJalroMexContact: TextView
    get() = findViewByIdCached(this, R.id.tv_bottom_holder_contact, TextView::class.java)
private inline val AndroidExtensionsBase.llJalroMexContact: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)
/**
 * The correct entry repeats the contact pattern: a TextView and a LinearLayout, with ids prefixed
 * tv_bottom_holder and ll_bottom_holder.
 */
val Activity.tvJalroMexCorrect: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexCorrect
val Activity.llJalroMexCorrect: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexCorrect
val Fragment.tvJalroMexCorrect: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexCorrect
val Fragment.llJalroMexCorrect: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexCorrect
/**
 * The class passed here is the same one the public getters declare as their type, TextView. Keep
 * the two in step if either changes.
 */
private inline val AndroidExtensionsBase.tvJalroMexCorrect: TextView
    get() = findViewByIdCached(this, R.id.tv_bottom_holder_correct, TextView::class.java)
private inline val AndroidExtensionsBase.llJalroMexCorrect: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)
/**
 * The navigate entry uses ids tv_bottom_holder_navigate and ll_bottom_holder_navigate, read
 * through the private getters below.
 */
val Activity.tvJalroMexNavigate: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexNavigate
val Activity.llJalroMexNavigate: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexNavigate
val Fragment.tvJalroMexNavigate: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexNavigate
val Fragment.llJalroMexNavigate: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexNavigate
private inline val AndroidExtensionsBase.tvJalroMexNavigate: TextView
    get() = findViewByIdCached(this, R.id.tv_bottom_holder_navigate, TextView::class.java)
private inline val AndroidExtensionsBase.llJalroMexNavigate: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)
/**
 * The tel entry follows the same pattern, with ids tv_bottom_holder_tel and ll_bottom_holder_tel.
 */
val Activity.tvJalroMexTel: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexTel
val Activity.llJalroMexTel: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexTel
val Fragment.tvJalroMexTel: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexTel
val Fragment.llJalroMexTel: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexTel
private inline val AndroidExtensionsBase.tvJalroMexTel: TextView
    get() = findViewByIdCached(this, R.id.tv_bottom_holder_tel, TextView::class.java)
private inline val AndroidExtensionsBase.llJalroMexTel: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)
/**
 * From here on, names with the GarreTra prefix map to ids prefixed gov_beldania. For example,
 * tvGarreTraAddress reads tv_gov_beldania_address.
 */
val Activity.tvGarreTraAddress: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraAddress
/**
 * Despite its ll prefix, this property is typed FrameLayout, because its private getter passes
 * FrameLayout::class.java.
 */
val Activity.llGarreTraBannerContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).llGarreTraBannerContainer
val Fragment.tvGarreTraAddress: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraAddress
val Fragment.llGarreTraBannerContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).llGarreTraBannerContainer
private inline val AndroidExtensionsBase.tvGarreTraAddress: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_address, TextView::class.java)
private inline val AndroidExtensionsBase.llGarreTraBannerContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.ll_gov_beldania_banner_container, FrameLayout::class.java)
/**
 * tvGarreTraArea reads tv_gov_beldania_area. Its Fragment twin and private getter come a few
 * declarations later. Order among top-level properties does not matter.
 */
val Activity.tvGarreTraArea: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraArea
/**
 * This is declared as FrameLayout, like llGarreTraBannerContainer. Keep it in step with the class
 * passed in its private getter.
 */
val Activity.llGarreTraBannerContainer2: FrameLayout
    get() = (this as AndroidExtensionsBase).llGarreTraBannerContainer2
val Fragment.tvGarreTraArea: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraArea
val Fragment.llGarreTraBannerContainer2: FrameLayout
    get() = (this as AndroidExtensionsBase).llGarreTraBannerContainer2
private inline val AndroidExtensionsBase.tvGarreTraArea: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_area, TextView::class.java)
private inline val AndroidExtensionsBase.llGarreTraBannerContainer2: FrameLayout
    get() = findViewByIdCached(this, R.id.ll_gov_beldania_banner_container2, FrameLayout::class.java)
/**
 * R.id.tv_gov_beldania_area_cotent is a generated constant, so the layout id must keep that exact
 * spelling for this file to compile. The Kotlin property name can be renamed on its own.
 */
val Activity.tvGarreTraAreaCotent: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraAreaCotent
/**
 * llGarreTraLableContainer reads ll_gov_beldania_lable_container as a LinearLayout. The same
 * spelling rule applies to its id.
 */
val Activity.llGarreTraLableContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llGarreTraLableContainer
val Fragment.tvGarreTraAreaCotent: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraAreaCotent
val Fragment.llGarreTraLableContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llGarreTraLableContainer
private inline val AndroidExtensionsBase.tvGarreTraAreaCotent: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_area_cotent, TextView::class.java)
private inline val AndroidExtensionsBase.llGarreTraLableContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_gov_beldania_lable_container, LinearLayout::class.java)
/**
 * tvGarreTraHead and llGarreTraLikeContainer are paired only by position. Their ids,
 * tv_gov_beldania_head and ll_gov_beldania_like_container, are unrelated.
 */
val Activity.tvGarreTraHead: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraHead
val Activity.llGarreTraLikeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llGarreTraLikeContainer
val Fragment.tvGarreTraHead: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraHead
val Fragment.llGarreTraLikeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llGarreTraLikeContainer
private inline val AndroidExtensionsBase.tvGarreTraHead: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_head, TextView::class.java)
private inline val AndroidExtensionsBase.llGarreTraLikeContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_gov_beldania_like_container, LinearLayout::class.java)
/**
 * From here the Activity getters, Fragment getters and private getters are interleaved rather than
 * grouped per view. Match them by name, not by position.
 */
val Activity.tvGarreTraNum: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraNum
/**
 * mainAppbar is a Material AppBarLayout looked up by main_appbar. It carries no GarreTra prefix,
 * unlike its neighbours.
 */
val Activity.mainAppbar: AppBarLayout
    get() = (this as AndroidExtensionsBase).mainAppbar
val Fragment.tvGarreTraNum: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraNum
/**
 * govGroup1 is a ConstraintLayout Group. That helper applies its visibility to the views it
 * references, so hiding it can hide several views at once.
 */
val Activity.govGroup1: Group
    get() = (this as AndroidExtensionsBase).govGroup1
val Fragment.mainAppbar: AppBarLayout
    get() = (this as AndroidExtensionsBase).mainAppbar
/**
 * This private getter serves both mainAppbar public getters, the Activity one above and the
 * Fragment one just before it.
 */
private inline val AndroidExtensionsBase.mainAppbar: AppBarLayout
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)
private inline val AndroidExtensionsBase.tvGarreTraNum: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_num, TextView::class.java)
/**
 * tvGarreTraPhone reads tv_gov_beldania_phone. tvGarreTraPhoneContent is a separate view with its
 * own id, tv_gov_beldania_phone_content.
 */
val Activity.tvGarreTraPhone: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraPhone
val Fragment.govGroup1: Group
    get() = (this as AndroidExtensionsBase).govGroup1
private inline val AndroidExtensionsBase.govGroup1: Group
    get() = findViewByIdCached(this, R.id.gov_group1, Group::class.java)
/**
 * This Toolbar is the androidx.appcompat class imported above, not android.widget.Toolbar. The
 * class passed in its private getter uses the same import.
 */
val Activity.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar
val Fragment.tvGarreTraPhone: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraPhone
private inline val AndroidExtensionsBase.tvGarreTraPhone: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_phone, TextView::class.java)
/**
 * govGroupScene is typed FrameLayout even though its name resembles govGroup1. Its private getter
 * passes FrameLayout::class.java for id gov_group_scene.
 */
val Activity.govGroupScene: FrameLayout
    get() = (this as AndroidExtensionsBase).govGroupScene
val Fragment.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar
private inline val AndroidExtensionsBase.mainToolbar: Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)
/**
 * The Fragment twin of this property and its private getter appear after the spGarreTra2
 * declarations.
 */
val Activity.tvGarreTraPhoneContent: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraPhoneContent
private inline val AndroidExtensionsBase.govGroupScene: FrameLayout
    get() = findViewByIdCached(this, R.id.gov_group_scene, FrameLayout::class.java)
/**
 * This is typed as plain View, so only View members are reachable through it. The same applies to
 * spGarreTra3, spGarreTra4 and spGarreTra6.
 */
val Activity.spGarreTra2: View
    get() = (this as AndroidExtensionsBase).spGarreTra2
val Fragment.govGroupScene: FrameLayout
    get() = (this as AndroidExtensionsBase).govGroupScene
val Fragment.tvGarreTraPhoneContent: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraPhoneContent
private inline val AndroidExtensionsBase.tvGarreTraPhoneContent: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_phone_content, TextView::class.java)
/**
 * inBottomOperationContainer reads in_bottom_operation_container as a LinearLayout. It is the only
 * name here with the in prefix.
 */
val Activity.inBottomOperationContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).inBottomOperationContainer
val Fragment.inBottomOperationContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).inBottomOperationContainer
/**
 * View::class.java is passed here, which is why spGarreTra2 is declared as plain View. Its id is
 * sp_gov_detail2.
 */
private inline val AndroidExtensionsBase.spGarreTra2: View
    get() = findViewByIdCached(this, R.id.sp_gov_detail2, View::class.java)
private inline val AndroidExtensionsBase.inBottomOperationContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.in_bottom_operation_container, LinearLayout::class.java)
/**
 * The Activity and Fragment getters for ivJalroMexAvatar both read the private getter further
 * down. Only its id and class decide which view is returned.
 */
val Activity.ivJalroMexAvatar: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexAvatar
/**
 * tvGarreTraScanCollect reads tv_gov_beldania_scan_collect. Its Activity and Fragment getters both
 * reach the private getter two declarations below.
 */
val Activity.tvGarreTraScanCollect: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraScanCollect
val Fragment.spGarreTra2: View
    get() = (this as AndroidExtensionsBase).spGarreTra2
val Fragment.tvGarreTraScanCollect: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraScanCollect
private inline val AndroidExtensionsBase.tvGarreTraScanCollect: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_scan_collect, TextView::class.java)
val Activity.spGarreTra3: View
    get() = (this as AndroidExtensionsBase).spGarreTra3
val Fragment.ivJalroMexAvatar: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexAvatar
val Fragment.spGarreTra3: View
    get() = (this as AndroidExtensionsBase).spGarreTra3
private inline val AndroidExtensionsBase.spGarreTra3: View
    get() = findViewByIdCached(this, R.id.sp_gov_detail3, View::class.java)
/**
 * ivJalroMexAvatar reads iv_bottom_holder_avatar as an ImageView. The avatar TextView and
 * LinearLayout at the end of the file use their own ids.
 */
private inline val AndroidExtensionsBase.ivJalroMexAvatar: ImageView
    get() = findViewByIdCached(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)
/**
 * tvGarreTraTime reads tv_gov_beldania_time, interleaved with spGarreTra4, which reads
 * sp_gov_detail4.
 */
val Activity.tvGarreTraTime: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraTime
val Activity.spGarreTra4: View
    get() = (this as AndroidExtensionsBase).spGarreTra4
val Fragment.tvGarreTraTime: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraTime
val Fragment.spGarreTra4: View
    get() = (this as AndroidExtensionsBase).spGarreTra4
private inline val AndroidExtensionsBase.tvGarreTraTime: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_time, TextView::class.java)
private inline val AndroidExtensionsBase.spGarreTra4: View
    get() = findViewByIdCached(this, R.id.sp_gov_detail4, View::class.java)
/**
 * The contact entry has three views, each with its own id and type: tvJalroMexContact,
 * llJalroMexContact and this ImageView, which reads iv_bottom_holder_contact.
 */
val Activity.ivJalroMexContact: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexContact
val Fragment.ivJalroMexContact: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexContact
private inline val AndroidExtensionsBase.ivJalroMexContact: ImageView
    get() = findViewByIdCached(this, R.id.iv_bottom_holder_contact, ImageView::class.java)
/**
 * tvGarreTraTitle reads tv_gov_beldania_title, and spGarreTra6 reads sp_gov_detail6 as a plain
 * View.
 */
val Activity.tvGarreTraTitle: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraTitle
val Activity.spGarreTra6: View
    get() = (this as AndroidExtensionsBase).spGarreTra6
val Fragment.tvGarreTraTitle: TextView
    get() = (this as AndroidExtensionsBase).tvGarreTraTitle
val Fragment.spGarreTra6: View
    get() = (this as AndroidExtensionsBase).spGarreTra6
private inline val AndroidExtensionsBase.tvGarreTraTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_beldania_title, TextView::class.java)
private inline val AndroidExtensionsBase.spGarreTra6: View
    get() = findViewByIdCached(this, R.id.sp_gov_detail6, View::class.java)
/**
 * ivJalroMexCorrect reads iv_bottom_holder_correct. It completes the correct entry alongside the
 * TextView and LinearLayout declared near the top.
 */
val Activity.ivJalroMexCorrect: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexCorrect
val Fragment.ivJalroMexCorrect: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexCorrect
private inline val AndroidExtensionsBase.ivJalroMexCorrect: ImageView
    get() = findViewByIdCached(this, R.id.iv_bottom_holder_correct, ImageView::class.java)
/**
 * tvGovToGetMore follows neither prefix scheme. Its id is tv_gov_to_get_more.
 */
val Activity.tvGovToGetMore: TextView
    get() = (this as AndroidExtensionsBase).tvGovToGetMore
/**
 * srRefresh is an androidx SwipeRefreshLayout read from sr_refresh. Code calling its refresh
 * methods needs this exact type, which comes from the class passed in its private getter.
 */
val Activity.srRefresh: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).srRefresh
val Fragment.tvGovToGetMore: TextView
    get() = (this as AndroidExtensionsBase).tvGovToGetMore
val Fragment.srRefresh: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).srRefresh
private inline val AndroidExtensionsBase.tvGovToGetMore: TextView
    get() = findViewByIdCached(this, R.id.tv_gov_to_get_more, TextView::class.java)
private inline val AndroidExtensionsBase.srRefresh: SwipeRefreshLayout
    get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
/**
 * ivJalroMexNavigate reads iv_bottom_holder_navigate as an ImageView, alongside the navigate
 * TextView and LinearLayout.
 */
val Activity.ivJalroMexNavigate: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexNavigate
val Fragment.ivJalroMexNavigate: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexNavigate
private inline val AndroidExtensionsBase.ivJalroMexNavigate: ImageView
    get() = findViewByIdCached(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)
/**
 * toolbarLayout is a Material CollapsingToolbarLayout read from toolbar_layout. mainAppbar and
 * mainToolbar are looked up by separate ids, not through this view.
 */
val Activity.toolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).toolbarLayout
val Activity.ivJalroMexTel: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexTel
val Fragment.toolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).toolbarLayout
val Fragment.ivJalroMexTel: ImageView
    get() = (this as AndroidExtensionsBase).ivJalroMexTel
private inline val AndroidExtensionsBase.toolbarLayout: CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
/**
 * ivJalroMexTel reads iv_bottom_holder_tel. With this getter, every bottom holder entry (contact,
 * correct, navigate, tel and avatar) has an ImageView accessor.
 */
private inline val AndroidExtensionsBase.ivJalroMexTel: ImageView
    get() = findViewByIdCached(this, R.id.iv_bottom_holder_tel, ImageView::class.java)
/**
 * tvJalroMexAvatar and llJalroMexAvatar follow the same pattern as the other bottom holder
 * entries. Each has its own id, so they are separate views.
 */
val Activity.tvJalroMexAvatar: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexAvatar
val Activity.llJalroMexAvatar: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexAvatar
val Fragment.tvJalroMexAvatar: TextView
    get() = (this as AndroidExtensionsBase).tvJalroMexAvatar
val Fragment.llJalroMexAvatar: LinearLayout
    get() = (this as AndroidExtensionsBase).llJalroMexAvatar
/**
 * The avatar TextView reads tv_bottom_holder_avatar, while its LinearLayout below reads
 * ll_bottom_holder_avatar.
 */
private inline val AndroidExtensionsBase.tvJalroMexAvatar: TextView
    get() = findViewByIdCached(this, R.id.tv_bottom_holder_avatar, TextView::class.java)
/**
 * The last private getter passes LinearLayout::class.java. This matches the type declared by both
 * llJalroMexAvatar public getters above, and the two must stay in step if either changes.
 */
private inline val AndroidExtensionsBase.llJalroMexAvatar: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)
