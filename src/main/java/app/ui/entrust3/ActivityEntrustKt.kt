/*
 * Gives Activity and Fragment receivers typed accessors for seven views of the entrust screen.
 * Each public extension casts its receiver to AndroidExtensionsBase and hands off to a private
 * inline helper. That helper passes the receiver, an R.id constant and the expected view class to
 * findViewByIdCached.
 */
package app.ui.entrust3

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

// Cached view lookups for the activity_entrust layout; the receiver must implement AndroidExtensionsBase.

fun Activity.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

/**
 * This is the Fragment counterpart of the Activity accessor above. The unchecked cast throws
 * ClassCastException when the fragment does not implement AndroidExtensionsBase, so the failure
 * shows up at the call, not inside the lookup.
 */
fun Fragment.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

/**
 * Being private and inline, the helper is copied into both public wrappers, and the class argument
 * fixes the returned type as AppBarLayout.
 */
private inline fun AndroidExtensionsBase.findMainAppBar() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

fun Activity.findMainContent() = (this as AndroidExtensionsBase).findMainContent()

fun Fragment.findMainContent() = (this as AndroidExtensionsBase).findMainContent()

/**
 * The same main_content id and CoordinatorLayout type are looked up in the main3 package. R.id
 * values are app-wide, so which view is found depends on the layout the receiver has inflated.
 */
private inline fun AndroidExtensionsBase.findMainContent() = findViewByIdCached(this, R.id.main_content, CoordinatorLayout::class.java)

fun Activity.findMainToolbar() = (this as AndroidExtensionsBase).findMainToolbar()

fun Fragment.findMainToolbar() = (this as AndroidExtensionsBase).findMainToolbar()

private inline fun AndroidExtensionsBase.findMainToolbar() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

fun Activity.findSceneExtraBts() = (this as AndroidExtensionsBase).findSceneExtraBts()

fun Fragment.findSceneExtraBts() = (this as AndroidExtensionsBase).findSceneExtraBts()

private inline fun AndroidExtensionsBase.findSceneExtraBts() = findViewByIdCached(this, R.id.scene_extra_bts, FrameLayout::class.java)

fun Activity.findToolbarLayout() = (this as AndroidExtensionsBase).findToolbarLayout()

fun Fragment.findToolbarLayout() = (this as AndroidExtensionsBase).findToolbarLayout()

private inline fun AndroidExtensionsBase.findToolbarLayout() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun Activity.findEntrustBottomText() = (this as AndroidExtensionsBase).findEntrustBottomText()

fun Fragment.findEntrustBottomText() = (this as AndroidExtensionsBase).findEntrustBottomText()

/**
 * Both text accessors return TextView, so a caller that needs another type must change this class
 * argument to match the layout.
 */
private inline fun AndroidExtensionsBase.findEntrustBottomText() = findViewByIdCached(this, R.id.tv_entrust_bottom, TextView::class.java)

fun Activity.findEntrustListHeadText() = (this as AndroidExtensionsBase).findEntrustListHeadText()

fun Fragment.findEntrustListHeadText() = (this as AndroidExtensionsBase).findEntrustListHeadText()

private inline fun AndroidExtensionsBase.findEntrustListHeadText() = findViewByIdCached(this, R.id.tv_entrust_list_head, TextView::class.java)
