/*
 * Exposes the views of one layout as typed read-only properties on any Activity or Fragment. Each
 * public getter casts its receiver to b_2 and reads a private inline getter, which calls p with
 * the view's R.id and expected class. Nothing is stored here, so every read calls p again. The
 * Activity and Fragment variants share one private getter, so each view's id and type are written
 * only once.
 */
package app.ui.cash

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The cast is checked only at runtime, so reading this on an Activity that is not a b_2 throws
 * ClassCastException rather than returning null.
 */
val Activity.bt_confirm_account_cash: TextView get() = (this as b_2).bt_confirm_account_cash
val Fragment.bt_confirm_account_cash: TextView get() = (this as b_2).bt_confirm_account_cash

/**
 * After the cast the receiver is statically b_2, so both public getters above resolve to this
 * private getter. Being inline, its p call is copied into each of them.
 */
private inline val b_2.bt_confirm_account_cash: TextView get() = p(this, R.id.bt_confirm_account_cash, TextView::class.java)

val Activity.ed_account_remark: EditText get() = (this as b_2).ed_account_remark
val Fragment.ed_account_remark: EditText get() = (this as b_2).ed_account_remark

private inline val b_2.ed_account_remark: EditText get() = p(this, R.id.ed_account_remark, EditText::class.java)

val Activity.et_cash_account: EditText get() = (this as b_2).et_cash_account
val Fragment.et_cash_account: EditText get() = (this as b_2).et_cash_account

/**
 * The class token passed to p is also the declared type, so keep the two the same.
 */
private inline val b_2.et_cash_account: EditText get() = p(this, R.id.et_cash_account, EditText::class.java)

val Activity.et_cash_account_tip: EditText get() = (this as b_2).et_cash_account_tip
val Fragment.et_cash_account_tip: EditText get() = (this as b_2).et_cash_account_tip

private inline val b_2.et_cash_account_tip: EditText get() = p(this, R.id.et_cash_account_tip, EditText::class.java)

val Activity.ll_cash: LinearLayout get() = (this as b_2).ll_cash
val Fragment.ll_cash: LinearLayout get() = (this as b_2).ll_cash

private inline val b_2.ll_cash: LinearLayout get() = p(this, R.id.ll_cash, LinearLayout::class.java)

val Activity.tv_account_account: TextView get() = (this as b_2).tv_account_account
val Fragment.tv_account_account: TextView get() = (this as b_2).tv_account_account

private inline val b_2.tv_account_account: TextView get() = p(this, R.id.tv_account_account, TextView::class.java)

val Activity.tv_cash_account_click: TextView get() = (this as b_2).tv_cash_account_click
val Fragment.tv_cash_account_click: TextView get() = (this as b_2).tv_cash_account_click

private inline val b_2.tv_cash_account_click: TextView get() = p(this, R.id.tv_cash_account_click, TextView::class.java)

val Activity.tv_cash_tip: TextView get() = (this as b_2).tv_cash_tip
val Fragment.tv_cash_tip: TextView get() = (this as b_2).tv_cash_tip

private inline val b_2.tv_cash_tip: TextView get() = p(this, R.id.tv_cash_tip, TextView::class.java)
