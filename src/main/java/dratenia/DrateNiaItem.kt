/*
 * Typed accessors for the store case item views, each offered for an Activity receiver, a Fragment
 * receiver and a private AndroidExtensionsBase receiver. Every public accessor casts its receiver
 * to AndroidExtensionsBase. It then calls findViewByIdCached with that same object as owner, one
 * layout id and the class to return. The receiver must therefore implement that interface before
 * any of these accessors is called.
 */
package dratenia

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for the store case item layout, resolved through the kace view cache of the owner.

fun Activity.findDrateNiaSelectCheckBox(): CheckBox {
    // The unchecked cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, and nothing here catches it.
    val base = this as AndroidExtensionsBase
    // The base is passed both as the call receiver and as the first argument, so the lookup runs
    // against this same Activity.
    return base.findViewByIdCached(base, R.id.ckb_store_case_select, CheckBox::class.java)
}

/**
 * The Fragment variant makes the same cast and fails the same way for a Fragment that lacks
 * AndroidExtensionsBase.
 */
fun Fragment.findDrateNiaSelectCheckBox(): CheckBox {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ckb_store_case_select, CheckBox::class.java)
}

/**
 * The private variants skip the cast because the receiver already has the interface type, and they
 * pass themselves as owner.
 */
private fun AndroidExtensionsBase.findDrateNiaSelectCheckBox(): CheckBox {
    return findViewByIdCached(this, R.id.ckb_store_case_select, CheckBox::class.java)
}

/**
 * The divider is requested as the base View class, so callers get no narrower type than View for
 * it.
 */
fun Activity.findDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

fun Fragment.findDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

private fun AndroidExtensionsBase.findDivider(): View {
    return findViewByIdCached(this, R.id.divider, View::class.java)
}

fun Activity.findDrateNiaImage(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_store_case_img, ImageView::class.java)
}

fun Fragment.findDrateNiaImage(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_store_case_img, ImageView::class.java)
}

private fun AndroidExtensionsBase.findDrateNiaImage(): ImageView {
    return findViewByIdCached(this, R.id.iv_store_case_img, ImageView::class.java)
}

/**
 * The layout must declare the operation container as a LinearLayout or a subclass for the
 * requested class to match.
 */
fun Activity.findOperationContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_operation_container, LinearLayout::class.java)
}

fun Fragment.findOperationContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_operation_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findOperationContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_operation_container, LinearLayout::class.java)
}

/**
 * The four TextView accessors from here down differ only in the id they pass: the browse, license,
 * money and name fields of the item.
 */
fun Activity.findDrateNiaBrowseText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_browse, TextView::class.java)
}

fun Fragment.findDrateNiaBrowseText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_browse, TextView::class.java)
}

private fun AndroidExtensionsBase.findDrateNiaBrowseText(): TextView {
    return findViewByIdCached(this, R.id.tv_store_case_browse, TextView::class.java)
}

fun Activity.findDrateNiaLicenseText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_lic, TextView::class.java)
}

fun Fragment.findDrateNiaLicenseText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_lic, TextView::class.java)
}

private fun AndroidExtensionsBase.findDrateNiaLicenseText(): TextView {
    return findViewByIdCached(this, R.id.tv_store_case_lic, TextView::class.java)
}

/**
 * The money text is returned as a plain TextView, and these accessors do no formatting of amounts.
 */
fun Activity.findDrateNiaMoneyText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_money, TextView::class.java)
}

fun Fragment.findDrateNiaMoneyText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_money, TextView::class.java)
}

private fun AndroidExtensionsBase.findDrateNiaMoneyText(): TextView {
    return findViewByIdCached(this, R.id.tv_store_case_money, TextView::class.java)
}

fun Activity.findDrateNiaNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_name, TextView::class.java)
}

fun Fragment.findDrateNiaNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_store_case_name, TextView::class.java)
}

private fun AndroidExtensionsBase.findDrateNiaNameText(): TextView {
    return findViewByIdCached(this, R.id.tv_store_case_name, TextView::class.java)
}
