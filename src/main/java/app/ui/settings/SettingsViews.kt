/*
 * View extensions for the settings package that read ids from com.app.component.user.R and pass
 * each, with its class, to g_2.a: a LinearLayout, three password EditTexts and an appcompat
 * Toolbar.
 */
package app.ui.settings

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.app.component.user.R
import com.kanyun.kace.g_2

fun View.findSettingsContainer(): LinearLayout = g_2.a(this, R.id.activity_seeting, LinearLayout::class.java)

fun View.findConfirmPasswordInput(): EditText = g_2.a(this, R.id.et_confirm_new_pwd, EditText::class.java)

fun View.findNewPasswordInput(): EditText = g_2.a(this, R.id.et_new_pwd, EditText::class.java)

fun View.findOldPasswordInput(): EditText = g_2.a(this, R.id.et_old_pwd, EditText::class.java)

fun View.findToolbar(): Toolbar = g_2.a(this, R.id.toolbar, Toolbar::class.java)
