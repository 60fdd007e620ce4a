/*
 * Gives every Activity and Fragment read-only TextView properties, one for each
 * R.id.tv_sell_middle_* id used below. Each public property casts its receiver to b_2 and reads a
 * private b_2 extension. That extension passes the receiver, its id and TextView::class.java to p.
 * This file keeps no state: none of the getters has a backing field, so every read repeats the
 * cast and the p call.
 */
package ui.layout.sell

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Private accessors like this one tie one layout id to the TextView class. Because they are
 * private, only the public Activity and Fragment wrappers in this file can reach them.
 */
private val b_2.landuse: TextView
	get() = p(this, R.id.tv_sell_middle_landuse, TextView::class.java)

/**
 * Reading this on an Activity that is not also a b_2 fails the cast at run time with
 * ClassCastException. The compiler does not check this, since the receiver type is plain Activity.
 */
val Activity.landuseText: TextView
	get() = (this as b_2).landuse
/**
 * The cast applies to the Fragment object itself, not its host activity, so the Fragment subclass
 * must be a b_2.
 */
val Fragment.landuseText: TextView
	get() = (this as b_2).landuse

val Activity.liftingHeightText: TextView
	get() = (this as b_2).liftingHeight
val Fragment.liftingHeightText: TextView
	get() = (this as b_2).liftingHeight
/**
 * A top-level private extension can be declared after the wrappers that use it. Moving any of
 * these blocks changes nothing.
 */
private val b_2.liftingHeight: TextView
	get() = p(this, R.id.tv_sell_middle_lifting_height, TextView::class.java)

val Activity.liftsLoadWeightText: TextView
	get() = (this as b_2).liftsLoadWeight
val Fragment.liftsLoadWeightText: TextView
	get() = (this as b_2).liftsLoadWeight
private val b_2.liftsLoadWeight: TextView
	get() = p(this, R.id.tv_sell_middle_liftsLoadWeight, TextView::class.java)

/**
 * Each id follows the same three-part pattern of Activity wrapper, Fragment wrapper and private
 * accessor. A new field needs all three, or one receiver type lacks it.
 */
val Activity.matchingText: TextView
	get() = (this as b_2).matching
val Fragment.matchingText: TextView
	get() = (this as b_2).matching
private val b_2.matching: TextView
	get() = p(this, R.id.tv_sell_middle_matching, TextView::class.java)

val Activity.naturalGasText: TextView
	get() = (this as b_2).naturalGas
val Fragment.naturalGasText: TextView
	get() = (this as b_2).naturalGas
private val b_2.naturalGas: TextView
	get() = p(this, R.id.tv_sell_middle_natural_gas, TextView::class.java)

val Activity.officeAreaText: TextView
	get() = (this as b_2).officeArea
val Fragment.officeAreaText: TextView
	get() = (this as b_2).officeArea
private val b_2.officeArea: TextView
	get() = p(this, R.id.tv_sell_middle_office_area, TextView::class.java)

val Activity.propertyText: TextView
	get() = (this as b_2).property
val Fragment.propertyText: TextView
	get() = (this as b_2).property
private val b_2.property: TextView
	get() = p(this, R.id.tv_sell_middle_property, TextView::class.java)

val Activity.sewageText: TextView
	get() = (this as b_2).sewage
val Fragment.sewageText: TextView
	get() = (this as b_2).sewage
private val b_2.sewage: TextView
	get() = p(this, R.id.tv_sell_middle_sewage, TextView::class.java)

val Activity.steamText: TextView
	get() = (this as b_2).steam
val Fragment.steamText: TextView
	get() = (this as b_2).steam
private val b_2.steam: TextView
	get() = p(this, R.id.tv_sell_middle_steam, TextView::class.java)

/**
 * From here on, each block interleaves the wrappers of two ids. Each id still has exactly one
 * private accessor plus one Activity and one Fragment wrapper.
 */
val Activity.storeyText: TextView
	get() = (this as b_2).storey
val Activity.buildIndustryText: TextView
	get() = (this as b_2).buildIndustry
val Fragment.storeyText: TextView
	get() = (this as b_2).storey
val Fragment.buildIndustryText: TextView
	get() = (this as b_2).buildIndustry
private val b_2.storey: TextView
	get() = p(this, R.id.tv_sell_middle_storey, TextView::class.java)
