/*
 * Gives any View typed accessors for the meeting comment screen: the add-comment frame and its
 * text, the comment list, its swipe-refresh wrapper and the toolbar. Each accessor passes its
 * layout id and expected class to g_2.a and returns that result.
 */
package meet.comment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

fun View.findAddCommentLayout(): FrameLayout = g_2.a(this, R.id.meet_ll_add_comment, FrameLayout::class.java)

fun View.findCommentRecycler(): RecyclerView = g_2.a(this, R.id.meet_recycle_comment, RecyclerView::class.java)

fun View.findCommentSwipeRefresh(): SwipeRefreshLayout = g_2.a(this, R.id.meet_swipe_comment, SwipeRefreshLayout::class.java)

fun View.findToolbar(): Toolbar = g_2.a(this, R.id.toolbar, Toolbar::class.java)

fun View.findAddCommentText(): TextView = g_2.a(this, R.id.tv_add_comment, TextView::class.java)
