/*
 * Declares internal View extensions for the login widgets. Each one calls g_2.a with the receiver,
 * one R.id constant and the expected widget class, and returns the result under that declared
 * type. The functions share no state and need no call order. Inputs and their layouts are separate
 * accessors, paired by id suffix: tied_phone with til_phone, for example.
 */
package app.login

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.legacy.widget.Space
import com.velvonix.v2.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.g_2

internal fun View.findGoLoginButton(): Button = g_2.a(this, R.id.btn_go_login, Button::class.java)

internal fun View.findRegisterButton(): Button = g_2.a(this, R.id.btn_register, Button::class.java)
/**
 * The id has a btn_ prefix, but the class passed and returned is TextView, so callers see only
 * TextView members through this accessor.
 */
internal fun View.findSendText(): TextView = g_2.a(this, R.id.btn_send, TextView::class.java)
internal fun View.findGuideline(): Guideline = g_2.a(this, R.id.gl_1, Guideline::class.java)
internal fun View.findCloseImage(): ImageView = g_2.a(this, R.id.iv_close, ImageView::class.java)
internal fun View.findInvCodeTipImage(): ImageView = g_2.a(this, R.id.iv_inv_code_tip, ImageView::class.java)
internal fun View.findLogoImage(): ImageView = g_2.a(this, R.id.iv_logo_v2, ImageView::class.java)
internal fun View.findLoginFrame(): FrameLayout = g_2.a(this, R.id.login_frame_container, FrameLayout::class.java)

/**
 * Only accessor here with a nullable return type, so callers must handle null for the spacer,
 * unlike every other function in this file.
 */
internal fun View.findSpacer(): Space? = g_2.a(this, R.id.sp_1, Space::class.java)

/**
 * tied_inv_code has an input accessor below but no til_ layout counterpart among these functions.
 */
internal fun View.findCodeInput(): TextInputEditText = g_2.a(this, R.id.tied_code, TextInputEditText::class.java)
internal fun View.findInvCodeInput(): TextInputEditText = g_2.a(this, R.id.tied_inv_code, TextInputEditText::class.java)
internal fun View.findPasswordInput(): TextInputEditText = g_2.a(this, R.id.tied_password, TextInputEditText::class.java)
internal fun View.findPhoneInput(): TextInputEditText = g_2.a(this, R.id.tied_phone, TextInputEditText::class.java)

/**
 * Layout accessors for code, password and phone, matching the tied_ inputs by suffix.
 */
internal fun View.findCodeLayout(): TextInputLayout = g_2.a(this, R.id.til_code, TextInputLayout::class.java)
internal fun View.findPasswordLayout(): TextInputLayout = g_2.a(this, R.id.til_password, TextInputLayout::class.java)
internal fun View.findPhoneLayout(): TextInputLayout = g_2.a(this, R.id.til_phone, TextInputLayout::class.java)
internal fun View.findGuideText(): TextView = g_2.a(this, R.id.tv_guide, TextView::class.java)
