/*
 * Supplies typed lookups for the refer list item's views to both Activity and Fragment receivers.
 * These range from the address, time, area, price and type TextViews to the image tags and the
 * LinearLayout and ConstraintLayout containers. Each pair of public extensions casts its receiver
 * to AndroidExtensionsBase, so the call resolves to a private inline helper. That helper gives
 * findViewByIdCached the receiver, one R.id and the class the view is returned as. Nothing is
 * stored here, and a receiver lacking AndroidExtensionsBase fails the cast with
 * ClassCastException.
 */
package views.refer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getHomeReferAddress(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferAddress()
}

fun Fragment.getHomeReferAddress(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferAddress()
}

/**
 * The helper is private and inline, so its body is copied into both public wrappers above, and
 * being private stops code outside this file from calling it on an arbitrary
 * AndroidExtensionsBase.
 */
private inline fun AndroidExtensionsBase.getHomeReferAddress(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_address, android.widget.TextView::class.java)
}

fun Activity.getHomeReferTime(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferTime()
}

/**
 * A fragment whose class lacks AndroidExtensionsBase throws at this cast, before any lookup is
 * attempted.
 */
fun Fragment.getHomeReferTime(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferTime()
}

private inline fun AndroidExtensionsBase.getHomeReferTime(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_time, android.widget.TextView::class.java)
}

fun Activity.getHomeReferArea(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferArea()
}

fun Fragment.getHomeReferArea(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferArea()
}

private inline fun AndroidExtensionsBase.getHomeReferArea(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_area, android.widget.TextView::class.java)
}

fun Activity.getHomeReferBuildTitle(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferBuildTitle()
}

fun Fragment.getHomeReferBuildTitle(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferBuildTitle()
}

/**
 * The R.id is the only thing that tells one helper from the next. Copying a helper without
 * changing its id makes two accessors ask for the same view.
 */
private inline fun AndroidExtensionsBase.getHomeReferBuildTitle(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_build_title, android.widget.TextView::class.java)
}

fun Activity.getHomeReferBuildType(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferBuildType()
}

fun Fragment.getHomeReferBuildType(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferBuildType()
}

private inline fun AndroidExtensionsBase.getHomeReferBuildType(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_build_type, android.widget.TextView::class.java)
}

fun Activity.getHomeReferPrice(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferPrice()
}

fun Fragment.getHomeReferPrice(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferPrice()
}

/**
 * No formatting happens here; the price text is set by the caller on the returned TextView.
 */
private inline fun AndroidExtensionsBase.getHomeReferPrice(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_price, android.widget.TextView::class.java)
}

fun Activity.getHomeReferScanCollect(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferScanCollect()
}

/**
 * getHomeReferImg sits between the two getHomeReferScanCollect extensions. That interleaving is
 * harmless, because Kotlin matches each call by name and receiver type (Activity, Fragment or
 * AndroidExtensionsBase), not by declaration order.
 */
fun Activity.getHomeReferImg(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getHomeReferImg()
}

fun Fragment.getHomeReferScanCollect(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferScanCollect()
}

fun Fragment.getHomeReferImg(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getHomeReferImg()
}

private inline fun AndroidExtensionsBase.getHomeReferScanCollect(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_scan_collect, android.widget.TextView::class.java)
}

/**
 * This helper returns an ImageView while its neighbour above returns a TextView, and each helper's
 * class literal matches its own return type.
 */
private inline fun AndroidExtensionsBase.getHomeReferImg(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_home_refer_img, android.widget.ImageView::class.java)
}

fun Activity.getHomeReferType(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferType()
}

fun Fragment.getHomeReferType(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getHomeReferType()
}

private inline fun AndroidExtensionsBase.getHomeReferType(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_home_refer_type, android.widget.TextView::class.java)
}

/**
 * The container is returned as LinearLayout, which is a ViewGroup, so callers can add or remove
 * child views without a further cast.
 */
fun Activity.getHomeReferInfo(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getHomeReferInfo()
}

fun Fragment.getHomeReferInfo(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getHomeReferInfo()
}

