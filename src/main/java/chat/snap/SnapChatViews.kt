/*
 * Three View extensions return a snap chat message item's body frame, image and tips label, each
 * by passing the receiver, its R id and widget class to g_2.a.
 */
package chat.snap

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findSnapChatBody(): FrameLayout = g_2.a(this, R.id.message_item_snap_chat_body, FrameLayout::class.java)
fun View.findSnapChatImage(): ImageView = g_2.a(this, R.id.message_item_snap_chat_image, ImageView::class.java)
fun View.findSnapChatTipsLabel(): TextView = g_2.a(this, R.id.message_item_snap_chat_tips_label, TextView::class.java)
