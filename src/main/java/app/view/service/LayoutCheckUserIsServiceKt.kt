/*
 * Typed getters for the check-user-is-service layout, letting an Activity or Fragment reach its
 * text view, close icon and two submit views. Each public getter casts its receiver to
 * AndroidExtensionsBase, so the call resolves to the private findViewByIdCached-backed extension
 * instead of recursing into itself.
 */
package app.view.service

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view accessors for the layout_check_user_is_service layout.
 */

val Activity.content_layout: TextView get() = (this as AndroidExtensionsBase).content_layout
val Fragment.content_layout: TextView get() = (this as AndroidExtensionsBase).content_layout
/**
 * Private and inline, so it is visible only in this file and its body is copied into the two
 * public getters above.
 */
private inline val AndroidExtensionsBase.content_layout: TextView get() = findViewByIdCached(this, R.id.content_layout, TextView::class.java)

val Activity.iv_close: ImageView get() = (this as AndroidExtensionsBase).iv_close
val Fragment.iv_close: ImageView get() = (this as AndroidExtensionsBase).iv_close
private inline val AndroidExtensionsBase.iv_close: ImageView get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

val Activity.submit_1: TextView get() = (this as AndroidExtensionsBase).submit_1
val Fragment.submit_1: TextView get() = (this as AndroidExtensionsBase).submit_1
private inline val AndroidExtensionsBase.submit_1: TextView get() = findViewByIdCached(this, R.id.submit_1, TextView::class.java)

val Activity.submit_2: TextView get() = (this as AndroidExtensionsBase).submit_2
val Fragment.submit_2: TextView get() = (this as AndroidExtensionsBase).submit_2
private inline val AndroidExtensionsBase.submit_2: TextView get() = findViewByIdCached(this, R.id.submit_2, TextView::class.java)
