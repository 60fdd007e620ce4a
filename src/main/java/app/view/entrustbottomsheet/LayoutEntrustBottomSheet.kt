/*
 * Exposes six TextViews of the entrust bottom sheet (borrow, buy, cancel, edit plant plan, rent
 * and sell) as extension properties on Activity and Fragment. Each public getter casts its
 * receiver to b_2 and reads a private inline getter of the same name, which passes one R.id
 * constant and TextView::class.java to p. A host that is not a b_2 fails the cast with
 * ClassCastException.
 */
package app.view.entrustbottomsheet

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The Activity and Fragment variants share one private getter, so changing a view ID means editing
 * only that private getter.
 */
val Activity.borrowText: TextView
  get() = (this as b_2).borrowText

val Fragment.borrowText: TextView
  get() = (this as b_2).borrowText

// Cached view lookup through the synthetic-views owner
private val b_2.borrowText: TextView
  inline get() = this.p(this, R.id.tv_borrow, TextView::class.java)

val Activity.buyText: TextView
  get() = (this as b_2).buyText

val Fragment.buyText: TextView
  get() = (this as b_2).buyText

private val b_2.buyText: TextView
  inline get() = this.p(this, R.id.tv_buy, TextView::class.java)

val Activity.cancelText: TextView
  get() = (this as b_2).cancelText

val Fragment.cancelText: TextView
  get() = (this as b_2).cancelText

private val b_2.cancelText: TextView
  inline get() = this.p(this, R.id.tv_cancel, TextView::class.java)

val Activity.editPlantPlanText: TextView
  get() = (this as b_2).editPlantPlanText

val Fragment.editPlantPlanText: TextView
  get() = (this as b_2).editPlantPlanText

private val b_2.editPlantPlanText: TextView
  inline get() = this.p(this, R.id.tv_edit_plant_plan, TextView::class.java)

val Activity.rentText: TextView
  get() = (this as b_2).rentText

val Fragment.rentText: TextView
  get() = (this as b_2).rentText

private val b_2.rentText: TextView
  inline get() = this.p(this, R.id.tv_rent, TextView::class.java)

val Activity.sellText: TextView
  get() = (this as b_2).sellText

val Fragment.sellText: TextView
  get() = (this as b_2).sellText

private val b_2.sellText: TextView
  inline get() = this.p(this, R.id.tv_sell, TextView::class.java)
