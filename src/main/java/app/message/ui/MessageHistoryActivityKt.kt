/*
 * Exposes a message layout's root LinearLayout, its NIM MessageListView and that list's
 * FrameLayout container as properties on Activity and Fragment. Each public getter casts its
 * receiver to b_2 and passes it, the view ID and the expected class to p.
 */
package app.message.ui

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.listview.MessageListView

// Cached view lookups; Activity and Fragment receivers are treated as the view cache owner.
private inline val b_2.messageActivityLayout:LinearLayout get() = p(this, R.id.messageActivityLayout, LinearLayout::class.java)
val Activity.messageActivityLayout:LinearLayout get() = (this as b_2).messageActivityLayout
/**
 * A Fragment that does not implement b_2 makes this cast throw ClassCastException on first access.
 */
val Fragment.messageActivityLayout:LinearLayout get() = (this as b_2).messageActivityLayout
private inline val b_2.messageListView:MessageListView get() = p(this, R.id.messageListView, MessageListView::class.java)
val Activity.messageListView:MessageListView get() = (this as b_2).messageListView
val Fragment.messageListView:MessageListView get() = (this as b_2).messageListView
/**
 * The property name is the camel-cased form of the snake_case ID
 * message_activity_list_view_container. The two IDs above already match their property names.
 */
private inline val b_2.messageActivityListViewContainer:FrameLayout get() = p(this, R.id.message_activity_list_view_container, FrameLayout::class.java)
val Activity.messageActivityListViewContainer:FrameLayout get() = (this as b_2).messageActivityListViewContainer
val Fragment.messageActivityListViewContainer:FrameLayout get() = (this as b_2).messageActivityListViewContainer
