/*
 * View extensions find a publish dialog's button and its comment LinearLayout through g_2.a by
 * resource id.
 */
package ui.publish

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findPublishDialogButton() = g_2.a(this, R.id.bt_publish_dialog, Button::class.java)

fun View.findCommentLayout() = g_2.a(this, R.id.ll_comment, LinearLayout::class.java)
