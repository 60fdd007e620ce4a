/*
 * Exposes the views of the buy-detail layout as typed lookups: several LinearLayout containers,
 * three to-perfect rows with matching images, a NestedScrollView parent and two buttons. Each view
 * id has three functions: one on Activity, one on Fragment, and a private one on
 * AndroidExtensionsBase. The public pair first casts its receiver to AndroidExtensionsBase. It
 * then hands that same object to findViewByIdCached as both receiver and host argument, together
 * with the id and the expected view class. The functions keep no state of their own and depend on
 * no call order among themselves.
 */
package app.ui.publishbuy

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private host variant for the plant layout. Its public Activity and Fragment counterparts come at
 * the end of the file, and the order of top-level declarations has no effect.
 */
private fun AndroidExtensionsBase.findBuyToPerfectPlantLayoutFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_buy_to_perfect_plant, LinearLayout::class.java)
}

fun Activity.findBuyToPerfectPrivateLayout(): LinearLayout {
  // The as cast throws ClassCastException when the activity does not implement
  // AndroidExtensionsBase, so in that case the lookup below is never reached.
  val base = this as AndroidExtensionsBase
  // The cast object is passed both as receiver and as the host argument, so a single instance both
  // runs and sources the lookup for ll_buy_to_perfect_private.
  return base.findViewByIdCached(base, R.id.ll_buy_to_perfect_private, LinearLayout::class.java)
}

fun Fragment.findBuyToPerfectPrivateLayoutFromFragment(): LinearLayout {
  // The same cast rule applies to fragments: the fragment itself, not its activity, must implement
  // AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_to_perfect_private, LinearLayout::class.java)
}

/**
 * No cast is needed because the receiver is already typed as AndroidExtensionsBase, so this form
 * cannot fail on the cast.
 */
private fun AndroidExtensionsBase.findBuyToPerfectPrivateLayoutFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_buy_to_perfect_private, LinearLayout::class.java)
}

fun Activity.findBuyToPerfectSupportingLayout(): LinearLayout {
  val base = this as AndroidExtensionsBase
  // The class argument and the declared return type name the same view type, LinearLayout, for
  // this id. Changing one without the other would break the typed result.
  return base.findViewByIdCached(base, R.id.ll_buy_to_perfect_supporting, LinearLayout::class.java)
}

fun Fragment.findBuyToPerfectSupportingLayoutFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_to_perfect_supporting, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findBuyToPerfectSupportingLayoutFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_buy_to_perfect_supporting, LinearLayout::class.java)
}

/**
 * Lookup for the outer detail container. Like every public function here, it differs from its
 * siblings only in the id and the class passed.
 */
fun Activity.findPubBuyDetailContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_pub_buy_detail_container, LinearLayout::class.java)
}

fun Fragment.findPubBuyDetailContainerFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_pub_buy_detail_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findPubBuyDetailContainerFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_pub_buy_detail_container, LinearLayout::class.java)
}

fun Activity.findParentScrollView(): NestedScrollView {
  val base = this as AndroidExtensionsBase
  // This is the only id typed as NestedScrollView, so callers get its scrolling API without
  // casting at the call site.
  return base.findViewByIdCached(base, R.id.nsc_parent, NestedScrollView::class.java)
}

fun Fragment.findParentScrollViewFromFragment(): NestedScrollView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.nsc_parent, NestedScrollView::class.java)
}

private fun AndroidExtensionsBase.findParentScrollViewFromHost(): NestedScrollView {
  return findViewByIdCached(this, R.id.nsc_parent, NestedScrollView::class.java)
}

/**
 * Confirm and save are the only two ids typed as Button. Each has matching Activity, Fragment and
 * private variants.
 */
fun Activity.findBuyDetailConfirmButton(): Button {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.bt_buy_detail_confirm, Button::class.java)
}

