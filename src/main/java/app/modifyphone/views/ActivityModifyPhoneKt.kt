/*
 * Each lookup casts its Activity or Fragment receiver to b_2 and calls p with one layout id and
 * the class that id is read as. The ids cover two labels, two plain views, a send button, a frame,
 * the app bar and its toolbar, the code and phone text fields with their TextInputLayout wrappers,
 * and a collapsing toolbar layout. The Activity and Fragment forms of a lookup differ only in
 * receiver type, and this file keeps no state of its own.
 */
package app.modifyphone.views

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.b_2

/**
 * The class argument has to match the widget declared under this id in the layout, so if one
 * changes, the other must change with it.
 */
fun Activity.findModifyPhoneHead() =   (this as b_2).p(this, R.id.tv_modify_phone_head, TextView::class.java)
fun Fragment.findModifyPhoneHead() =   (this as b_2).p(this, R.id.tv_modify_phone_head, TextView::class.java)
/**
 * The b_2 receiver form needs no cast, because the receiver already has that type.
 */
private fun b_2.findModifyPhoneHead() =   p(this, R.id.tv_modify_phone_head, TextView::class.java)

fun Activity.findModifyPhoneSave() =   (this as b_2).p(this, R.id.tv_modify_phone_save, TextView::class.java)
fun Fragment.findModifyPhoneSave() =   (this as b_2).p(this, R.id.tv_modify_phone_save, TextView::class.java)
private fun b_2.findModifyPhoneSave() =   p(this, R.id.tv_modify_phone_save, TextView::class.java)

/**
 * view1 and view2 are read only as View, so callers get no subclass methods without a cast of
 * their own.
 */
fun Activity.findView1() =   (this as b_2).p(this, R.id.view1, View::class.java)
fun Fragment.findView1() =   (this as b_2).p(this, R.id.view1, View::class.java)
private fun b_2.findView1() =   p(this, R.id.view1, View::class.java)

fun Activity.findView2() =   (this as b_2).p(this, R.id.view2, View::class.java)
fun Fragment.findView2() =   (this as b_2).p(this, R.id.view2, View::class.java)
private fun b_2.findView2() =   p(this, R.id.view2, View::class.java)

/**
 * btn_send is read as TextView. If the layout puts a Button there, it still matches, since Button
 * extends TextView.
 */
fun Activity.findSendButton() =   (this as b_2).p(this, R.id.btn_send, TextView::class.java)
fun Fragment.findSendButton() =   (this as b_2).p(this, R.id.btn_send, TextView::class.java)
private fun b_2.findSendButton() =   p(this, R.id.btn_send, TextView::class.java)

fun Activity.findModifyPhoneFrame() =   (this as b_2).p(this, R.id.fl_modify_phone, FrameLayout::class.java)
fun Fragment.findModifyPhoneFrame() =   (this as b_2).p(this, R.id.fl_modify_phone, FrameLayout::class.java)
private fun b_2.findModifyPhoneFrame() =   p(this, R.id.fl_modify_phone, FrameLayout::class.java)

/**
 * AppBarLayout and CollapsingToolbarLayout come from the Material components library. The toolbar
 * below is the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar.
 */
fun Activity.findMainAppBar() =   (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)
fun Fragment.findMainAppBar() =   (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)
private fun b_2.findMainAppBar() =   p(this, R.id.main_appbar, AppBarLayout::class.java)

fun Activity.findMainToolbar() =   (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
fun Fragment.findMainToolbar() =   (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
private fun b_2.findMainToolbar() =   p(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * Both text fields are read as TextInputEditText. Their TextInputLayout wrappers at til_code and
 * til_phone are looked up separately below.
 */
fun Activity.findCodeInput() =   (this as b_2).p(this, R.id.tied_code, TextInputEditText::class.java)
fun Fragment.findCodeInput() =   (this as b_2).p(this, R.id.tied_code, TextInputEditText::class.java)
private fun b_2.findCodeInput() =   p(this, R.id.tied_code, TextInputEditText::class.java)

fun Activity.findPhoneInput() =   (this as b_2).p(this, R.id.tied_phone, TextInputEditText::class.java)
fun Fragment.findPhoneInput() =   (this as b_2).p(this, R.id.tied_phone, TextInputEditText::class.java)
private fun b_2.findPhoneInput() =   p(this, R.id.tied_phone, TextInputEditText::class.java)

fun Activity.findCodeInputLayout() =   (this as b_2).p(this, R.id.til_code, TextInputLayout::class.java)
fun Fragment.findCodeInputLayout() =   (this as b_2).p(this, R.id.til_code, TextInputLayout::class.java)
private fun b_2.findCodeInputLayout() =   p(this, R.id.til_code, TextInputLayout::class.java)

fun Activity.findPhoneInputLayout() =   (this as b_2).p(this, R.id.til_phone, TextInputLayout::class.java)
fun Fragment.findPhoneInputLayout() =   (this as b_2).p(this, R.id.til_phone, TextInputLayout::class.java)
private fun b_2.findPhoneInputLayout() =   p(this, R.id.til_phone, TextInputLayout::class.java)

/**
 * Like every lookup here, the Fragment form casts the Fragment itself, not its host Activity, so
 * the Fragment class must implement b_2.
 */
fun Activity.findToolbarLayout() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
fun Fragment.findToolbarLayout() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
private fun b_2.findToolbarLayout() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
