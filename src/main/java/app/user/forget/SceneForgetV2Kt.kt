/*
 * Gives typed getters for the views of a password-reset screen. For every view id there are three
 * extensions: one public on Activity, one public on Fragment, and one private on
 * AndroidExtensionsBase. All three pass the receiver, the R.id constant and the expected class to
 * findViewByIdCached. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, so they only work on hosts that implement it; any other receiver makes
 * the cast throw ClassCastException. Nothing is stored in this file, and any state kept between
 * lookups lives behind findViewByIdCached.
 */
package app.user.forget

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.app.component.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private toolbar lookup sits apart from its public Activity and Fragment forms at the end of
 * the file. It needs no cast because the receiver is already AndroidExtensionsBase.
 */
private fun AndroidExtensionsBase.findToolbar(): Toolbar = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

/**
 * The receiver is both the cast target and the first argument, so the lookup is tied to this
 * Activity. The result is declared as a non-null TextView.
 */
public fun Activity.findCodeText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_code, TextView::class.java)

/**
 * In the Fragment form, the Fragment itself is cast and passed, not its host Activity, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
public fun Fragment.findCodeText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_code, TextView::class.java)

private fun AndroidExtensionsBase.findCodeText(): TextView = findViewByIdCached(this, R.id.tv_code, TextView::class.java)

/**
 * tv_new_pwd is returned as a TextView, so callers that need a narrower type must cast the result
 * themselves.
 */
public fun Activity.findNewPasswordText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_pwd, TextView::class.java)

public fun Fragment.findNewPasswordText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_pwd, TextView::class.java)

private fun AndroidExtensionsBase.findNewPasswordText(): TextView = findViewByIdCached(this, R.id.tv_new_pwd, TextView::class.java)

public fun Activity.findPhoneText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_phone, TextView::class.java)

public fun Fragment.findPhoneText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_phone, TextView::class.java)

private fun AndroidExtensionsBase.findPhoneText(): TextView = findViewByIdCached(this, R.id.tv_phone, TextView::class.java)

/**
 * For example, findForgetRestButton() on a qualifying Activity becomes
 * findViewByIdCached(activity, R.id.btn_forget_rest, Button::class.java).
 */
public fun Activity.findForgetRestButton(): Button = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_forget_rest, Button::class.java)

public fun Fragment.findForgetRestButton(): Button = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_forget_rest, Button::class.java)

private fun AndroidExtensionsBase.findForgetRestButton(): Button = findViewByIdCached(this, R.id.btn_forget_rest, Button::class.java)

/**
 * btn_send is fetched as a TextView rather than a Button, so only TextView members can be used on
 * the result without a further cast.
 */
public fun Activity.findSendText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send, TextView::class.java)

public fun Fragment.findSendText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_send, TextView::class.java)

private fun AndroidExtensionsBase.findSendText(): TextView = findViewByIdCached(this, R.id.btn_send, TextView::class.java)

/**
 * The Class argument and the return type name the same type, so changing the expected container
 * type means editing both.
 */
public fun Activity.findForgetContent(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.forget_content, LinearLayout::class.java)

public fun Fragment.findForgetContent(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.forget_content, LinearLayout::class.java)

private fun AndroidExtensionsBase.findForgetContent(): LinearLayout = findViewByIdCached(this, R.id.forget_content, LinearLayout::class.java)

/**
 * register_phone and register_validate_number are both read as EditText.
 */
public fun Activity.findRegisterPhone(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_phone, EditText::class.java)

public fun Fragment.findRegisterPhone(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_phone, EditText::class.java)

private fun AndroidExtensionsBase.findRegisterPhone(): EditText = findViewByIdCached(this, R.id.register_phone, EditText::class.java)

public fun Activity.findRegisterValidateNumber(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_validate_number, EditText::class.java)

public fun Fragment.findRegisterValidateNumber(): EditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.register_validate_number, EditText::class.java)

private fun AndroidExtensionsBase.findRegisterValidateNumber(): EditText = findViewByIdCached(this, R.id.register_validate_number, EditText::class.java)

/**
 * tied_password is typed TextInputEditText, while til_password below is typed TextInputLayout, so
 * the two are reached through separate getters.
 */
public fun Activity.findTiedPassword(): TextInputEditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tied_password, TextInputEditText::class.java)

public fun Fragment.findTiedPassword(): TextInputEditText = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tied_password, TextInputEditText::class.java)

private fun AndroidExtensionsBase.findTiedPassword(): TextInputEditText = findViewByIdCached(this, R.id.tied_password, TextInputEditText::class.java)

public fun Activity.findPasswordLayout(): TextInputLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.til_password, TextInputLayout::class.java)

public fun Fragment.findPasswordLayout(): TextInputLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.til_password, TextInputLayout::class.java)

private fun AndroidExtensionsBase.findPasswordLayout(): TextInputLayout = findViewByIdCached(this, R.id.til_password, TextInputLayout::class.java)

/**
 * til_phone, like til_password, returns the Material TextInputLayout type, which carries hint and
 * error text.
 */
public fun Activity.findPhoneLayout(): TextInputLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.til_phone, TextInputLayout::class.java)

public fun Fragment.findPhoneLayout(): TextInputLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.til_phone, TextInputLayout::class.java)

private fun AndroidExtensionsBase.findPhoneLayout(): TextInputLayout = findViewByIdCached(this, R.id.til_phone, TextInputLayout::class.java)

/**
 * The public toolbar lookups return the androidx.appcompat Toolbar imported at the top, not
 * android.widget.Toolbar.
 */
public fun Activity.findToolbar(): Toolbar = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

public fun Fragment.findToolbar(): Toolbar = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
