/*
 * Fetches the views of a recharge form from an Activity or Fragment: cancel and confirm controls,
 * an account field, a confirm layout and a pay style spinner. Each public function casts its
 * receiver to AndroidExtensionsBase, which throws ClassCastException for a host that does not
 * implement it. It then calls a private helper that passes the host, id and class to
 * findViewByIdCached.
 */
package app.recharge

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

public fun Activity.findCancelRechargeButtonInActivity(): TextView = (this as AndroidExtensionsBase).findCancelRechargeButtonInHost()

public fun Fragment.findCancelRechargeButtonInFragment(): TextView = (this as AndroidExtensionsBase).findCancelRechargeButtonInHost()

/**
 * The control is typed TextView although its id starts with bt_, which also fits a Button since
 * Button extends TextView; the id keeps the spelling cancle while the function name does not.
 */
private fun AndroidExtensionsBase.findCancelRechargeButtonInHost(): TextView = findViewByIdCached(this, R.id.bt_cancle_account_recharge, TextView::class.java)

public fun Activity.findConfirmRechargeButtonInActivity(): TextView = (this as AndroidExtensionsBase).findConfirmRechargeButtonInHost()

public fun Fragment.findConfirmRechargeButtonInFragment(): TextView = (this as AndroidExtensionsBase).findConfirmRechargeButtonInHost()

/**
 * Typed TextView like the cancel control, so callers get only TextView members unless they cast
 * further.
 */
private fun AndroidExtensionsBase.findConfirmRechargeButtonInHost(): TextView = findViewByIdCached(this, R.id.bt_confirm_account_recharge, TextView::class.java)

public fun Activity.findRechargeAccountFieldInActivity(): EditText = (this as AndroidExtensionsBase).findRechargeAccountFieldInHost()

public fun Fragment.findRechargeAccountFieldInFragment(): EditText = (this as AndroidExtensionsBase).findRechargeAccountFieldInHost()

private fun AndroidExtensionsBase.findRechargeAccountFieldInHost(): EditText = findViewByIdCached(this, R.id.et_recharge_account, EditText::class.java)

public fun Activity.findConfirmRechargeLayoutInActivity(): LinearLayout = (this as AndroidExtensionsBase).findConfirmRechargeLayoutInHost()

public fun Fragment.findConfirmRechargeLayoutInFragment(): LinearLayout = (this as AndroidExtensionsBase).findConfirmRechargeLayoutInHost()

private fun AndroidExtensionsBase.findConfirmRechargeLayoutInHost(): LinearLayout = findViewByIdCached(this, R.id.ll_confirm_recharge, LinearLayout::class.java)

public fun Activity.findPayStyleSpinnerInActivity(): Spinner = (this as AndroidExtensionsBase).findPayStyleSpinnerInHost()

public fun Fragment.findPayStyleSpinnerInFragment(): Spinner = (this as AndroidExtensionsBase).findPayStyleSpinnerInHost()

private fun AndroidExtensionsBase.findPayStyleSpinnerInHost(): Spinner = findViewByIdCached(this, R.id.sp_paystyle_account_recharge, Spinner::class.java)
