/*
 * Lets Activity and Fragment code reach three views of a detail bottom area: the comment info
 * text, the comment LinearLayout and a separator. Each getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the matching id and class.
 */
package app.detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getDetailCommentInfo(): TextView =
        (this as AndroidExtensionsBase).detailCommentInfo

fun Fragment.getDetailCommentInfo(): TextView =
        (this as AndroidExtensionsBase).detailCommentInfo

private inline val AndroidExtensionsBase.detailCommentInfo: TextView
    get() = findViewByIdCached(this, R.id.detail_comment_info, TextView::class.java)

fun Activity.getLlDetailCommentContainer(): LinearLayout =
        (this as AndroidExtensionsBase).llDetailCommentContainer

fun Fragment.getLlDetailCommentContainer(): LinearLayout =
        (this as AndroidExtensionsBase).llDetailCommentContainer

private inline val AndroidExtensionsBase.llDetailCommentContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_detail_comment_container, LinearLayout::class.java)

fun Activity.getViewSeparator(): View =
        (this as AndroidExtensionsBase).viewSeparator

fun Fragment.getViewSeparator(): View =
        (this as AndroidExtensionsBase).viewSeparator

/**
 * Resolves the id view_speratator, whose spelling differs from the property name. A rename of that
 * layout id must be made here as well.
 */
private inline val AndroidExtensionsBase.viewSeparator: View
    get() = findViewByIdCached(this, R.id.view_speratator, View::class.java)
