/*
 * Extension functions on View for the account-add layout, each passing the receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and returning the result typed as that class.
 */
package ui.accountadd2

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The cancel and confirm ids are both typed as TextView, so callers get only TextView members from
 * them.
 */
fun View.findAccountCancelButton(): TextView = g_2.a(this, R.id.bt_cancle_account_add, TextView::class.java)

fun View.findAccountConfirmButton(): TextView = g_2.a(this, R.id.bt_confirm_account_add, TextView::class.java)

fun View.findAccountInput(): EditText = g_2.a(this, R.id.et_account_account_add, EditText::class.java)

fun View.findNameInput(): EditText = g_2.a(this, R.id.et_name_account_add, EditText::class.java)

fun View.findRechargeContainer(): LinearLayout = g_2.a(this, R.id.ll_add_recharge, LinearLayout::class.java)

fun View.findConfirmContainer(): LinearLayout = g_2.a(this, R.id.ll_confirm_add, LinearLayout::class.java)

/**
 * The pay-style id is typed as Spinner, unlike the two text inputs typed as EditText.
 */
fun View.findPayStyleSpinner(): Spinner = g_2.a(this, R.id.sp_paystyle_account_add, Spinner::class.java)
