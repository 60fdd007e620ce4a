/*
 * Exposes widgets of the collapsing title bar layout as View extension properties, each resolved
 * through g_2.a on every read.
 */
package mainlayout

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**带折叠标题栏的布局中的控件*/
val View.findMainAppbar get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
val View.findMainContent get() = g_2.a(this, R.id.main_content, LinearLayout::class.java)
/**
 * The toolbar and title ids are the same ones dornelio reads through findStoreToolbar and
 * findStoreToolbarTitle, so renaming either id changes both files.
 */
val View.findMainToolbar get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
val View.findToolbarLayout get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val View.findToolbarTitle get() = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
