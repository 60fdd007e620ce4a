/*
 * Typed lookups of meet screen widgets, with ids taken from the meet component's R. Each passes
 * its receiver, an id and the widget class to g_2.a and returns that type.
 */
package app.meet.views2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

fun View.findMeetAddText(): TextView {
    return g_2.a(this, R.id.meed_tv_meet_add, TextView::class.java)
}

fun View.findMeetAddBottomText(): TextView {
    return g_2.a(this, R.id.meed_tv_meet_add_bottom, TextView::class.java)
}

fun View.findMeetList(): RecyclerView {
    return g_2.a(this, R.id.meet_list, RecyclerView::class.java)
}

fun View.findMeetRefresh(): SwipeRefreshLayout {
    return g_2.a(this, R.id.meet_sr_refresh, SwipeRefreshLayout::class.java)
}

fun View.findMeetTitle(): TextView {
    return g_2.a(this, R.id.meet_tv_title, TextView::class.java)
}

/**
 * This toolbar id has no meet prefix, yet it is still looked up in the meet component's R rather
 * than the app's.
 */
fun View.findToolbar(): Toolbar {
    return g_2.a(this, R.id.toolbar, Toolbar::class.java)
}
