/*
 * Resolves a type-list RecyclerView and a SwipeRefreshLayout from a receiver view. Each is fetched
 * by g_2.a with its id and class.
 */
package zendevel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findZendeVelTypeList(): RecyclerView =
    g_2.a(this, R.id.home_legacy_type_list, RecyclerView::class.java)

fun View.findSwipeRefresh(): SwipeRefreshLayout =
    g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
