/*
 * Gives Activity and Fragment code typed access to four views of a comment entry bar: the input
 * content, the RelativeLayout container, and the add and cancel TextViews. Each public getter
 * casts its receiver to AndroidExtensionsBase, so a host that does not implement it throws
 * ClassCastException. The getter then reads a private inline property that resolves the id with
 * findViewByIdCached.
 */
package app.comment

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Returns a plain View, not a text field type, so callers that need input methods must cast it
 * themselves.
 */
fun Activity.getEdAddCommentContent(): View =
        (this as AndroidExtensionsBase).edAddCommentContent

fun Fragment.getEdAddCommentContent(): View =
        (this as AndroidExtensionsBase).edAddCommentContent

private inline val AndroidExtensionsBase.edAddCommentContent: View
    get() = findViewByIdCached(this, R.id.ed_add_comment_content, View::class.java)

fun Activity.getLlComment(): RelativeLayout =
        (this as AndroidExtensionsBase).llComment

fun Fragment.getLlComment(): RelativeLayout =
        (this as AndroidExtensionsBase).llComment

private inline val AndroidExtensionsBase.llComment: RelativeLayout
    get() = findViewByIdCached(this, R.id.ll_comment, RelativeLayout::class.java)

fun Activity.getTvCommentAdd(): TextView =
        (this as AndroidExtensionsBase).tvCommentAdd

fun Fragment.getTvCommentAdd(): TextView =
        (this as AndroidExtensionsBase).tvCommentAdd

private inline val AndroidExtensionsBase.tvCommentAdd: TextView
    get() = findViewByIdCached(this, R.id.tv_comment_add, TextView::class.java)

fun Activity.getTvCommentCancel(): TextView =
        (this as AndroidExtensionsBase).tvCommentCancel

fun Fragment.getTvCommentCancel(): TextView =
        (this as AndroidExtensionsBase).tvCommentCancel

private inline val AndroidExtensionsBase.tvCommentCancel: TextView
    get() = findViewByIdCached(this, R.id.tv_comment_cancel, TextView::class.java)
