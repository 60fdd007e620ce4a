/*
 * Gives Activity and Fragment typed getters for the file list, app bar, toolbar and toolbar title
 * views. Each public getter casts its receiver to AndroidExtensionsBase and calls a private inline
 * helper. That helper passes the receiver, an id from ViewIds and the expected class to
 * findViewByIdCached, so each view's id and type are written once. A receiver that is not an
 * AndroidExtensionsBase fails the cast with ClassCastException before any lookup happens.
 */
package app.filebrowser

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getFileList(): ListView = (this as AndroidExtensionsBase).getFileList()

fun Fragment.getFileList(): ListView = (this as AndroidExtensionsBase).getFileList()

private inline fun AndroidExtensionsBase.getFileList(): ListView =
    findViewByIdCached(this, ViewIds.file_list, ListView::class.java)

fun Activity.getAppBar(): AppBarLayout = (this as AndroidExtensionsBase).getAppBar()

fun Fragment.getAppBar(): AppBarLayout = (this as AndroidExtensionsBase).getAppBar()

/**
 * This uses the same main_appbar id as getMainAppbar in app.talrerio, so both return the
 * same view in any layout.
 */
private inline fun AndroidExtensionsBase.getAppBar(): AppBarLayout =
    findViewByIdCached(this, ViewIds.main_appbar, AppBarLayout::class.java)

fun Activity.getToolbar(): Toolbar = (this as AndroidExtensionsBase).getToolbar()

fun Fragment.getToolbar(): Toolbar = (this as AndroidExtensionsBase).getToolbar()

/**
 * This resolves ViewIds.toolbar, which is a different id from the main_toolbar used by
 * getMainToolbar in app.talrerio, so the two getters can return different views.
 */
private inline fun AndroidExtensionsBase.getToolbar(): Toolbar =
    findViewByIdCached(this, ViewIds.toolbar, Toolbar::class.java)

fun Activity.getToolbarTitle(): TextView = (this as AndroidExtensionsBase).getToolbarTitle()

fun Fragment.getToolbarTitle(): TextView = (this as AndroidExtensionsBase).getToolbarTitle()

private inline fun AndroidExtensionsBase.getToolbarTitle(): TextView =
    findViewByIdCached(this, ViewIds.tv_toolbar_title, TextView::class.java)
