/*
 * Each lookup casts its Activity or Fragment receiver to b_2 and passes it to p with one R id and
 * the widget class expected there, so the home action row, its icon and its label are all reached
 * through one call shape.
 */
package app.homeaction.views

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * A receiver that does not implement b_2 fails at this cast with ClassCastException before p is
 * reached.
 */
fun Activity.findHomeAction() =     (this as b_2).p(this, R.id.home_action, RelativeLayout::class.java)
fun Fragment.findHomeAction() =     (this as b_2).p(this, R.id.home_action, RelativeLayout::class.java)
private fun b_2.findHomeAction() =     p(this, R.id.home_action, RelativeLayout::class.java)

fun Activity.findHomeActionIcon() =     (this as b_2).p(this, R.id.home_action_icon, ImageView::class.java)
fun Fragment.findHomeActionIcon() =     (this as b_2).p(this, R.id.home_action_icon, ImageView::class.java)
private fun b_2.findHomeActionIcon() =     p(this, R.id.home_action_icon, ImageView::class.java)

fun Activity.findHomeActionName() =     (this as b_2).p(this, R.id.home_action_name, TextView::class.java)
fun Fragment.findHomeActionName() =     (this as b_2).p(this, R.id.home_action_name, TextView::class.java)
private fun b_2.findHomeActionName() =     p(this, R.id.home_action_name, TextView::class.java)
