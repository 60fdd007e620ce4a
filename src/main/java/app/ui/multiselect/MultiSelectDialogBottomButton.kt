/*
 * Exposes the multi-select dialog's negative button, positive button and button divider view as
 * typed properties on Activity, Fragment and AndroidExtensionsBase receivers. The declarations are
 * grouped by receiver rather than by view, and every public getter casts to AndroidExtensionsBase
 * before calling findViewByIdCached.
 */
package app.ui.multiselect

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.negativeButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_negative_btn, Button::class.java)
val Activity.positiveButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_positive_btn, Button::class.java)
/**
 * divideView is typed as plain View, so only View members are reachable without a further cast.
 */
val Activity.divideView: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_btn_divide_view, View::class.java)
val Fragment.negativeButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_negative_btn, Button::class.java)
val Fragment.positiveButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_positive_btn, Button::class.java)
val Fragment.divideView: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_btn_divide_view, View::class.java)
/**
 * The private forms skip the cast and are visible only in this file.
 */
private val AndroidExtensionsBase.negativeButton: Button get() = findViewByIdCached(this, R.id.multi_select_dialog_negative_btn, Button::class.java)
private val AndroidExtensionsBase.positiveButton: Button get() = findViewByIdCached(this, R.id.multi_select_dialog_positive_btn, Button::class.java)
private val AndroidExtensionsBase.divideView: View get() = findViewByIdCached(this, R.id.multi_select_dialog_btn_divide_view, View::class.java)
