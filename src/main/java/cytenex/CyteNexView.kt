/*
 * Gives any View twenty-three TextView properties, each tied to one id with the tv_sell_middle_
 * prefix. Every getter passes the receiver, that id and TextView::class.java to g_2.a and returns
 * the result typed as TextView. These are extension properties with no backing field, so each read
 * runs the call again instead of returning a stored value. No property depends on another, so they
 * can be read in any order.
 */
package cytenex

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The receiver can be any View, whether or not its layout declares this id, because the getter
 * does no check of its own before calling g_2.a.
 */
val View.buildIndustryText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_build_industury, TextView::class.java)

val View.buildNumText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_build_num, TextView::class.java)

val View.buildStructureText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_build_structure, TextView::class.java)

/**
 * Property names drop the tv_sell_middle_ prefix and sometimes differ from the id's spelling, for
 * example landUseText reads tv_sell_middle_landuse, so read the getter to find which id is used.
 */
val View.canteenAreaText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_canteenArea, TextView::class.java)

val View.dormitoryAreaText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_dormitoryArea, TextView::class.java)

val View.driLoadWeightText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_driLoadWeight, TextView::class.java)

val View.groundBearText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_ground_bear, TextView::class.java)

val View.landTimeText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_land_time, TextView::class.java)

val View.landUseText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_landuse, TextView::class.java)

val View.liftingHeightText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_lifting_height, TextView::class.java)

val View.liftsLoadWeightText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_liftsLoadWeight, TextView::class.java)

val View.matchingText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_matching, TextView::class.java)

val View.naturalGasText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_natural_gas, TextView::class.java)

val View.officeAreaText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_office_area, TextView::class.java)

val View.propertyText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_property, TextView::class.java)

val View.sewageText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_sewage, TextView::class.java)

val View.steamText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_steam, TextView::class.java)

val View.storeyText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_storey, TextView::class.java)

val View.trafficText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_traffic, TextView::class.java)

val View.transCapacityText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_transCapacity, TextView::class.java)

val View.transformerText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_transformer, TextView::class.java)

/**
 * The id keeps the form travelConve, so renaming it in the layout means changing this R.id
 * reference, or the build fails.
 */
val View.travelConveText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_travelConve, TextView::class.java)

val View.workshopText: TextView
    get() = g_2.a(this, R.id.tv_sell_middle_workshop, TextView::class.java)
