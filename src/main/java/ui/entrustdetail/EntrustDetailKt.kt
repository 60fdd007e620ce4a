/*
 * Gives an Activity or a Fragment typed getters for the bottom container, main content and
 * swipe-refresh views of the entrust detail screen. Each getter casts its receiver and delegates
 * to a private helper that holds the view id and class.
 */
package ui.entrustdetail

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the activity_entrust_detail layout; the host must implement AndroidExtensionsBase.

public fun Activity.getBottomContainer(): LinearLayout = findBottomContainer(this as AndroidExtensionsBase)

public fun Fragment.getBottomContainer(): LinearLayout = findBottomContainer(this as AndroidExtensionsBase)

/**
 * The bottom container is read by the ll_entrust_bottom_container id and returned as a
 * LinearLayout.
 */
private fun findBottomContainer(owner: AndroidExtensionsBase): LinearLayout = owner.findViewByIdCached(owner, R.id.ll_entrust_bottom_container, LinearLayout::class.java)

public fun Activity.getMainContent(): LinearLayout = findMainContent(this as AndroidExtensionsBase)

public fun Fragment.getMainContent(): LinearLayout = findMainContent(this as AndroidExtensionsBase)

private fun findMainContent(owner: AndroidExtensionsBase): LinearLayout = owner.findViewByIdCached(owner, R.id.main_content, LinearLayout::class.java)

public fun Activity.getRefreshLayout(): SwipeRefreshLayout = findRefreshLayout(this as AndroidExtensionsBase)

public fun Fragment.getRefreshLayout(): SwipeRefreshLayout = findRefreshLayout(this as AndroidExtensionsBase)

/**
 * sr_refresh is returned as the AndroidX SwipeRefreshLayout, so the layout must declare that class
 * under this id.
 */
private fun findRefreshLayout(owner: AndroidExtensionsBase): SwipeRefreshLayout = owner.findViewByIdCached(owner, R.id.sr_refresh, SwipeRefreshLayout::class.java)
