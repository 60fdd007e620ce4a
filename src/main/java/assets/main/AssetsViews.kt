/*
 * Typed extension finders on View for a screen with an app bar, collapsing toolbar, coordinator
 * content, extra-button frame and two assets text views. Each finder hands its receiver, an R id
 * and the expected widget class to g_2.a and returns that call's result as the declared type.
 */
package assets.main

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * The first five finders have the same names, ids and types as those in entrust.list, so which one
 * a call resolves to depends on the caller's import.
 */
fun View.findMainAppbar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
fun View.findMainContent(): CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findSceneExtraButtons(): FrameLayout = g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)
fun View.findToolbarLayout(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
/**
 * These two assets ids are the only ones here with no twin in entrust.list.
 */
fun View.findAssetsBottom(): TextView = g_2.a(this, R.id.tv_assets_bottom, TextView::class.java)
fun View.findAssetsListHead(): TextView = g_2.a(this, R.id.tv_assets_list_head, TextView::class.java)
