/*
 * Extension functions on View; each forwards the receiver, one R.id constant and the expected
 * widget class to g_2.a and returns that call's result.
 */
package app.ui.card

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun View.accountText() = g_2.a(this, R.id.account, TextView::class.java)

fun View.bottomLine() = g_2.a(this, R.id.bottom_line, View::class.java)

fun View.headImage() = g_2.a(this, R.id.head_image, HeadImageView::class.java)

fun View.removeButton() = g_2.a(this, R.id.remove, Button::class.java)
