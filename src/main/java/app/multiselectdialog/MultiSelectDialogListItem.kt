/*
 * Gives Activity and Fragment typed getters for three views, an ImageView, a RelativeLayout and a
 * TextView. Each getter casts its receiver to b_2 and delegates to a private inline extension that
 * hands p the receiver, an id and the view class.
 */
package app.multiselectdialog

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for the multi_select_dialog_list_item layout; lookups go through the Kace view cache of the host.

fun Activity.getSelectDialogImage(): ImageView =
        (this as b_2).getSelectDialogImage()

fun Fragment.getSelectDialogImage(): ImageView =
        (this as b_2).getSelectDialogImage()

private inline fun b_2.getSelectDialogImage(): ImageView =
        p(this, R.id.select_dialog_image_view, ImageView::class.java)

fun Activity.getSelectDialogItem(): RelativeLayout =
        (this as b_2).getSelectDialogItem()

fun Fragment.getSelectDialogItem(): RelativeLayout =
        (this as b_2).getSelectDialogItem()

/**
 * The class passed to p and both public return types name RelativeLayout, so if the layout changes
 * that view's type, all three must change together.
 */
private inline fun b_2.getSelectDialogItem(): RelativeLayout =
        p(this, R.id.select_dialog_item_view, RelativeLayout::class.java)

fun Activity.getSelectDialogText(): TextView =
        (this as b_2).getSelectDialogText()

fun Fragment.getSelectDialogText(): TextView =
        (this as b_2).getSelectDialogText()

private inline fun b_2.getSelectDialogText(): TextView =
        p(this, R.id.select_dialog_text_view, TextView::class.java)
