/*
 * Gives Activity and Fragment typed access to seven views of one layout: a ConstraintLayout, an
 * ImageView, two plain Views and three TextViews. Each public property casts its receiver to
 * AndroidExtensionsBase and forwards to a private inline getter. That getter passes the view's
 * R.id and a class object to findViewByIdCached, and the class is the same type the property
 * declares.
 */
package hl

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * If the receiver is not an AndroidExtensionsBase, this cast throws ClassCastException. The same
 * as cast is used by every public getter in this file, for Activity and Fragment alike.
 */
internal val Activity.cslAppUpdateContainer: ConstraintLayout get() =
	(this as AndroidExtensionsBase).cslAppUpdateContainer

internal val Fragment.cslAppUpdateContainer: ConstraintLayout get() =
	(this as AndroidExtensionsBase).cslAppUpdateContainer

private inline val AndroidExtensionsBase.cslAppUpdateContainer: ConstraintLayout get() =
	findViewByIdCached(this, R.id.csl_app_update_container, ConstraintLayout::class.java)

internal val Activity.ivAppUpdate: ImageView get() = (this as AndroidExtensionsBase).ivAppUpdate

internal val Fragment.ivAppUpdate: ImageView get() = (this as AndroidExtensionsBase).ivAppUpdate

private inline val AndroidExtensionsBase.ivAppUpdate: ImageView get() = findViewByIdCached(this, R.id.iv_app_update, ImageView::class.java)

internal val Activity.line1: View get() = (this as AndroidExtensionsBase).line1

internal val Fragment.line1: View get() = (this as AndroidExtensionsBase).line1

/**
 * line1 and line2 are typed as plain View, so callers get only View members, and no narrower class
 * is passed to the lookup.
 */
private inline val AndroidExtensionsBase.line1: View get() = findViewByIdCached(this, R.id.line1, View::class.java)

internal val Activity.line2: View get() = (this as AndroidExtensionsBase).line2

internal val Fragment.line2: View get() = (this as AndroidExtensionsBase).line2

private inline val AndroidExtensionsBase.line2: View get() = findViewByIdCached(this, R.id.line2, View::class.java)

internal val Activity.tvAppUpdateContent: TextView get() = (this as AndroidExtensionsBase).tvAppUpdateContent

internal val Fragment.tvAppUpdateContent: TextView get() = (this as AndroidExtensionsBase).tvAppUpdateContent

private inline val AndroidExtensionsBase.tvAppUpdateContent: TextView get() = findViewByIdCached(this, R.id.tv_app_update_content, TextView::class.java)

/**
 * Like the other properties, this stores no view in a field of its own; each read goes through
 * findViewByIdCached again.
 */
internal val Activity.tvAppUpdateNextTime: TextView get() = (this as AndroidExtensionsBase).tvAppUpdateNextTime

internal val Fragment.tvAppUpdateNextTime: TextView get() = (this as AndroidExtensionsBase).tvAppUpdateNextTime

private inline val AndroidExtensionsBase.tvAppUpdateNextTime: TextView get() = findViewByIdCached(this, R.id.tv_app_update_next_time, TextView::class.java)

internal val Activity.tvUpdateTitle: TextView get() = (this as AndroidExtensionsBase).tvUpdateTitle

internal val Fragment.tvUpdateTitle: TextView get() = (this as AndroidExtensionsBase).tvUpdateTitle

private inline val AndroidExtensionsBase.tvUpdateTitle: TextView get() = findViewByIdCached(this, R.id.tv_update_title, TextView::class.java)
