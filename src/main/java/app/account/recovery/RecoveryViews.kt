/*
 * Each extension function here lets any View hand its receiver, one password-recovery id and a
 * widget class to g_2.a, and returns the result typed as that class. The functions share no state
 * and need no call order. Every call runs g_2.a again, so a caller that uses a widget more than
 * once keeps the returned value itself.
 */
package app.account.recovery

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.app.component.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.g_2

/**
 * Every finder here hands g_2.a its receiver view, an id from com.app.component.user.R and the
 * class it returns. The ids belong to that module's R, not to com.velvonix.v2.R.
 */
fun View.findForgetRestButton(): Button {
    // In every function here the class argument is the same as the declared return type. A change
    // to either one must be made to the other as well.
    return g_2.a(this, R.id.btn_forget_rest, Button::class.java)
}

fun View.findSendCodeView(): TextView {
    return g_2.a(this, R.id.btn_send, TextView::class.java)
}

fun View.findForgetContentLayout(): LinearLayout {
    return g_2.a(this, R.id.forget_content, LinearLayout::class.java)
}

fun View.findRegisterPhoneInput(): EditText {
    return g_2.a(this, R.id.register_phone, EditText::class.java)
}

fun View.findRegisterValidateInput(): EditText {
    return g_2.a(this, R.id.register_validate_number, EditText::class.java)
}

fun View.findPasswordInput(): TextInputEditText {
    // tied_password and til_password are two separate ids. The password field's TextInputEditText
    // and its TextInputLayout therefore come back from two separate calls, each typed to its own
    // class.
    return g_2.a(this, R.id.tied_password, TextInputEditText::class.java)
}

fun View.findPasswordLayout(): TextInputLayout {
    return g_2.a(this, R.id.til_password, TextInputLayout::class.java)
}

fun View.findPhoneLayout(): TextInputLayout {
    // til_phone gets a TextInputLayout. The phone input itself, register_phone, is typed only as a
    // plain EditText.
    return g_2.a(this, R.id.til_phone, TextInputLayout::class.java)
}

fun View.findToolbar(): Toolbar {
    return g_2.a(this, R.id.toolbar, Toolbar::class.java)
}

fun View.findCodeText(): TextView {
    return g_2.a(this, R.id.tv_code, TextView::class.java)
}

fun View.findNewPasswordText(): TextView {
    return g_2.a(this, R.id.tv_new_pwd, TextView::class.java)
}

fun View.findPhoneText(): TextView {
    return g_2.a(this, R.id.tv_phone, TextView::class.java)
}
