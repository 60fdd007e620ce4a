/*
 * Extensions for a comment entry area: an input, its RelativeLayout container, and add and cancel
 * TextViews. Each is resolved by g_2.a from the receiver, an id and a class.
 */
package comment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The input is typed only as View, so text access needs a cast at the call site.
 */
fun View.findCommentInput(): View =
    g_2.a(this, R.id.ed_add_comment_content, View::class.java)

fun View.findCommentLayout(): RelativeLayout =
    g_2.a(this, R.id.ll_comment, RelativeLayout::class.java)

fun View.findCommentAddButton(): TextView =
    g_2.a(this, R.id.tv_comment_add, TextView::class.java)

fun View.findCommentCancelButton(): TextView =
    g_2.a(this, R.id.tv_comment_cancel, TextView::class.java)
