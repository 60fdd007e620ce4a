package app.view.main

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

val View.main_appbar: AppBarLayout get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
val View.main_content: CoordinatorLayout get() = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
/**
 * This is the same declaration as main_toolbar in app.view.dratenia. Both bodies pass
 * R.id.main_toolbar and Toolbar, so when both packages are imported into one file, alias one of
 * them.
 */
val View.main_toolbar: Toolbar get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
val View.scene_extra_bts: FrameLayout get() = g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)
val View.toolbar_layout: CollapsingToolbarLayout get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val View.tv_share_bottom: TextView get() = g_2.a(this, R.id.tv_share_bottom, TextView::class.java)
val View.tv_share_list_head: TextView get() = g_2.a(this, R.id.tv_share_list_head, TextView::class.java)
