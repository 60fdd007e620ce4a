// Synthetic accessors of layout scene_login on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_login.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * goto_forget_pwd is a TextView, while goto_register and login_sign_in_button are Button; each
 * accessor passes its declared type as the Class token to findViewByIdCached.
 */
val View.goto_forget_pwd: TextView
    get() = findViewByIdCached(R.id.goto_forget_pwd, TextView::class.java)

val View.goto_register: Button
    get() = findViewByIdCached(R.id.goto_register, Button::class.java)

val View.iv_login_close: ImageView
    get() = findViewByIdCached(R.id.iv_login_close, ImageView::class.java)

/**
 * iv_logo_v2 is also declared in the scene_register_v2 view package, so a file that imports both
 * needs an import alias to avoid ambiguity.
 */
val View.iv_logo_v2: ImageView
    get() = findViewByIdCached(R.id.iv_logo_v2, ImageView::class.java)

/**
 * login_password is the TextInputEditText itself, while til_username is the TextInputLayout
 * wrapper; the username text is read through login_username_auto, an AutoCompleteTextView.
 */
val View.login_password: TextInputEditText
    get() = findViewByIdCached(R.id.login_password, TextInputEditText::class.java)

val View.login_sign_in_button: Button
    get() = findViewByIdCached(R.id.login_sign_in_button, Button::class.java)

val View.login_username_auto: AutoCompleteTextView
    get() = findViewByIdCached(R.id.login_username_auto, AutoCompleteTextView::class.java)

val View.til_username: TextInputLayout
    get() = findViewByIdCached(R.id.til_username, TextInputLayout::class.java)
