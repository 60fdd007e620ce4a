/*
 * Gives Activity and Fragment typed getters for three avchat message item views: a LinearLayout
 * container, a state TextView and a type ImageView. Each getter casts its receiver to
 * AndroidExtensionsBase and calls a private helper, which looks the view up by id through
 * findViewByIdCached.
 */
package app.avchat.view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.messageItemAvchatContent get() = (this as AndroidExtensionsBase).getMessageItemAvchatContent()

val Fragment.messageItemAvchatContent get() = (this as AndroidExtensionsBase).getMessageItemAvchatContent()

/**
 * Because LinearLayout::class.java types the result, callers can work with the container's
 * children without a cast.
 */
private fun AndroidExtensionsBase.getMessageItemAvchatContent() = findViewByIdCached(this, R.id.message_item_avchat_content, LinearLayout::class.java)

val Activity.messageItemAvchatState get() = (this as AndroidExtensionsBase).getMessageItemAvchatState()

val Fragment.messageItemAvchatState get() = (this as AndroidExtensionsBase).getMessageItemAvchatState()

private fun AndroidExtensionsBase.getMessageItemAvchatState() = findViewByIdCached(this, R.id.message_item_avchat_state, TextView::class.java)

val Activity.messageItemAvchatTypeImg get() = (this as AndroidExtensionsBase).getMessageItemAvchatTypeImg()

val Fragment.messageItemAvchatTypeImg get() = (this as AndroidExtensionsBase).getMessageItemAvchatTypeImg()

private fun AndroidExtensionsBase.getMessageItemAvchatTypeImg() = findViewByIdCached(this, R.id.message_item_avchat_type_img, ImageView::class.java)
