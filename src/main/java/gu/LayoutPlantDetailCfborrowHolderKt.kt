/*
 * Exposes seven TextViews of a borrow-holder detail layout as extension properties on Activity and
 * Fragment. Each view has a private inline getter on b_2, which hands the receiver, the view's
 * R.id and TextView::class.java to p. Two public wrappers then cast an Activity or Fragment to b_2
 * and read that getter. So the hosting screen must implement b_2, or the cast fails before any
 * lookup happens. No state is kept in this file.
 */
package gu

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the views of layout_plant_detail_cfborrow_holder

private inline val b_2.borrowHolderArea : TextView
get() = p(this, R.id.tv_borrow_holder_area, TextView::class.java)
/**
 * The cast comes first, so an Activity that is not a b_2 fails here with ClassCastException, not
 * with a missing view.
 */
val Activity.borrowHolderArea : TextView
get() = (this as b_2).borrowHolderArea
/**
 * This follows the same path as the Activity version; the Fragment itself, not its host activity,
 * must be the b_2.
 */
val Fragment.borrowHolderArea : TextView
get() = (this as b_2).borrowHolderArea


private inline val b_2.borrowHolderBuildtype : TextView
get() = p(this, R.id.tv_borrow_holder_buildtype, TextView::class.java)
val Activity.borrowHolderBuildtype : TextView
get() = (this as b_2).borrowHolderBuildtype
val Fragment.borrowHolderBuildtype : TextView
get() = (this as b_2).borrowHolderBuildtype


private inline val b_2.borrowHolderConstruction : TextView
get() = p(this, R.id.tv_borrow_holder_construsture, TextView::class.java)
val Activity.borrowHolderConstruction : TextView
get() = (this as b_2).borrowHolderConstruction
val Fragment.borrowHolderConstruction : TextView
get() = (this as b_2).borrowHolderConstruction


private inline val b_2.borrowHolderContact : TextView
get() = p(this, R.id.tv_borrow_holder_contact, TextView::class.java)
val Activity.borrowHolderContact : TextView
get() = (this as b_2).borrowHolderContact
val Fragment.borrowHolderContact : TextView
get() = (this as b_2).borrowHolderContact


/**
 * The class argument matches the declared TextView type, so if the layout swaps this widget, both
 * must change together.
 */
private inline val b_2.borrowHolderLandArea : TextView
get() = p(this, R.id.tv_borrow_holder_landarea, TextView::class.java)
val Activity.borrowHolderLandArea : TextView
get() = (this as b_2).borrowHolderLandArea
val Fragment.borrowHolderLandArea : TextView
get() = (this as b_2).borrowHolderLandArea


private inline val b_2.borrowHolderMoney : TextView
get() = p(this, R.id.tv_borrow_holder_money, TextView::class.java)
val Activity.borrowHolderMoney : TextView
get() = (this as b_2).borrowHolderMoney
val Fragment.borrowHolderMoney : TextView
get() = (this as b_2).borrowHolderMoney


private inline val b_2.borrowHolderTime : TextView
get() = p(this, R.id.tv_borrow_holder_time, TextView::class.java)
val Activity.borrowHolderTime : TextView
get() = (this as b_2).borrowHolderTime
/**
 * Each further view of this layout repeats the same three steps: a private b_2 getter with its
 * R.id, then the Activity and Fragment wrappers.
 */
val Fragment.borrowHolderTime : TextView
get() = (this as b_2).borrowHolderTime
