/*
 * Typed extension finders on View for the entrust list screen's app bar, toolbar, coordinator
 * content, extra-button frame and two text views. Each one passes the receiver, an R id and a
 * widget class to g_2.a.
 */
package entrust.list

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

fun View.findMainAppbar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
fun View.findMainContent(): CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findSceneExtraButtons(): FrameLayout = g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)
fun View.findToolbarLayout(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
/**
 * Only these two ids differ from the assets.main set; the other five match it in name, id and
 * type, so callers choose a set by import.
 */
fun View.findEntrustBottom(): TextView = g_2.a(this, R.id.tv_entrust_bottom, TextView::class.java)
fun View.findEntrustListHead(): TextView = g_2.a(this, R.id.tv_entrust_list_head, TextView::class.java)
