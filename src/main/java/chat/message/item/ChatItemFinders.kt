/*
 * Typed lookups for a chat message item's views, using findViewById on ids from com.velvonix.v2.R.
 * The avatar lookup returns the NIM uikit HeadImageView.
 */
package chat.message.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun View.findHeadImage() = findViewById<HeadImageView>(R.id.img_head)

fun View.findPortraitPanel() = findViewById<FrameLayout>(R.id.portrait_panel)

fun View.findMsgStatusImage() = findViewById<ImageView>(R.id.img_msg_status)

fun View.findNickNameText() = findViewById<TextView>(R.id.tv_nick_name)

fun View.findDateTimeText() = findViewById<TextView>(R.id.tv_date_time)

/**
 * Asks for a plain View, so any widget class under this id is accepted without a cast failure.
 */
fun View.findBottomLine() = findViewById<android.view.View>(R.id.bottom_line)

fun View.findMessageText() = findViewById<TextView>(R.id.tv_message)
