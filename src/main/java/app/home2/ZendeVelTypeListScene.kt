/*
 * Provides Activity and Fragment getters for a RecyclerView list and its SwipeRefreshLayout. Each
 * getter casts the receiver to AndroidExtensionsBase and resolves the view through
 * findViewByIdCached.
 */
package app.home2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getZendeVelTypeList(): RecyclerView =
        (this as AndroidExtensionsBase).zendeVelTypeList

fun Fragment.getZendeVelTypeList(): RecyclerView =
        (this as AndroidExtensionsBase).zendeVelTypeList

/**
 * The getter name does not match the id it resolves, home_legacy_type_list, so a search for that
 * id leads here.
 */
private inline val AndroidExtensionsBase.zendeVelTypeList: RecyclerView
    get() = findViewByIdCached(this, R.id.home_legacy_type_list, RecyclerView::class.java)

fun Activity.getSrRefresh(): SwipeRefreshLayout =
        (this as AndroidExtensionsBase).srRefresh

fun Fragment.getSrRefresh(): SwipeRefreshLayout =
        (this as AndroidExtensionsBase).srRefresh

private inline val AndroidExtensionsBase.srRefresh: SwipeRefreshLayout
    get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
