/*
 * Exposes the views of the store coop create layout as extension properties, each found by
 * resource id through findViewByIdCached with the class it is returned as. Every view gets an
 * Activity getter, a Fragment getter and a file-private getter on AndroidExtensionsBase, and all
 * three use the same id and class. The public getters cast their receiver to
 * AndroidExtensionsBase, so calling them on an Activity or Fragment that is not that type throws
 * ClassCastException. Property names often differ from the ids, so match a getter to the layout by
 * its id.
 */
package app.ui.storecoopcreate

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Auto-generated Extensions from Activity layout:
// activity_store_coop_create

private val AndroidExtensionsBase.dorneLioBudget: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_coop_budget, LinearLayout::class.java)

/**
 * Row layouts use the ll_store_coop_ ids: dorneLioPhone resolves ll_store_coop_phone and
 * dorneLioType resolves ll_store_coop_type, while the editable phone field is a separate view
 * returned by phoneEditText.
 */
val Activity.dorneLioPhone: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_store_coop_phone, LinearLayout::class.java)

val Fragment.dorneLioPhone: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_store_coop_phone, LinearLayout::class.java)

/**
 * Private getters are visible only inside this file and repeat the public lookup on a receiver
 * already typed as AndroidExtensionsBase, so no cast is involved.
 */
private val AndroidExtensionsBase.dorneLioPhone: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_coop_phone, LinearLayout::class.java)

val Activity.dorneLioType: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_store_coop_type, LinearLayout::class.java)

val Fragment.dorneLioType: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_store_coop_type, LinearLayout::class.java)

private val AndroidExtensionsBase.dorneLioType: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_coop_type, LinearLayout::class.java)

/**
 * mainToolbar and toolbarTitle reuse the names and ids also declared in app.ui.runtasklist, so
 * importing both packages' properties into one file makes these names ambiguous.
 */
val Activity.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Fragment.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

private val AndroidExtensionsBase.mainToolbar: Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * The type text has its own id, tv_store_coop_type_content, separate from the ll_store_coop_type
 * row returned by dorneLioType.
 */
val Activity.dorneLioTypeContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_coop_type_content, TextView::class.java)

val Fragment.dorneLioTypeContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_coop_type_content, TextView::class.java)

private val AndroidExtensionsBase.dorneLioTypeContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_coop_type_content, TextView::class.java)

/**
 * storeLocation and storeName are typed TextView; of the getters here only budgetEditText,
 * phoneEditText and remarkEditText return EditText.
 */
val Activity.storeLocation: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_location, TextView::class.java)

val Fragment.storeLocation: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_location, TextView::class.java)

private val AndroidExtensionsBase.storeLocation: TextView
    get() = findViewByIdCached(this, R.id.tv_store_location, TextView::class.java)

val Activity.storeName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

val Fragment.storeName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

private val AndroidExtensionsBase.storeName: TextView
    get() = findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

val Activity.toolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

val Fragment.toolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

private val AndroidExtensionsBase.toolbarTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

/**
 * The name does not follow the id: commentAddButton resolves bt_store_comment_add, and it is the
 * only getter here typed Button.
 */
val Activity.commentAddButton: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_store_comment_add, Button::class.java)

val Fragment.commentAddButton: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_store_comment_add, Button::class.java)

private val AndroidExtensionsBase.commentAddButton: Button
    get() = findViewByIdCached(this, R.id.bt_store_comment_add, Button::class.java)

/**
 * divider is typed as plain View, so callers get only View members unless they cast.
 */
val Activity.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

private val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

/**
 * budgetEditText and phoneEditText use ed_ ids ending in _content, while remarkEditText uses
 * et_store_coop_remark; a renamed id in the layout must be renamed in all three getters of that
 * view.
 */
val Activity.budgetEditText: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_store_coop_budget_content, EditText::class.java)

val Fragment.budgetEditText: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_store_coop_budget_content, EditText::class.java)

private val AndroidExtensionsBase.budgetEditText: EditText
    get() = findViewByIdCached(this, R.id.ed_store_coop_budget_content, EditText::class.java)

val Activity.phoneEditText: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_store_coop_phone_content, EditText::class.java)

val Fragment.phoneEditText: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_store_coop_phone_content, EditText::class.java)

private val AndroidExtensionsBase.phoneEditText: EditText
    get() = findViewByIdCached(this, R.id.ed_store_coop_phone_content, EditText::class.java)

val Activity.remarkEditText: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_store_coop_remark, EditText::class.java)

val Fragment.remarkEditText: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_store_coop_remark, EditText::class.java)

private val AndroidExtensionsBase.remarkEditText: EditText
    get() = findViewByIdCached(this, R.id.et_store_coop_remark, EditText::class.java)

/**
 * imageContainer returns the fr_image_container FrameLayout and storeImage the iv_store_img
 * ImageView; they are separate ids, so each getter resolves its own view.
 */
val Activity.imageContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fr_image_container, FrameLayout::class.java)

val Fragment.imageContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fr_image_container, FrameLayout::class.java)

private val AndroidExtensionsBase.imageContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.fr_image_container, FrameLayout::class.java)

/**
 * selectContact and storeImage are the two ImageView getters, each bound to its own id.
 */
val Activity.selectContact: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_select_contact, ImageView::class.java)

val Fragment.selectContact: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_select_contact, ImageView::class.java)

private val AndroidExtensionsBase.selectContact: ImageView
    get() = findViewByIdCached(this, R.id.iv_select_contact, ImageView::class.java)

val Activity.storeImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

val Fragment.storeImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

private val AndroidExtensionsBase.storeImage: ImageView
    get() = findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

/**
 * These are the public dorneLioBudget getters; the private form with the same id sits at the top
 * of the file.
 */
val Activity.dorneLioBudget: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_store_coop_budget, LinearLayout::class.java)

/**
 * Fragment form of dorneLioBudget; the budget row resolves ll_store_coop_budget, while its
 * editable value comes from budgetEditText.
 */
val Fragment.dorneLioBudget: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_store_coop_budget, LinearLayout::class.java)
