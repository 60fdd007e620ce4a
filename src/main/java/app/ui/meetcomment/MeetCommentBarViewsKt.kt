/*
 * Extension getters return the comment bar's views: the submit button, comment input, close icon,
 * bar container and word count text. Every getter exists for both Activity and Fragment receivers,
 * casts the receiver to AndroidExtensionsBase and forwards to a private inline helper. Receivers
 * must therefore implement that interface, or the cast throws ClassCastException. The helper
 * passes the receiver, an id and the view class to findViewByIdCached.
 */
package app.ui.meetcomment

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getSubmitButton() = (this as AndroidExtensionsBase).getSubmitButton()

fun Fragment.getSubmitButton() = (this as AndroidExtensionsBase).getSubmitButton()

/**
 * These ids come from the meet component's R, not from the account screen's R.
 */
private inline fun AndroidExtensionsBase.getSubmitButton() = findViewByIdCached(this, R.id.bt_submit_comment_update, Button::class.java)

fun Activity.getCommentEditText() = (this as AndroidExtensionsBase).getCommentEditText()

fun Fragment.getCommentEditText() = (this as AndroidExtensionsBase).getCommentEditText()

private inline fun AndroidExtensionsBase.getCommentEditText() = findViewByIdCached(this, R.id.et_submit_comment_comment, EditText::class.java)

fun Activity.getCloseImageView() = (this as AndroidExtensionsBase).getCloseImageView()

fun Fragment.getCloseImageView() = (this as AndroidExtensionsBase).getCloseImageView()

private inline fun AndroidExtensionsBase.getCloseImageView() = findViewByIdCached(this, R.id.iv_submit_comment_close, ImageView::class.java)

fun Activity.getCommentBar() = (this as AndroidExtensionsBase).getCommentBar()

fun Fragment.getCommentBar() = (this as AndroidExtensionsBase).getCommentBar()

private inline fun AndroidExtensionsBase.getCommentBar() = findViewByIdCached(this, R.id.meet_csl_comment_bar, ConstraintLayout::class.java)

fun Activity.getWordNumTextView() = (this as AndroidExtensionsBase).getWordNumTextView()

fun Fragment.getWordNumTextView() = (this as AndroidExtensionsBase).getWordNumTextView()

private inline fun AndroidExtensionsBase.getWordNumTextView() = findViewByIdCached(this, R.id.tv_submit_comment_word_num, TextView::class.java)
