/*
 * Adds three view properties on Activity and Fragment receivers, one of them asking for the
 * imported MessageListView class, using the same b_2 cast and p lookup as the other view files.
 */
package ui.systemnotification

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.listview.MessageListView

val Activity.messageActivityLayout
  get() = (this as b_2).messageActivityLayout

val Fragment.messageActivityLayout
  get() = (this as b_2).messageActivityLayout

private inline val b_2.messageActivityLayout
  get() = p(this, R.id.messageActivityLayout, LinearLayout::class.java)

val Activity.messageListView
  get() = (this as b_2).messageListView

val Fragment.messageListView
  get() = (this as b_2).messageListView

private inline val b_2.messageListView
  get() = p(this, R.id.messageListView, MessageListView::class.java)

val Activity.messageActivityListViewContainer
  get() = (this as b_2).messageActivityListViewContainer

val Fragment.messageActivityListViewContainer
  get() = (this as b_2).messageActivityListViewContainer

/**
 * Unlike the other two, the Kotlin name is camelCase while the id is
 * message_activity_list_view_container, so searching for one will not find the other.
 */
private inline val b_2.messageActivityListViewContainer
  get() =
    p(this, R.id.message_activity_list_view_container, FrameLayout::class.java)
