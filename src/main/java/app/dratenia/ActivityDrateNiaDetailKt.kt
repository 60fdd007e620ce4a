/*
 * Exposes the views of one detail layout as extension properties on Activity and Fragment, so
 * screen code can read them as typed fields. Each view has one private inline finder on
 * AndroidExtensionsBase that pairs a resource id with the expected view class. Each view also has
 * two public getters, one for Activity and one for Fragment, that cast their receiver to
 * AndroidExtensionsBase and call that finder. Because both getters share one finder, the id and
 * class are written once per view.
 */
package app.dratenia

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for activity_store_case_detail; the owner must implement
// AndroidExtensionsBase, which looks the views up through its own cache.

private inline fun AndroidExtensionsBase.findLlJalroMexTel(): LinearLayout =
    findViewByIdCached(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * Reads the view whose id is ll_bottom_holder_tel; the property name does not follow the id, so
 * search by the id when matching code to the layout. The cast is unchecked at compile time, so an
 * Activity that does not implement AndroidExtensionsBase compiles but throws ClassCastException on
 * the first read.
 */
val Activity.llJalroMexTel: LinearLayout
    get() = (this as AndroidExtensionsBase).findLlJalroMexTel()

/**
 * The Fragment object itself is cast, not its root view, so the Fragment class must implement
 * AndroidExtensionsBase too.
 */
val Fragment.llJalroMexTel: LinearLayout
    get() = (this as AndroidExtensionsBase).findLlJalroMexTel()

/**
 * The class argument fixes the declared return type, so keep it in step with the widget tag
 * declared in the layout for this id.
 */
private inline fun AndroidExtensionsBase.findMainToolbar(): Toolbar =
    findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findMainToolbar()

val Fragment.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findMainToolbar()

private inline fun AndroidExtensionsBase.findSrRefresh(): SwipeRefreshLayout =
    findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * Typed as the androidx SwipeRefreshLayout, so callers reach its refresh listener and refreshing
 * state without a further cast.
 */
val Activity.srRefresh: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).findSrRefresh()

val Fragment.srRefresh: SwipeRefreshLayout
    get() = (this as AndroidExtensionsBase).findSrRefresh()

/**
 * Pairs with ivJalroMexContact and llJalroMexContact below; the three ids share the
 * bottom_holder_contact stem and are read separately, each through its own finder.
 */
private inline fun AndroidExtensionsBase.findTvJalroMexContact(): TextView =
    findViewByIdCached(this, R.id.tv_bottom_holder_contact, TextView::class.java)

val Activity.tvJalroMexContact: TextView
    get() = (this as AndroidExtensionsBase).findTvJalroMexContact()

val Fragment.tvJalroMexContact: TextView
    get() = (this as AndroidExtensionsBase).findTvJalroMexContact()

private inline fun AndroidExtensionsBase.findTvJalroMexTel(): TextView =
    findViewByIdCached(this, R.id.tv_bottom_holder_tel, TextView::class.java)

val Activity.tvJalroMexTel: TextView
    get() = (this as AndroidExtensionsBase).findTvJalroMexTel()

val Fragment.tvJalroMexTel: TextView
    get() = (this as AndroidExtensionsBase).findTvJalroMexTel()

/**
 * Like every TextView accessor here, this only returns the view, and setting its text is left to
 * the caller.
 */
private inline fun AndroidExtensionsBase.findTvDrateNiaDetailContent(): TextView =
    findViewByIdCached(this, R.id.tv_store_case_detail_content, TextView::class.java)

val Activity.tvDrateNiaDetailContent: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaDetailContent()

val Fragment.tvDrateNiaDetailContent: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaDetailContent()

private inline fun AndroidExtensionsBase.findTvDrateNiaDetailTip(): TextView =
    findViewByIdCached(this, R.id.tv_store_case_detail_tip, TextView::class.java)

val Activity.tvDrateNiaDetailTip: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaDetailTip()

val Fragment.tvDrateNiaDetailTip: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaDetailTip()

/**
 * Uses id tv_store_case_id; the DrateNia part of the property name does not appear in the id, so
 * rename properties and ids independently.
 */
private inline fun AndroidExtensionsBase.findTvDrateNiaId(): TextView =
    findViewByIdCached(this, R.id.tv_store_case_id, TextView::class.java)

val Activity.tvDrateNiaId: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaId()

val Fragment.tvDrateNiaId: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaId()

/**
 * Returned as a plain TextView, so any formatting of the value shown is done by whoever sets its
 * text.
 */
private inline fun AndroidExtensionsBase.findTvDrateNiaMoney(): TextView =
    findViewByIdCached(this, R.id.tv_store_case_money, TextView::class.java)

val Activity.tvDrateNiaMoney: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaMoney()

val Fragment.tvDrateNiaMoney: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaMoney()

private inline fun AndroidExtensionsBase.findTvDrateNiaName(): TextView =
    findViewByIdCached(this, R.id.tv_store_case_name, TextView::class.java)

val Activity.tvDrateNiaName: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaName()

val Fragment.tvDrateNiaName: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaName()

private inline fun AndroidExtensionsBase.findTvDrateNiaType(): TextView =
    findViewByIdCached(this, R.id.tv_store_case_type, TextView::class.java)

val Activity.tvDrateNiaType: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaType()

val Fragment.tvDrateNiaType: TextView
    get() = (this as AndroidExtensionsBase).findTvDrateNiaType()

