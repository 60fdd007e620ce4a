/*
 * Extension lookups on View that find four children by ids from com.velvonix.v2.R; each returns
 * null when neither the receiver nor any descendant carries that id.
 */
package app.avchat4

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun View.findLorsaVioHead(): HeadImageView? = findViewById(R.id.avchat_video_head)

fun View.findLorsaVioNicknameText(): TextView? = findViewById(R.id.avchat_video_nickname)

fun View.findLorsaVioNotifyText(): TextView? = findViewById(R.id.avchat_video_notify)

fun View.findLorsaVioRefuseReceiveView(): View? = findViewById(R.id.avchat_video_refuse_receive)
