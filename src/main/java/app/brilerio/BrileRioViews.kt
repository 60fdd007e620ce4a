/*
 * Exposes four layout views by id as properties on any Activity or Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands off to a private inline getter of the same
 * name, which calls findViewByIdCached with the view's R.id and its expected class.
 */
package app.brilerio

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Activity 上使用，Activity 需要实现 AndroidExtensionsBase
 */
val Activity.llPubSaleContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llPubSaleContainer

/**
 * Fragment 上使用，Fragment 需要实现 AndroidExtensionsBase
 */
val Fragment.llPubSaleContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llPubSaleContainer

/**
 * 通用
 * 通过 findViewByIdCached(...) 缓存查找
 */
private inline val AndroidExtensionsBase.llPubSaleContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_pub_sale_container, LinearLayout::class.java)

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.llSaleImageContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llSaleImageContainer

val Fragment.llSaleImageContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llSaleImageContainer

/**
 * Private, so only the two public getters above reach it; inline, so its body is copied into each
 * caller.
 */
private inline val AndroidExtensionsBase.llSaleImageContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sale_image_container, LinearLayout::class.java)

val Activity.nslParent: NestedScrollView
    get() = (this as AndroidExtensionsBase).nslParent

val Fragment.nslParent: NestedScrollView
    get() = (this as AndroidExtensionsBase).nslParent

/**
 * The class argument fixes the result type, so callers get a NestedScrollView without casting.
 */
private inline val AndroidExtensionsBase.nslParent: NestedScrollView
    get() = findViewByIdCached(this, R.id.nsl_parent, NestedScrollView::class.java)

val Activity.sceneContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).sceneContainer

val Fragment.sceneContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).sceneContainer

/**
 * Same pattern for R.id.scene_container, returned as a FrameLayout.
 */
private inline val AndroidExtensionsBase.sceneContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.scene_container, FrameLayout::class.java)
