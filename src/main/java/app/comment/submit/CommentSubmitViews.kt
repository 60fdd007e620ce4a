/*
 * Typed View extension properties for the comment-submission widgets. Each forwards its receiver,
 * an id from the main R and its declared class to g_2.a, and keeps no state between reads.
 */
package app.comment.submit

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

val View.bt_submit_comment_update: Button
    get() = g_2.a(this, R.id.bt_submit_comment_update, Button::class.java)

val View.et_submit_comment_comment: EditText
    get() = g_2.a(this, R.id.et_submit_comment_comment, EditText::class.java)

/**
 * TagFlowLayout comes from the flowlayout library, not the Android framework.
 */
val View.fl_comment_tag: TagFlowLayout
    get() = g_2.a(this, R.id.fl_comment_tag, TagFlowLayout::class.java)

val View.iv_submit_comment_close: ImageView
    get() = g_2.a(this, R.id.iv_submit_comment_close, ImageView::class.java)

val View.tv_submit_comment_word_num: TextView
    get() = g_2.a(this, R.id.tv_submit_comment_word_num, TextView::class.java)
