/*
 * Six View extensions, each passing its receiver, an id from com.velvonix.v2.R and a class to
 * g_2.a, and returning the result typed to match that class.
 */
package app.detail.views

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvonix.ui.widget.ui.MyImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findEnstrustButton(): Button = g_2.a(this, R.id.button_enstrust_or_service, Button::class.java)

/**
 * Both the return type and the class argument are MyImageView from com.velvonix.ui.widget.ui, not
 * android.widget.ImageView.
 */
fun View.findDetailIcon(): MyImageView = g_2.a(this, R.id.iv_detail_icon, MyImageView::class.java)

fun View.findDetailName(): TextView = g_2.a(this, R.id.tv_detail_name, TextView::class.java)

fun View.findDetailNumber(): TextView = g_2.a(this, R.id.tv_detail_number, TextView::class.java)

fun View.findDetailPublishTime(): TextView = g_2.a(this, R.id.tv_detail_publish_time, TextView::class.java)

fun View.findDetailTitle(): TextView = g_2.a(this, R.id.tv_detail_title, TextView::class.java)
