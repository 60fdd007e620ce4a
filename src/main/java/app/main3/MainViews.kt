/*
 * Each extension function here lets any View hand g_2.a its receiver, one id from the app-level R
 * and a widget class, and returns the result as that class. The calls keep no state and need no
 * order.
 */
package app.main3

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
 * findAppBar, findMainContent and findMainToolbar also exist in app.facilitator.detail with the
 * same ids and types. Callers importing both packages must pick one.
 */
fun View.findAppBar(): AppBarLayout {
    return g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
}

fun View.findMainContent(): CoordinatorLayout {
    return g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
}

fun View.findMainToolbar(): Toolbar {
    return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

fun View.findSceneExtraButtons(): FrameLayout {
    return g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)
}

/**
 * The collapsing layout here uses the id toolbar_layout, not the ctl_toolbar id used on the
 * facilitator screen.
 */
fun View.findToolbarLayout(): CollapsingToolbarLayout {
    return g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

fun View.findPlantBottomText(): TextView {
    return g_2.a(this, R.id.tv_plant_bottom, TextView::class.java)
}

fun View.findToolbarTitleText(): TextView {
    return g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
}
