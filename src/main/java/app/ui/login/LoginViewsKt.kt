/*
 * Finds the login screen's views through View extension functions. Each one passes its receiver, a
 * layout id and the expected view class to g_2.a and returns that result as a nullable type, so
 * every caller has to handle null.
 */
package app.ui.login

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.app.component.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.g_2

/**
 * Ids here come from com.app.component.user.R, not com.velvonix.v2.R, so these views must be declared
 * in that module's layouts.
 */
fun View.findLoginGuideline(): Guideline? = g_2.a(this, R.id.gl_login_3, Guideline::class.java)

fun View.findGotoForgetPwdText(): TextView? = g_2.a(this, R.id.goto_forget_pwd, TextView::class.java)

fun View.findGotoRegisterButton(): Button? = g_2.a(this, R.id.goto_register, Button::class.java)

fun View.findLoginCloseIcon(): ImageView? = g_2.a(this, R.id.iv_login_close, ImageView::class.java)

fun View.findLogoIcon(): ImageView? = g_2.a(this, R.id.iv_logo_v2, ImageView::class.java)

/**
 * The content and frame container come back as their concrete layout classes, so callers can use
 * ConstraintLayout and FrameLayout members without casting.
 */
fun View.findLoginContent(): ConstraintLayout? = g_2.a(this, R.id.login_content, ConstraintLayout::class.java)

fun View.findLoginFrameContainer(): FrameLayout? = g_2.a(this, R.id.login_frame_container, FrameLayout::class.java)

fun View.findLoginPasswordInput(): TextInputEditText? =
    g_2.a(this, R.id.login_password, TextInputEditText::class.java)

fun View.findLoginSignInButton(): Button? = g_2.a(this, R.id.login_sign_in_button, Button::class.java)

/**
 * The username field is an AutoCompleteTextView rather than a plain EditText, so callers can
 * attach a suggestion adapter to it.
 */
fun View.findLoginUsernameInput(): AutoCompleteTextView? =
    g_2.a(this, R.id.login_username_auto, AutoCompleteTextView::class.java)

/**
 * Returns the Material wrapper layout around the username field; the text itself is read through
 * findLoginUsernameInput.
 */
fun View.findUsernameLayout(): TextInputLayout? = g_2.a(this, R.id.til_username, TextInputLayout::class.java)
