/*
 * Two accessors on a View receiver: the Toolbar at main_toolbar and the TextView at
 * tv_toolbar_title.
 */
package app.toolbar2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findMainToolbar():Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findToolbarTitleText():TextView = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
