/*
 * Exposes typed getters for a ConstraintLayout, a FrameLayout and two TextViews by id, each in an
 * Activity, a Fragment and a private b_2 form. The Activity and Fragment forms cast the owner to
 * b_2 and hand it to p along with the id and the target class. The b_2 form calls p directly with
 * no cast. The cast throws ClassCastException for owners that do not implement b_2.
 */
package app.jalbero

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the owner's cached lookup rather than plain findViewById.
fun Activity.findCaseLayout() :ConstraintLayout = (this as b_2).let { it.p(it, R.id.csl_case, ConstraintLayout::class.java) }

fun Fragment.findCaseLayout() :ConstraintLayout = (this as b_2).let { it.p(it, R.id.csl_case, ConstraintLayout::class.java) }

private fun b_2.findCaseLayout() :ConstraintLayout = p(this, R.id.csl_case, ConstraintLayout::class.java)

fun Activity.findContainerLayout() :FrameLayout = (this as b_2).let { it.p(it, R.id.fr_container, FrameLayout::class.java) }

fun Fragment.findContainerLayout() :FrameLayout = (this as b_2).let { it.p(it, R.id.fr_container, FrameLayout::class.java) }

private fun b_2.findContainerLayout() :FrameLayout = p(this, R.id.fr_container, FrameLayout::class.java)

/**
 * Like the other ids in this file, tv_bath_delete and tv_bath_refresh are read from
 * com.velvonix.v2.R, while the banner ids come from the home component's R.
 */
fun Activity.findBathDeleteText():TextView = (this as b_2).let { it.p(it, R.id.tv_bath_delete, TextView::class.java) }

fun Fragment.findBathDeleteText():TextView = (this as b_2).let { it.p(it, R.id.tv_bath_delete, TextView::class.java) }

private fun b_2.findBathDeleteText():TextView = p(this, R.id.tv_bath_delete, TextView::class.java)

fun Activity.findBathRefreshText():TextView = (this as b_2).let { it.p(it, R.id.tv_bath_refresh, TextView::class.java) }

fun Fragment.findBathRefreshText():TextView = (this as b_2).let { it.p(it, R.id.tv_bath_refresh, TextView::class.java) }

private fun b_2.findBathRefreshText():TextView = p(this, R.id.tv_bath_refresh, TextView::class.java)
