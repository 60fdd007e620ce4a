/*
 * Offers typed access to views whose ids start with tv_obravio_bar_ or ll_obravio_bar_, from
 * either an Activity or a Fragment. For each view, two public getters cast their receiver to b_2
 * and delegate to one private inline helper. The helper passes the receiver, the R.id constant and
 * the expected class to p. Property names use the WelviRel prefix while the ids use obravio_bar,
 * so a search by id will not turn up the property name. Any host that is not a b_2 fails the cast
 * with ClassCastException on first access.
 */
package app.ui.welvirel

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// The hosting Activity or Fragment is expected to be a kace component that caches looked-up views.
val Activity.tvWelviRelRest: TextView get() = (this as b_2).findWelviRelRest()
/**
 * The Fragment getter shares the helper with the Activity getter, so each id is written once, and
 * renaming an id means editing only the helper.
 */
val Fragment.tvWelviRelRest: TextView get() = (this as b_2).findWelviRelRest()
/**
 * Kotlin warns when an inline function has no lambda parameters, so the warning is suppressed.
 * Because the helper is private, it adds no public member to b_2.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelRest(): TextView = p(this, R.id.tv_obravio_bar_rest, TextView::class.java)

val Activity.tvWelviRelStatus: TextView get() = (this as b_2).findWelviRelStatus()
val Fragment.tvWelviRelStatus: TextView get() = (this as b_2).findWelviRelStatus()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelStatus(): TextView = p(this, R.id.tv_obravio_bar_status, TextView::class.java)

val Activity.tvWelviRelTime: TextView get() = (this as b_2).findWelviRelTime()
val Fragment.tvWelviRelTime: TextView get() = (this as b_2).findWelviRelTime()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelTime(): TextView = p(this, R.id.tv_obravio_bar_time, TextView::class.java)

val Activity.tvWelviRelTitle: TextView get() = (this as b_2).findWelviRelTitle()
val Fragment.tvWelviRelTitle: TextView get() = (this as b_2).findWelviRelTitle()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelTitle(): TextView = p(this, R.id.tv_obravio_bar_title, TextView::class.java)

val Activity.tvWelviRelTotal: TextView get() = (this as b_2).findWelviRelTotal()
val Fragment.tvWelviRelTotal: TextView get() = (this as b_2).findWelviRelTotal()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelTotal(): TextView = p(this, R.id.tv_obravio_bar_total, TextView::class.java)

/**
 * ll_obravio_bar_get_back and tv_obravio_bar_get_back are separate views. Their helpers carry Layout
 * and Text suffixes because both are parameterless b_2 extensions in this file and would otherwise
 * clash by name.
 */
val Activity.llWelviRelGetBack: LinearLayout get() = (this as b_2).findWelviRelGetBackLayout()
val Fragment.llWelviRelGetBack: LinearLayout get() = (this as b_2).findWelviRelGetBackLayout()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelGetBackLayout(): LinearLayout = p(this, R.id.ll_obravio_bar_get_back, LinearLayout::class.java)

val Activity.tvWelviRelConstructure: TextView get() = (this as b_2).findWelviRelConstructure()
val Fragment.tvWelviRelConstructure: TextView get() = (this as b_2).findWelviRelConstructure()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelConstructure(): TextView = p(this, R.id.tv_obravio_bar_constructure, TextView::class.java)

val Activity.tvWelviRelContact: TextView get() = (this as b_2).findWelviRelContact()
val Fragment.tvWelviRelContact: TextView get() = (this as b_2).findWelviRelContact()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelContact(): TextView = p(this, R.id.tv_obravio_bar_contact, TextView::class.java)

val Activity.tvWelviRelContent: TextView get() = (this as b_2).findWelviRelContent()
val Fragment.tvWelviRelContent: TextView get() = (this as b_2).findWelviRelContent()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelContent(): TextView = p(this, R.id.tv_obravio_bar_content, TextView::class.java)

/**
 * Each read runs the cast and the helper again, so keep the result in a local when touching the
 * same view several times in a row.
 */
val Activity.tvWelviRelEarnest: TextView get() = (this as b_2).findWelviRelEarnest()
val Fragment.tvWelviRelEarnest: TextView get() = (this as b_2).findWelviRelEarnest()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelEarnest(): TextView = p(this, R.id.tv_obravio_bar_earnest, TextView::class.java)

/**
 * This is the text view, not the llWelviRelGetBack container; keep the two helper names distinct.
 */
val Activity.tvWelviRelGetBack: TextView get() = (this as b_2).findWelviRelGetBackText()
val Fragment.tvWelviRelGetBack: TextView get() = (this as b_2).findWelviRelGetBackText()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelGetBackText(): TextView = p(this, R.id.tv_obravio_bar_get_back, TextView::class.java)

/**
 * Adding a view means adding an Activity getter, a Fragment getter and a helper with a new, unique
 * name, as in the entries above.
 */
val Activity.tvWelviRelJoin: TextView get() = (this as b_2).findWelviRelJoin()
val Fragment.tvWelviRelJoin: TextView get() = (this as b_2).findWelviRelJoin()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelJoin(): TextView = p(this, R.id.tv_obravio_bar_join, TextView::class.java)

/**
 * The helper returns what p yields for tv_obravio_bar_require, typed as TextView. The layout
 * element must therefore be a TextView or a subclass for the class argument to match.
 */
val Activity.tvWelviRelRequire: TextView get() = (this as b_2).findWelviRelRequire()
val Fragment.tvWelviRelRequire: TextView get() = (this as b_2).findWelviRelRequire()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findWelviRelRequire(): TextView = p(this, R.id.tv_obravio_bar_require, TextView::class.java)
