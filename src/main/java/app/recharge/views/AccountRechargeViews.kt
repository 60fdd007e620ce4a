/*
 * Gives typed View extensions for the account-recharge widgets: cancel and confirm buttons,
 * account input, confirm layout and pay-style spinner. Each passes its receiver View, one resource
 * id and the expected widget class to g_2.a.
 */
package app.recharge.views

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

//<editor-fold desc="账户充值">

fun View.getCancelRechargeButton() = g_2.a(this, R.id.bt_cancle_account_recharge, TextView::class.java)

/**
 * Both recharge buttons are requested as TextView, not Button.
 */
fun View.getConfirmRechargeButton() = g_2.a(this, R.id.bt_confirm_account_recharge, TextView::class.java)

fun View.getRechargeAccountInput() = g_2.a(this, R.id.et_recharge_account, EditText::class.java)

fun View.getConfirmRechargeLayout() = g_2.a(this, R.id.ll_confirm_recharge, LinearLayout::class.java)

fun View.getPayStyleSpinner() = g_2.a(this, R.id.sp_paystyle_account_recharge, Spinner::class.java)

//</editor-fold>
