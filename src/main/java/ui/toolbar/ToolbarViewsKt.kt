/*
 * Each function passes the receiver, an id from com.velvonix.v2.R and a widget class to g_2.a,
 * returning that type.
 */
package ui.toolbar

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Returns the AppCompat Toolbar type, not android.widget.Toolbar.
 */
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findSwipeRefresh(): SwipeRefreshLayout = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun View.findToolbarTitle(): TextView = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