private inline fun AndroidExtensionsBase.findTvStoreLocation(): TextView =
    findViewByIdCached(this, R.id.tv_store_location, TextView::class.java)

/**
 * Follows the same Activity and Fragment pairing as the accessors above, reading
 * tv_store_location.
 */
val Activity.tvStoreLocation: TextView
    get() = (this as AndroidExtensionsBase).findTvStoreLocation()

val Fragment.tvStoreLocation: TextView
    get() = (this as AndroidExtensionsBase).findTvStoreLocation()

private inline fun AndroidExtensionsBase.findTvStoreName(): TextView =
    findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

val Activity.tvStoreName: TextView
    get() = (this as AndroidExtensionsBase).findTvStoreName()

val Fragment.tvStoreName: TextView
    get() = (this as AndroidExtensionsBase).findTvStoreName()

/**
 * Generic names such as indicator and divider are top-level extensions in package app.dratenia.
 * Another file in this package that declares Activity.indicator or Fragment.divider would be a
 * redeclaration error, so accessors for other layouts need distinct names.
 */
private inline fun AndroidExtensionsBase.findIndicator(): CirclePagerIndicator =
    findViewByIdCached(this, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * Typed as the pager indicator widget class imported above, giving callers its own API without
 * casting.
 */
val Activity.indicator: CirclePagerIndicator
    get() = (this as AndroidExtensionsBase).findIndicator()

/**
 * The Fragment variant reads the same id through the same finder, so both hosts agree on the
 * indicator's type.
 */
val Fragment.indicator: CirclePagerIndicator
    get() = (this as AndroidExtensionsBase).findIndicator()

private inline fun AndroidExtensionsBase.findTvToolbarTitle(): TextView =
    findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

/**
 * Reads tv_toolbar_title, which is separate from main_toolbar; each has its own lookup.
 */
val Activity.tvToolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).findTvToolbarTitle()

val Fragment.tvToolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).findTvToolbarTitle()

private inline fun AndroidExtensionsBase.findIvJalroMexContact(): ImageView =
    findViewByIdCached(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

/**
 * Reads iv_bottom_holder_contact as an ImageView, alongside the contact text and container
 * accessors.
 */
val Activity.ivJalroMexContact: ImageView
    get() = (this as AndroidExtensionsBase).findIvJalroMexContact()

val Fragment.ivJalroMexContact: ImageView
    get() = (this as AndroidExtensionsBase).findIvJalroMexContact()

private inline fun AndroidExtensionsBase.findVpStoreImages(): ViewPager =
    findViewByIdCached(this, R.id.vp_store_images, ViewPager::class.java)

/**
 * Typed as the androidx ViewPager class, not ViewPager2, so adapter code using this property must
 * target that API.
 */
val Activity.vpStoreImages: ViewPager
    get() = (this as AndroidExtensionsBase).findVpStoreImages()

val Fragment.vpStoreImages: ViewPager
    get() = (this as AndroidExtensionsBase).findVpStoreImages()

private inline fun AndroidExtensionsBase.findIvJalroMexTel(): ImageView =
    findViewByIdCached(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

val Activity.ivJalroMexTel: ImageView
    get() = (this as AndroidExtensionsBase).findIvJalroMexTel()

val Fragment.ivJalroMexTel: ImageView
    get() = (this as AndroidExtensionsBase).findIvJalroMexTel()

private inline fun AndroidExtensionsBase.findIvStoreImg(): ImageView =
    findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

/**
 * Reads iv_store_img, a single ImageView distinct from the pager at vp_store_images.
 */
val Activity.ivStoreImg: ImageView
    get() = (this as AndroidExtensionsBase).findIvStoreImg()

val Fragment.ivStoreImg: ImageView
    get() = (this as AndroidExtensionsBase).findIvStoreImg()

private inline fun AndroidExtensionsBase.findLlJalroMexContact(): LinearLayout =
    findViewByIdCached(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

/**
 * The container for the contact row is exposed as LinearLayout, so callers can attach click
 * handling or change visibility for the whole row.
 */
val Activity.llJalroMexContact: LinearLayout
    get() = (this as AndroidExtensionsBase).findLlJalroMexContact()

val Fragment.llJalroMexContact: LinearLayout
    get() = (this as AndroidExtensionsBase).findLlJalroMexContact()

private inline fun AndroidExtensionsBase.findDivider(): View =
    findViewByIdCached(this, R.id.divider, View::class.java)

/**
 * Returned as plain View, so only View members such as visibility and layout parameters are
 * reachable without a cast.
 */
val Activity.divider: View
    get() = (this as AndroidExtensionsBase).findDivider()

val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).findDivider()

private inline fun AndroidExtensionsBase.findDivider1(): View =
    findViewByIdCached(this, R.id.divider1, View::class.java)

/**
 * divider1 repeats the divider pattern with its own id and finder; the numbered names carry no
 * ordering that the code relies on.
 */
val Activity.divider1: View
    get() = (this as AndroidExtensionsBase).findDivider1()

val Fragment.divider1: View
    get() = (this as AndroidExtensionsBase).findDivider1()

private inline fun AndroidExtensionsBase.findDivider2(): View =
    findViewByIdCached(this, R.id.divider2, View::class.java)

/**
 * divider2 is the last accessor and uses the same cast and finder shape, so it has the same
 * AndroidExtensionsBase requirement on its receiver.
 */
val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).findDivider2()

val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).findDivider2()
