/*
 * Gives Activities and Fragments typed getters for seventeen views of the register scene: four
 * text inputs and three input layouts, guide text, go-login, register and send controls, a
 * guideline, a frame container, a spacer, and close, tip and logo images. Each public getter casts
 * its receiver to b_2. It then passes that owner, an id from the user component's R and the
 * expected view class to p, and returns the result as that type. The Activity and Fragment sets
 * differ only in receiver type. The private b_2 overloads repeat the same seventeen calls without
 * a cast.
 */
package app.register.views

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import com.app.component.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.b_2

// Views of the register scene, looked up through the Kace view cache of the owner.

fun Activity.getCodeEditText(): TextInputEditText {
    // An Activity that does not implement b_2 makes this cast throw ClassCastException, and every
    // getter in this file has the same precondition.
    val owner = this as b_2
    return owner.p(owner, R.id.tied_code, TextInputEditText::class.java)
}

/**
 * The invitation-code field is requested as TextInputEditText, like the phone, password and code
 * fields.
 */
fun Activity.getInvCodeEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_inv_code, TextInputEditText::class.java)
}

fun Activity.getPasswordEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_password, TextInputEditText::class.java)
}

fun Activity.getPhoneEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_phone, TextInputEditText::class.java)
}

/**
 * The TextInputLayout getters return the Material wrappers for the code, password and phone
 * fields, which carry hint and error state apart from the edit texts above.
 */
fun Activity.getCodeInputLayout(): TextInputLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.til_code, TextInputLayout::class.java)
}

fun Activity.getPasswordInputLayout(): TextInputLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.til_password, TextInputLayout::class.java)
}

fun Activity.getPhoneInputLayout(): TextInputLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.til_phone, TextInputLayout::class.java)
}

fun Activity.getGuideTextView(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_guide, TextView::class.java)
}

/**
 * The go-login and register controls are requested as Button, so callers get Button as the static
 * type.
 */
fun Activity.getGoLoginButton(): Button {
    val owner = this as b_2
    return owner.p(owner, R.id.btn_go_login, Button::class.java)
}

fun Activity.getRegisterButton(): Button {
    val owner = this as b_2
    return owner.p(owner, R.id.btn_register, Button::class.java)
}

/**
 * Unlike the other two buttons, btn_send is requested and returned as TextView, so callers see
 * only TextView methods; a Button in the layout still fits this type because Button extends
 * TextView.
 */
fun Activity.getSendButton(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.btn_send, TextView::class.java)
}

/**
 * The result has the ConstraintLayout Guideline type, so its own methods such as setGuidePercent
 * can be called on it.
 */
fun Activity.getGuideline1(): Guideline {
    val owner = this as b_2
    return owner.p(owner, R.id.gl_1, Guideline::class.java)
}

fun Activity.getLoginFrameContainer(): FrameLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.login_frame_container, FrameLayout::class.java)
}

/**
 * Per the import, Space here is androidx.legacy.widget.Space, not android.widget.Space; the two
 * are different classes.
 */
fun Activity.getSpace1(): Space {
    val owner = this as b_2
    return owner.p(owner, R.id.sp_1, Space::class.java)
}

fun Activity.getCloseImage(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_close, ImageView::class.java)
}

fun Activity.getInvCodeTipImage(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_inv_code_tip, ImageView::class.java)
}

fun Activity.getLogoImage(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_logo_v2, ImageView::class.java)
}

/**
 * These are the Fragment counterparts of the getters above, with the same ids and view types. The
 * same b_2 cast applies, now to the Fragment.
 */
fun Fragment.getCodeEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_code, TextInputEditText::class.java)
}

fun Fragment.getInvCodeEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_inv_code, TextInputEditText::class.java)
}

fun Fragment.getPasswordEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_password, TextInputEditText::class.java)
}

fun Fragment.getPhoneEditText(): TextInputEditText {
    val owner = this as b_2
    return owner.p(owner, R.id.tied_phone, TextInputEditText::class.java)
}

fun Fragment.getCodeInputLayout(): TextInputLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.til_code, TextInputLayout::class.java)
}

