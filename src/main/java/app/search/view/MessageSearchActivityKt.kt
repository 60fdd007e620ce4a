/*
 * Typed view getters for a message search screen: a Toolbar, a root RelativeLayout, an
 * AppBarLayout and an AutoRefreshListView for the results. As with the other getters, the Activity
 * and Fragment variants cast to AndroidExtensionsBase and share one private lookup per id through
 * findViewByIdCached.
 */
package app.search.view

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView

/**
 * toolbar is a public top-level name in this package. If another extension property named toolbar
 * is also imported, one of the two imports needs an alias.
 */
val Activity.toolbar get() = (this as AndroidExtensionsBase).getToolbar()

val Fragment.toolbar get() = (this as AndroidExtensionsBase).getToolbar()

private fun AndroidExtensionsBase.getToolbar() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

val Activity.globalSearchRoot get() = (this as AndroidExtensionsBase).getGlobalSearchRoot()

val Fragment.globalSearchRoot get() = (this as AndroidExtensionsBase).getGlobalSearchRoot()

private fun AndroidExtensionsBase.getGlobalSearchRoot() = findViewByIdCached(this, R.id.global_search_root, RelativeLayout::class.java)

val Activity.mainAppbar get() = (this as AndroidExtensionsBase).getMainAppbar()

val Fragment.mainAppbar get() = (this as AndroidExtensionsBase).getMainAppbar()

private fun AndroidExtensionsBase.getMainAppbar() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

val Activity.searchResultList get() = (this as AndroidExtensionsBase).getSearchResultList()

val Fragment.searchResultList get() = (this as AndroidExtensionsBase).getSearchResultList()

/**
 * The class argument makes the result the AutoRefreshListView type rather than a plain ListView.
 */
private fun AndroidExtensionsBase.getSearchResultList() = findViewByIdCached(this, R.id.searchResultList, AutoRefreshListView::class.java)
