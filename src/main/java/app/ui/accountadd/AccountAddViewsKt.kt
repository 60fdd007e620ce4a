/*
 * Extension getters look up the account-adding screen's confirm button and its account and name
 * inputs. Each public Activity or Fragment variant casts its receiver to AndroidExtensionsBase,
 * which throws ClassCastException if the receiver does not implement it, then delegates to a
 * private inline helper. That helper calls findViewByIdCached with the receiver, a fixed id from
 * this app's R and the expected view class.
 */
package app.ui.accountadd

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getConfirmButton() = (this as AndroidExtensionsBase).getConfirmButton()

fun Fragment.getConfirmButton() = (this as AndroidExtensionsBase).getConfirmButton()

private inline fun AndroidExtensionsBase.getConfirmButton() =
        findViewByIdCached(this, R.id.bt_confirm_account_add, TextView::class.java)

fun Activity.getAccountEditText() = (this as AndroidExtensionsBase).getAccountEditText()

fun Fragment.getAccountEditText() = (this as AndroidExtensionsBase).getAccountEditText()

private inline fun AndroidExtensionsBase.getAccountEditText() = findViewByIdCached(this, R.id.et_v2_account_add_account, EditText::class.java)

fun Activity.getNameEditText() = (this as AndroidExtensionsBase).getNameEditText()

fun Fragment.getNameEditText() = (this as AndroidExtensionsBase).getNameEditText()

private inline fun AndroidExtensionsBase.getNameEditText() = findViewByIdCached(this, R.id.et_v2_account_add_name, EditText::class.java)
