/*
 * Lets an Activity or a Fragment read pay-plan widgets by casting itself to b_2 and calling p with
 * an id from com.velvonix.v2.R and a widget class. Each widget has a public Activity property and
 * a public Fragment property, and both delegate to one private inline helper on b_2, so the id and
 * class are written once per widget.
 */
package app.ui.pay2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The cast (this as b_2) throws ClassCastException when the Activity is not a b_2, so these
 * properties only work on screens of that type; the Fragment variants carry the same condition.
 */
val Activity.dividerFromActivity: View
    get() = (this as b_2).findDivider

val Fragment.dividerFromFragment: View
    get() = (this as b_2).findDivider

/**
 * Being private and inline, this helper is copied into both public getters and cannot be called
 * from outside this file.
 */
private inline val b_2.findDivider: View
    get() = p(this, R.id.divider, View::class.java)

val Activity.promoteDismissFromActivity: IconicsImageView
    get() = (this as b_2).findPromoteDismiss

val Fragment.promoteDismissFromFragment: IconicsImageView
    get() = (this as b_2).findPromoteDismiss

private inline val b_2.findPromoteDismiss: IconicsImageView
    get() = p(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

/**
 * PayFromLayout comes from com.velvonix.library.ui, while its id comes from com.velvonix.v2.R.
 */
val Activity.payFromLayoutFromActivity: PayFromLayout
    get() = (this as b_2).findPayFromLayout

val Fragment.payFromLayoutFromFragment: PayFromLayout
    get() = (this as b_2).findPayFromLayout

private inline val b_2.findPayFromLayout: PayFromLayout
    get() = p(this, R.id.pfl_pay_from, PayFromLayout::class.java)

val Activity.confirmPayFromActivity: TextView
    get() = (this as b_2).findConfirmPay

val Fragment.confirmPayFromFragment: TextView
    get() = (this as b_2).findConfirmPay

/**
 * As with every helper here, the call to p runs on each read, because the properties are computed
 * and nothing is cached.
 */
private inline val b_2.findConfirmPay: TextView
    get() = p(this, R.id.tv_confirm_pay, TextView::class.java)

val Activity.payPlanTypeFromActivity: TextView
    get() = (this as b_2).findPayPlanType

val Fragment.payPlanTypeFromFragment: TextView
    get() = (this as b_2).findPayPlanType

private inline val b_2.findPayPlanType: TextView
    get() = p(this, R.id.tv_pay_plan_type, TextView::class.java)

val Activity.payStoreFromActivity: TextView
    get() = (this as b_2).findPayStore

val Fragment.payStoreFromFragment: TextView
    get() = (this as b_2).findPayStore

private inline val b_2.findPayStore: TextView
    get() = p(this, R.id.tv_pay_store, TextView::class.java)

val Activity.payStoreInfoFromActivity: TextView
    get() = (this as b_2).findPayStoreInfo

val Fragment.payStoreInfoFromFragment: TextView
    get() = (this as b_2).findPayStoreInfo

private inline val b_2.findPayStoreInfo: TextView
    get() = p(this, R.id.tv_pay_store_info, TextView::class.java)

val Activity.storePayMoneyFromActivity: TextView
    get() = (this as b_2).findStorePayMoney

val Fragment.storePayMoneyFromFragment: TextView
    get() = (this as b_2).findStorePayMoney

private inline val b_2.findStorePayMoney: TextView
    get() = p(this, R.id.tv_store_pay_money, TextView::class.java)
