/*
 * Exposes typed lookups for the main screen's bottom bar, content root and two FrameLayout
 * containers. Each public Activity or Fragment extension casts to AndroidExtensionsBase before a
 * private inline helper calls findViewByIdCached.
 */
package app.ui.main3

import android.app.Activity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.roughike.bottombar.CustomBottomBar

// Cached view lookups for the activity_main layout; the receiver must implement AndroidExtensionsBase.

fun Activity.findBottomBar() = (this as AndroidExtensionsBase).findBottomBar()

fun Fragment.findBottomBar() = (this as AndroidExtensionsBase).findBottomBar()

/**
 * The accessor name differs from its id, main_bottom_bar, and the class argument makes the result
 * a CustomBottomBar from the bottombar library.
 */
private inline fun AndroidExtensionsBase.findBottomBar() = findViewByIdCached(this, R.id.main_bottom_bar, CustomBottomBar::class.java)

fun Activity.findMainContent() = (this as AndroidExtensionsBase).findMainContent()

fun Fragment.findMainContent() = (this as AndroidExtensionsBase).findMainContent()

private inline fun AndroidExtensionsBase.findMainContent() = findViewByIdCached(this, R.id.main_content, CoordinatorLayout::class.java)

fun Activity.findSceneContainer() = (this as AndroidExtensionsBase).findSceneContainer()

fun Fragment.findSceneContainer() = (this as AndroidExtensionsBase).findSceneContainer()

/**
 * scene_container and scene_extra_bts are both FrameLayout lookups, so passing the wrong id still
 * compiles and returns the other container.
 */
private inline fun AndroidExtensionsBase.findSceneContainer() = findViewByIdCached(this, R.id.scene_container, FrameLayout::class.java)

fun Activity.findSceneExtraBts() = (this as AndroidExtensionsBase).findSceneExtraBts()

fun Fragment.findSceneExtraBts() = (this as AndroidExtensionsBase).findSceneExtraBts()

private inline fun AndroidExtensionsBase.findSceneExtraBts() = findViewByIdCached(this, R.id.scene_extra_bts, FrameLayout::class.java)
