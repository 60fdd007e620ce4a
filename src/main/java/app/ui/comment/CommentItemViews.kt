/*
 * Declares View extension functions over the comment_item ids and barrier in com.velvonix.v2.R.
 * Each passes the receiver, one id and the expected class to g_2.a and returns the result typed as
 * that class.
 */
package app.ui.comment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier

import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

fun View.findBarrier(): Barrier = g_2.a(this, R.id.barrier,
        Barrier::class.java)


fun View.findAvatarImage(): ImageView = g_2.a(this, R.id.iv_comment_item_avatar,
        ImageView::class.java)


fun View.findAvatarLayout(): LinearLayout = g_2.a(this, R.id.ll_comment_item_avatar,
        LinearLayout::class.java)


/**
 * Typed as TagFlowLayout, although its id carries the ll_ prefix that the LinearLayout ids use.
 */
fun View.findTagLayout(): TagFlowLayout = g_2.a(this, R.id.ll_comment_item_tag,
        TagFlowLayout::class.java)


fun View.findContentText(): TextView = g_2.a(this, R.id.tv_comment_item_content,
        TextView::class.java)


fun View.findNameText(): TextView = g_2.a(this, R.id.tv_comment_item_name,
        TextView::class.java)


fun View.findTimeText(): TextView = g_2.a(this, R.id.tv_comment_item_time,
        TextView::class.java)
