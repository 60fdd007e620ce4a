/*
 * Gives typed getters for the main screen's views: the AppBarLayout, CollapsingToolbarLayout,
 * Toolbar, content FrameLayout and a header TextView. Every getter exists once for Activity and
 * once for Fragment. Both versions cast the receiver to AndroidExtensionsBase and share one
 * private inline helper that holds the id and class passed to findViewByIdCached. The cast throws
 * ClassCastException for an owner that is not an AndroidExtensionsBase.
 */
package app.talrerio

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getMainAppbar(): AppBarLayout = (this as AndroidExtensionsBase).getMainAppbar()

fun Fragment.getMainAppbar(): AppBarLayout = (this as AndroidExtensionsBase).getMainAppbar()

private inline fun AndroidExtensionsBase.getMainAppbar(): AppBarLayout =
    findViewByIdCached(this, ViewIds.main_appbar, AppBarLayout::class.java)

fun Activity.getMainContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainContainer()

fun Fragment.getMainContainer(): FrameLayout = (this as AndroidExtensionsBase).getMainContainer()

/**
 * FrameLayout::class.java is passed as the expected class, so the view that carries main_container
 * in the layout is requested as a FrameLayout.
 */
private inline fun AndroidExtensionsBase.getMainContainer(): FrameLayout =
    findViewByIdCached(this, ViewIds.main_container, FrameLayout::class.java)

fun Activity.getMainToolbar(): Toolbar = (this as AndroidExtensionsBase).getMainToolbar()

fun Fragment.getMainToolbar(): Toolbar = (this as AndroidExtensionsBase).getMainToolbar()

private inline fun AndroidExtensionsBase.getMainToolbar(): Toolbar =
    findViewByIdCached(this, ViewIds.main_toolbar, Toolbar::class.java)

fun Activity.getToolbarLayout(): CollapsingToolbarLayout = (this as AndroidExtensionsBase).getToolbarLayout()

fun Fragment.getToolbarLayout(): CollapsingToolbarLayout = (this as AndroidExtensionsBase).getToolbarLayout()

private inline fun AndroidExtensionsBase.getToolbarLayout(): CollapsingToolbarLayout =
    findViewByIdCached(this, ViewIds.toolbar_layout, CollapsingToolbarLayout::class.java)

fun Activity.getTalreRioHead(): TextView = (this as AndroidExtensionsBase).getTalreRioHead()

fun Fragment.getTalreRioHead(): TextView = (this as AndroidExtensionsBase).getTalreRioHead()

/**
 * The getter's name and its id differ. It resolves tv_switch_service_type_head, so renaming that
 * id in resources breaks this getter even though getTalreRioHead keeps its name.
 */
private inline fun AndroidExtensionsBase.getTalreRioHead(): TextView =
    findViewByIdCached(this, ViewIds.tv_switch_service_type_head, TextView::class.java)
