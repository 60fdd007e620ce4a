/*
 * Extension functions on View that fetch the add-account confirm button and its two input fields
 * by passing the view, an id and the expected class to g_2.a.
 */
package account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAddAccountButton(): TextView {
    return g_2.a(this, R.id.bt_confirm_account_add, TextView::class.java)
}

fun View.findAddAccountInput(): EditText {
    return g_2.a(this, R.id.et_v2_account_add_account, EditText::class.java)
}

fun View.findAddNameInput(): EditText {
    return g_2.a(this, R.id.et_v2_account_add_name, EditText::class.java)
}