fun Fragment.findBuyDetailConfirmButtonFromFragment(): Button {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.bt_buy_detail_confirm, Button::class.java)
}

private fun AndroidExtensionsBase.findBuyDetailConfirmButtonFromHost(): Button {
  return findViewByIdCached(this, R.id.bt_buy_detail_confirm, Button::class.java)
}

fun Activity.findBuyDetailSaveButton(): Button {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.bt_buy_detail_save, Button::class.java)
}

fun Fragment.findBuyDetailSaveButtonFromFragment(): Button {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.bt_buy_detail_save, Button::class.java)
}

private fun AndroidExtensionsBase.findBuyDetailSaveButtonFromHost(): Button {
  return findViewByIdCached(this, R.id.bt_buy_detail_save, Button::class.java)
}

/**
 * The three image lookups mirror the three to-perfect layout lookups. They use the iv_ ids in
 * place of the ll_ ids and ImageView as the class.
 */
fun Activity.findBuyToPerfectPlantImage(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_buy_to_perfect_plant, ImageView::class.java)
}

fun Fragment.findBuyToPerfectPlantImageFromFragment(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_buy_to_perfect_plant, ImageView::class.java)
}

private fun AndroidExtensionsBase.findBuyToPerfectPlantImageFromHost(): ImageView {
  return findViewByIdCached(this, R.id.iv_buy_to_perfect_plant, ImageView::class.java)
}

fun Activity.findBuyToPerfectPrivateImage(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_buy_to_perfect_private, ImageView::class.java)
}

/**
 * Fragment form for the private-row image. It casts the fragment, so a fragment that lacks
 * AndroidExtensionsBase fails here just as an activity would.
 */
fun Fragment.findBuyToPerfectPrivateImageFromFragment(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_buy_to_perfect_private, ImageView::class.java)
}

private fun AndroidExtensionsBase.findBuyToPerfectPrivateImageFromHost(): ImageView {
  return findViewByIdCached(this, R.id.iv_buy_to_perfect_private, ImageView::class.java)
}

fun Activity.findBuyToPerfectSupportingImage(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_buy_to_perfect_supporting, ImageView::class.java)
}

fun Fragment.findBuyToPerfectSupportingImageFromFragment(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_buy_to_perfect_supporting, ImageView::class.java)
}

private fun AndroidExtensionsBase.findBuyToPerfectSupportingImageFromHost(): ImageView {
  return findViewByIdCached(this, R.id.iv_buy_to_perfect_supporting, ImageView::class.java)
}

/**
 * The head, middle and private containers follow: three LinearLayout ids, each using the same
 * cast-then-lookup pattern as above.
 */
fun Activity.findBuyHeadContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_head_container, LinearLayout::class.java)
}

fun Fragment.findBuyHeadContainerFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_head_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findBuyHeadContainerFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_buy_head_container, LinearLayout::class.java)
}

fun Activity.findBuyMiddleContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_middle_container, LinearLayout::class.java)
}

fun Fragment.findBuyMiddleContainerFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_middle_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findBuyMiddleContainerFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_buy_middle_container, LinearLayout::class.java)
}

/**
 * The private container's id is ll_buy_private_container, a different id from the
 * ll_buy_to_perfect_private row looked up earlier.
 */
fun Activity.findBuyPrivateContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_private_container, LinearLayout::class.java)
}

fun Fragment.findBuyPrivateContainerFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_private_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findBuyPrivateContainerFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_buy_private_container, LinearLayout::class.java)
}

/**
 * Public Activity lookup for the plant layout. It pairs with the private host variant declared
 * first in this file.
 */
fun Activity.findBuyToPerfectPlantLayout(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_to_perfect_plant, LinearLayout::class.java)
}

/**
 * Fragment counterpart that completes the three functions for ll_buy_to_perfect_plant.
 */
fun Fragment.findBuyToPerfectPlantLayoutFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_buy_to_perfect_plant, LinearLayout::class.java)
}
