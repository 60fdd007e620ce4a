/*
 * Gives Activities and Fragments typed getters for four views of the advertise list scene: the
 * add-bottom text, the list, the swipe-refresh layout and the toolbar. Each public getter casts
 * its receiver to b_2. It then passes that owner, an id from the advertise component's R and the
 * expected view class to p, and returns the result as the declared type. The private b_2 overloads
 * make the same calls for receivers already of that type.
 */
package app.advertise.list

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.b_2

// Views of the advertise list scene, looked up through the Kace view cache of the owner.

fun Activity.getAdvertiseAddBottomTv(): TextView {
    // If the Activity does not implement b_2, this cast throws ClassCastException, so the getter
    // fails before p is reached instead of returning null.
    val owner = this as b_2
    return owner.p(owner, R.id.advertise_tv_add_bottom, TextView::class.java)
}

fun Fragment.getAdvertiseAddBottomTv(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.advertise_tv_add_bottom, TextView::class.java)
}

fun Activity.getRvList(): RecyclerView {
    val owner = this as b_2
    return owner.p(owner, R.id.rv_list, RecyclerView::class.java)
}

fun Fragment.getRvList(): RecyclerView {
    val owner = this as b_2
    return owner.p(owner, R.id.rv_list, RecyclerView::class.java)
}

fun Activity.getSrRefresh(): SwipeRefreshLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.sr_refresh, SwipeRefreshLayout::class.java)
}

fun Fragment.getSrRefresh(): SwipeRefreshLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.sr_refresh, SwipeRefreshLayout::class.java)
}

fun Activity.getToolbar(): Toolbar {
    val owner = this as b_2
    return owner.p(owner, R.id.toolbar, Toolbar::class.java)
}

fun Fragment.getToolbar(): Toolbar {
    val owner = this as b_2
    return owner.p(owner, R.id.toolbar, Toolbar::class.java)
}

/**
 * Receivers already typed as b_2 need no cast, so these overloads call p directly on themselves
 * and are visible only inside this file.
 */
private fun b_2.getAdvertiseAddBottomTv(): TextView {
    return p(this, R.id.advertise_tv_add_bottom, TextView::class.java)
}

private fun b_2.getRvList(): RecyclerView {
    return p(this, R.id.rv_list, RecyclerView::class.java)
}

private fun b_2.getSrRefresh(): SwipeRefreshLayout {
    return p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
}

private fun b_2.getToolbar(): Toolbar {
    return p(this, R.id.toolbar, Toolbar::class.java)
}
