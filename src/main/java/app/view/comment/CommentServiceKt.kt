/*
 * Provides a SimpleRatingBar and three text views (cancel, commit, tip) as Activity and Fragment
 * extension properties. Each public pair casts to b_2 and forwards to a private inline getter that
 * calls p with a resource id and view class.
 */
package app.view.comment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.SimpleRatingBar
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.ratingBar get() : SimpleRatingBar = (this as b_2).ratingBar

/**
 * As with the Activity form, a Fragment that is not a b_2 makes this cast throw
 * ClassCastException.
 */
val Fragment.ratingBar get() : SimpleRatingBar = (this as b_2).ratingBar

private inline val b_2.ratingBar get() : SimpleRatingBar = p(this, R.id.srb_rating, SimpleRatingBar::class.java)

val Activity.servantStarCancel get() : TextView = (this as b_2).servantStarCancel

val Fragment.servantStarCancel get() : TextView = (this as b_2).servantStarCancel

private inline val b_2.servantStarCancel get() : TextView = p(this, R.id.tv_servant_star_cancel, TextView::class.java)

val Activity.servantStarCommit get() : TextView = (this as b_2).servantStarCommit

val Fragment.servantStarCommit get() : TextView = (this as b_2).servantStarCommit

private inline val b_2.servantStarCommit get() : TextView = p(this, R.id.tv_servant_star_commit, TextView::class.java)

val Activity.servantStarTip get() : TextView = (this as b_2).servantStarTip

val Fragment.servantStarTip get() : TextView = (this as b_2).servantStarTip

private inline val b_2.servantStarTip get() : TextView = p(this, R.id.tv_servant_star_tip, TextView::class.java)
