/*
 * Gives typed access to the views of a password-change layout: old, new and confirm EditText
 * fields, a Toolbar and a LinearLayout. Each internal Activity or Fragment getter casts its
 * receiver and calls a private inline helper. That helper passes the receiver, an id from
 * com.app.component.user.R and the widget class to findViewByIdCached. Because the two getters for
 * a view share one helper, they always look up the same id and type.
 */
package modifypwd

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.app.component.user.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are cast to AndroidExtensionsBase; the cast fails if they don't implement it.

internal fun Activity.getConfirmNewPwdEditText(): EditText = (this as AndroidExtensionsBase).getConfirmNewPwdEditText()

internal fun Fragment.getConfirmNewPwdEditText(): EditText = (this as AndroidExtensionsBase).getConfirmNewPwdEditText()

internal fun Activity.getNewPwdEditText(): EditText = (this as AndroidExtensionsBase).getNewPwdEditText()

internal fun Fragment.getNewPwdEditText(): EditText = (this as AndroidExtensionsBase).getNewPwdEditText()

/**
 * Helpers are declared in a different order from their wrappers, which is fine because Kotlin
 * resolves top-level functions regardless of position.
 */
private inline fun AndroidExtensionsBase.getNewPwdEditText(): EditText = findViewByIdCached(this, R.id.et_new_pwd, EditText::class.java)

internal fun Activity.getOldPwdEditText(): EditText = (this as AndroidExtensionsBase).getOldPwdEditText()

internal fun Fragment.getOldPwdEditText(): EditText = (this as AndroidExtensionsBase).getOldPwdEditText()

internal fun Activity.getToolbar(): Toolbar = (this as AndroidExtensionsBase).getToolbar()

internal fun Fragment.getToolbar(): Toolbar = (this as AndroidExtensionsBase).getToolbar()

/**
 * Toolbar here is the androidx.appcompat one, as imported, so the class argument and return type
 * both name that widget and not android.widget.Toolbar.
 */
private inline fun AndroidExtensionsBase.getToolbar(): Toolbar = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

internal fun Activity.getSettingLayout(): LinearLayout = (this as AndroidExtensionsBase).getSettingLayout()

internal fun Fragment.getSettingLayout(): LinearLayout = (this as AndroidExtensionsBase).getSettingLayout()

private inline fun AndroidExtensionsBase.getConfirmNewPwdEditText(): EditText = findViewByIdCached(this, R.id.et_confirm_new_pwd, EditText::class.java)

private inline fun AndroidExtensionsBase.getOldPwdEditText(): EditText = findViewByIdCached(this, R.id.et_old_pwd, EditText::class.java)

/**
 * The class argument LinearLayout matches the declared return type.
 */
private inline fun AndroidExtensionsBase.getSettingLayout(): LinearLayout = findViewByIdCached(this, R.id.activity_seeting, LinearLayout::class.java)
