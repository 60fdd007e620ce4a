/*
 * Looks up four views of the main app bar area (the app bar, its toolbar, the collapsing toolbar
 * layout and the title text) from either an Activity or a Fragment. Each public pair casts its
 * receiver to AndroidExtensionsBase and hands off to one private host function, so an Activity and
 * a Fragment share a single lookup per view. The cast throws ClassCastException when the host does
 * not implement AndroidExtensionsBase.
 */
package app.main

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

public fun Activity.findMainAppBarInActivity(): AppBarLayout = (this as AndroidExtensionsBase).findMainAppBarInHost()

public fun Fragment.findMainAppBarInFragment(): AppBarLayout = (this as AndroidExtensionsBase).findMainAppBarInHost()

/**
 * Passes the host, the view id and the expected class to findViewByIdCached; the other private
 * helpers below follow the same shape with their own id and type.
 */
private fun AndroidExtensionsBase.findMainAppBarInHost(): AppBarLayout = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

public fun Activity.findMainToolbarInActivity(): Toolbar = (this as AndroidExtensionsBase).findMainToolbarInHost()

public fun Fragment.findMainToolbarInFragment(): Toolbar = (this as AndroidExtensionsBase).findMainToolbarInHost()

private fun AndroidExtensionsBase.findMainToolbarInHost(): Toolbar = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

public fun Activity.findToolbarLayoutInActivity(): CollapsingToolbarLayout = (this as AndroidExtensionsBase).findToolbarLayoutInHost()

public fun Fragment.findToolbarLayoutInFragment(): CollapsingToolbarLayout = (this as AndroidExtensionsBase).findToolbarLayoutInHost()

private fun AndroidExtensionsBase.findToolbarLayoutInHost(): CollapsingToolbarLayout = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

public fun Activity.findToolbarTitleInActivity(): TextView = (this as AndroidExtensionsBase).findToolbarTitleInHost()

public fun Fragment.findToolbarTitleInFragment(): TextView = (this as AndroidExtensionsBase).findToolbarTitleInHost()

private fun AndroidExtensionsBase.findToolbarTitleInHost(): TextView = findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)
