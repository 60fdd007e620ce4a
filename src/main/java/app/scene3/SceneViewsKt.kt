/*
 * Accessors on a View receiver for a collapsing app bar setup: CoordinatorLayout, AppBarLayout,
 * CollapsingToolbarLayout and Toolbar, plus a FrameLayout of extra buttons and two TextViews.
 */
package app.scene3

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
 * These helpers repeat names and ids from app.search. Both files resolve R.id from com.velvonix.v2.R,
 * so the same id returns the same widget type.
 */
fun View.findMainAppBar():AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findMainContent():CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)

fun View.findMainToolbar():Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * scene_extra_bts is typed as FrameLayout, so callers work with its children through ViewGroup
 * methods.
 */
fun View.findSceneExtraButtons():FrameLayout = g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)

fun View.findToolbarLayout():CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * This TextView, the one below and findSceneExtraButtons are the only helpers here with no
 * counterpart in app.search.
 */
fun View.findFacilitatorBottomText():TextView = g_2.a(this, R.id.tv_facilitator_bottom, TextView::class.java)

fun View.findProServiceListHeadText():TextView = g_2.a(this, R.id.tv_pro_service_list_head, TextView::class.java)
