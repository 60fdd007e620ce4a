/*
 * Gives an Activity or Fragment typed, cached access to the share list screen's views by resource
 * id. Each public extension casts its receiver to AndroidExtensionsBase and forwards to a private
 * inline helper with the same name. That helper calls findViewByIdCached with the receiver as
 * cache owner, a layout id and the widget class expected at that id. The Activity and Fragment
 * forms of one name share one helper, so an id or widget type is changed in one place.
 */
package app.sharelist.views

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view lookups for the share list layout.
 */
fun Activity.findShareListHead() = (this as AndroidExtensionsBase).findShareListHead()

/**
 * NOTHING_TO_INLINE silences the Kotlin warning that inlining a function with no lambda parameters
 * gains little; the body is copied into both public callers.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findShareListHead() = findViewByIdCached(this, R.id.tv_share_list_head, TextView::class.java)

/**
 * The cast throws ClassCastException if the Fragment does not implement AndroidExtensionsBase, so
 * only fragments built on that base may call this.
 */
fun Fragment.findShareListHead() = (this as AndroidExtensionsBase).findShareListHead()

fun Activity.findToolbarLayout() = (this as AndroidExtensionsBase).findToolbarLayout()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findToolbarLayout() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun Fragment.findToolbarLayout() = (this as AndroidExtensionsBase).findToolbarLayout()

fun Activity.findShareBottomText() = (this as AndroidExtensionsBase).findShareBottomText()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findShareBottomText() = findViewByIdCached(this, R.id.tv_share_bottom, TextView::class.java)

fun Fragment.findShareBottomText() = (this as AndroidExtensionsBase).findShareBottomText()

fun Activity.findMainContent() = (this as AndroidExtensionsBase).findMainContent()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findMainContent() = findViewByIdCached(this, R.id.main_content, CoordinatorLayout::class.java)

fun Fragment.findMainContent() = (this as AndroidExtensionsBase).findMainContent()

fun Activity.findMainToolbar() = (this as AndroidExtensionsBase).findMainToolbar()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findMainToolbar() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

fun Fragment.findMainToolbar() = (this as AndroidExtensionsBase).findMainToolbar()

fun Activity.findSceneExtraButtons() = (this as AndroidExtensionsBase).findSceneExtraButtons()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSceneExtraButtons() = findViewByIdCached(this, R.id.scene_extra_bts, FrameLayout::class.java)

fun Fragment.findSceneExtraButtons() = (this as AndroidExtensionsBase).findSceneExtraButtons()

fun Activity.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

/**
 * The task accept views package has a helper with this same name; which one a caller gets depends
 * on its import.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findMainAppBar() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

fun Fragment.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()
