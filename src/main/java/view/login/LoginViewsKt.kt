/*
 * Declares View extension properties for the login screen's ids in com.app.component.user.R,
 * covering phone, password, code and invitation-code inputs with their layouts, plus buttons,
 * images, a guideline and a spacer. Every getter follows one pattern: it passes the receiver view,
 * the matching R.id and the class of its declared type to g_2.a and returns that value unchanged.
 * The getters hold no state, so each access repeats the call.
 */
package view.login

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.legacy.widget.Space

import com.app.component.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.g_2

/**
 * The class argument is kept equal to the property type, so tied_phone is typed TextInputEditText,
 * separate from the TextInputLayout returned by til_phone.
 */
val View.tied_phone: TextInputEditText
    get() {
        return g_2.a(this, R.id.tied_phone, TextInputEditText::class.java)
}

val View.tied_password: TextInputEditText
    get() {
        return g_2.a(this, R.id.tied_password, TextInputEditText::class.java)
}

val View.btn_go_login: Button
    get() {
        return g_2.a(this, R.id.btn_go_login, Button::class.java)
}

val View.btn_register: Button
    get() {
        return g_2.a(this, R.id.btn_register, Button::class.java)
}

val View.iv_logo_v2: ImageView
    get() {
        return g_2.a(this, R.id.iv_logo_v2, ImageView::class.java)
}

val View.tied_code: TextInputEditText
    get() {
        return g_2.a(this, R.id.tied_code, TextInputEditText::class.java)
}

val View.iv_close: ImageView
    get() {
        return g_2.a(this, R.id.iv_close, ImageView::class.java)
}

/**
 * btn_send is requested as TextView, so callers get TextView members only, not Button ones.
 */
val View.btn_send: TextView
    get() {
        return g_2.a(this, R.id.btn_send, TextView::class.java)
}

/**
 * This Space is the androidx.legacy.widget class, not android.widget.Space; the import decides
 * which class is passed to g_2.a.
 */
val View.sp_1: Space
    get() {
        return g_2.a(this, R.id.sp_1, Space::class.java)
}

val View.gl_1: Guideline
    get() {
        return g_2.a(this, R.id.gl_1, Guideline::class.java)
}

val View.til_phone: TextInputLayout
    get() {
        return g_2.a(this, R.id.til_phone, TextInputLayout::class.java)
}

val View.til_password: TextInputLayout
    get() {
        return g_2.a(this, R.id.til_password, TextInputLayout::class.java)
}

val View.til_code: TextInputLayout
    get() {
        return g_2.a(this, R.id.til_code, TextInputLayout::class.java)
}

val View.tied_inv_code: TextInputEditText
    get() {
        return g_2.a(this, R.id.tied_inv_code, TextInputEditText::class.java)
}

val View.iv_inv_code_tip: ImageView
    get() {
        return g_2.a(this, R.id.iv_inv_code_tip, ImageView::class.java)
}

val View.tv_guide: TextView
    get() {
        return g_2.a(this, R.id.tv_guide, TextView::class.java)
}

val View.login_frame_container: FrameLayout
    get() {
        return g_2.a(this, R.id.login_frame_container, FrameLayout::class.java)
}
