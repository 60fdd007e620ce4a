/*
 * Extension accessors on View cover the main layout's containers, app bar, toolbars and two task
 * TextViews. Each one passes the receiver, an id from com.velvonix.v2.R and the target class to
 * g_2.a, and returns the result under that type.
 */
package app.main.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

inline fun View.findFrContainer(): FrameLayout = g_2.a(this, R.id.fr_container, FrameLayout::class.java)

inline fun View.findLlContainer(): LinearLayout = g_2.a(this, R.id.ll_container, LinearLayout::class.java)

/**
 * AppBarLayout here and CollapsingToolbarLayout below are Material components classes, so these
 * class literals need that library at compile time.
 */
inline fun View.findMainAppbar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

inline fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

inline fun View.findToolbarLayout(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

inline fun View.findRunTaskAccept(): TextView = g_2.a(this, R.id.tv_run_task_accept, TextView::class.java)

inline fun View.findTaskFlowHead(): TextView = g_2.a(this, R.id.tv_task_flow_head, TextView::class.java)
