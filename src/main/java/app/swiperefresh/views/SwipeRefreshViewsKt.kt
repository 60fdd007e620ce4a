/*
 * Returns the common swipe refresh layout for an activity or fragment by casting it to b_2 and
 * delegating to a private helper; receivers not implementing b_2 throw ClassCastException.
 */
package app.swiperefresh.views

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2

public fun Activity.findSwipeRefresh(): SwipeRefreshLayout =
    (this as b_2).findSwipeRefresh()

public fun Fragment.findSwipeRefresh(): SwipeRefreshLayout =
    (this as b_2).findSwipeRefresh()

// Cached lookup through the owner that the activity or fragment implements
private inline fun b_2.findSwipeRefresh(): SwipeRefreshLayout =
    p(this, R.id.sr_refresh_common, SwipeRefreshLayout::class.java)
