/*
 * Lookups for the message screen, resolving ids against the app's R: the root LinearLayout, the
 * uikit MessageListView and the FrameLayout that contains the list.
 */
package ui.message

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.listview.MessageListView

fun View.findActivityLayout() = g_2.a(this, R.id.messageActivityLayout, LinearLayout::class.java)

fun View.findMessageList() = g_2.a(this, R.id.messageListView, MessageListView::class.java)

fun View.findListContainer() = g_2.a(this, R.id.message_activity_list_view_container, FrameLayout::class.java)
