/*
 * Returns a channel item's name and tips TextViews by passing the receiver, the matching id and
 * the TextView class to g_2.a.
 */
package app.view.channel

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.getChannelItemName(): TextView = g_2.a(this, R.id.tv_channel_item_name, TextView::class.java)

fun View.getChannelItemTips(): TextView = g_2.a(this, R.id.tv_channel_item_tips, TextView::class.java)
