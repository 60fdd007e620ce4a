/*
 * Supplies typed lookups for the views of an entrust list item. These are the title, type,
 * publisher, scan, collect, time, total-price, price, status, flag, safety and licence-tip text,
 * plus the head and VIP images. Each view has an Activity getter and a Fragment getter that cast
 * the receiver to AndroidExtensions and call a shared private finder. That finder passes the view
 * id and class to findViewByIdCached. The getters hold no state and can be called in any order.
 */
package ui.layout.entrust

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Activities and fragments are expected to implement AndroidExtensions, which looks up and caches the views.
private fun AndroidExtensions.findPublisherCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_publisher_commonlist_item, TextView::class.java)

/**
 * As with every getter here, the `as` cast throws ClassCastException when the activity does not
 * implement AndroidExtensions.
 */
fun Activity.getScanCommonlistItem(): TextView = (this as AndroidExtensions).findScanCommonlistItem()

/**
 * The Fragment variant reuses the same finder, so an activity and a fragment asking for this view
 * use one id and one class.
 */
fun Fragment.getScanCommonlistItem(): TextView = (this as AndroidExtensions).findScanCommonlistItem()

private fun AndroidExtensions.findScanCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_scan_commonlist_item, TextView::class.java)

fun Activity.getTimeCommonlistItem(): TextView = (this as AndroidExtensions).findTimeCommonlistItem()

fun Fragment.getTimeCommonlistItem(): TextView = (this as AndroidExtensions).findTimeCommonlistItem()

private fun AndroidExtensions.findTimeCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_time_commonlist_item, TextView::class.java)

fun Activity.getTitleCommonlistItem(): TextView = (this as AndroidExtensions).findTitleCommonlistItem()

fun Fragment.getTitleCommonlistItem(): TextView = (this as AndroidExtensions).findTitleCommonlistItem()

private fun AndroidExtensions.findTitleCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_title_commonlist_item, TextView::class.java)

fun Activity.getTotalPriceCommonlistItem(): TextView = (this as AndroidExtensions).findTotalPriceCommonlistItem()

fun Fragment.getTotalPriceCommonlistItem(): TextView = (this as AndroidExtensions).findTotalPriceCommonlistItem()

/**
 * The total price comes back as a TextView, and no number formatting happens here.
 */
private fun AndroidExtensions.findTotalPriceCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_total_price_commonlist_item, TextView::class.java)

fun Activity.getTypeCommonlistItem(): TextView = (this as AndroidExtensions).findTypeCommonlistItem()

fun Fragment.getTypeCommonlistItem(): TextView = (this as AndroidExtensions).findTypeCommonlistItem()

private fun AndroidExtensions.findTypeCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_type_commonlist_item, TextView::class.java)

fun Activity.getEntrustListHead(): ImageView = (this as AndroidExtensions).findEntrustListHead()

fun Fragment.getEntrustListHead(): ImageView = (this as AndroidExtensions).findEntrustListHead()

/**
 * The head and VIP views are ImageView lookups, and the class literal must stay in step with the
 * declared return type.
 */
private fun AndroidExtensions.findEntrustListHead(): ImageView = findViewByIdCached(this, R.id.iv_entrust_list_head, ImageView::class.java)

fun Activity.getTaskItemVip(): ImageView = (this as AndroidExtensions).findTaskItemVip()

fun Fragment.getTaskItemVip(): ImageView = (this as AndroidExtensions).findTaskItemVip()

private fun AndroidExtensions.findTaskItemVip(): ImageView = findViewByIdCached(this, R.id.iv_task_item_vip, ImageView::class.java)

fun Activity.getCollectCommonlistItem(): TextView = (this as AndroidExtensions).findCollectCommonlistItem()

fun Fragment.getCollectCommonlistItem(): TextView = (this as AndroidExtensions).findCollectCommonlistItem()

private fun AndroidExtensions.findCollectCommonlistItem(): TextView = findViewByIdCached(this, R.id.tv_collect_commonlist_item, TextView::class.java)

fun Activity.getEntrustIsSafety(): TextView = (this as AndroidExtensions).findEntrustIsSafety()

fun Fragment.getEntrustIsSafety(): TextView = (this as AndroidExtensions).findEntrustIsSafety()

/**
 * Ids follow a tv_ or iv_ prefix that matches the TextView or ImageView class passed beside them.
 */
private fun AndroidExtensions.findEntrustIsSafety(): TextView = findViewByIdCached(this, R.id.tv_entrust_is_safety, TextView::class.java)

fun Activity.getEntrustPrice(): TextView = (this as AndroidExtensions).findEntrustPrice()

fun Fragment.getEntrustPrice(): TextView = (this as AndroidExtensions).findEntrustPrice()

private fun AndroidExtensions.findEntrustPrice(): TextView = findViewByIdCached(this, R.id.tv_entrust_price, TextView::class.java)

fun Activity.getEntrustStatus(): TextView = (this as AndroidExtensions).findEntrustStatus()

fun Fragment.getEntrustStatus(): TextView = (this as AndroidExtensions).findEntrustStatus()

private fun AndroidExtensions.findEntrustStatus(): TextView = findViewByIdCached(this, R.id.tv_entrust_status, TextView::class.java)

fun Activity.getFlagEntrust(): TextView = (this as AndroidExtensions).findFlagEntrust()

fun Fragment.getFlagEntrust(): TextView = (this as AndroidExtensions).findFlagEntrust()

/**
 * Every finder returns a non-null type, so callers get the view without a null check.
 */
private fun AndroidExtensions.findFlagEntrust(): TextView = findViewByIdCached(this, R.id.tv_flag_entrust, TextView::class.java)

fun Activity.getItemTipLicence(): TextView = (this as AndroidExtensions).findItemTipLicence()

fun Fragment.getItemTipLicence(): TextView = (this as AndroidExtensions).findItemTipLicence()

private fun AndroidExtensions.findItemTipLicence(): TextView = findViewByIdCached(this, R.id.tv_item_tip_licence, TextView::class.java)

/**
 * These two getters close the file and delegate to the finder declared near its top.
 */
fun Activity.getPublisherCommonlistItem(): TextView = (this as AndroidExtensions).findPublisherCommonlistItem()

fun Fragment.getPublisherCommonlistItem(): TextView = (this as AndroidExtensions).findPublisherCommonlistItem()
