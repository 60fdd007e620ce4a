/*
 * Typed accessors for the comment bar's submit button, comment field, close icon and word-count
 * text. Every function hands p the receiver, one fixed id from the v2 module's R class and the
 * matching widget class, so each accessor always targets the same id whatever the host. The
 * Activity and Fragment versions must be called on a host that implements b_2.
 */
package app.ui.meetcomment2

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

fun Activity.findSubmitButton(): Button =
    (this as b_2).p(this, R.id.bt_submit_comment_update, Button::class.java)

/**
 * The Fragment itself, not its activity, is cast to b_2 and passed as the receiver, so a Fragment
 * without b_2 fails with ClassCastException.
 */
fun Fragment.findSubmitButton(): Button =
    (this as b_2).p(this, R.id.bt_submit_comment_update, Button::class.java)

private fun b_2.findSubmitButton(): Button =
    p(this, R.id.bt_submit_comment_update, Button::class.java)

fun Activity.findCommentEditText(): EditText =
    (this as b_2).p(this, R.id.et_submit_comment_comment, EditText::class.java)

fun Fragment.findCommentEditText(): EditText =
    (this as b_2).p(this, R.id.et_submit_comment_comment, EditText::class.java)

private fun b_2.findCommentEditText(): EditText =
    p(this, R.id.et_submit_comment_comment, EditText::class.java)

fun Activity.findCloseIcon(): ImageView =
    (this as b_2).p(this, R.id.iv_submit_comment_close, ImageView::class.java)

fun Fragment.findCloseIcon(): ImageView =
    (this as b_2).p(this, R.id.iv_submit_comment_close, ImageView::class.java)

private fun b_2.findCloseIcon(): ImageView =
    p(this, R.id.iv_submit_comment_close, ImageView::class.java)

fun Activity.findWordNumText(): TextView =
    (this as b_2).p(this, R.id.tv_submit_comment_word_num, TextView::class.java)

fun Fragment.findWordNumText(): TextView =
    (this as b_2).p(this, R.id.tv_submit_comment_word_num, TextView::class.java)

private fun b_2.findWordNumText(): TextView =
    p(this, R.id.tv_submit_comment_word_num, TextView::class.java)
