/*
 * Typed View accessors for the global search screen's root, app bar, result list and toolbar. Each
 * passes an id from the main R and its class to g_2.a on every read.
 */
package app.search.global

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView

val View.global_search_root: RelativeLayout
    get() = g_2.a(this, R.id.global_search_root, RelativeLayout::class.java)

val View.main_appbar: AppBarLayout
    get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

val View.searchResultList: AutoRefreshListView
    get() = g_2.a(this, R.id.searchResultList, AutoRefreshListView::class.java)

/**
 * This toolbar resolves R.id.toolbar from the main app R, unlike the advert and meet versions.
 */
val View.toolbar: Toolbar
    get() = g_2.a(this, R.id.toolbar, Toolbar::class.java)
