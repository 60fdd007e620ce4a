/*
 * Extension functions on View for the main package that pass the receiver, an id and a class to
 * g_2.a, covering the material AppBarLayout, CollapsingToolbarLayout and TabLayout, an appcompat
 * Toolbar and two text views.
 */
package app.ui.main

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.ui.widget.richText.RichTextView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.g_2

/**
 * Every id in this file comes from the app's R class in com.velvonix.v2.
 */
fun View.findMainAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * Returns androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so callers must import
 * the appcompat type.
 */
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findGovTabLayout(): TabLayout = g_2.a(this, R.id.tbl_gov_head, TabLayout::class.java)

fun View.findCollapsingToolbar(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun View.findContentText(): RichTextView = g_2.a(this, R.id.tv_content, RichTextView::class.java)

fun View.findGovMoreText(): TextView = g_2.a(this, R.id.tv_gov_beldania_more_head, TextView::class.java)
