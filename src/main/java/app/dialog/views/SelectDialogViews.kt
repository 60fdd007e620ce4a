/*
 * Typed lookups of the select dialog's image, item and text views; each passes its receiver, an R
 * id and the widget class to g_2.a and returns that type.
 */
package app.dialog.views

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findSelectDialogImageView(): ImageView {
    return g_2.a(this, R.id.select_dialog_image_view, ImageView::class.java)
}

fun View.findSelectDialogItemView(): RelativeLayout {
    return g_2.a(this, R.id.select_dialog_item_view, RelativeLayout::class.java)
}

fun View.findSelectDialogTextView(): TextView {
    return g_2.a(this, R.id.select_dialog_text_view, TextView::class.java)
}
