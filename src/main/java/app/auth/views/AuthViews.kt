package app.auth.views

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.auth.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.v2.component.auth.R, not com.velvonix.v2.R. Each name must exist in
 * that R class for these lookups to compile.
 */
fun View.findAuthRecycle(): RecyclerView = g_2.a(this, R.id.auth_recycle, RecyclerView::class.java)

fun View.findAuthRefresh(): SwipeRefreshLayout = g_2.a(this, R.id.auth_sr_refresh, SwipeRefreshLayout::class.java)

/**
 * Plain findToolbar here maps to R.id.toolbar. findMainToolbar in app.main.views maps to
 * main_toolbar instead.
 */
fun View.findToolbar(): Toolbar = g_2.a(this, R.id.toolbar, Toolbar::class.java)

fun View.findBradaVioHead(): TextView = g_2.a(this, R.id.tv_facilitator_auth_head, TextView::class.java)

fun View.findMineAuthTip(): TextView = g_2.a(this, R.id.tv_mine_auth_tip, TextView::class.java)

fun View.findTipTitle(): TextView = g_2.a(this, R.id.tv_tip_title, TextView::class.java)
