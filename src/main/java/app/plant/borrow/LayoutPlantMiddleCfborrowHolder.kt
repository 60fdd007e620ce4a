/*
 * Exposes the TextViews of a layout whose ids all start with tv_borrow_middle_ as read-only
 * extension properties on any Activity or Fragment. Each property casts its receiver to b_2 and
 * calls a private inline getter. That getter passes the receiver, one R.id value and
 * TextView::class.java to p and returns the result. The properties have no backing field, so every
 * read repeats the cast and the call to p. A receiver that does not implement b_2 throws
 * ClassCastException on first access.
 */
package app.plant.borrow

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The 25 Activity properties and the 25 Fragment properties below share their names; Kotlin picks
 * a group by the static receiver type, so both groups can be in scope together without clashing.
 */
val Activity.groundBearBorrow: TextView get() = (this as b_2).getGroundBearBorrow()

/**
 * Reads the id spelled tv_borrow_middle_industury_borrow; ids are written out by hand rather than
 * derived from property names, so renaming a layout id means editing its getter below.
 */
val Activity.industryBorrow: TextView get() = (this as b_2).getIndustryBorrow()

val Activity.leastYear: TextView get() = (this as b_2).getLeastYear()

val Activity.liftingHeight: TextView get() = (this as b_2).getLiftingHeight()

/**
 * Its id keeps camel case (liftsLoadWeight) while most ids are snake case, so an id cannot be
 * reliably inferred from the property name when adding or searching for views.
 */
val Activity.liftsLoadWeight: TextView get() = (this as b_2).getLiftsLoadWeight()

val Activity.matching: TextView get() = (this as b_2).getMatching()

val Activity.naturalGas: TextView get() = (this as b_2).getNaturalGas()

val Activity.officeAreaBorrow: TextView get() = (this as b_2).getOfficeAreaBorrow()

val Activity.priceIntervalBorrow: TextView get() = (this as b_2).getPriceIntervalBorrow()

val Activity.sewage: TextView get() = (this as b_2).getSewage()

val Activity.areaIntervalBorrow: TextView get() = (this as b_2).getAreaIntervalBorrow()

val Activity.steam: TextView get() = (this as b_2).getSteam()

val Activity.borrowTime: TextView get() = (this as b_2).getBorrowTime()

val Activity.storey: TextView get() = (this as b_2).getStorey()

val Activity.buildStructure: TextView get() = (this as b_2).getBuildStructure()

val Activity.trafficBorrow: TextView get() = (this as b_2).getTrafficBorrow()

val Activity.canteenArea: TextView get() = (this as b_2).getCanteenArea()

/**
 * transformer and transformerBorrow resolve to two different ids, so they are separate views and
 * not aliases of one another.
 */
val Activity.transformer: TextView get() = (this as b_2).getTransformer()

val Activity.dormitoryArea: TextView get() = (this as b_2).getDormitoryArea()

val Activity.transformerBorrow: TextView get() = (this as b_2).getTransformerBorrow()

val Activity.driLoadWeight: TextView get() = (this as b_2).getDriLoadWeight()

val Activity.travelConve: TextView get() = (this as b_2).getTravelConve()

val Activity.entryTime: TextView get() = (this as b_2).getEntryTime()

val Activity.workshopBorrow: TextView get() = (this as b_2).getWorkshopBorrow()

val Activity.frontageBorrow: TextView get() = (this as b_2).getFrontageBorrow()

/**
 * The cast here is on the Fragment itself, not on its host Activity, so the Fragment class must
 * implement b_2 even when its Activity already does.
 */
val Fragment.groundBearBorrow: TextView get() = (this as b_2).getGroundBearBorrow()

val Fragment.industryBorrow: TextView get() = (this as b_2).getIndustryBorrow()

val Fragment.leastYear: TextView get() = (this as b_2).getLeastYear()

val Fragment.liftingHeight: TextView get() = (this as b_2).getLiftingHeight()

val Fragment.liftsLoadWeight: TextView get() = (this as b_2).getLiftsLoadWeight()

val Fragment.matching: TextView get() = (this as b_2).getMatching()

val Fragment.naturalGas: TextView get() = (this as b_2).getNaturalGas()

val Fragment.officeAreaBorrow: TextView get() = (this as b_2).getOfficeAreaBorrow()

val Fragment.priceIntervalBorrow: TextView get() = (this as b_2).getPriceIntervalBorrow()

val Fragment.sewage: TextView get() = (this as b_2).getSewage()

val Fragment.areaIntervalBorrow: TextView get() = (this as b_2).getAreaIntervalBorrow()

val Fragment.steam: TextView get() = (this as b_2).getSteam()

/**
 * Like every property here, this is evaluated on each read, so a caller in a loop or bind routine
 * repeats the lookup through p rather than holding a field.
 */
val Fragment.borrowTime: TextView get() = (this as b_2).getBorrowTime()

val Fragment.storey: TextView get() = (this as b_2).getStorey()

val Fragment.buildStructure: TextView get() = (this as b_2).getBuildStructure()

val Fragment.trafficBorrow: TextView get() = (this as b_2).getTrafficBorrow()

val Fragment.canteenArea: TextView get() = (this as b_2).getCanteenArea()

val Fragment.transformer: TextView get() = (this as b_2).getTransformer()

val Fragment.dormitoryArea: TextView get() = (this as b_2).getDormitoryArea()

val Fragment.transformerBorrow: TextView get() = (this as b_2).getTransformerBorrow()

val Fragment.driLoadWeight: TextView get() = (this as b_2).getDriLoadWeight()

val Fragment.travelConve: TextView get() = (this as b_2).getTravelConve()

val Fragment.entryTime: TextView get() = (this as b_2).getEntryTime()

val Fragment.workshopBorrow: TextView get() = (this as b_2).getWorkshopBorrow()

val Fragment.frontageBorrow: TextView get() = (this as b_2).getFrontageBorrow()

// Cached view lookups through the kace extensions host.
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getGroundBearBorrow(): TextView {
    // The class argument fixes the view type handed to p, and the value is returned as a non-null
    // TextView with no further check in this file.
    return p(this, R.id.tv_borrow_middle_ground_bear_borrow, TextView::class.java)
}

/**
 * Silences the compiler warning that inlining brings little benefit when there is no lambda
 * parameter; with private inline, each body is copied into the matching Activity and Fragment
 * getters.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getIndustryBorrow(): TextView {
    return p(this, R.id.tv_borrow_middle_industury_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getLeastYear(): TextView {
    return p(this, R.id.tv_borrow_middle_least_year, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getLiftingHeight(): TextView {
    return p(this, R.id.tv_borrow_middle_lifting_height, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getLiftsLoadWeight(): TextView {
    return p(this, R.id.tv_borrow_middle_liftsLoadWeight, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getMatching(): TextView {
    return p(this, R.id.tv_borrow_middle_matching, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getNaturalGas(): TextView {
    return p(this, R.id.tv_borrow_middle_natural_gas, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getOfficeAreaBorrow(): TextView {
    return p(this, R.id.tv_borrow_middle_office_area_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPriceIntervalBorrow(): TextView {
    // Shares the property-to-id pattern of its neighbours: the id suffix mirrors the property name
    // in snake case.
    return p(this, R.id.tv_borrow_middle_price_interval_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSewage(): TextView {
    return p(this, R.id.tv_borrow_middle_sewage, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getAreaIntervalBorrow(): TextView {
    return p(this, R.id.tv_borrow_middle_area_interval_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSteam(): TextView {
    return p(this, R.id.tv_borrow_middle_steam, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getBorrowTime(): TextView {
    return p(this, R.id.tv_borrow_middle_borrow_time, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getStorey(): TextView {
    return p(this, R.id.tv_borrow_middle_storey, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getBuildStructure(): TextView {
    return p(this, R.id.tv_borrow_middle_build_structure, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getTrafficBorrow(): TextView {
    return p(this, R.id.tv_borrow_middle_traffic_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getCanteenArea(): TextView {
    // canteenArea, like dormitoryArea, driLoadWeight and travelConve, uses a camel-case id suffix,
    // so check the exact spelling in R.id when touching these.
    return p(this, R.id.tv_borrow_middle_canteenArea, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getTransformer(): TextView {
    return p(this, R.id.tv_borrow_middle_transformer, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getDormitoryArea(): TextView {
    return p(this, R.id.tv_borrow_middle_dormitoryArea, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getTransformerBorrow(): TextView {
    // Distinct from the plain transformer id in the getter above; swapping the two would show each
    // value in the other's view without any compile error.
    return p(this, R.id.tv_borrow_middle_transformer_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getDriLoadWeight(): TextView {
    return p(this, R.id.tv_borrow_middle_driLoadWeight, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getTravelConve(): TextView {
    return p(this, R.id.tv_borrow_middle_travelConve, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getEntryTime(): TextView {
    return p(this, R.id.tv_borrow_middle_entry_time, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getWorkshopBorrow(): TextView {
    return p(this, R.id.tv_borrow_middle_workshop_borrow, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getFrontageBorrow(): TextView {
    // A new view needs three matching pieces: a getter like this one with its id, one Activity
    // property and one Fragment property, each calling this getter after the b_2 cast.
    return p(this, R.id.tv_borrow_middle_frontage_borrow, TextView::class.java)
}
