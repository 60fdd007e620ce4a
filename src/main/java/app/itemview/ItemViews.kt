/*
 * Gives Activities and Fragments typed getters for two RelativeLayouts and four TextViews, found
 * by their ids in com.velvonix.v2.R. Each public getter casts its owner to b_2, so calling one on
 * an Activity or Fragment that does not implement b_2 throws ClassCastException before any lookup
 * happens. The owner goes to p twice, as receiver and as first argument, along with the id and the
 * class the result must have.
 */
package app.itemview

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the owner's cached lookup rather than plain findViewById.
fun Activity.findRl():RelativeLayout = (this as b_2).let { it.p(it, R.id.rl, RelativeLayout::class.java) }

fun Fragment.findRl(): RelativeLayout = (this as b_2).let { it.p(it, R.id.rl, RelativeLayout::class.java) }

/**
 * Private overloads like this one take a receiver already typed as b_2, so they skip the cast and
 * cannot fail on it.
 */
private fun b_2.findRl(): RelativeLayout = p(this, R.id.rl, RelativeLayout::class.java)

fun Activity.findRl2():RelativeLayout = (this as b_2).let { it.p(it, R.id.rl2, RelativeLayout::class.java) }

fun Fragment.findRl2(): RelativeLayout = (this as b_2).let { it.p(it, R.id.rl2, RelativeLayout::class.java) }

private fun b_2.findRl2(): RelativeLayout = p(this, R.id.rl2, RelativeLayout::class.java)

fun Activity.findTitleTv1():TextView = (this as b_2).let { it.p(it, R.id.title_tv1, TextView::class.java) }

fun Fragment.findTitleTv1(): TextView = (this as b_2).let { it.p(it, R.id.title_tv1, TextView::class.java) }

private fun b_2.findTitleTv1(): TextView = p(this, R.id.title_tv1, TextView::class.java)

fun Activity.findTitleTv2():TextView = (this as b_2).let { it.p(it, R.id.title_tv2, TextView::class.java) }

fun Fragment.findTitleTv2(): TextView = (this as b_2).let { it.p(it, R.id.title_tv2, TextView::class.java) }

private fun b_2.findTitleTv2(): TextView = p(this, R.id.title_tv2, TextView::class.java)

fun Activity.findTv1():TextView = (this as b_2).let { it.p(it, R.id.tv1, TextView::class.java) }

fun Fragment.findTv1(): TextView = (this as b_2).let { it.p(it, R.id.tv1, TextView::class.java) }

private fun b_2.findTv1(): TextView = p(this, R.id.tv1, TextView::class.java)

fun Activity.findTv2():TextView = (this as b_2).let { it.p(it, R.id.tv2, TextView::class.java) }

fun Fragment.findTv2(): TextView = (this as b_2).let { it.p(it, R.id.tv2, TextView::class.java) }

private fun b_2.findTv2(): TextView = p(this, R.id.tv2, TextView::class.java)
