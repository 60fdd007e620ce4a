/*
 * Declares view accessors for Activity and Fragment hosts. Each accessor pairs a view id from
 * com.velvonix.v2.R with a view class and passes both, along with the host, to p on the host cast
 * to b_2. Every accessor is inline, so the cast and the call are copied into each call site. A
 * host that does not implement b_2 throws ClassCastException there. The private b_2 forms make the
 * same p call without a cast.
 */
package app.belvivik

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

// The host is cast to the kace extension type, which finds and caches the view by id.
inline fun Activity.getAppBar() = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * The Fragment form passes the Fragment itself as the first argument, just as the Activity form
 * passes the Activity, so both share one call shape.
 */
inline fun Fragment.getAppBar() = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)
private inline fun b_2.findAppBar() = p(this, R.id.main_appbar, AppBarLayout::class.java)

inline fun Activity.getContent() = (this as b_2).p(this, R.id.main_content, CoordinatorLayout::class.java)
inline fun Fragment.getContent() = (this as b_2).p(this, R.id.main_content, CoordinatorLayout::class.java)
private inline fun b_2.findContent() = p(this, R.id.main_content, CoordinatorLayout::class.java)

inline fun Activity.getToolbar() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
inline fun Fragment.getToolbar() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
private inline fun b_2.findToolbar() = p(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * toolbar_layout lacks the main_ prefix the other ids here share, so a rename or search by that
 * prefix would miss it.
 */
inline fun Activity.getToolbarLayout() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
inline fun Fragment.getToolbarLayout() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
private inline fun b_2.findToolbarLayout() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The class argument fixes the declared return type, so callers get a TextView without casting and
 * must change with it if the widget changes.
 */
inline fun Activity.getListHead() = (this as b_2).p(this, R.id.tv_pub_share_list_head, TextView::class.java)
inline fun Fragment.getListHead() = (this as b_2).p(this, R.id.tv_pub_share_list_head, TextView::class.java)
private inline fun b_2.findListHead() = p(this, R.id.tv_pub_share_list_head, TextView::class.java)
