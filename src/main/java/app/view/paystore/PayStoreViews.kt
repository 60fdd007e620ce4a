/*
 * Exposes views of a pay-store screen to both Activity and Fragment hosts. Each public property
 * casts its host to b_2 and reads a private inline b_2 property that calls p with the host, an id
 * and a widget class. Because the shared property is inline, its call is copied into both
 * wrappers. The casts throw ClassCastException for any host that is not a b_2.
 */
package app.view.paystore

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Only safe for Activities that are b_2 instances; any other Activity fails the cast at runtime.
 */
val Activity.dividerFromActivity: View
    get() = (this as b_2).dividerFromHost

/**
 * Same cast rule as the Activity form, applied to Fragment hosts.
 */
val Fragment.dividerFromFragment: View
    get() = (this as b_2).dividerFromHost

/**
 * Private, so only the two divider wrappers above reach it.
 */
private inline val b_2.dividerFromHost: View
    get() = p(this, R.id.divider, View::class.java)

/**
 * Typed as IconicsImageView, so callers get that library's icon API without a cast.
 */
val Activity.promoteDismissFromActivity: IconicsImageView
    get() = (this as b_2).promoteDismissFromHost

val Fragment.promoteDismissFromFragment: IconicsImageView
    get() = (this as b_2).promoteDismissFromHost

/**
 * Passes the dismiss icon's id to p with the IconicsImageView class.
 */
private inline val b_2.promoteDismissFromHost: IconicsImageView
    get() = p(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

/**
 * Returns the PayFromLayout custom view from the app's UI library, typed to that class.
 */
val Activity.payFromLayoutFromActivity: PayFromLayout
    get() = (this as b_2).payFromLayoutFromHost

val Fragment.payFromLayoutFromFragment: PayFromLayout
    get() = (this as b_2).payFromLayoutFromHost

private inline val b_2.payFromLayoutFromHost: PayFromLayout
    get() = p(this, R.id.pfl_pay_from, PayFromLayout::class.java)

/**
 * The confirm-pay text follows the same Activity, Fragment and shared-host pattern as the divider.
 */
val Activity.confirmPayFromActivity: TextView
    get() = (this as b_2).confirmPayFromHost

val Fragment.confirmPayFromFragment: TextView
    get() = (this as b_2).confirmPayFromHost

private inline val b_2.confirmPayFromHost: TextView
    get() = p(this, R.id.tv_confirm_pay, TextView::class.java)

val Activity.payStoreFromActivity: TextView
    get() = (this as b_2).payStoreFromHost

val Fragment.payStoreFromFragment: TextView
    get() = (this as b_2).payStoreFromHost

/**
 * Every host property in this file follows this shape: p called with the b_2 host, one id and one
 * class.
 */
private inline val b_2.payStoreFromHost: TextView
    get() = p(this, R.id.tv_pay_store, TextView::class.java)

val Activity.payStoreInfoFromActivity: TextView
    get() = (this as b_2).payStoreInfoFromHost

val Fragment.payStoreInfoFromFragment: TextView
    get() = (this as b_2).payStoreInfoFromHost

private inline val b_2.payStoreInfoFromHost: TextView
    get() = p(this, R.id.tv_pay_store_info, TextView::class.java)

val Activity.payStoreTypeFromActivity: TextView
    get() = (this as b_2).payStoreTypeFromHost

val Fragment.payStoreTypeFromFragment: TextView
    get() = (this as b_2).payStoreTypeFromHost

private inline val b_2.payStoreTypeFromHost: TextView
    get() = p(this, R.id.tv_pay_store_type, TextView::class.java)

val Activity.storePayMoneyFromActivity: TextView
    get() = (this as b_2).storePayMoneyFromHost

val Fragment.storePayMoneyFromFragment: TextView
    get() = (this as b_2).storePayMoneyFromHost

/**
 * Last of the pay-store text views; the money text uses the same TextView typing as the others.
 */
private inline val b_2.storePayMoneyFromHost: TextView
    get() = p(this, R.id.tv_store_pay_money, TextView::class.java)
