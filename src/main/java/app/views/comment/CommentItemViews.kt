/*
 * Gives any View typed accessors for the parts of a comment item. Each extension passes its
 * receiver, one id and the expected widget class to g_2.a and returns that result as that class,
 * so callers get a Barrier, FlexboxLayout, ImageView, LinearLayout or TextView without a cast.
 */
package app.views.comment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import com.velvonix.v2.component.meet.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2

/**
 * These ids come from the meet component's R, not com.velvonix.v2.R, so they must exist in that
 * module's resources.
 */
fun View.getCommentBarrier(): Barrier = g_2.a(this, R.id.barrier, Barrier::class.java)

/**
 * The id and the class must match the widget in the layout, because the return type is fixed here.
 */
fun View.getCommentItemTagLayout(): FlexboxLayout = g_2.a(this, R.id.flex_comment_item_tag, FlexboxLayout::class.java)

fun View.getCommentItemAvatarView(): ImageView = g_2.a(this, R.id.iv_comment_item_avatar, ImageView::class.java)

fun View.getCommentItemAvatarLayout(): LinearLayout = g_2.a(this, R.id.ll_comment_item_avatar, LinearLayout::class.java)

fun View.getCommentItemContentView(): TextView = g_2.a(this, R.id.tv_comment_item_content, TextView::class.java)

fun View.getCommentItemNameView(): TextView = g_2.a(this, R.id.tv_comment_item_name, TextView::class.java)

fun View.getCommentItemTimeView(): TextView = g_2.a(this, R.id.tv_comment_item_time, TextView::class.java)
