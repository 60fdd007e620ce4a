/*
 * Gives Activity and Fragment receivers typed access to ten views looked up by id: an app bar, a
 * collapsing toolbar layout, a toolbar, a coordinator layout, a tab layout, a view pager, a frame
 * layout and three text views. Each view has three properties: an internal one on Activity, an
 * internal one on Fragment, and a private inline one on AndroidExtensionsBase that does the
 * lookup. The public pair only casts and delegates, so the receiver must implement
 * AndroidExtensionsBase or the cast throws ClassCastException.
 */
package ui.activity.facilitatorlist

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private lookup sits ahead of its public Activity and Fragment wrappers at the end of the
 * file. Kotlin top-level declaration order does not matter, so those wrappers still resolve to it.
 */
private inline val AndroidExtensionsBase.tv_tab_view_sub_config: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_tab_view_sub_config, TextView::class.java)

/**
 * The class token passed to findViewByIdCached is the androidx ViewPager imported above, which
 * matches the declared return type of this property.
 */
internal val Activity.vp_fragment: androidx.viewpager.widget.ViewPager
    get() = (this as AndroidExtensionsBase).vp_fragment

internal val Fragment.vp_fragment: androidx.viewpager.widget.ViewPager
    get() = (this as AndroidExtensionsBase).vp_fragment

private inline val AndroidExtensionsBase.vp_fragment: androidx.viewpager.widget.ViewPager
    get() = findViewByIdCached(this, R.id.vp_fragment, ViewPager::class.java)

/**
 * As in every wrapper here, the explicit cast makes the static type AndroidExtensionsBase. That
 * selects the private property below rather than calling this Activity extension again.
 */
internal val Activity.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensionsBase).main_appbar

internal val Fragment.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensionsBase).main_appbar

/**
 * Ids here come from com.velvonix.v2.R rather than a feature module's R class.
 */
private inline val AndroidExtensionsBase.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

internal val Activity.main_content_test3: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = (this as AndroidExtensionsBase).main_content_test3

internal val Fragment.main_content_test3: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = (this as AndroidExtensionsBase).main_content_test3

private inline val AndroidExtensionsBase.main_content_test3: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewByIdCached(this, R.id.main_content_test3, CoordinatorLayout::class.java)

/**
 * This returns the androidx.appcompat Toolbar, not android.widget.Toolbar. The import at the top
 * decides which class token reaches the lookup and which type callers receive.
 */
internal val Activity.main_toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).main_toolbar

internal val Fragment.main_toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).main_toolbar

private inline val AndroidExtensionsBase.main_toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

internal val Activity.scene_extra_bts: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).scene_extra_bts

internal val Fragment.scene_extra_bts: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).scene_extra_bts

private inline val AndroidExtensionsBase.scene_extra_bts: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.scene_extra_bts, FrameLayout::class.java)

/**
 * Unlike its snake_case neighbours, this property is camelCase. Its name mirrors the id
 * R.id.tabLayout exactly.
 */
internal val Activity.tabLayout: com.google.android.material.tabs.TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout

/**
 * The same cast applies to a Fragment receiver, so the Fragment subclass itself, not its host
 * Activity, must implement AndroidExtensionsBase.
 */
internal val Fragment.tabLayout: com.google.android.material.tabs.TabLayout
    get() = (this as AndroidExtensionsBase).tabLayout

private inline val AndroidExtensionsBase.tabLayout: com.google.android.material.tabs.TabLayout
    get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)

/**
 * The Material CollapsingToolbarLayout token is passed exactly like the platform widget tokens.
 * The lookup is keyed by id, with the class supplied alongside it.
 */
internal val Activity.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).toolbar_layout

internal val Fragment.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).toolbar_layout

private inline val AndroidExtensionsBase.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

internal val Activity.tv_facilitator_bottom: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_facilitator_bottom

internal val Fragment.tv_facilitator_bottom: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_facilitator_bottom

private inline val AndroidExtensionsBase.tv_facilitator_bottom: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_facilitator_bottom, TextView::class.java)

internal val Activity.tv_tab_view_list_head: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_tab_view_list_head

internal val Fragment.tv_tab_view_list_head: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_tab_view_list_head

private inline val AndroidExtensionsBase.tv_tab_view_list_head: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_tab_view_list_head, TextView::class.java)
/**
 * These are the public wrappers for the lookup declared near the top of the file. Being internal,
 * they are reachable only from within this module.
 */
internal val Activity.tv_tab_view_sub_config: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_tab_view_sub_config

internal val Fragment.tv_tab_view_sub_config: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_tab_view_sub_config
