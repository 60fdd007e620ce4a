/*
 * Offers four view lookups to Activity and Fragment receivers. Each public function casts its
 * receiver to b_2 and calls p with that same object, an R.id constant and the widget class. The
 * cast throws ClassCastException for any Activity or Fragment that is not a b_2, so these
 * functions only work on hosts of that type.
 */
package vy

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activity and Fragment receivers are cast to b_2, which caches the looked-up views.

fun Activity.findContentLayout(): TextView = (this as b_2).let { it.p(it, R.id.content_layout, TextView::class.java) }

/**
 * A separate Fragment version is needed because android.app.Activity and androidx Fragment share
 * no supertype that one extension could target.
 */
fun Fragment.findContentLayout(): TextView = (this as b_2).let { it.p(it, R.id.content_layout, TextView::class.java) }

/**
 * The b_2 receiver already has the type p is called on, so this version needs no cast.
 */
private fun b_2.findContentLayout(): TextView = p(this, R.id.content_layout, TextView::class.java)

fun Activity.findCloseIcon(): ImageView = (this as b_2).let { it.p(it, R.id.iv_close, ImageView::class.java) }

fun Fragment.findCloseIcon(): ImageView = (this as b_2).let { it.p(it, R.id.iv_close, ImageView::class.java) }

private fun b_2.findCloseIcon(): ImageView = p(this, R.id.iv_close, ImageView::class.java)

/**
 * The three submit accessors all return TextView and differ only in id, submit_1 to submit_3.
 */
fun Activity.findSubmitOne(): TextView = (this as b_2).let { it.p(it, R.id.submit_1, TextView::class.java) }

fun Fragment.findSubmitOne(): TextView = (this as b_2).let { it.p(it, R.id.submit_1, TextView::class.java) }

private fun b_2.findSubmitOne(): TextView = p(this, R.id.submit_1, TextView::class.java)

fun Activity.findSubmitTwo(): TextView = (this as b_2).let { it.p(it, R.id.submit_2, TextView::class.java) }

fun Fragment.findSubmitTwo(): TextView = (this as b_2).let { it.p(it, R.id.submit_2, TextView::class.java) }

private fun b_2.findSubmitTwo(): TextView = p(this, R.id.submit_2, TextView::class.java)

fun Activity.findSubmitThree(): TextView = (this as b_2).let { it.p(it, R.id.submit_3, TextView::class.java) }

fun Fragment.findSubmitThree(): TextView = (this as b_2).let { it.p(it, R.id.submit_3, TextView::class.java) }

private fun b_2.findSubmitThree(): TextView = p(this, R.id.submit_3, TextView::class.java)
