/*
 * Gives Activities and Fragments typed access to three views from the home module: two
 * RecyclerViews and one LinearLayout. Each view has a pair of public extensions that cast the
 * receiver to AndroidExtensionsBase. They then call a private inline lookup, which passes the
 * owner, an id from the home module's R and the expected view class to findViewByIdCached.
 */
package app.ui.homeservice

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.findServiceActionsRecycler(): RecyclerView = (this as AndroidExtensionsBase).findServiceActionsRecycler()

fun Fragment.findServiceActionsRecycler(): RecyclerView = (this as AndroidExtensionsBase).findServiceActionsRecycler()

// Views are resolved through the owner's kace view cache.
private inline fun AndroidExtensionsBase.findServiceActionsRecycler(): RecyclerView = findViewByIdCached(this, R.id.home_action_service_actions_rv, RecyclerView::class.java)

/**
 * This works like findServiceActionsRecycler but reads home_action_service_fac_actions_rv, so
 * callers get a different RecyclerView from the same screen.
 */
fun Activity.findServiceFacActionsRecycler(): RecyclerView = (this as AndroidExtensionsBase).findServiceFacActionsRecycler()

fun Fragment.findServiceFacActionsRecycler(): RecyclerView = (this as AndroidExtensionsBase).findServiceFacActionsRecycler()

private inline fun AndroidExtensionsBase.findServiceFacActionsRecycler(): RecyclerView = findViewByIdCached(this, R.id.home_action_service_fac_actions_rv, RecyclerView::class.java)

/**
 * Ids here resolve through com.velvonix.v2.component.home.R.
 */
fun Activity.findSubParentLayout(): LinearLayout = (this as AndroidExtensionsBase).findSubParentLayout()

/**
 * The cast here is `as`, not `as?`, so a Fragment that does not implement AndroidExtensionsBase
 * fails with ClassCastException.
 */
fun Fragment.findSubParentLayout(): LinearLayout = (this as AndroidExtensionsBase).findSubParentLayout()

/**
 * The LinearLayout::class.java argument makes the result come back as LinearLayout, the declared
 * return type.
 */
private inline fun AndroidExtensionsBase.findSubParentLayout(): LinearLayout = findViewByIdCached(this, R.id.home_ll_sub_parent, LinearLayout::class.java)
