/*
 * Exposes the confirm button, code field, toolbar and toolbar title as extension properties on
 * Activity and Fragment. Each pair forwards to one private helper on b_2 that passes an id and the
 * expected view class to p, so every read repeats the lookup.
 */
package ui.invcode.views

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.b_2

// The Activity or Fragment is cast to the kace host, which resolves the view by id.
val Activity.btnConfirm get() = (this as b_2).getBtnConfirm()
/**
 * A Fragment that is not a b_2 makes this cast throw ClassCastException when the property is read.
 */
val Fragment.btnConfirm get() = (this as b_2).getBtnConfirm()

private fun b_2.getBtnConfirm(): Button = p(this, R.id.btn_confirm, Button::class.java)
val Activity.edCode get() = (this as b_2).getEdCode()
val Fragment.edCode get() = (this as b_2).getEdCode()

private fun b_2.getEdCode(): TextInputEditText = p(this, R.id.ed_code, TextInputEditText::class.java)
val Activity.mainToolbar get() = (this as b_2).getMainToolbar()
val Fragment.mainToolbar get() = (this as b_2).getMainToolbar()

private fun b_2.getMainToolbar(): Toolbar = p(this, R.id.main_toolbar, Toolbar::class.java)
val Activity.tvToolbarTitle get() = (this as b_2).getTvToolbarTitle()
val Fragment.tvToolbarTitle get() = (this as b_2).getTvToolbarTitle()

private fun b_2.getTvToolbarTitle(): TextView = p(this, R.id.tv_toolbar_title, TextView::class.java)
