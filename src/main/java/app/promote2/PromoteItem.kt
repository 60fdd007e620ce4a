/*
 * Exposes typed views of the promote item layout as Activity and Fragment extension properties:
 * title, dismiss icon, days and time-pay rows, progress bar, PayFromLayout, confirm-pay, price and
 * blue tip texts. Each public property casts its receiver to b_2 and reads the private inline
 * property of the same name, which calls p with the receiver, one id and the view class. Private
 * getters sit both before and after their public wrappers, which is allowed because Kotlin does
 * not order top-level declarations.
 */
package app.promote2

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

// Cached view lookups for the promote item layout; activities and fragments are cast to the kace view cache.

private inline val b_2.titleText: TextView
    get() {
        // titleText is declared first, but its public wrappers are at the end of the file.
        return p(this, R.id.tv_promote_item_title, TextView::class.java)
    }

val Activity.dismissIcon: IconicsImageView
    get() {
        // This resolves to the private b_2 property below, not to itself, because the cast changes
        // the receiver type. A receiver that lacks b_2 throws ClassCastException here.
        return (this as b_2).dismissIcon
    }

val Fragment.dismissIcon: IconicsImageView
    get() {
        return (this as b_2).dismissIcon
    }

private inline val b_2.dismissIcon: IconicsImageView
    get() {
        return p(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)
    }

val Activity.daysLayout: LinearLayout
    get() {
        return (this as b_2).daysLayout
    }

val Fragment.daysLayout: LinearLayout
    get() {
        return (this as b_2).daysLayout
    }

private inline val b_2.daysLayout: LinearLayout
    get() {
        return p(this, R.id.ll_promote_item_days, LinearLayout::class.java)
    }

val Activity.timePayLayout: LinearLayout
    get() {
        return (this as b_2).timePayLayout
    }

val Fragment.timePayLayout: LinearLayout
    get() {
        return (this as b_2).timePayLayout
    }

private inline val b_2.timePayLayout: LinearLayout
    get() {
        // ll_time_pay, and below it pfl_pay_from and tv_confirm_pay, lack the promote_item prefix
        // the other ids carry. Match them exactly when editing the layout.
        return p(this, R.id.ll_time_pay, LinearLayout::class.java)
    }

val Activity.progressBar: ProgressBar
    get() {
        return (this as b_2).progressBar
    }

val Fragment.progressBar: ProgressBar
    get() {
        return (this as b_2).progressBar
    }

private inline val b_2.progressBar: ProgressBar
    get() {
        return p(this, R.id.pb_promote_item_progress, ProgressBar::class.java)
    }

val Activity.payFromLayout: PayFromLayout
    get() {
        return (this as b_2).payFromLayout
    }

val Fragment.payFromLayout: PayFromLayout
    get() {
        return (this as b_2).payFromLayout
    }

private inline val b_2.payFromLayout: PayFromLayout
    get() {
        // PayFromLayout comes from the project's ui library, so this class literal ties the getter
        // to that custom view type rather than to a platform widget.
        return p(this, R.id.pfl_pay_from, PayFromLayout::class.java)
    }

val Activity.confirmPayText: TextView
    get() {
        return (this as b_2).confirmPayText
    }

val Fragment.confirmPayText: TextView
    get() {
        return (this as b_2).confirmPayText
    }

private inline val b_2.confirmPayText: TextView
    get() {
        return p(this, R.id.tv_confirm_pay, TextView::class.java)
    }

val Activity.priceText: TextView
    get() {
        return (this as b_2).priceText
    }

val Fragment.priceText: TextView
    get() {
        return (this as b_2).priceText
    }

private inline val b_2.priceText: TextView
    get() {
        return p(this, R.id.tv_promote_item_price, TextView::class.java)
    }

val Activity.tipBlueText: TextView
    get() {
        return (this as b_2).tipBlueText
    }

val Fragment.tipBlueText: TextView
    get() {
        return (this as b_2).tipBlueText
    }

private inline val b_2.tipBlueText: TextView
    get() {
        return p(this, R.id.tv_promote_item_tip_blue, TextView::class.java)
    }

/**
 * These are the public wrappers for the private titleText getter at the top of the file.
 */
val Activity.titleText: TextView
    get() {
        return (this as b_2).titleText
    }

val Fragment.titleText: TextView
    get() {
        return (this as b_2).titleText
    }
