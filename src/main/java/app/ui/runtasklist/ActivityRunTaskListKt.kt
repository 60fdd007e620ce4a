/*
 * Exposes the views of one activity layout as extension properties on Activity and Fragment, each
 * found by resource id through findViewByIdCached with the class it is returned as. Every public
 * getter casts its receiver to AndroidExtensionsBase, so calling it on an Activity or Fragment
 * that is not that type throws ClassCastException. The file-private AndroidExtensionsBase getters
 * repeat the same lookup without a cast.
 */
package app.ui.runtasklist

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Auto-generated Extensions from Activity layout:
// activity_run_task_list

val Activity.appBarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * Same id and class as the Activity getter above; only the receiver handed to findViewByIdCached
 * differs.
 */
val Fragment.appBarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

private val AndroidExtensionsBase.appBarLayout: AppBarLayout
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

val Activity.mainContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_content, LinearLayout::class.java)

val Fragment.mainContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_content, LinearLayout::class.java)

private val AndroidExtensionsBase.mainContent: LinearLayout
    get() = findViewByIdCached(this, R.id.main_content, LinearLayout::class.java)

/**
 * The names mainToolbar and toolbarTitle and their ids are also declared in
 * app.ui.storecoopcreate, so a file importing both packages' properties gets an ambiguous name.
 */
val Activity.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Fragment.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

private val AndroidExtensionsBase.mainToolbar: Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * appBarLayout and toolbarLayout resolve different ids, main_appbar and toolbar_layout, so each
 * returns its own view.
 */
val Activity.toolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val Fragment.toolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

private val AndroidExtensionsBase.toolbarLayout: CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val Activity.toolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

val Fragment.toolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

private val AndroidExtensionsBase.toolbarTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)
