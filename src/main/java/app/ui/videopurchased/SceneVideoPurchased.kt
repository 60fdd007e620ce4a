/*
 * Gives Activity and Fragment receivers typed accessors for rv_video_purchased, sr_video_purchased
 * and toolbar. Each accessor casts the receiver to b_2 and passes it with the id and the view
 * class to p. The ids are read from the com.velvonix.v2.component.svideo.video R class rather than
 * com.velvonix.v2.R.
 */
package app.ui.videopurchased

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.b_2

// Views are resolved through the kace extensions interface that the receiver implements.
fun Activity.findRecyclerView(): RecyclerView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.rv_video_purchased, RecyclerView::class.java)
}

/**
 * The Fragment instance itself must implement b_2; otherwise this cast throws ClassCastException.
 */
fun Fragment.findRecyclerView(): RecyclerView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.rv_video_purchased, RecyclerView::class.java)
}

private fun b_2.findRecyclerView(): RecyclerView {
    return p(this, R.id.rv_video_purchased, RecyclerView::class.java)
}



/**
 * The refresh layout and the list have separate ids, sr_video_purchased and rv_video_purchased, so
 * each must be fetched with its own accessor.
 */
fun Activity.findSwipeRefreshLayout(): SwipeRefreshLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.sr_video_purchased, SwipeRefreshLayout::class.java)
}

fun Fragment.findSwipeRefreshLayout(): SwipeRefreshLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.sr_video_purchased, SwipeRefreshLayout::class.java)
}

private fun b_2.findSwipeRefreshLayout(): SwipeRefreshLayout {
    return p(this, R.id.sr_video_purchased, SwipeRefreshLayout::class.java)
}



/**
 * The class passed to p is androidx.appcompat.widget.Toolbar, following the import, not
 * android.widget.Toolbar.
 */
fun Activity.findToolbar(): Toolbar {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.toolbar, Toolbar::class.java)
}

fun Fragment.findToolbar(): Toolbar {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.toolbar, Toolbar::class.java)
}

private fun b_2.findToolbar(): Toolbar {
    return p(this, R.id.toolbar, Toolbar::class.java)
}
