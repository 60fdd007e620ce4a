/*
 * Gives the comment list screen's views through typed getters. Each layout id gets three getters:
 * one on Activity, one on Fragment and a private one on b_2. The Activity and Fragment forms cast
 * their receiver to b_2. They then pass it, the R.id value and the expected view class to p, so
 * any Activity or Fragment that calls them must also be a b_2. The private forms take the same
 * route without the cast. No state is held here, and each call goes back to p.
 */
package app.commentlist

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

/**
 * If the receiver is not a b_2, the as-cast throws ClassCastException before p is reached, so
 * every calling Activity must be a b_2.
 */
fun Activity.getToolbarLayout(): CollapsingToolbarLayout = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * Same id and class as the Activity form, but the Fragment itself is cast and passed on, not its
 * host Activity.
 */
fun Fragment.getToolbarLayout(): CollapsingToolbarLayout = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * Needs no cast, because the receiver is already a b_2; since it is private, only code in this
 * file can see it.
 */
private fun b_2.getToolbarLayout(): CollapsingToolbarLayout = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun Activity.getMainAppbar(): AppBarLayout = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)

fun Fragment.getMainAppbar(): AppBarLayout = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)

private fun b_2.getMainAppbar(): AppBarLayout = p(this, R.id.main_appbar, AppBarLayout::class.java)

fun Activity.getMainToolbar(): Toolbar = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)

fun Fragment.getMainToolbar(): Toolbar = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)

private fun b_2.getMainToolbar(): Toolbar = p(this, R.id.main_toolbar, Toolbar::class.java)

fun Activity.getTvCommentListTitle(): TextView = (this as b_2).p(this, R.id.tv_comment_list_title, TextView::class.java)

fun Fragment.getTvCommentListTitle(): TextView = (this as b_2).p(this, R.id.tv_comment_list_title, TextView::class.java)

private fun b_2.getTvCommentListTitle(): TextView = p(this, R.id.tv_comment_list_title, TextView::class.java)

fun Activity.getFragReplace(): FrameLayout = (this as b_2).p(this, R.id.frag_replace, FrameLayout::class.java)

fun Fragment.getFragReplace(): FrameLayout = (this as b_2).p(this, R.id.frag_replace, FrameLayout::class.java)

private fun b_2.getFragReplace(): FrameLayout = p(this, R.id.frag_replace, FrameLayout::class.java)

fun Activity.getLlAddComment(): LinearLayout = (this as b_2).p(this, R.id.ll_add_comment, LinearLayout::class.java)

fun Fragment.getLlAddComment(): LinearLayout = (this as b_2).p(this, R.id.ll_add_comment, LinearLayout::class.java)

private fun b_2.getLlAddComment(): LinearLayout = p(this, R.id.ll_add_comment, LinearLayout::class.java)

fun Activity.getTvAddComment(): TextView = (this as b_2).p(this, R.id.tv_add_comment, TextView::class.java)

fun Fragment.getTvAddComment(): TextView = (this as b_2).p(this, R.id.tv_add_comment, TextView::class.java)

private fun b_2.getTvAddComment(): TextView = p(this, R.id.tv_add_comment, TextView::class.java)

/**
 * The user_comment id is read as a LinearLayout, the same type as ll_add_comment, so only the id
 * tells the two getters apart.
 */
fun Activity.getUserComment(): LinearLayout = (this as b_2).p(this, R.id.user_comment, LinearLayout::class.java)

fun Fragment.getUserComment(): LinearLayout = (this as b_2).p(this, R.id.user_comment, LinearLayout::class.java)

private fun b_2.getUserComment(): LinearLayout = p(this, R.id.user_comment, LinearLayout::class.java)
