/*
 * Typed accessors for a tabbed store screen return a TabLayout, a Toolbar, a list-bottom TextView
 * and a ViewPager. The ids resolve against com.velvonix.v2.component.store.R, not the app-level R.
 */
package app.store.tabs

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.velvonix.v2.component.store.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.g_2

inline fun View.findTabLayout(): TabLayout = g_2.a(this, R.id.tabLayout, TabLayout::class.java)

/**
 * Uses the id toolbar, not main_toolbar as the other files do.
 */
inline fun View.findToolbar(): Toolbar = g_2.a(this, R.id.toolbar, Toolbar::class.java)

inline fun View.findListBottom(): TextView = g_2.a(this, R.id.tv_stroe_list_bottom, TextView::class.java)

inline fun View.findStoreViewPager(): ViewPager = g_2.a(this, R.id.vp_store, ViewPager::class.java)
