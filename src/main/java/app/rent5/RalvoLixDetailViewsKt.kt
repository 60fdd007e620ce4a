/*
 * Gives activities and fragments typed accessors for the buttons, images and LinearLayout
 * containers of a rent detail screen, each bound to a fixed resource id. Every pair of public
 * getters, one on Activity and one on Fragment, casts its receiver to AndroidExtensionsBase and
 * delegates to a single private inline helper. That helper passes the base both as the call's
 * receiver and as its first argument to findViewByIdCached, together with the id and the expected
 * view class. No state is kept in this file; whatever caching happens belongs to the base object.
 */
package app.rent5

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * A Fragment or Activity that is not an AndroidExtensionsBase fails this cast with
 * ClassCastException before any lookup happens.
 */
fun Activity.getRentPrivateContainer(): LinearLayout =
    findRentPrivateContainer(this as AndroidExtensionsBase)

fun Fragment.getRentPrivateContainer(): LinearLayout =
    findRentPrivateContainer(this as AndroidExtensionsBase)

/**
 * Because the helper is inline, its body is copied into both getters above, so changing the id or
 * class here changes what both receivers return.
 */
private inline fun findRentPrivateContainer(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.ll_rent_private_container, LinearLayout::class.java)

// Looks the view up through the owner's kace view cache.
private inline fun findRentPerfectSupporting(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.ll_rent_perfect_supporting, LinearLayout::class.java)

fun Activity.getRentToPerfectPlant(): LinearLayout =
    findRentToPerfectPlant(this as AndroidExtensionsBase)

fun Fragment.getRentToPerfectPlant(): LinearLayout =
    findRentToPerfectPlant(this as AndroidExtensionsBase)

private inline fun findRentToPerfectPlant(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.ll_rent_to_perfect_plant, LinearLayout::class.java)

fun Activity.getRentToPerfectPrivate(): LinearLayout =
    findRentToPerfectPrivate(this as AndroidExtensionsBase)

fun Fragment.getRentToPerfectPrivate(): LinearLayout =
    findRentToPerfectPrivate(this as AndroidExtensionsBase)

private inline fun findRentToPerfectPrivate(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.ll_rent_to_perfect_private, LinearLayout::class.java)

/**
 * The confirm and save buttons follow the same cast-and-delegate pattern, written on single lines,
 * and request Button as the expected class.
 */
fun Activity.getRentDetailConfirm(): Button = findRentDetailConfirm(this as AndroidExtensionsBase)

fun Fragment.getRentDetailConfirm(): Button = findRentDetailConfirm(this as AndroidExtensionsBase)

private inline fun findRentDetailConfirm(base: AndroidExtensionsBase): Button = base.findViewByIdCached(base, R.id.bt_rent_detail_confirm, Button::class.java)

fun Activity.getRentDetailSave(): Button = findRentDetailSave(this as AndroidExtensionsBase)

fun Fragment.getRentDetailSave(): Button = findRentDetailSave(this as AndroidExtensionsBase)

private inline fun findRentDetailSave(base: AndroidExtensionsBase): Button = base.findViewByIdCached(base, R.id.bt_rent_detail_save, Button::class.java)

/**
 * The image getters for plant, private and supporting use iv_ ids alongside the matching ll_
 * container ids, each requesting ImageView as the class.
 */
fun Activity.getRentToPerfectPlantImage(): ImageView =
    findRentToPerfectPlantImage(this as AndroidExtensionsBase)

fun Fragment.getRentToPerfectPlantImage(): ImageView =
    findRentToPerfectPlantImage(this as AndroidExtensionsBase)

private inline fun findRentToPerfectPlantImage(base: AndroidExtensionsBase): ImageView =
    base.findViewByIdCached(base, R.id.iv_rent_to_perfect_plant, ImageView::class.java)

fun Activity.getRentToPerfectPrivateImage(): ImageView =
    findRentToPerfectPrivateImage(this as AndroidExtensionsBase)

fun Fragment.getRentToPerfectPrivateImage(): ImageView =
    findRentToPerfectPrivateImage(this as AndroidExtensionsBase)

private inline fun findRentToPerfectPrivateImage(base: AndroidExtensionsBase): ImageView =
    base.findViewByIdCached(base, R.id.iv_rent_to_perfect_private, ImageView::class.java)

fun Activity.getRentToPerfectSupportingImage(): ImageView =
    findRentToPerfectSupportingImage(this as AndroidExtensionsBase)

fun Fragment.getRentToPerfectSupportingImage(): ImageView =
    findRentToPerfectSupportingImage(this as AndroidExtensionsBase)

private inline fun findRentToPerfectSupportingImage(base: AndroidExtensionsBase): ImageView =
    base.findViewByIdCached(base, R.id.iv_rent_to_perfect_supporting, ImageView::class.java)

/**
 * The pub rent detail, head and middle containers each come back typed as LinearLayout, so callers
 * can use LinearLayout members without casting.
 */
fun Activity.getPubRentDetailContainer(): LinearLayout =
    findPubRentDetailContainer(this as AndroidExtensionsBase)

fun Fragment.getPubRentDetailContainer(): LinearLayout =
    findPubRentDetailContainer(this as AndroidExtensionsBase)

private inline fun findPubRentDetailContainer(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.ll_pub_rent_detail_container, LinearLayout::class.java)

fun Activity.getRentHeadContainer(): LinearLayout =
    findRentHeadContainer(this as AndroidExtensionsBase)

fun Fragment.getRentHeadContainer(): LinearLayout =
    findRentHeadContainer(this as AndroidExtensionsBase)

private inline fun findRentHeadContainer(base: AndroidExtensionsBase): LinearLayout =
    base.findViewByIdCached(base, R.id.ll_rent_head_container, LinearLayout::class.java)

/**
 * This is the same lookup as the Fragment variant below, only written on one line.
 */
fun Activity.getRentMiddleContainer(): LinearLayout = findRentMiddleContainer(this as AndroidExtensionsBase)

fun Fragment.getRentMiddleContainer(): LinearLayout =
    findRentMiddleContainer(this as AndroidExtensionsBase)

private inline fun findRentMiddleContainer(base: AndroidExtensionsBase): LinearLayout = base.findViewByIdCached(base, R.id.ll_rent_middle_container, LinearLayout::class.java)

/**
 * This getter uses findRentPerfectSupporting, which is declared earlier in the file. Kotlin
 * resolves top-level functions regardless of declaration order, so the helper and its two getters
 * can sit anywhere in the file.
 */
fun Activity.getRentPerfectSupporting(): LinearLayout =
    findRentPerfectSupporting(this as AndroidExtensionsBase)

fun Fragment.getRentPerfectSupporting(): LinearLayout =
    findRentPerfectSupporting(this as AndroidExtensionsBase)
