/*
 * Resolves the views of a collapsing app bar screen as extension properties on Activity and
 * Fragment: an AppBarLayout, a CoordinatorLayout, a Toolbar, a CollapsingToolbarLayout and a
 * header TextView. Each getter casts its receiver to AndroidExtensionsBase and requests the view
 * by id and class through findViewByIdCached, so the cast fails for a host that lacks that
 * interface. Several property names are shorter than their ids: appbar_layout reads
 * R.id.main_appbar, content reads R.id.main_content and toolbar reads R.id.main_toolbar.
 */
package app.getshare

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.appbar_layout: AppBarLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.main_appbar, AppBarLayout::class.java)
}

public val Fragment.getAppbar_layout: AppBarLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.main_appbar, AppBarLayout::class.java)
}

private fun appbarLayoutOf(base: AndroidExtensionsBase): AppBarLayout {
    return base.findViewByIdCached(base, R.id.main_appbar, AppBarLayout::class.java)
}

/**
 * The name content is broad, but this getter reads R.id.main_content from the app's R class and
 * not Android's android.R.id.content.
 */
public val Activity.content: CoordinatorLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.main_content, CoordinatorLayout::class.java)
}

public val Fragment.getContent: CoordinatorLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.main_content, CoordinatorLayout::class.java)
}

private fun contentOf(base: AndroidExtensionsBase): CoordinatorLayout {
    return base.findViewByIdCached(base, R.id.main_content, CoordinatorLayout::class.java)
}

/**
 * Shares its name with Activity.toolbar in the auth list package, which reads R.id.toolbar
 * instead, so a file that imports both packages must choose one explicitly.
 */
public val Activity.toolbar: Toolbar
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.main_toolbar, Toolbar::class.java)
}

public val Fragment.getToolbar: Toolbar
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.main_toolbar, Toolbar::class.java)
}

private fun toolbarOf(base: AndroidExtensionsBase): Toolbar {
    return base.findViewByIdCached(base, R.id.main_toolbar, Toolbar::class.java)
}

public val Activity.toolbar_layout: CollapsingToolbarLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

public val Fragment.getToolbar_layout: CollapsingToolbarLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

private fun toolbarLayoutOf(base: AndroidExtensionsBase): CollapsingToolbarLayout {
    return base.findViewByIdCached(base, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

/**
 * The Fragment getter below goes through the same base lookup, so both properties return whatever
 * findViewByIdCached finds for tv_get_share_list_head in their host.
 */
public val Activity.tv_get_share_list_head: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get_share_list_head, TextView::class.java)
}

public val Fragment.getTv_get_share_list_head: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get_share_list_head, TextView::class.java)
}

private fun tvGetShareListHeadOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_get_share_list_head, TextView::class.java)
}
