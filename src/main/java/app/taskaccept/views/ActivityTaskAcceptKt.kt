/*
 * Provides typed, cached lookups of the task accept screen's views for an Activity or Fragment
 * receiver. Every public function casts the receiver to AndroidExtensionsBase and delegates to a
 * private inline helper. That helper calls findViewByIdCached with the receiver, a resource id and
 * the widget class expected there. The helpers for main_appbar, main_toolbar and toolbar_layout
 * repeat those in the share list views package, so callers must import the package that matches
 * their layout.
 */
package app.taskaccept.views

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view lookups for the task accept layout.
 */
fun Activity.findTaskContainer() = (this as AndroidExtensionsBase).findTaskContainer()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findTaskContainer() = findViewByIdCached(this, R.id.fr_container, FrameLayout::class.java)

fun Fragment.findTaskContainer() = (this as AndroidExtensionsBase).findTaskContainer()

fun Activity.findTaskLinearContainer() = (this as AndroidExtensionsBase).findTaskLinearContainer()

/**
 * LinearLayout is written fully qualified because android.widget.LinearLayout is not among this
 * file's imports; the widget at ll_container is expected to be a LinearLayout.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findTaskLinearContainer() = findViewByIdCached(this, R.id.ll_container, android.widget.LinearLayout::class.java)

fun Fragment.findTaskLinearContainer() = (this as AndroidExtensionsBase).findTaskLinearContainer()

fun Activity.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findMainAppBar() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

fun Fragment.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

fun Activity.findMainToolbar() = (this as AndroidExtensionsBase).findMainToolbar()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findMainToolbar() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

fun Fragment.findMainToolbar() = (this as AndroidExtensionsBase).findMainToolbar()

fun Activity.findToolbarLayout() = (this as AndroidExtensionsBase).findToolbarLayout()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findToolbarLayout() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun Fragment.findToolbarLayout() = (this as AndroidExtensionsBase).findToolbarLayout()

/**
 * As with every lookup here, a receiver that is not an AndroidExtensionsBase makes the cast throw
 * before any view search.
 */
fun Activity.findRunTaskAcceptText() = (this as AndroidExtensionsBase).findRunTaskAcceptText()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findRunTaskAcceptText() = findViewByIdCached(this, R.id.tv_run_task_accept, TextView::class.java)

fun Fragment.findRunTaskAcceptText() = (this as AndroidExtensionsBase).findRunTaskAcceptText()

/**
 * The Fragment form comes before the Activity form here; the order has no effect, because both
 * resolve to the same private helper.
 */
fun Fragment.findTaskFlowHead() = (this as AndroidExtensionsBase).findTaskFlowHead()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findTaskFlowHead() = findViewByIdCached(this, R.id.tv_task_flow_head, TextView::class.java)

fun Activity.findTaskFlowHead() = (this as AndroidExtensionsBase).findTaskFlowHead()
