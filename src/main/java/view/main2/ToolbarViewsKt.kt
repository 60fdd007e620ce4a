/*
 * Exposes a Toolbar, a SwipeRefreshLayout and a title TextView by id on Activity and Fragment
 * receivers, using ids from com.velvonix.v2.R. Each public getter casts the receiver to b_2 and
 * returns p's result for the receiver, the id and the expected class. Reading any of them from a
 * host that does not implement b_2 throws ClassCastException.
 */
package view.main2

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the fragment_store_archives_empty layout.

val Activity.toolbar: Toolbar
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.main_toolbar, Toolbar::class.java)
    }

val Fragment.toolbar: Toolbar
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.main_toolbar, Toolbar::class.java)
    }

/**
 * The private b_2 form skips the cast and is visible only inside this file.
 */
private val b_2.toolbar: Toolbar get() = p(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.swipeRefresh: SwipeRefreshLayout
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.sr_refresh, SwipeRefreshLayout::class.java)
    }

val Fragment.swipeRefresh: SwipeRefreshLayout
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.sr_refresh, SwipeRefreshLayout::class.java)
    }

private val b_2.swipeRefresh: SwipeRefreshLayout get() = p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Activity.toolbarTitle: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_toolbar_title, TextView::class.java)
    }

val Fragment.toolbarTitle: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_toolbar_title, TextView::class.java)
    }

/**
 * This private variant has the same name as the public ones and passes this straight to p.
 */
private val b_2.toolbarTitle: TextView get() = p(this, R.id.tv_toolbar_title, TextView::class.java)
