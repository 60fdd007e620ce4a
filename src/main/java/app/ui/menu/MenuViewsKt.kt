/*
 * Finds the menu's auth text through g_2.a, and the result may be null.
 */
package app.ui.menu

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findMenuAuthText(): TextView? = g_2.a(this, R.id.tv_menu_auth, TextView::class.java)
