/*
 * Finds the main screen's app bar, toolbar and channel header texts from a View, with each lookup
 * going through g_2.a and returning a nullable result.
 */
package app.ui.main4

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

fun View.findMainAppBar(): AppBarLayout? = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * The requested class is AppCompat's Toolbar, not android.widget.Toolbar.
 */
fun View.findMainToolbar(): Toolbar? = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * This is a separate view from both the Toolbar and the AppBarLayout returned above.
 */
fun View.findToolbarLayout(): CollapsingToolbarLayout? =
    g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun View.findChannelHeadText(): TextView? = g_2.a(this, R.id.tv_channel_head, TextView::class.java)

fun View.findChannelHeadConfirmText(): TextView? =
    g_2.a(this, R.id.tv_channel_head_confirm, TextView::class.java)
