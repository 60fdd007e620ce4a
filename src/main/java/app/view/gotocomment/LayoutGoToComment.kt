/*
 * Gives Activity and Fragment a goToCommentText TextView property, each casting its receiver to
 * b_2 and passing tv_go_to_comment with TextView::class.java to p.
 */
package app.view.gotocomment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.goToCommentText: TextView
  get() = (this as b_2).goToCommentText

val Fragment.goToCommentText: TextView
  get() = (this as b_2).goToCommentText

// Cached view lookup through the synthetic-views owner
private val b_2.goToCommentText: TextView
  inline get() = this.p(this, R.id.tv_go_to_comment, TextView::class.java)
