package app.main.views

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * Every lookup in this file takes its id from com.velvonix.v2.R. The class argument and the declared
 * return type must change together.
 */
fun View.findMainAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findMainContent(): CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)

fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findToolbarLayout(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun View.findShareListHead(): TextView = g_2.a(this, R.id.tv_get_share_list_head, TextView::class.java)