/**
 * The id reference must match the id declared in the layout resource exactly, or R will not have
 * the field and the build fails.
 */
private val b_2.buildIndustry: TextView
	get() = p(this, R.id.tv_sell_middle_build_industury, TextView::class.java)

val Activity.trafficText: TextView
	get() = (this as b_2).traffic
val Activity.buildNumText: TextView
	get() = (this as b_2).buildNum
val Fragment.trafficText: TextView
	get() = (this as b_2).traffic
private val b_2.traffic: TextView
	get() = p(this, R.id.tv_sell_middle_traffic, TextView::class.java)
val Fragment.buildNumText: TextView
	get() = (this as b_2).buildNum
/**
 * Like every accessor here, this asks p for the view on each read. Callers that touch it often may
 * hold the returned TextView in a local.
 */
private val b_2.buildNum: TextView
	get() = p(this, R.id.tv_sell_middle_build_num, TextView::class.java)

val Activity.transCapacityText: TextView
	get() = (this as b_2).transCapacity
val Activity.buildStructureText: TextView
	get() = (this as b_2).buildStructure
val Fragment.transCapacityText: TextView
	get() = (this as b_2).transCapacity
private val b_2.transCapacity: TextView
	get() = p(this, R.id.tv_sell_middle_transCapacity, TextView::class.java)
val Fragment.buildStructureText: TextView
	get() = (this as b_2).buildStructure
private val b_2.buildStructure: TextView
	get() = p(this, R.id.tv_sell_middle_build_structure, TextView::class.java)

val Activity.transformerText: TextView
	get() = (this as b_2).transformer
val Activity.canteenAreaText: TextView
	get() = (this as b_2).canteenArea
val Fragment.transformerText: TextView
	get() = (this as b_2).transformer
/**
 * Each public name adds a Text suffix to its private accessor's name, so the private names do not
 * clash with the public ones.
 */
private val b_2.transformer: TextView
	get() = p(this, R.id.tv_sell_middle_transformer, TextView::class.java)
val Fragment.canteenAreaText: TextView
	get() = (this as b_2).canteenArea
private val b_2.canteenArea: TextView
	get() = p(this, R.id.tv_sell_middle_canteenArea, TextView::class.java)

val Activity.travelConveText: TextView
	get() = (this as b_2).travelConve
val Activity.dormitoryAreaText: TextView
	get() = (this as b_2).dormitoryArea
val Fragment.travelConveText: TextView
	get() = (this as b_2).travelConve
private val b_2.travelConve: TextView
	get() = p(this, R.id.tv_sell_middle_travelConve, TextView::class.java)
val Fragment.dormitoryAreaText: TextView
	get() = (this as b_2).dormitoryArea
private val b_2.dormitoryArea: TextView
	get() = p(this, R.id.tv_sell_middle_dormitoryArea, TextView::class.java)

val Activity.workshopText: TextView
	get() = (this as b_2).workshop
val Activity.driLoadWeightText: TextView
	get() = (this as b_2).driLoadWeight
val Fragment.workshopText: TextView
	get() = (this as b_2).workshop
private val b_2.workshop: TextView
	get() = p(this, R.id.tv_sell_middle_workshop, TextView::class.java)
val Fragment.driLoadWeightText: TextView
	get() = (this as b_2).driLoadWeight
/**
 * The class argument is always TextView::class.java here, and the declared type is always
 * TextView, so a view of another type needs a new accessor.
 */
private val b_2.driLoadWeight: TextView
	get() = p(this, R.id.tv_sell_middle_driLoadWeight, TextView::class.java)

val Activity.groundBearText: TextView
	get() = (this as b_2).groundBear
val Fragment.groundBearText: TextView
	get() = (this as b_2).groundBear
private val b_2.groundBear: TextView
	get() = p(this, R.id.tv_sell_middle_ground_bear, TextView::class.java)

val Activity.landTimeText: TextView
	get() = (this as b_2).landTime
val Fragment.landTimeText: TextView
	get() = (this as b_2).landTime
/**
 * This is the last id, and it follows the same pattern. A stale id left here still compiles as
 * long as R keeps it, so removing a view from the layout means deleting its three declarations
 * too.
 */
private val b_2.landTime: TextView
	get() = p(this, R.id.tv_sell_middle_land_time, TextView::class.java)
