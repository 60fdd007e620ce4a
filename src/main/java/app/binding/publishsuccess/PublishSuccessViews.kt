/*
 * Gives any View four extension functions for the publish-success button, images and tip text,
 * each passing the receiver, its view id and the widget class to g_2.a.
 */
package app.binding.publishsuccess

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findPublishButton(): Button = g_2.a(this, R.id.bt_publish_success, Button::class.java)
fun View.findCloseImage(): ImageView = g_2.a(this, R.id.iv_close, ImageView::class.java)
fun View.findSuccessImage(): ImageView = g_2.a(this, R.id.iv_success, ImageView::class.java)
fun View.findSuccessTipText(): TextView = g_2.a(this, R.id.tv_success_tip, TextView::class.java)
