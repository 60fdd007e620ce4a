/*
 * Gives Activity and Fragment typed access to the switch-type bar's views using app-level resource
 * ids. Each widget has three declarations: Activity and Fragment properties that cast the receiver
 * to AndroidExtensionsBase, and a private getter on that base that calls findViewByIdCached. No
 * state is kept here, so each read goes back through the helper.
 */
package views.switchtypebar

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This fails with ClassCastException, not null, when the Activity does not implement
 * AndroidExtensionsBase, because `as` is checked at runtime.
 */
internal val Activity.ivRotateCompany: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateCompany

internal val Fragment.ivRotateCompany: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateCompany

/**
 * Only the private AndroidExtensionsBase getter does the id lookup, and both public variants
 * delegate to it. The id comes from com.velvonix.v2.R, and the class passed here must match the widget
 * the layout declares for that id.
 */
private val AndroidExtensionsBase.ivRotateCompany: ImageView
  get() = findViewByIdCached(this, R.id.iv_rotate_company, ImageView::class.java)

internal val Activity.ivRotateService: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateService

internal val Fragment.ivRotateService: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateService

private val AndroidExtensionsBase.ivRotateService: ImageView
  get() = findViewByIdCached(this, R.id.iv_rotate_service, ImageView::class.java)

internal val Activity.ivRotateSmall1: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateSmall1

internal val Fragment.ivRotateSmall1: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateSmall1

/**
 * iv_rotate_small1 and iv_rotate_small2 are separate ids, so the two small rotate images are
 * looked up independently. Swapping the ids would swap which view each property returns.
 */
private val AndroidExtensionsBase.ivRotateSmall1: ImageView
  get() = findViewByIdCached(this, R.id.iv_rotate_small1, ImageView::class.java)

internal val Activity.ivRotateSmall2: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateSmall2

internal val Fragment.ivRotateSmall2: ImageView
  get() = (this as AndroidExtensionsBase).ivRotateSmall2

private val AndroidExtensionsBase.ivRotateSmall2: ImageView
  get() = findViewByIdCached(this, R.id.iv_rotate_small2, ImageView::class.java)

internal val Activity.llImageContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).llImageContainer

internal val Fragment.llImageContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).llImageContainer

private val AndroidExtensionsBase.llImageContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_image_container, LinearLayout::class.java)

internal val Activity.llRotateContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).llRotateContainer

internal val Fragment.llRotateContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).llRotateContainer

private val AndroidExtensionsBase.llRotateContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rotate_container, LinearLayout::class.java)

internal val Activity.llSwitchTypeRoot: LinearLayout
  get() = (this as AndroidExtensionsBase).llSwitchTypeRoot

internal val Fragment.llSwitchTypeRoot: LinearLayout
  get() = (this as AndroidExtensionsBase).llSwitchTypeRoot

private val AndroidExtensionsBase.llSwitchTypeRoot: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_switch_type_root, LinearLayout::class.java)

internal val Activity.spSwitchType: Space
  get() = (this as AndroidExtensionsBase).spSwitchType

internal val Fragment.spSwitchType: Space
  get() = (this as AndroidExtensionsBase).spSwitchType

/**
 * Space is the only widget here that is neither an ImageView nor a LinearLayout. Callers get a
 * plain Space and can use only View-level members on it, such as visibility and layout params.
 */
private val AndroidExtensionsBase.spSwitchType: Space
  get() = findViewByIdCached(this, R.id.sp_switch_type, Space::class.java)
