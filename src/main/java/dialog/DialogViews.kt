/*
 * Gives any View typed accessors for a dialog's content text, close image and two submit texts,
 * each passing the receiver, an id and a widget class to g_2.a.
 */
package dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findContentText(): TextView = g_2.a(this, R.id.content_layout, TextView::class.java)

fun View.findCloseImage(): ImageView = g_2.a(this, R.id.iv_close, ImageView::class.java)

fun View.findSubmit1Text(): TextView = g_2.a(this, R.id.submit_1, TextView::class.java)

fun View.findSubmit2Text(): TextView = g_2.a(this, R.id.submit_2, TextView::class.java)
