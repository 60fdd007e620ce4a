/*
 * Three View extension properties for the avchat message item: a content container, a state label
 * and a type image. Each returns g_2.a's result for its id from the main R, typed as declared.
 */
package app.message.avchat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.message_item_avchat_content: LinearLayout
    get() = g_2.a(this, R.id.message_item_avchat_content, LinearLayout::class.java)

val View.message_item_avchat_state: TextView
    get() = g_2.a(this, R.id.message_item_avchat_state, TextView::class.java)

val View.message_item_avchat_type_img: ImageView
    get() = g_2.a(this, R.id.message_item_avchat_type_img, ImageView::class.java)
