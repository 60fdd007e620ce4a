/*
 * Gives the payment layout's divider, dismiss icon, pay-from block, confirm text and store fields
 * as extension properties on any View. Each getter is computed, so every read calls a on g_2 again
 * with the receiver View, an id and the expected class.
 */
package views.pay

import android.view.View
import android.widget.TextView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

// Views are resolved through the kace cached lookup on the receiver view.
val View.divider: View
    get() = g_2.a(this, R.id.divider, View::class.java)

val View.promoteDismissIcon: IconicsImageView
    get() = g_2.a(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

val View.payFromLayout: PayFromLayout
    get() = g_2.a(this, R.id.pfl_pay_from, PayFromLayout::class.java)

val View.confirmPayView: TextView
    get() = g_2.a(this, R.id.tv_confirm_pay, TextView::class.java)

val View.payStoreView: TextView
    get() = g_2.a(this, R.id.tv_pay_store, TextView::class.java)

val View.payStoreInfoView: TextView
    get() = g_2.a(this, R.id.tv_pay_store_info, TextView::class.java)

val View.payStoreTypeView: TextView
    get() = g_2.a(this, R.id.tv_pay_store_type, TextView::class.java)

/**
 * Reads tv_store_pay_money, which is separate from tv_pay_store and its info and type siblings
 * above.
 */
val View.storePayMoneyView: TextView
    get() = g_2.a(this, R.id.tv_store_pay_money, TextView::class.java)
