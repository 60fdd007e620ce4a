/*
 * Gives an Activity or an androidx Fragment typed access to a set of views by their ids from the
 * com.velvonix.v2 R class. Each view has three functions: a private inline lookup on
 * AndroidExtensionsBase, then a public Activity wrapper and a public Fragment wrapper. The lookup
 * passes an R id and the expected view class to findViewByIdCached. The wrappers cast their
 * receiver to AndroidExtensionsBase and delegate to that lookup. Nothing is stored in this file,
 * so any caching is kept behind findViewByIdCached, and the hosting Activity or Fragment must
 * implement AndroidExtensionsBase.
 */
package plant.detail.header

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are resolved through the kace view cache of the hosting Activity or Fragment.
private inline fun AndroidExtensionsBase.getPlantDetailTitle(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_title, TextView::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase overload of the same name; without it
 * the call would resolve to this Activity extension itself and recurse until the stack overflows.
 */
fun Activity.getPlantDetailTitle(): TextView = (this as AndroidExtensionsBase).getPlantDetailTitle()

/**
 * The as cast is checked at run time, so a Fragment whose class does not implement
 * AndroidExtensionsBase throws ClassCastException here before any view is searched.
 */
fun Fragment.getPlantDetailTitle(): TextView = (this as AndroidExtensionsBase).getPlantDetailTitle()

/**
 * Being private and inline, this lookup body is copied into both public wrappers below, so callers
 * outside the file only ever see the Activity and Fragment versions.
 */
private inline fun AndroidExtensionsBase.getPlantDetailFounder(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_founder, TextView::class.java)

fun Activity.getPlantDetailFounder(): TextView = (this as AndroidExtensionsBase).getPlantDetailFounder()

fun Fragment.getPlantDetailFounder(): TextView = (this as AndroidExtensionsBase).getPlantDetailFounder()

/**
 * The class argument given to findViewByIdCached matches the declared return type, so retyping the
 * view in the layout means changing both together.
 */
private inline fun AndroidExtensionsBase.getPlantDetailNum(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_num, TextView::class.java)

fun Activity.getPlantDetailNum(): TextView = (this as AndroidExtensionsBase).getPlantDetailNum()

fun Fragment.getPlantDetailNum(): TextView = (this as AndroidExtensionsBase).getPlantDetailNum()

private inline fun AndroidExtensionsBase.getPlantDetailScanCollect(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_scan_collect, TextView::class.java)

fun Activity.getPlantDetailScanCollect(): TextView = (this as AndroidExtensionsBase).getPlantDetailScanCollect()

fun Fragment.getPlantDetailScanCollect(): TextView = (this as AndroidExtensionsBase).getPlantDetailScanCollect()

private inline fun AndroidExtensionsBase.getPlantDetailTime(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_time, TextView::class.java)

fun Activity.getPlantDetailTime(): TextView = (this as AndroidExtensionsBase).getPlantDetailTime()

fun Fragment.getPlantDetailTime(): TextView = (this as AndroidExtensionsBase).getPlantDetailTime()

/**
 * Unlike the TextView lookups around it, this one is typed as LinearLayout, so its class argument
 * and return type both name LinearLayout.
 */
private inline fun AndroidExtensionsBase.getPlantDetailQuickShare(): LinearLayout =
    findViewByIdCached(this, R.id.ll_plant_detail_quick_share, LinearLayout::class.java)

fun Activity.getPlantDetailQuickShare(): LinearLayout = (this as AndroidExtensionsBase).getPlantDetailQuickShare()

fun Fragment.getPlantDetailQuickShare(): LinearLayout = (this as AndroidExtensionsBase).getPlantDetailQuickShare()

private inline fun AndroidExtensionsBase.getPlantDetailActiveTime(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_active_time, TextView::class.java)

fun Activity.getPlantDetailActiveTime(): TextView = (this as AndroidExtensionsBase).getPlantDetailActiveTime()

fun Fragment.getPlantDetailActiveTime(): TextView = (this as AndroidExtensionsBase).getPlantDetailActiveTime()

/**
 * The same pattern holds: one id, one class, and two wrappers with identical cast and delegation.
 */
private inline fun AndroidExtensionsBase.getPlantDetailAddress(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_address, TextView::class.java)

fun Activity.getPlantDetailAddress(): TextView = (this as AndroidExtensionsBase).getPlantDetailAddress()

fun Fragment.getPlantDetailAddress(): TextView = (this as AndroidExtensionsBase).getPlantDetailAddress()

private inline fun AndroidExtensionsBase.getPlantDetailDiscard(): TextView =
    findViewByIdCached(this, R.id.tv_plant_detail_discard, TextView::class.java)

fun Activity.getPlantDetailDiscard(): TextView = (this as AndroidExtensionsBase).getPlantDetailDiscard()

fun Fragment.getPlantDetailDiscard(): TextView = (this as AndroidExtensionsBase).getPlantDetailDiscard()

/**
 * These ids lack the tv_plant_detail_ prefix yet resolve through the same com.velvonix.v2 R class, so
 * they must be declared in that module's resources.
 */
private inline fun AndroidExtensionsBase.getRedBag(): TextView =
    findViewByIdCached(this, R.id.tv_red_bag, TextView::class.java)

fun Activity.getRedBag(): TextView = (this as AndroidExtensionsBase).getRedBag()

fun Fragment.getRedBag(): TextView = (this as AndroidExtensionsBase).getRedBag()

/**
 * These wrappers follow the same cast-then-delegate rule as the prefixed lookups above, so the
 * host has the same AndroidExtensionsBase requirement.
 */
private inline fun AndroidExtensionsBase.getSdTime(): TextView =
    findViewByIdCached(this, R.id.tv_sd_time, TextView::class.java)

fun Activity.getSdTime(): TextView = (this as AndroidExtensionsBase).getSdTime()

fun Fragment.getSdTime(): TextView = (this as AndroidExtensionsBase).getSdTime()

/**
 * The only FrameLayout in this file; the class argument and the return type both say FrameLayout.
 */
private inline fun AndroidExtensionsBase.getBannerContainer(): FrameLayout =
    findViewByIdCached(this, R.id.fr_plant_detail_banner_container, FrameLayout::class.java)

fun Activity.getBannerContainer(): FrameLayout = (this as AndroidExtensionsBase).getBannerContainer()

fun Fragment.getBannerContainer(): FrameLayout = (this as AndroidExtensionsBase).getBannerContainer()

private inline fun AndroidExtensionsBase.getLableContainer(): LinearLayout =
    findViewByIdCached(this, R.id.ll_plant_detail_lable_container, LinearLayout::class.java)

fun Activity.getLableContainer(): LinearLayout = (this as AndroidExtensionsBase).getLableContainer()

fun Fragment.getLableContainer(): LinearLayout = (this as AndroidExtensionsBase).getLableContainer()

/**
 * The ImageView lookups from here to the end of the file differ from each other only in their id;
 * each is typed as ImageView.
 */
private inline fun AndroidExtensionsBase.getEnsureImage(): ImageView =
    findViewByIdCached(this, R.id.iv_ensure, ImageView::class.java)

fun Activity.getEnsureImage(): ImageView = (this as AndroidExtensionsBase).getEnsureImage()

fun Fragment.getEnsureImage(): ImageView = (this as AndroidExtensionsBase).getEnsureImage()

private inline fun AndroidExtensionsBase.getShareFriendImage(): ImageView =
    findViewByIdCached(this, R.id.iv_share_friend, ImageView::class.java)

fun Activity.getShareFriendImage(): ImageView = (this as AndroidExtensionsBase).getShareFriendImage()

fun Fragment.getShareFriendImage(): ImageView = (this as AndroidExtensionsBase).getShareFriendImage()

private inline fun AndroidExtensionsBase.getShareFriendCircleImage(): ImageView =
    findViewByIdCached(this, R.id.iv_share_friend_circle, ImageView::class.java)

fun Activity.getShareFriendCircleImage(): ImageView = (this as AndroidExtensionsBase).getShareFriendCircleImage()

/**
 * This is the last wrapper pair; adding a view means writing another private lookup plus both
 * wrappers in the same form.
 */
fun Fragment.getShareFriendCircleImage(): ImageView = (this as AndroidExtensionsBase).getShareFriendCircleImage()
