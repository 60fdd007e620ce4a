/*
 * Provides typed lookups for the views of an asset list item layout, each by an id from the app
 * module's R. Each view has three finders: an Activity extension, a Fragment extension and a
 * private AndroidExtensionsBase variant. The Activity and Fragment versions cast their receiver to
 * AndroidExtensionsBase, then call findViewByIdCached with that same object, the view id and the
 * expected view class. A receiver that does not implement AndroidExtensionsBase therefore compiles
 * but fails with ClassCastException on its first call. The functions keep no state of their own.
 */
package app.assets

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private founder finder sits apart from its public Activity and Fragment pair at the end of
 * the file. All three use R.id.tv_assets_list_founder and TextView, so a change to the id or type
 * has to be made in all three places.
 */
private fun AndroidExtensionsBase.findAssetsListFounder(): TextView = findViewByIdCached(this, R.id.tv_assets_list_founder, TextView::class.java)
/**
 * The cast object appears twice because it is both the receiver of findViewByIdCached and its
 * first argument. The Class argument, TextView, matches the declared return type.
 */
public fun Activity.findAssetsListPrice(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_price, TextView::class.java) }
/**
 * The Fragment overload casts the Fragment object itself, not its root view, so the Fragment
 * subclass is what has to implement AndroidExtensionsBase.
 */
public fun Fragment.findAssetsListPrice(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_price, TextView::class.java) }
private fun AndroidExtensionsBase.findAssetsListPrice(): TextView = findViewByIdCached(this, R.id.tv_assets_list_price, TextView::class.java)
public fun Activity.findAssetsListScanCollect(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_scan_collect, TextView::class.java) }
public fun Fragment.findAssetsListScanCollect(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_scan_collect, TextView::class.java) }
private fun AndroidExtensionsBase.findAssetsListScanCollect(): TextView = findViewByIdCached(this, R.id.tv_assets_list_scan_collect, TextView::class.java)
public fun Activity.findAssetsListTime(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_time, TextView::class.java) }
public fun Fragment.findAssetsListTime(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_time, TextView::class.java) }
private fun AndroidExtensionsBase.findAssetsListTime(): TextView = findViewByIdCached(this, R.id.tv_assets_list_time, TextView::class.java)
public fun Activity.findAssetsListTitle(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_title, TextView::class.java) }
public fun Fragment.findAssetsListTitle(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_title, TextView::class.java) }
private fun AndroidExtensionsBase.findAssetsListTitle(): TextView = findViewByIdCached(this, R.id.tv_assets_list_title, TextView::class.java)
/**
 * The address and name ids have no tv_ prefix, unlike the other text fields. Search by the id, not
 * the function name, when matching these finders to the layout.
 */
public fun Activity.findAssetsListAddress(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.assets_list_address, TextView::class.java) }
public fun Fragment.findAssetsListAddress(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.assets_list_address, TextView::class.java) }
private fun AndroidExtensionsBase.findAssetsListAddress(): TextView = findViewByIdCached(this, R.id.assets_list_address, TextView::class.java)
public fun Activity.findAssetsListName(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.assets_list_name, TextView::class.java) }
public fun Fragment.findAssetsListName(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.assets_list_name, TextView::class.java) }
private fun AndroidExtensionsBase.findAssetsListName(): TextView = findViewByIdCached(this, R.id.assets_list_name, TextView::class.java)
/**
 * The function is named Avatar, but the id it reads is R.id.iv_assets_list_avtar exactly as
 * spelled. Renaming the function does not touch the resource.
 */
public fun Activity.findAssetsListAvatar(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_assets_list_avtar, ImageView::class.java) }
public fun Fragment.findAssetsListAvatar(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_assets_list_avtar, ImageView::class.java) }
private fun AndroidExtensionsBase.findAssetsListAvatar(): ImageView = findViewByIdCached(this, R.id.iv_assets_list_avtar, ImageView::class.java)
public fun Activity.findAssetsListVip(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_assets_list_vip, ImageView::class.java) }
public fun Fragment.findAssetsListVip(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_assets_list_vip, ImageView::class.java) }
private fun AndroidExtensionsBase.findAssetsListVip(): ImageView = findViewByIdCached(this, R.id.iv_assets_list_vip, ImageView::class.java)
public fun Activity.findAssetsListContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_assets_list_container, LinearLayout::class.java) }
public fun Fragment.findAssetsListContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_assets_list_container, LinearLayout::class.java) }
private fun AndroidExtensionsBase.findAssetsListContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_assets_list_container, LinearLayout::class.java)
public fun Activity.findAssetsListInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_assets_list_info_container, LinearLayout::class.java) }
public fun Fragment.findAssetsListInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_assets_list_info_container, LinearLayout::class.java) }
private fun AndroidExtensionsBase.findAssetsListInfoContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_assets_list_info_container, LinearLayout::class.java)
/**
 * This finder returns a FlexboxLayout even though its id, ll_assets_list_lable_container, starts
 * with ll_. The view type comes from the Class argument, not from the id prefix.
 */
public fun Activity.findAssetsListLabelContainer(): FlexboxLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_assets_list_lable_container, FlexboxLayout::class.java) }
public fun Fragment.findAssetsListLabelContainer(): FlexboxLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_assets_list_lable_container, FlexboxLayout::class.java) }
private fun AndroidExtensionsBase.findAssetsListLabelContainer(): FlexboxLayout = findViewByIdCached(this, R.id.ll_assets_list_lable_container, FlexboxLayout::class.java)
/**
 * The operation container id is ll_operation_container, without the assets_list part the function
 * name carries, so a resource search by that prefix will not find it.
 */
public fun Activity.findAssetsListOperationContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_operation_container, LinearLayout::class.java) }
public fun Fragment.findAssetsListOperationContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_operation_container, LinearLayout::class.java) }
private fun AndroidExtensionsBase.findAssetsListOperationContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_operation_container, LinearLayout::class.java)
public fun Activity.findAssetsListFounder(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_founder, TextView::class.java) }
public fun Fragment.findAssetsListFounder(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_assets_list_founder, TextView::class.java) }
