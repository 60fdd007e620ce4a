/*
 * Gives typed access to the app bar, collapsing toolbar, tabs, pager, frame and text views of the
 * main layout as View extension properties. Extension properties have no backing field, so every
 * read calls findViewByIdCached with the receiver, an id from com.velvonix.v2.R and the expected
 * class. Callers must read them on a view whose hierarchy contains those ids.
 */
package app.main.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.findViewByIdCached

val View.mainAppbar: AppBarLayout get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * Named mainContent, but bound to the id main_content_test3.
 */
val View.mainContent: CoordinatorLayout get() = findViewByIdCached(this, R.id.main_content_test3, CoordinatorLayout::class.java)

val View.mainToolbar: Toolbar get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val View.sceneExtraButtons: FrameLayout get() = findViewByIdCached(this, R.id.scene_extra_bts, FrameLayout::class.java)

val View.tabLayout: TabLayout get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)

val View.toolbarLayout: CollapsingToolbarLayout get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val View.facilitatorBottom: TextView get() = findViewByIdCached(this, R.id.tv_facilitator_bottom, TextView::class.java)

val View.tabViewListHead: TextView get() = findViewByIdCached(this, R.id.tv_tab_view_list_head, TextView::class.java)

val View.tabViewSubConfig: TextView get() = findViewByIdCached(this, R.id.tv_tab_view_sub_config, TextView::class.java)

/**
 * Bound to vp_fragment and typed as the androidx.viewpager ViewPager, not ViewPager2.
 */
val View.viewPager: ViewPager get() = findViewByIdCached(this, R.id.vp_fragment, ViewPager::class.java)
