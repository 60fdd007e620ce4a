/*
 * Exposes six views of the auth list screen as extension properties on Activity and Fragment, and
 * each one is looked up by its resource id every time it is read. Every getter casts its receiver
 * to AndroidExtensionsBase and asks that base for the view through findViewByIdCached, passing the
 * class it expects back. A host that does not implement that interface therefore fails with a
 * ClassCastException. The Fragment properties carry a get prefix and read the same ids as the
 * Activity ones, taken from the auth component's R class.
 */
package app.authlist

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.auth.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Nothing is stored in this property, so any reuse of the view between reads depends on
 * findViewByIdCached.
 */
public val Activity.auth_recycle: RecyclerView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_recycle, RecyclerView::class.java)
}

public val Fragment.getAuth_recycle: RecyclerView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_recycle, RecyclerView::class.java)
}

/**
 * Takes a base that is already cast, so it does the same lookup as the two properties above
 * without the cast.
 */
private fun authRecycleOf(base: AndroidExtensionsBase): RecyclerView {
    return base.findViewByIdCached(base, R.id.auth_recycle, RecyclerView::class.java)
}

public val Activity.auth_srRefresh: SwipeRefreshLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_sr_refresh, SwipeRefreshLayout::class.java)
}

public val Fragment.getAuth_srRefresh: SwipeRefreshLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_sr_refresh, SwipeRefreshLayout::class.java)
}

private fun authSrRefreshOf(base: AndroidExtensionsBase): SwipeRefreshLayout {
    return base.findViewByIdCached(base, R.id.auth_sr_refresh, SwipeRefreshLayout::class.java)
}

/**
 * Reads R.id.toolbar, while the get-share package declares an Activity.toolbar of the same name
 * bound to R.id.main_toolbar, so the import decides which id a caller reaches.
 */
public val Activity.toolbar: Toolbar
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, Toolbar::class.java)
}

public val Fragment.getToolbar: Toolbar
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, Toolbar::class.java)
}

private fun toolbarOf(base: AndroidExtensionsBase): Toolbar {
    return base.findViewByIdCached(base, R.id.toolbar, Toolbar::class.java)
}

public val Activity.tv_facilitator_auth_head: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_facilitator_auth_head, TextView::class.java)
}

public val Fragment.getTv_facilitator_auth_head: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_facilitator_auth_head, TextView::class.java)
}

/**
 * Reads R.id.tv_facilitator_auth_head under the name tvBradaVioHeadOf, so search for the id rather
 * than the function name when tracing uses.
 */
private fun tvBradaVioHeadOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_facilitator_auth_head, TextView::class.java)
}

public val Activity.tv_mine_auth_tip: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_mine_auth_tip, TextView::class.java)
}

public val Fragment.getTv_mine_auth_tip: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_mine_auth_tip, TextView::class.java)
}

private fun tvMineAuthTipOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_mine_auth_tip, TextView::class.java)
}

public val Activity.tvTipTitle: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tip_title, TextView::class.java)
}

public val Fragment.getTvTipTitle: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tip_title, TextView::class.java)
}

private fun tvTipTitleOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_tip_title, TextView::class.java)
}
