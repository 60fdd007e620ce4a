/*
 * Exposes the views of the account-add form (two TextViews, two EditTexts, two LinearLayouts and a
 * Spinner) as typed properties on both Activity and Fragment. Each Activity or Fragment accessor
 * casts its receiver to AndroidExtensionsBase and forwards to a private inline getter, which
 * passes the resource id and expected widget class to findViewByIdCached. A receiver that does not
 * implement AndroidExtensionsBase fails that cast with a ClassCastException.
 */
package ui.accountadd

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for layout_creat_account_fragment; each lookup goes through the Kace view cache of its owner.
@PublishedApi
internal val Activity.bt_cancle_account_add: TextView get() = (this as AndroidExtensionsBase).bt_cancle_account_add
/**
 * The Fragment variant makes the same cast, so it works only on Fragment subclasses that implement
 * AndroidExtensionsBase, not on every Fragment.
 */
@PublishedApi
internal val Fragment.bt_cancle_account_add: TextView get() = (this as AndroidExtensionsBase).bt_cancle_account_add
/**
 * Because this getter is private and inline, it is expanded into both accessors above, so each
 * read becomes one findViewByIdCached call with this id and TextView::class.java.
 */
private inline val AndroidExtensionsBase.bt_cancle_account_add: TextView
		 get() = findViewByIdCached<TextView>(this, R.id.bt_cancle_account_add, TextView::class.java)

val Activity.bt_confirm_account_add: TextView get() = (this as AndroidExtensionsBase).bt_confirm_account_add
@PublishedApi
internal val Fragment.bt_confirm_account_add: TextView get() = (this as AndroidExtensionsBase).bt_confirm_account_add
private inline val AndroidExtensionsBase.bt_confirm_account_add: TextView
		 get() = findViewByIdCached<TextView>(this, R.id.bt_confirm_account_add, TextView::class.java)

val Activity.et_account_account_add: EditText get() = (this as AndroidExtensionsBase).et_account_account_add
@PublishedApi
internal val Fragment.et_account_account_add: EditText get() = (this as AndroidExtensionsBase).et_account_account_add
private inline val AndroidExtensionsBase.et_account_account_add: EditText
		 get() = findViewByIdCached<EditText>(this, R.id.et_account_account_add, EditText::class.java)

val Activity.et_name_account_add: EditText get() = (this as AndroidExtensionsBase).et_name_account_add
@PublishedApi
internal val Fragment.et_name_account_add: EditText get() = (this as AndroidExtensionsBase).et_name_account_add
private inline val AndroidExtensionsBase.et_name_account_add: EditText
		 get() = findViewByIdCached<EditText>(this, R.id.et_name_account_add, EditText::class.java)

val Activity.ll_add_recharge: LinearLayout get() = (this as AndroidExtensionsBase).ll_add_recharge
@PublishedApi
internal val Fragment.ll_add_recharge: LinearLayout get() = (this as AndroidExtensionsBase).ll_add_recharge
private inline val AndroidExtensionsBase.ll_add_recharge: LinearLayout
		 get() = findViewByIdCached<LinearLayout>(this, R.id.ll_add_recharge, LinearLayout::class.java)

val Activity.ll_confirm_add: LinearLayout get() = (this as AndroidExtensionsBase).ll_confirm_add
@PublishedApi
internal val Fragment.ll_confirm_add: LinearLayout get() = (this as AndroidExtensionsBase).ll_confirm_add
private inline val AndroidExtensionsBase.ll_confirm_add: LinearLayout
		 get() = findViewByIdCached<LinearLayout>(this, R.id.ll_confirm_add, LinearLayout::class.java)

val Activity.sp_paystyle_account_add: Spinner get() = (this as AndroidExtensionsBase).sp_paystyle_account_add
@PublishedApi
internal val Fragment.sp_paystyle_account_add: Spinner get() = (this as AndroidExtensionsBase).sp_paystyle_account_add
/**
 * Every property in this file has exactly the same name as its R.id, so renaming an id in the
 * layout means renaming the matching property, or the reference here no longer compiles.
 */
private inline val AndroidExtensionsBase.sp_paystyle_account_add: Spinner
		 get() = findViewByIdCached<Spinner>(this, R.id.sp_paystyle_account_add, Spinner::class.java)
