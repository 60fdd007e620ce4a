/*
 * Gives typed access to three views of one layout. Each view has an Activity, a Fragment and a
 * private b_2 form, and every form passes the receiver, the view id and the expected view class to
 * p.
 */
package app.binding.profile

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views of the user_profile_item layout, looked up through the host's cached view lookup.

fun Activity.findArrowRight(): ImageView = (this as b_2).p(this, R.id.arrow_right, ImageView::class.java)

/**
 * The cast throws ClassCastException for a Fragment that does not implement b_2, before p is ever
 * called.
 */
fun Fragment.findArrowRight(): ImageView = (this as b_2).p(this, R.id.arrow_right, ImageView::class.java)

private fun b_2.findArrowRight(): ImageView = p(this, R.id.arrow_right, ImageView::class.java)

fun Activity.findAttribute(): TextView = (this as b_2).p(this, R.id.attribute, TextView::class.java)

fun Fragment.findAttribute(): TextView = (this as b_2).p(this, R.id.attribute, TextView::class.java)

private fun b_2.findAttribute(): TextView = p(this, R.id.attribute, TextView::class.java)

fun Activity.findValue(): TextView = (this as b_2).p(this, R.id.value, TextView::class.java)

fun Fragment.findValue(): TextView = (this as b_2).p(this, R.id.value, TextView::class.java)

private fun b_2.findValue(): TextView = p(this, R.id.value, TextView::class.java)
