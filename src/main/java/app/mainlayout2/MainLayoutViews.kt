package app.mainlayout2

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * These ids resolve against com.velvonix.v2.R, the same class the other app packages use except
 * feedback.
 */
val View.findMainAppbar: AppBarLayout get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

val View.findMainContent: CoordinatorLayout get() = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)

/**
 * This has the same name and id as findMainToolbar in app.selvibex, so importing both into one
 * file makes the name ambiguous.
 */
val View.findMainToolbar: Toolbar get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

val View.findToolbarLayout: CollapsingToolbarLayout get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val View.findTvBelviVikListHead: TextView get() = g_2.a(this, R.id.tv_pub_share_list_head, TextView::class.java)