fun Fragment.getPasswordInputLayout(): TextInputLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.til_password, TextInputLayout::class.java)
}

fun Fragment.getPhoneInputLayout(): TextInputLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.til_phone, TextInputLayout::class.java)
}

fun Fragment.getGuideTextView(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_guide, TextView::class.java)
}

fun Fragment.getGoLoginButton(): Button {
    val owner = this as b_2
    return owner.p(owner, R.id.btn_go_login, Button::class.java)
}

fun Fragment.getRegisterButton(): Button {
    val owner = this as b_2
    return owner.p(owner, R.id.btn_register, Button::class.java)
}

/**
 * As in the Activity version, btn_send is typed TextView rather than Button.
 */
fun Fragment.getSendButton(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.btn_send, TextView::class.java)
}

fun Fragment.getGuideline1(): Guideline {
    val owner = this as b_2
    return owner.p(owner, R.id.gl_1, Guideline::class.java)
}

fun Fragment.getLoginFrameContainer(): FrameLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.login_frame_container, FrameLayout::class.java)
}

fun Fragment.getSpace1(): Space {
    val owner = this as b_2
    return owner.p(owner, R.id.sp_1, Space::class.java)
}

fun Fragment.getCloseImage(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_close, ImageView::class.java)
}

fun Fragment.getInvCodeTipImage(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_inv_code_tip, ImageView::class.java)
}

fun Fragment.getLogoImage(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_logo_v2, ImageView::class.java)
}

/**
 * These overloads need no cast because the receiver is already b_2. They pass themselves as p's
 * first argument, just as the public getters pass the cast owner.
 */
private fun b_2.getCodeEditText(): TextInputEditText {
    return p(this, R.id.tied_code, TextInputEditText::class.java)
}

private fun b_2.getInvCodeEditText(): TextInputEditText {
    return p(this, R.id.tied_inv_code, TextInputEditText::class.java)
}

private fun b_2.getPasswordEditText(): TextInputEditText {
    return p(this, R.id.tied_password, TextInputEditText::class.java)
}

private fun b_2.getPhoneEditText(): TextInputEditText {
    return p(this, R.id.tied_phone, TextInputEditText::class.java)
}

private fun b_2.getCodeInputLayout(): TextInputLayout {
    return p(this, R.id.til_code, TextInputLayout::class.java)
}

private fun b_2.getPasswordInputLayout(): TextInputLayout {
    return p(this, R.id.til_password, TextInputLayout::class.java)
}

private fun b_2.getPhoneInputLayout(): TextInputLayout {
    return p(this, R.id.til_phone, TextInputLayout::class.java)
}

private fun b_2.getGuideTextView(): TextView {
    return p(this, R.id.tv_guide, TextView::class.java)
}

private fun b_2.getGoLoginButton(): Button {
    return p(this, R.id.btn_go_login, Button::class.java)
}

private fun b_2.getRegisterButton(): Button {
    return p(this, R.id.btn_register, Button::class.java)
}

/**
 * btn_send keeps the same TextView typing as in the public getters.
 */
private fun b_2.getSendButton(): TextView {
    return p(this, R.id.btn_send, TextView::class.java)
}

private fun b_2.getGuideline1(): Guideline {
    return p(this, R.id.gl_1, Guideline::class.java)
}

private fun b_2.getCloseImage(): ImageView {
    return p(this, R.id.iv_close, ImageView::class.java)
}

private fun b_2.getInvCodeTipImage(): ImageView {
    return p(this, R.id.iv_inv_code_tip, ImageView::class.java)
}

private fun b_2.getLogoImage(): ImageView {
    return p(this, R.id.iv_logo_v2, ImageView::class.java)
}

/**
 * These last overloads match the Activity and Fragment sets one for one.
 */
private fun b_2.getLoginFrameContainer(): FrameLayout {
    return p(this, R.id.login_frame_container, FrameLayout::class.java)
}

private fun b_2.getSpace1(): Space {
    return p(this, R.id.sp_1, Space::class.java)
}
