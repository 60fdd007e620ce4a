/*
 * Gives any View a typed accessor for the tv_to_comment TextView through g_2.a.
 */
package app.comment.views2

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findCommentText(): TextView {
  return g_2.a(this, R.id.tv_to_comment, TextView::class.java)
}
