/*
 * Resolves a comment info TextView, its LinearLayout container and a separator View from a
 * receiver view, each through g_2.a.
 */
package detailcomment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findDetailCommentInfo(): TextView =
    g_2.a(this, R.id.detail_comment_info, TextView::class.java)

fun View.findDetailCommentContainer(): LinearLayout =
    g_2.a(this, R.id.ll_detail_comment_container, LinearLayout::class.java)

/**
 * The id keeps its own spelling, view_speratator.
 */
fun View.findCommentSeparator(): View =
    g_2.a(this, R.id.view_speratator, View::class.java)
