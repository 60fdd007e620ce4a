/*
 * Declares internal View extensions that each pass the receiver, one R.id constant and a widget
 * class to g_2.a, and return the result typed as that class, keeping no state between calls.
 */
package app.imagepick2

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

internal fun View.findImagePickItem(): CardView = g_2.a(this, R.id.image_pick_item, CardView::class.java)

internal fun View.findCover(): ImageView = g_2.a(this, R.id.iv_cover, ImageView::class.java)
internal fun View.findSelectImg(): ImageView = g_2.a(this, R.id.iv_select_img, ImageView::class.java)
internal fun View.findUnSelect(): ImageView = g_2.a(this, R.id.iv_un_select, ImageView::class.java)
