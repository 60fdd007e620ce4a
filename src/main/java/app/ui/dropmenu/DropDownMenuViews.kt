/*
 * Passes the receiver view, R.id.dropDownMenu and DropDownMenu's class to g_2.a.
 */
package app.ui.dropmenu

import android.view.View
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.getDropDownMenu() = g_2.a(this, R.id.dropDownMenu, DropDownMenu::class.java)
