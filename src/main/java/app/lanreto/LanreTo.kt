/*
 * Exposes six views as typed getters on Activity and Fragment. Each works in three steps: the
 * public overload casts its receiver to b_2, the private inline b_2 extension of the same name
 * passes that receiver, a resource id and the expected view class to p, and the result comes back
 * typed as that class. The ids come from the R class of the meet component package, not the
 * app-level R that the other accessor files import.
 */
package app.lanreto

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

// View accessors for the meet_scene_list layout; lookups go through the Kace view cache of the host.

fun Activity.getMeetAdd(): TextView =
        (this as b_2).getMeetAdd()

/**
 * The Fragment itself is cast, not its view, so a Fragment that does not implement b_2 fails here
 * with ClassCastException before p is reached.
 */
fun Fragment.getMeetAdd(): TextView =
        (this as b_2).getMeetAdd()

/**
 * The cast in the public overloads gives the receiver the static type b_2, so their calls bind to
 * this private extension rather than recursing into themselves.
 */
private inline fun b_2.getMeetAdd(): TextView =
        p(this, R.id.meed_tv_meet_add, TextView::class.java)

fun Activity.getMeetAddBottom(): TextView =
        (this as b_2).getMeetAddBottom()

fun Fragment.getMeetAddBottom(): TextView =
        (this as b_2).getMeetAddBottom()

private inline fun b_2.getMeetAddBottom(): TextView =
        p(this, R.id.meed_tv_meet_add_bottom, TextView::class.java)

fun Activity.getMeetList(): RecyclerView =
        (this as b_2).getMeetList()

fun Fragment.getMeetList(): RecyclerView =
        (this as b_2).getMeetList()

private inline fun b_2.getMeetList(): RecyclerView =
        p(this, R.id.meet_list, RecyclerView::class.java)

fun Activity.getMeetRefresh(): SwipeRefreshLayout =
        (this as b_2).getMeetRefresh()

fun Fragment.getMeetRefresh(): SwipeRefreshLayout =
        (this as b_2).getMeetRefresh()

private inline fun b_2.getMeetRefresh(): SwipeRefreshLayout =
        p(this, R.id.meet_sr_refresh, SwipeRefreshLayout::class.java)

fun Activity.getMeetTitle(): TextView =
        (this as b_2).getMeetTitle()

fun Fragment.getMeetTitle(): TextView =
        (this as b_2).getMeetTitle()

private inline fun b_2.getMeetTitle(): TextView =
        p(this, R.id.meet_tv_title, TextView::class.java)

fun Activity.getToolbar(): Toolbar =
        (this as b_2).getToolbar()

fun Fragment.getToolbar(): Toolbar =
        (this as b_2).getToolbar()

private inline fun b_2.getToolbar(): Toolbar =
        p(this, R.id.toolbar, Toolbar::class.java)
