/*
 * Extension functions that let any View fetch the comment-submission widgets: the update button,
 * comment input, close image, comment bar and word-number text. Each passes the receiver, one
 * resource id and the expected widget class to the same lookup and returns a nullable result, so
 * callers must null-check.
 */
package app.comment.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

fun View.findSubmitUpdateButton(): Button? {
    return g_2.a(this, R.id.bt_submit_comment_update, Button::class.java) }

fun View.findCommentEditText(): EditText? {
    return g_2.a(this, R.id.et_submit_comment_comment, EditText::class.java) }

fun View.findSubmitCloseImage(): ImageView? {
    return g_2.a(this, R.id.iv_submit_comment_close, ImageView::class.java) }

fun View.findCommentBar(): ConstraintLayout? {
    return g_2.a(this, R.id.meet_csl_comment_bar, ConstraintLayout::class.java) }

fun View.findWordNumText(): TextView? {
    return g_2.a(this, R.id.tv_submit_comment_word_num, TextView::class.java) }
