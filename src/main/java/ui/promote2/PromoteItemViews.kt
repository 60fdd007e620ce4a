/*
 * View extensions find the parts of a promote item layout by id, each handing the receiver, an
 * R.id constant and the wanted class to g_2.a. The classes include the library widgets
 * IconicsImageView and PayFromLayout, so the layout must use those types under these ids.
 */
package ui.promote2

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.findPromoteItemDismiss() = g_2.a(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

fun View.findPromoteItemDays() = g_2.a(this, R.id.ll_promote_item_days, LinearLayout::class.java)

fun View.findTimePay() = g_2.a(this, R.id.ll_time_pay, LinearLayout::class.java)

fun View.findPromoteItemProgress() = g_2.a(this, R.id.pb_promote_item_progress, ProgressBar::class.java)

/**
 * The class argument is PayFromLayout itself, so the view under pfl_pay_from must be a
 * PayFromLayout for this lookup's type to hold.
 */
fun View.findPayFrom() = g_2.a(this, R.id.pfl_pay_from, PayFromLayout::class.java)

fun View.findConfirmPay() = g_2.a(this, R.id.tv_confirm_pay, TextView::class.java)

fun View.findPromoteItemPrice() = g_2.a(this, R.id.tv_promote_item_price, TextView::class.java)

fun View.findPromoteItemTipBlue() = g_2.a(this, R.id.tv_promote_item_tip_blue, TextView::class.java)

fun View.findPromoteItemTitle() = g_2.a(this, R.id.tv_promote_item_title, TextView::class.java)
