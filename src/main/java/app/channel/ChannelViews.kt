/*
 * Extensions giving typed access to channel views: each passes its receiver view, an app R.id
 * value and a widget class to g_2.a, returning that widget type.
 */
package app.channel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2

fun View.getChannelImage(): ImageView = g_2.a(this, ViewIds.iv_channel_image, ImageView::class.java)

fun View.getChannelOperation(): ImageView = g_2.a(this, ViewIds.iv_channel_operation, ImageView::class.java)

fun View.getChannelName(): TextView = g_2.a(this, ViewIds.tv_channel_name, TextView::class.java)
