/*
 * Exposes typed views of the plant detail screen as extension properties on Activity and Fragment:
 * the rent holder text fields, the obravio button and layout, and the count and area widgets. Each
 * public property casts its receiver to b_2 and reads a private inline property of the same name.
 * That private property calls p with the receiver, one layout id and the view class the property
 * returns. No backing fields are stored, so every read calls p again, and any receiver that does
 * not implement b_2 fails at the cast.
 */
package app.plantdetail

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the plant detail rent holder layout; activities and fragments are cast to the kace view cache.

private inline val b_2.rentAreaText: TextView
    get() {
        // Each private getter pairs one id with the view class its property declares. If a
        // widget's type changes in the layout, change both the class literal and the declared type
        // here.
        return p(this, R.id.tv_rent_holder_area, TextView::class.java)
    }

/**
 * The as cast is checked at runtime, so an Activity that does not implement b_2 throws
 * ClassCastException on first access. These getters only work from screens built on b_2.
 */
val Activity.rentAreaText: TextView
    get() {
        return (this as b_2).rentAreaText
    }

/**
 * The Fragment variant works the same way. The fragment itself, not its host activity, must
 * implement b_2, and both receivers share the private getter and so the same id.
 */
val Fragment.rentAreaText: TextView
    get() {
        return (this as b_2).rentAreaText
    }

private inline val b_2.rentBuildTypeText: TextView
    get() {
        return p(this, R.id.tv_rent_holder_buildtype, TextView::class.java)
    }

val Activity.rentBuildTypeText: TextView
    get() {
        return (this as b_2).rentBuildTypeText
    }

val Fragment.rentBuildTypeText: TextView
    get() {
        return (this as b_2).rentBuildTypeText
    }

private inline val b_2.rentConstructureText: TextView
    get() {
        // The id is spelled tv_rent_holder_construsture while the property says Constructure.
        // Search the layout for the id exactly as written when tracing this view.
        return p(this, R.id.tv_rent_holder_construsture, TextView::class.java)
    }

val Activity.rentConstructureText: TextView
    get() {
        return (this as b_2).rentConstructureText
    }

val Fragment.rentConstructureText: TextView
    get() {
        return (this as b_2).rentConstructureText
    }

private inline val b_2.rentContactText: TextView
    get() {
        return p(this, R.id.tv_rent_holder_contact, TextView::class.java)
    }

val Activity.rentContactText: TextView
    get() {
        return (this as b_2).rentContactText
    }

val Fragment.rentContactText: TextView
    get() {
        return (this as b_2).rentContactText
    }

private inline val b_2.rentLandAreaText: TextView
    get() {
        return p(this, R.id.tv_rent_holder_landarea, TextView::class.java)
    }

val Activity.rentLandAreaText: TextView
    get() {
        return (this as b_2).rentLandAreaText
    }

val Fragment.rentLandAreaText: TextView
    get() {
        return (this as b_2).rentLandAreaText
    }

private inline val b_2.rentStyleText: TextView
    get() {
        return p(this, R.id.tv_rent_holder_rentstyle, TextView::class.java)
    }

val Activity.rentStyleText: TextView
    get() {
        return (this as b_2).rentStyleText
    }

val Fragment.rentStyleText: TextView
    get() {
        return (this as b_2).rentStyleText
    }

private inline val b_2.rentTimeText: TextView
    get() {
        return p(this, R.id.tv_rent_holder_time, TextView::class.java)
    }

val Activity.rentTimeText: TextView
    get() {
        return (this as b_2).rentTimeText
    }

val Fragment.rentTimeText: TextView
    get() {
        return (this as b_2).rentTimeText
    }

private inline val b_2.rentUnitText: TextView
    get() {
        return p(this, R.id.tv_rent_holder_unit, TextView::class.java)
    }

val Activity.rentUnitText: TextView
    get() {
        return (this as b_2).rentUnitText
    }

val Fragment.rentUnitText: TextView
    get() {
        return (this as b_2).rentUnitText
    }

/**
 * The Button, ProgressBar and RelativeLayout getters below follow the same pattern as the rent
 * text fields; only the id and the class literal change.
 */
private inline val b_2.obravioButton: Button
    get() {
        return p(this, R.id.bt_plant_detail_to_obravio, Button::class.java)
    }

val Activity.obravioButton: Button
    get() {
        return (this as b_2).obravioButton
    }

val Fragment.obravioButton: Button
    get() {
        return (this as b_2).obravioButton
    }

private inline val b_2.countProgressBar: ProgressBar
    get() {
        return p(this, R.id.pg_plant_detail_count, ProgressBar::class.java)
    }

val Activity.countProgressBar: ProgressBar
    get() {
        return (this as b_2).countProgressBar
    }

val Fragment.countProgressBar: ProgressBar
    get() {
        return (this as b_2).countProgressBar
    }

private inline val b_2.obravioLayout: RelativeLayout
    get() {
        return p(this, R.id.rl_plant_detail_obravio, RelativeLayout::class.java)
    }

val Activity.obravioLayout: RelativeLayout
    get() {
        return (this as b_2).obravioLayout
    }

val Fragment.obravioLayout: RelativeLayout
    get() {
        return (this as b_2).obravioLayout
    }

/**
 * The count, done-area and total-area ids carry the tv_plant_detail prefix rather than
 * tv_rent_holder. Renaming one needs the layout and this getter changed together.
 */
private inline val b_2.countText: TextView
    get() {
        return p(this, R.id.tv_plant_detail_count, TextView::class.java)
    }

val Activity.countText: TextView
    get() {
        return (this as b_2).countText
    }

val Fragment.countText: TextView
    get() {
        return (this as b_2).countText
    }

private inline val b_2.doneAreaText: TextView
    get() {
        return p(this, R.id.tv_plant_detail_done_area, TextView::class.java)
    }

val Activity.doneAreaText: TextView
    get() {
        return (this as b_2).doneAreaText
    }

val Fragment.doneAreaText: TextView
    get() {
        return (this as b_2).doneAreaText
    }

/**
 * Like every pair in this file, these getters add no null check of their own. A layout without
 * this id yields whatever p does for that case.
 */
private inline val b_2.totalAreaText: TextView
    get() {
        return p(this, R.id.tv_plant_detail_total_area, TextView::class.java)
    }

val Activity.totalAreaText: TextView
    get() {
        return (this as b_2).totalAreaText
    }

val Fragment.totalAreaText: TextView
    get() {
        return (this as b_2).totalAreaText
    }
