/*
 * Gives typed access to the views of a file message item: the name and status labels, the detail
 * layout, the file icon and the transfer progress bar. Each view is reached through an Activity
 * getter and a Fragment getter that cast the host to AndroidExtensionsBase. A private getter on
 * that type then calls findViewByIdCached with the id and the expected view class. All getters are
 * inline, so their bodies are copied into callers, and the only requirement is that the host
 * implements AndroidExtensionsBase.
 */
package nim.message.file

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.

internal inline val Activity.message_item_file_name_label:TextView get() = (this as AndroidExtensionsBase).message_item_file_name_label

internal inline val Fragment.message_item_file_name_label:TextView get() = (this as AndroidExtensionsBase).message_item_file_name_label

/**
 * Reached only through the cast in the two getters above. Its receiver type keeps the name from
 * resolving back to the Activity or Fragment getter.
 */
private inline val AndroidExtensionsBase.message_item_file_name_label:TextView get() = findViewByIdCached(this, R.id.message_item_file_name_label, TextView::class.java)



internal inline val Activity.message_item_file_detail_layout:RelativeLayout get() = (this as AndroidExtensionsBase).message_item_file_detail_layout

internal inline val Fragment.message_item_file_detail_layout:RelativeLayout get() = (this as AndroidExtensionsBase).message_item_file_detail_layout

private inline val AndroidExtensionsBase.message_item_file_detail_layout:RelativeLayout get() = findViewByIdCached(this, R.id.message_item_file_detail_layout, RelativeLayout::class.java)



internal inline val Activity.message_item_file_status_label:TextView get() = (this as AndroidExtensionsBase).message_item_file_status_label

internal inline val Fragment.message_item_file_status_label:TextView get() = (this as AndroidExtensionsBase).message_item_file_status_label

private inline val AndroidExtensionsBase.message_item_file_status_label:TextView get() = findViewByIdCached(this, R.id.message_item_file_status_label, TextView::class.java)



internal inline val Activity.message_item_file_icon_image:ImageView get() = (this as AndroidExtensionsBase).message_item_file_icon_image

internal inline val Fragment.message_item_file_icon_image:ImageView get() = (this as AndroidExtensionsBase).message_item_file_icon_image

private inline val AndroidExtensionsBase.message_item_file_icon_image:ImageView get() = findViewByIdCached(this, R.id.message_item_file_icon_image, ImageView::class.java)



internal inline val Activity.message_item_file_transfer_progress_bar:ProgressBar get() = (this as AndroidExtensionsBase).message_item_file_transfer_progress_bar

internal inline val Fragment.message_item_file_transfer_progress_bar:ProgressBar get() = (this as AndroidExtensionsBase).message_item_file_transfer_progress_bar

/**
 * The class argument matches the ProgressBar type declared for the property.
 */
private inline val AndroidExtensionsBase.message_item_file_transfer_progress_bar:ProgressBar get() = findViewByIdCached(this, R.id.message_item_file_transfer_progress_bar, ProgressBar::class.java)
