/*
 * Exposes a comment item's views as typed extension properties on Activity and Fragment. Each
 * public getter casts its receiver to b_2 and reads a private inline extension, which calls p with
 * that receiver, an id from the meet component's R.id (aliased IdRes) and the expected view class.
 * Changing a view's type means editing the private getter and both of its public getters together.
 */
package ui.meet.comment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R.id as IdRes
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

/**
 * The unchecked cast means an Activity that is not a b_2 throws ClassCastException here instead of
 * yielding null.
 */
val Activity.barrier: Barrier
    get() = (this as b_2).barrier

/**
 * The same rule holds for Fragment: the receiver must be a b_2, or the cast throws.
 */
val Fragment.barrier: Barrier
    get() = (this as b_2).barrier

// Cached lookup shared by the Activity and Fragment accessors.
private inline val b_2.barrier: Barrier
    get() = p(this, IdRes.barrier, Barrier::class.java)

val Activity.commentItemTag: FlexboxLayout
    get() = (this as b_2).commentItemTag

val Fragment.commentItemTag: FlexboxLayout
    get() = (this as b_2).commentItemTag

private inline val b_2.commentItemTag: FlexboxLayout
    get() = p(this, IdRes.flex_comment_item_tag, FlexboxLayout::class.java)

val Activity.commentItemAvatar: ImageView
    get() = (this as b_2).commentItemAvatar

val Fragment.commentItemAvatar: ImageView
    get() = (this as b_2).commentItemAvatar

private inline val b_2.commentItemAvatar: ImageView
    get() = p(this, IdRes.iv_comment_item_avatar, ImageView::class.java)

val Activity.commentItemAvatarLayout: LinearLayout
    get() = (this as b_2).commentItemAvatarLayout

val Fragment.commentItemAvatarLayout: LinearLayout
    get() = (this as b_2).commentItemAvatarLayout

/**
 * The class argument must match the declared LinearLayout type, because both public getters return
 * this value as that type.
 */
private inline val b_2.commentItemAvatarLayout: LinearLayout
    get() = p(this, IdRes.ll_comment_item_avatar, LinearLayout::class.java)

val Activity.commentItemContent: TextView
    get() = (this as b_2).commentItemContent

val Fragment.commentItemContent: TextView
    get() = (this as b_2).commentItemContent

private inline val b_2.commentItemContent: TextView
    get() = p(this, IdRes.tv_comment_item_content, TextView::class.java)

val Activity.commentItemName: TextView
    get() = (this as b_2).commentItemName

val Fragment.commentItemName: TextView
    get() = (this as b_2).commentItemName

private inline val b_2.commentItemName: TextView
    get() = p(this, IdRes.tv_comment_item_name, TextView::class.java)

val Activity.commentItemTime: TextView
    get() = (this as b_2).commentItemTime

val Fragment.commentItemTime: TextView
    get() = (this as b_2).commentItemTime

private inline val b_2.commentItemTime: TextView
    get() = p(this, IdRes.tv_comment_item_time, TextView::class.java)
