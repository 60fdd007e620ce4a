/*
 * Gives any View typed accessors for the main app bar: the AppBarLayout, the
 * CollapsingToolbarLayout, the main toolbar and the title text. Each accessor passes an id and a
 * class to g_2.a.
 */
package ui.mainbar

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

fun View.findAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findCollapsingToolbar(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun View.findTitleView(): TextView = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
