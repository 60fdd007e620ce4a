/*
 * Gives Activity and Fragment typed access to five views of the comment bar layout: the update
 * submit button, the comment text field, the tag flow layout, the close image and the word-count
 * text. Each public property casts its receiver to b_2 and forwards to a private b_2 property of
 * the same name. That property calls p with the receiver, an R.id constant and the expected view
 * class. The cast is not checked at compile time, so a receiver that is not a b_2 throws
 * ClassCastException on first access.
 */
package app.comment.bar

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Inline, so each call site gets the cast and lookup copied into it; nothing is cached, so every
 * read calls p again.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.submitCommentUpdateButton: Button
    get() = (this as b_2).submitCommentUpdateButton

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.submitCommentUpdateButton: Button
    get() = (this as b_2).submitCommentUpdateButton

/**
 * Private, so callers reach it only through the Activity and Fragment properties above.
 */
private val b_2.submitCommentUpdateButton: Button
    inline
    get() = this.p(this, R.id.bt_submit_comment_update, Button::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.submitCommentEditText: EditText
    get() = (this as b_2).submitCommentEditText

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.submitCommentEditText: EditText
    get() = (this as b_2).submitCommentEditText

private val b_2.submitCommentEditText: EditText
    inline
    get() = this.p(this, R.id.et_submit_comment_comment, EditText::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.commentTagLayout: TagFlowLayout
    get() = (this as b_2).commentTagLayout

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.commentTagLayout: TagFlowLayout
    get() = (this as b_2).commentTagLayout

private val b_2.commentTagLayout: TagFlowLayout
    inline
    get() = this.p(this, R.id.fl_comment_tag, TagFlowLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.submitCommentCloseImage: ImageView
    get() = (this as b_2).submitCommentCloseImage

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.submitCommentCloseImage: ImageView
    get() = (this as b_2).submitCommentCloseImage

private val b_2.submitCommentCloseImage: ImageView
    inline
    get() = this.p(this, R.id.iv_submit_comment_close, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.submitCommentWordNumView: TextView
    get() = (this as b_2).submitCommentWordNumView

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.submitCommentWordNumView: TextView
    get() = (this as b_2).submitCommentWordNumView

private val b_2.submitCommentWordNumView: TextView
    inline
    get() = this.p(this, R.id.tv_submit_comment_word_num, TextView::class.java)
