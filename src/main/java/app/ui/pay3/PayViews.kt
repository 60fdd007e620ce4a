/*
 * Typed accessors for views in the payment layout, called on a View rather than on an Activity or
 * Fragment. Each hands g_2.a the receiver, one fixed id from the v2 R class and the expected
 * class, and returns the result as that type without casting the receiver.
 */
package app.ui.pay3

import android.view.View
import android.widget.TextView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.findDivider(): View =
    g_2.a(this, R.id.divider, View::class.java)

fun View.findDismissIcon(): IconicsImageView =
    g_2.a(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

fun View.findPayFromLayout(): PayFromLayout =
    g_2.a(this, R.id.pfl_pay_from, PayFromLayout::class.java)

fun View.findConfirmPayText(): TextView =
    g_2.a(this, R.id.tv_confirm_pay, TextView::class.java)

fun View.findPlanTypeText(): TextView =
    g_2.a(this, R.id.tv_pay_plan_type, TextView::class.java)

fun View.findStoreText(): TextView =
    g_2.a(this, R.id.tv_pay_store, TextView::class.java)

fun View.findStoreInfoText(): TextView =
    g_2.a(this, R.id.tv_pay_store_info, TextView::class.java)

fun View.findStoreMoneyText(): TextView =
    g_2.a(this, R.id.tv_store_pay_money, TextView::class.java)
