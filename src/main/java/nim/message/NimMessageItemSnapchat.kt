/*
 * Gives typed access to three views of the snapchat message item layout: a FrameLayout, an
 * ImageView and a TextView. Each view has an Activity getter, a Fragment getter and a file-private
 * b_2 getter, and each passes the receiver, the id and the expected class to p. The Activity and
 * Fragment getters cast the receiver to b_2 first.
 */
package nim.message

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the snapchat message item layout

inline fun Activity.getSnapChatBody(): FrameLayout {
    val base = this as b_2
    // The body is typed as FrameLayout, so callers get FrameLayout members without casting, and
    // the class argument here must match the widget in the layout.
    return base.p(base, R.id.message_item_snap_chat_body, FrameLayout::class.java)
}

inline fun Fragment.getSnapChatBody(): FrameLayout {
    val base = this as b_2
    return base.p(base, R.id.message_item_snap_chat_body, FrameLayout::class.java)
}

private inline fun b_2.getSnapChatBody(): FrameLayout {
	return p(this, R.id.message_item_snap_chat_body, FrameLayout::class.java)
}

inline fun Activity.getSnapChatImage(): ImageView {
    val base = this as b_2
    return base.p(base, R.id.message_item_snap_chat_image, ImageView::class.java)
}

inline fun Fragment.getSnapChatImage(): ImageView {
    val base = this as b_2
    return base.p(base, R.id.message_item_snap_chat_image, ImageView::class.java)
}

private inline fun b_2.getSnapChatImage(): ImageView {
	return p(this, R.id.message_item_snap_chat_image, ImageView::class.java)
}

inline fun Activity.getSnapChatTipsLabel(): TextView {
    val base = this as b_2
    return base.p(base, R.id.message_item_snap_chat_tips_label, TextView::class.java)
}

inline fun Fragment.getSnapChatTipsLabel(): TextView {
    val base = this as b_2
    return base.p(base, R.id.message_item_snap_chat_tips_label, TextView::class.java)
}

/**
 * Private getter for b_2 receivers; it can only be called in this file and needs no cast.
 */
private inline fun b_2.getSnapChatTipsLabel(): TextView {
	return p(this, R.id.message_item_snap_chat_tips_label, TextView::class.java)
}
