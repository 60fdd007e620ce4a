/*
 * Three View extensions return the message screen's container frame, toolbar and toolbar title
 * text, each through g_2.a with its R id and class.
 */
package message.main

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findContainerMessage(): FrameLayout = g_2.a(this, R.id.container_message, FrameLayout::class.java)
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findToolbarTitle(): TextView = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
