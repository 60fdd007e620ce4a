/*
 * Declares View extension functions over the bottom_holder ids in com.velvonix.v2.R. Each passes
 * the receiver, one id and the expected class to g_2.a and returns the result typed as that class.
 * The ids group by suffix: avatar and correct each have an image, a layout and a text; collect has
 * an image and a layout; contact and phone have a layout and a text; navigate has only a text.
 */
package app.ui.bottom

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * app.ui.comment also declares findAvatarImage and findAvatarLayout on View, so a file that
 * imports both packages must alias one of them.
 */
fun View.findAvatarImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_avatar,
        ImageView::class.java)


fun View.findCollectIcon(): ImageView = g_2.a(this, R.id.iv_bottom_holder_collect,
        ImageView::class.java)


fun View.findCorrectIcon(): ImageView = g_2.a(this, R.id.iv_bottom_holder_correct,
        ImageView::class.java)


fun View.findAvatarLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_avatar,
        LinearLayout::class.java)


fun View.findCollectLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_collect,
        LinearLayout::class.java)


fun View.findContactLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_contact,
        LinearLayout::class.java)


fun View.findCorrectLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_correct,
        LinearLayout::class.java)


fun View.findPhoneLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_phone,
        LinearLayout::class.java)


fun View.findAvatarText(): TextView = g_2.a(this, R.id.tv_bottom_holder_avatar,
        TextView::class.java)


fun View.findContactText(): TextView = g_2.a(this, R.id.tv_bottom_holder_contact,
        TextView::class.java)


fun View.findCorrectText(): TextView = g_2.a(this, R.id.tv_bottom_holder_correct,
        TextView::class.java)


fun View.findNavigateText(): TextView = g_2.a(this, R.id.tv_bottom_holder_navigate,
        TextView::class.java)


fun View.findPhoneText(): TextView = g_2.a(this, R.id.tv_bottom_holder_phone,
        TextView::class.java)