private inline fun AndroidExtensionsBase.getHomeReferInfo(): android.widget.LinearLayout {
  return findViewByIdCached(this, R.id.ll_home_refer_info, android.widget.LinearLayout::class.java)
}

fun Activity.getHomeReferLabel(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getHomeReferLabel()
}

fun Fragment.getHomeReferLabel(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getHomeReferLabel()
}

private inline fun AndroidExtensionsBase.getHomeReferLabel(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_home_refer_label, android.widget.ImageView::class.java)
}

fun Activity.getPlantVideoTag(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPlantVideoTag()
}

fun Fragment.getPlantVideoTag(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPlantVideoTag()
}

private inline fun AndroidExtensionsBase.getPlantVideoTag(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_plant_video_tag, android.widget.ImageView::class.java)
}

fun Activity.getTag1(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getTag1()
}

fun Fragment.getTag1(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getTag1()
}

/**
 * Each numbered tag accessor does its own lookup, so code filling several tags calls getTag1,
 * getTag2 and getTag3 separately rather than deriving one from another.
 */
private inline fun AndroidExtensionsBase.getTag1(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_tag_1, android.widget.ImageView::class.java)
}

fun Activity.getTag2(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getTag2()
}

fun Fragment.getTag2(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getTag2()
}

private inline fun AndroidExtensionsBase.getTag2(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_tag_2, android.widget.ImageView::class.java)
}

fun Activity.getTag3(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getTag3()
}

fun Fragment.getTag3(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getTag3()
}

private inline fun AndroidExtensionsBase.getTag3(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_tag_3, android.widget.ImageView::class.java)
}

fun Activity.getHomeReferTagContainer(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getHomeReferTagContainer()
}

fun Fragment.getHomeReferTagContainer(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getHomeReferTagContainer()
}

private inline fun AndroidExtensionsBase.getHomeReferTagContainer(): android.widget.LinearLayout {
  return findViewByIdCached(this, R.id.ll_home_refer_tag_container, android.widget.LinearLayout::class.java)
}

fun Activity.getOperationContainer(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getOperationContainer()
}

fun Fragment.getOperationContainer(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getOperationContainer()
}

private inline fun AndroidExtensionsBase.getOperationContainer(): android.widget.LinearLayout {
  return findViewByIdCached(this, R.id.ll_operation_container, android.widget.LinearLayout::class.java)
}

fun Activity.getPlantImgHeaderMask(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPlantImgHeaderMask()
}

fun Fragment.getPlantImgHeaderMask(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPlantImgHeaderMask()
}

/**
 * The helper sets no image, tint or visibility itself and leaves all view state to the caller.
 */
private inline fun AndroidExtensionsBase.getPlantImgHeaderMask(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_plant_img_header_mask, android.widget.ImageView::class.java)
}

fun Activity.getHomeReferPriceInfos(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getHomeReferPriceInfos()
}

fun Fragment.getHomeReferPriceInfos(): android.widget.LinearLayout {
  return (this as AndroidExtensionsBase).getHomeReferPriceInfos()
}

private inline fun AndroidExtensionsBase.getHomeReferPriceInfos(): android.widget.LinearLayout {
  // The id keeps the double underscore of ll__home_refer_price_infos. If the layout id is renamed,
  // this reference must change to match, or the R.id field will no longer exist and this line will
  // not compile.
  return findViewByIdCached(this, R.id.ll__home_refer_price_infos, android.widget.LinearLayout::class.java)
}

/**
 * This is the only accessor in the file typed as the androidx ConstraintLayout. The return type
 * and the class literal both name that class, so switching this view to another ViewGroup means
 * editing both.
 */
fun Activity.getFactoryListContainer(): androidx.constraintlayout.widget.ConstraintLayout {
  return (this as AndroidExtensionsBase).getFactoryListContainer()
}

fun Fragment.getFactoryListContainer(): androidx.constraintlayout.widget.ConstraintLayout {
  return (this as AndroidExtensionsBase).getFactoryListContainer()
}

private inline fun AndroidExtensionsBase.getFactoryListContainer(): androidx.constraintlayout.widget.ConstraintLayout {
  return findViewByIdCached(this, R.id.ll_factory_list_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}
