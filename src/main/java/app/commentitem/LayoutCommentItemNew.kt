/*
 * Exposes the comment-item layout's views as typed properties on both Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensions and forwards to a private inline getter of
 * the same name. That getter passes the receiver, one layout id and the expected view class to
 * findViewByIdCached. A host that does not implement AndroidExtensions fails the cast with
 * ClassCastException on first access.
 */
package app.commentitem

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions
import com.zhy.view.flowlayout.TagFlowLayout

// Activities and fragments are expected to implement AndroidExtensions, which caches the looked-up views.

val Activity.barrier:Barrier get() = (this as AndroidExtensions).barrier

/**
 * The Fragment getter and the Activity getter above both end in the same private getter, so the id
 * is written in one place only.
 */
val Fragment.barrier:Barrier get() = (this as AndroidExtensions).barrier

/**
 * Being private, this getter can only be used inside this file; being inline, its body is expanded
 * wherever it is read.
 */
private inline val AndroidExtensions.barrier:Barrier get() = findViewByIdCached(this, R.id.barrier, Barrier::class.java)

val Activity.imageViewCommentItemAvatar:ImageView get() = (this as AndroidExtensions).imageViewCommentItemAvatar

val Fragment.imageViewCommentItemAvatar:ImageView get() = (this as AndroidExtensions).imageViewCommentItemAvatar

private inline val AndroidExtensions.imageViewCommentItemAvatar:ImageView get() = findViewByIdCached(this, R.id.iv_comment_item_avatar, ImageView::class.java)

val Activity.linearCommentItemAvatar:LinearLayout get() = (this as AndroidExtensions).linearCommentItemAvatar

val Fragment.linearCommentItemAvatar:LinearLayout get() = (this as AndroidExtensions).linearCommentItemAvatar

private inline val AndroidExtensions.linearCommentItemAvatar:LinearLayout get() = findViewByIdCached(this, R.id.ll_comment_item_avatar, LinearLayout::class.java)

val Activity.tagFlowLayoutCommentItemTag:TagFlowLayout get() = (this as AndroidExtensions).tagFlowLayoutCommentItemTag

val Fragment.tagFlowLayoutCommentItemTag:TagFlowLayout get() = (this as AndroidExtensions).tagFlowLayoutCommentItemTag

/**
 * The id has an ll_ prefix but is requested as TagFlowLayout, so the layout must declare
 * ll_comment_item_tag on a TagFlowLayout.
 */
private inline val AndroidExtensions.tagFlowLayoutCommentItemTag:TagFlowLayout get() = findViewByIdCached(this, R.id.ll_comment_item_tag, TagFlowLayout::class.java)

val Activity.textViewCommentItemTime:TextView get() = (this as AndroidExtensions).textViewCommentItemTime

val Fragment.textViewCommentItemTime:TextView get() = (this as AndroidExtensions).textViewCommentItemTime

private inline val AndroidExtensions.textViewCommentItemTime:TextView get() = findViewByIdCached(this, R.id.tv_comment_item_time, TextView::class.java)

val Activity.textViewCommentItemName:TextView get() = (this as AndroidExtensions).textViewCommentItemName

val Fragment.textViewCommentItemName:TextView get() = (this as AndroidExtensions).textViewCommentItemName

private inline val AndroidExtensions.textViewCommentItemName:TextView get() = findViewByIdCached(this, R.id.tv_comment_item_name, TextView::class.java)

val Activity.textViewCommentItemContent:TextView get() = (this as AndroidExtensions).textViewCommentItemContent

val Fragment.textViewCommentItemContent:TextView get() = (this as AndroidExtensions).textViewCommentItemContent

/**
 * To add a view, repeat the three-part pattern: an Activity getter, a Fragment getter and one
 * private getter holding the id and class.
 */
private inline val AndroidExtensions.textViewCommentItemContent:TextView get() = findViewByIdCached(this, R.id.tv_comment_item_content, TextView::class.java)
