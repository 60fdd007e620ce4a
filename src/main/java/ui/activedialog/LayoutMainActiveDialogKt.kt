/*
 * Exposes five views and one constraint barrier of the active dialog layout as read-only
 * properties on any Activity or Fragment. Each view is resolved by id through findViewByIdCached.
 * Every public getter casts its receiver to AndroidExtensionsBase and calls a private inline
 * helper, so the Activity and Fragment variants of a property share one id and one expected class.
 * A host that does not implement AndroidExtensionsBase fails with ClassCastException on first
 * access.
 */
package ui.activedialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The property has no backing field, so every read runs the cast and the helper again instead of
 * holding the Barrier here.
 */
public val Activity.barrier: Barrier
  get() = (this as AndroidExtensionsBase).findBarrier()

/**
 * The Fragment itself, not its hosting Activity, must implement AndroidExtensionsBase for this
 * cast to succeed.
 */
public val Fragment.barrier: Barrier
  get() = (this as AndroidExtensionsBase).findBarrier()

/**
 * Cached view lookup through the hosting [AndroidExtensionsBase].
 */
private inline fun AndroidExtensionsBase.findBarrier(): Barrier = findViewByIdCached(this, ViewIds.barrier, Barrier::class.java)

public val Activity.ivActiveCover: ImageView
  get() = (this as AndroidExtensionsBase).findIvActiveCover()

public val Fragment.ivActiveCover: ImageView
  get() = (this as AndroidExtensionsBase).findIvActiveCover()

private inline fun AndroidExtensionsBase.findIvActiveCover(): ImageView = findViewByIdCached(this, ViewIds.iv_active_cover, ImageView::class.java)

public val Activity.ivBottom: ImageView
  get() = (this as AndroidExtensionsBase).findIvBottom()

public val Fragment.ivBottom: ImageView
  get() = (this as AndroidExtensionsBase).findIvBottom()

private inline fun AndroidExtensionsBase.findIvBottom(): ImageView = findViewByIdCached(this, ViewIds.iv_bottom, ImageView::class.java)

public val Activity.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).findIvClose()

public val Fragment.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).findIvClose()

private inline fun AndroidExtensionsBase.findIvClose(): ImageView = findViewByIdCached(this, ViewIds.iv_close, ImageView::class.java)

public val Activity.ivTitle: ImageView
  get() = (this as AndroidExtensionsBase).findIvTitle()

public val Fragment.ivTitle: ImageView
  get() = (this as AndroidExtensionsBase).findIvTitle()

private inline fun AndroidExtensionsBase.findIvTitle(): ImageView = findViewByIdCached(this, ViewIds.iv_title, ImageView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findTvTitle()

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findTvTitle()

private inline fun AndroidExtensionsBase.findTvTitle(): TextView = findViewByIdCached(this, ViewIds.tv_title, TextView::class.java)
