/*
 * Typed lookups for a promote item's views, including its dismiss icon, progress bar, price and
 * pay controls, each searched beneath the receiver view with ids from com.velvonix.v2 resources.
 */
package app.promote

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached
import com.mikepenz.iconics.view.IconicsImageView

fun View.findDismissIcon(): IconicsImageView = findViewByIdCached(R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

fun View.findContentLayout(): LinearLayout = findViewByIdCached(R.id.ll_content, LinearLayout::class.java)

fun View.findTitleLayout(): LinearLayout = findViewByIdCached(R.id.ll_title, LinearLayout::class.java)

fun View.findProgressBar(): ProgressBar = findViewByIdCached(R.id.pb_promote_item_progress, ProgressBar::class.java)

/**
 * Typed as the UI library's PayFromLayout, matching the class requested from findViewByIdCached.
 */
fun View.findPayFromLayout(): PayFromLayout = findViewByIdCached(R.id.pfl_pay_from, PayFromLayout::class.java)

fun View.findConfirmPayText(): TextView = findViewByIdCached(R.id.tv_confirm_pay, TextView::class.java)

fun View.findPriceText(): TextView = findViewByIdCached(R.id.tv_promote_item_price, TextView::class.java)
