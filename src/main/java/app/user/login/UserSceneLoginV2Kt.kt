/*
 * Exposes views of a login layout as typed extension properties on Activity and Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline property
 * of the same name. That private property looks the view up by resource id and expected class. The
 * Activity and Fragment variants therefore return the same view for the same id and differ only in
 * the receiver type they accept.
 */
package app.user.login

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.component.user.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for the user_scene_login_v2 layout; lookups go through the kace view cache.
private inline val AndroidExtensionsBase.phoneEdit: EditText
	get() = findViewByIdCached<EditText>(this, R.id.user_login_phone_ed, EditText::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * After the cast, the call resolves to the private extension declared on AndroidExtensionsBase,
 * the receiver's static type, rather than calling this getter again.
 */
val Activity.loginTip: TextView
	get() = (this as AndroidExtensionsBase).loginTip

/**
 * A Fragment that does not implement AndroidExtensionsBase fails at this cast, before any view
 * lookup happens.
 */
val Fragment.loginTip: TextView
	get() = (this as AndroidExtensionsBase).loginTip

/**
 * Being private and inline, this lookup is inlined into each public getter of the same name. The
 * type parameter and the Class argument both name TextView and must be changed together.
 */
private inline val AndroidExtensionsBase.loginTip: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_tip, TextView::class.java)

val Activity.loginTip2: TextView
	get() = (this as AndroidExtensionsBase).loginTip2

val Fragment.loginTip2: TextView
	get() = (this as AndroidExtensionsBase).loginTip2

/**
 * Reads its own id, user_login_tip2, so it returns a different view from loginTip.
 */
private inline val AndroidExtensionsBase.loginTip2: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_tip2, TextView::class.java)

val Activity.logoImage: ImageView
	get() = (this as AndroidExtensionsBase).logoImage

val Fragment.logoImage: ImageView
	get() = (this as AndroidExtensionsBase).logoImage

private inline val AndroidExtensionsBase.logoImage: ImageView
	get() = findViewByIdCached<ImageView>(this, R.id.iv_logo_v2, ImageView::class.java)

val Activity.agreeContainer: FrameLayout
	get() = (this as AndroidExtensionsBase).agreeContainer

val Fragment.agreeContainer: FrameLayout
	get() = (this as AndroidExtensionsBase).agreeContainer

private inline val AndroidExtensionsBase.agreeContainer: FrameLayout
	get() = findViewByIdCached<FrameLayout>(this, R.id.user_login_agree_container, FrameLayout::class.java)

val Activity.loginButton: TextView
	get() = (this as AndroidExtensionsBase).loginButton

val Fragment.loginButton: TextView
	get() = (this as AndroidExtensionsBase).loginButton

/**
 * The login button is typed as TextView, so callers get only TextView members from it.
 */
private inline val AndroidExtensionsBase.loginButton: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_btn, TextView::class.java)

val Activity.changeText: TextView
	get() = (this as AndroidExtensionsBase).changeText

val Fragment.changeText: TextView
	get() = (this as AndroidExtensionsBase).changeText

private inline val AndroidExtensionsBase.changeText: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_change, TextView::class.java)

val Activity.codeText: TextView
	get() = (this as AndroidExtensionsBase).codeText

val Fragment.codeText: TextView
	get() = (this as AndroidExtensionsBase).codeText

private inline val AndroidExtensionsBase.codeText: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_code, TextView::class.java)

val Activity.codeEdit: EditText
	get() = (this as AndroidExtensionsBase).codeEdit

val Fragment.codeEdit: EditText
	get() = (this as AndroidExtensionsBase).codeEdit

/**
 * When the widget class changes, update both the type parameter and the Class argument, as with
 * phoneEdit.
 */
private inline val AndroidExtensionsBase.codeEdit: EditText
	get() = findViewByIdCached<EditText>(this, R.id.user_login_code_ed, EditText::class.java)

val Activity.getCodeButton: TextView
	get() = (this as AndroidExtensionsBase).getCodeButton

val Fragment.getCodeButton: TextView
	get() = (this as AndroidExtensionsBase).getCodeButton

private inline val AndroidExtensionsBase.getCodeButton: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_get_code, TextView::class.java)

val Activity.phoneText: TextView
	get() = (this as AndroidExtensionsBase).phoneText

val Fragment.phoneText: TextView
	get() = (this as AndroidExtensionsBase).phoneText

private inline val AndroidExtensionsBase.phoneText: TextView
	get() = findViewByIdCached<TextView>(this, R.id.user_login_phone, TextView::class.java)

/**
 * The private phoneEdit lookup this delegates to is declared at the top of the file and works the
 * same way as the others.
 */
val Activity.phoneEdit: EditText
	get() = (this as AndroidExtensionsBase).phoneEdit

val Fragment.phoneEdit: EditText
	get() = (this as AndroidExtensionsBase).phoneEdit
