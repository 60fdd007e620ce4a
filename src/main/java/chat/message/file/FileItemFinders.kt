/*
 * Typed lookups for a file message item's views, resolving ids from com.velvonix.v2.R. Each call
 * returns the first match in the receiver's subtree, or null if the layout in use lacks that id.
 */
package chat.message.file

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R

fun View.findFileDetailLayout() = findViewById<RelativeLayout>(R.id.message_item_file_detail_layout)

fun View.findFileIconImage() = findViewById<ImageView>(R.id.message_item_file_icon_image)

fun View.findFileNameText() = findViewById<TextView>(R.id.message_item_file_name_label)

fun View.findFileStatusText() = findViewById<TextView>(R.id.message_item_file_status_label)

fun View.findFileTransferProgressBar() = findViewById<ProgressBar>(R.id.message_item_file_transfer_progress_bar)
