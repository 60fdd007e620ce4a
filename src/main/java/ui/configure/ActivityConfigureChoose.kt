/*
 * Gives Activity and Fragment typed access to this screen's views: a Material AppBarLayout holding
 * a CollapsingToolbarLayout and an appcompat Toolbar, container and confirm LinearLayouts, and two
 * TextViews. For every id, a private inline lookup on AndroidExtensionsBase calls
 * findViewByIdCached with the id and widget class. A public Activity getter and a public Fragment
 * getter then cast their receiver and read that lookup. Nothing is cached in these properties, so
 * each read repeats the lookup call.
 */
package ui.configure

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids resolve against com.velvonix.v2.R, not the component R used in the other screens.
 */
private inline val AndroidExtensionsBase.activityConfigureChoose: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.activity_configure_choose, LinearLayout::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, reading this property throws
 * ClassCastException. The same holds for every Activity and Fragment getter in this file.
 */
val Activity.activityConfigureChoose: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).activityConfigureChoose

val Fragment.activityConfigureChoose: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).activityConfigureChoose

/**
 * The confirm view is typed as LinearLayout in three places: the class passed to the lookup and
 * the types of both public properties. If the layout changes this view's type, all three must
 * change together.
 */
private inline val AndroidExtensionsBase.configChooseConfirm: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.config_choose_confirm, LinearLayout::class.java)

val Activity.configChooseConfirm: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).configChooseConfirm

val Fragment.configChooseConfirm: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).configChooseConfirm

private inline val AndroidExtensionsBase.llConfigContainer: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_config_container, LinearLayout::class.java)

val Activity.llConfigContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llConfigContainer

val Fragment.llConfigContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llConfigContainer

/**
 * AppBarLayout and CollapsingToolbarLayout come from the Material components library,
 * com.google.android.material.appbar. The layout must declare views of those classes under these
 * ids.
 */
private inline val AndroidExtensionsBase.mainAppbar: com.google.android.material.appbar.AppBarLayout
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

val Activity.mainAppbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensionsBase).mainAppbar

val Fragment.mainAppbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensionsBase).mainAppbar

/**
 * The toolbar here is main_toolbar, not the toolbar id used by the about screen. Its class is
 * androidx.appcompat.widget.Toolbar.
 */
private inline val AndroidExtensionsBase.mainToolbar: androidx.appcompat.widget.Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.mainToolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar

val Fragment.mainToolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar

private inline val AndroidExtensionsBase.toolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val Activity.toolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).toolbarLayout

val Fragment.toolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).toolbarLayout

/**
 * The property names follow the resource id spelling, tv_config_subcribe_commit and
 * tv_config_subcribe_head. Each property compiles only while an R field with exactly that name
 * exists.
 */
private inline val AndroidExtensionsBase.tvConfigSubcribeCommit: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_config_subcribe_commit, TextView::class.java)

val Activity.tvConfigSubcribeCommit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvConfigSubcribeCommit

val Fragment.tvConfigSubcribeCommit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvConfigSubcribeCommit

private inline val AndroidExtensionsBase.tvConfigSubcribeHead: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_config_subcribe_head, TextView::class.java)

val Activity.tvConfigSubcribeHead: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvConfigSubcribeHead

val Fragment.tvConfigSubcribeHead: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvConfigSubcribeHead
