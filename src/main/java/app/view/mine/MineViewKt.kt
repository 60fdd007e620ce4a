/*
 * Extension finders on View for the mine screen. Each forwards its receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and none of them keeps state or needs a call
 * order.
 */
package app.view.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * app.view.revise declares the same three names, so a file that imports both packages needs an
 * import alias.
 */
fun View.findMainAppBar()  = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
fun View.findMainToolbar()  = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findSrRefresh()  = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
fun View.findToolbarLayout()  = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
fun View.findTvV2MineAccountHead()  = g_2.a(this, R.id.tv_v2_mine_account_head, TextView::class.java)
