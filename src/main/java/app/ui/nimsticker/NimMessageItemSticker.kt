/*
 * Lets Activity or Fragment code read the message sticker ImageView by id through
 * findViewByIdCached, and the receiver must implement AndroidExtensionsBase or the cast throws
 * ClassCastException.
 */
package app.ui.nimsticker

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.messageItemStickerImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.message_item_sticker_image, ImageView::class.java)
val Fragment.messageItemStickerImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.message_item_sticker_image, ImageView::class.java)
private val AndroidExtensionsBase.messageItemStickerImage: ImageView get() = findViewByIdCached(this, R.id.message_item_sticker_image, ImageView::class.java)
