/*
 * Gives Activity and Fragment getters for ten views of one layout: six TextViews, one ImageView,
 * two LinearLayouts and a FlexboxLayout. Every view follows the same three-function pattern: a
 * public Activity getter and a public Fragment getter cast the receiver to AndroidExtensionsBase.
 * They then call a private inline overload that gives findViewByIdCached the receiver, one R.id
 * and the view class. Adding a view means adding all three functions with matching names, because
 * the public ones reach the private one only through the cast.
 */
package lp

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the view lookups.

fun Activity.getGoStoreTextView(): TextView
        = (this as AndroidExtensionsBase).getGoStoreTextView()

/**
 * If a Fragment here does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * rather than returning a view.
 */
fun Fragment.getGoStoreTextView(): TextView
        = (this as AndroidExtensionsBase).getGoStoreTextView()

private inline fun AndroidExtensionsBase.getGoStoreTextView(): TextView
        = findViewByIdCached(this, R.id.tv_go_store, TextView::class.java)


fun Activity.getFacilitatorTypeTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorTypeTextView()

fun Fragment.getFacilitatorTypeTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorTypeTextView()

private inline fun AndroidExtensionsBase.getFacilitatorTypeTextView(): TextView
        = findViewByIdCached(this, R.id.facilitator_list_type, TextView::class.java)


fun Activity.getFacilitatorUseNameTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorUseNameTextView()

fun Fragment.getFacilitatorUseNameTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorUseNameTextView()

private inline fun AndroidExtensionsBase.getFacilitatorUseNameTextView(): TextView
        = findViewByIdCached(this, R.id.facilitator_list_use_name, TextView::class.java)


fun Activity.getFacilitatorAvatarImageView(): ImageView
        = (this as AndroidExtensionsBase).getFacilitatorAvatarImageView()

fun Fragment.getFacilitatorAvatarImageView(): ImageView
        = (this as AndroidExtensionsBase).getFacilitatorAvatarImageView()

/**
 * The class argument, ImageView here, fixes the return type that both public getters above expose.
 */
private inline fun AndroidExtensionsBase.getFacilitatorAvatarImageView(): ImageView
        = findViewByIdCached(this, R.id.iv_facilitator_list_avtar, ImageView::class.java)


fun Activity.getFacilitatorContainerLayout(): LinearLayout
        = (this as AndroidExtensionsBase).getFacilitatorContainerLayout()

fun Fragment.getFacilitatorContainerLayout(): LinearLayout
        = (this as AndroidExtensionsBase).getFacilitatorContainerLayout()

/**
 * The container getters return the layout itself, so callers can add or remove its child views or
 * change its visibility as a whole.
 */
private inline fun AndroidExtensionsBase.getFacilitatorContainerLayout(): LinearLayout
        = findViewByIdCached(this, R.id.ll_facilitator_list_container, LinearLayout::class.java)


fun Activity.getFacilitatorInfoContainerLayout(): LinearLayout
        = (this as AndroidExtensionsBase).getFacilitatorInfoContainerLayout()

fun Fragment.getFacilitatorInfoContainerLayout(): LinearLayout
        = (this as AndroidExtensionsBase).getFacilitatorInfoContainerLayout()

private inline fun AndroidExtensionsBase.getFacilitatorInfoContainerLayout(): LinearLayout
        = findViewByIdCached(this, R.id.ll_facilitator_list_info_container, LinearLayout::class.java)


/**
 * FlexboxLayout comes from the Google flexbox library and wraps its children onto new lines, so a
 * varying number of child views can be placed in it.
 */
fun Activity.getFacilitatorLabelContainer(): FlexboxLayout
        = (this as AndroidExtensionsBase).getFacilitatorLabelContainer()

fun Fragment.getFacilitatorLabelContainer(): FlexboxLayout
        = (this as AndroidExtensionsBase).getFacilitatorLabelContainer()

/**
 * The id must match the resource name exactly; changing it here alone fails to compile, because
 * R.id would have no such field.
 */
private inline fun AndroidExtensionsBase.getFacilitatorLabelContainer(): FlexboxLayout
        = findViewByIdCached(this, R.id.ll_facilitator_list_lable_container, FlexboxLayout::class.java)


fun Activity.getFacilitatorComNameTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorComNameTextView()

fun Fragment.getFacilitatorComNameTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorComNameTextView()

private inline fun AndroidExtensionsBase.getFacilitatorComNameTextView(): TextView
        = findViewByIdCached(this, R.id.tv_facilitator_list_com_name, TextView::class.java)


fun Activity.getFacilitatorScanCollectTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorScanCollectTextView()

fun Fragment.getFacilitatorScanCollectTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorScanCollectTextView()

private inline fun AndroidExtensionsBase.getFacilitatorScanCollectTextView(): TextView
        = findViewByIdCached(this, R.id.tv_facilitator_list_scan_collect, TextView::class.java)


fun Activity.getFacilitatorTimeTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorTimeTextView()

fun Fragment.getFacilitatorTimeTextView(): TextView
        = (this as AndroidExtensionsBase).getFacilitatorTimeTextView()

/**
 * As with the other private overloads, being inline means this body is expanded into both public
 * getters above, so no extra call frame is added.
 */
private inline fun AndroidExtensionsBase.getFacilitatorTimeTextView(): TextView
        = findViewByIdCached(this, R.id.tv_facilitator_list_time, TextView::class.java)
