/*
 * Gives typed access to five views of the comment list: add-comment frame, recycler, swipe
 * refresh, toolbar and add-comment text. Each view has an Activity getter and a Fragment getter.
 * Both cast the receiver to b_2 and call one shared private inline helper, which passes the
 * receiver, the view's resource id and its expected class to p, so each id and type is written
 * once.
 */
package meet.comment.view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

// Views of the comment list layout, looked up through the kace view cache of the owning Activity or Fragment.

fun Activity.getAddCommentLayout(): FrameLayout = (this as b_2).findAddCommentLayout()

/**
 * The cast throws ClassCastException when the Fragment does not implement b_2, and the same holds
 * for every getter here.
 */
fun Fragment.getAddCommentLayout(): FrameLayout = (this as b_2).findAddCommentLayout()

private inline fun b_2.findAddCommentLayout(): FrameLayout
        = p(this, R.id.meet_ll_add_comment, FrameLayout::class.java)

fun Activity.getCommentRecycler(): RecyclerView = (this as b_2).findCommentRecycler()

fun Fragment.getCommentRecycler(): RecyclerView = (this as b_2).findCommentRecycler()

/**
 * The id and class passed here must name the same view, because the value p returns is handed back
 * as a RecyclerView.
 */
private inline fun b_2.findCommentRecycler(): RecyclerView
        = p(this, R.id.meet_recycle_comment, RecyclerView::class.java)

fun Activity.getCommentSwipeRefresh(): SwipeRefreshLayout = (this as b_2).findCommentSwipeRefresh()

fun Fragment.getCommentSwipeRefresh(): SwipeRefreshLayout = (this as b_2).findCommentSwipeRefresh()

private inline fun b_2.findCommentSwipeRefresh(): SwipeRefreshLayout
        = p(this, R.id.meet_swipe_comment, SwipeRefreshLayout::class.java)

fun Activity.getToolbar(): Toolbar = (this as b_2).findToolbar()

fun Fragment.getToolbar(): Toolbar = (this as b_2).findToolbar()

/**
 * Uses R.id.toolbar, not a meet_ prefixed id like the other views in this file; being inline, this
 * body is copied into both getToolbar overloads.
 */
private inline fun b_2.findToolbar(): Toolbar
        = p(this, R.id.toolbar, Toolbar::class.java)

fun Activity.getAddCommentText(): TextView = (this as b_2).findAddCommentText()

fun Fragment.getAddCommentText(): TextView = (this as b_2).findAddCommentText()

/**
 * A new view follows the same pattern: two public getters plus one private inline helper that
 * holds the id and the class.
 */
private inline fun b_2.findAddCommentText(): TextView
        = p(this, R.id.tv_add_comment, TextView::class.java)
