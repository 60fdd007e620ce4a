/*
 * Exposes the TextViews of one rent detail block as extension properties on View, one per field
 * named after its id. Every getter hands its receiver, an R.id value and TextView::class.java to
 * g_2.a, and returns the result as a TextView. Nothing is cached, so each access repeats the call.
 * All properties share the rentMiddle prefix and the TextView type, so adding a field means one
 * more property in the same form with its own id.
 */
package viewbind.rent

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The ids mix camel case and underscores, for example tv_rent_middle_travelConve next to
 * tv_rent_middle_ground_bear. Copy each id exactly from R rather than deriving it from the
 * property name.
 */
val View.rentMiddleTravelConve: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_travelConve, TextView::class.java)

val View.rentMiddleWorkshop: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_workshop, TextView::class.java)

val View.rentMiddleBuildIndustry: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_build_industury, TextView::class.java)

val View.rentMiddleBuildNum: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_build_num, TextView::class.java)

val View.rentMiddleBuildStructure: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_build_structure, TextView::class.java)

val View.rentMiddleCanteenArea: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_canteenArea, TextView::class.java)

val View.rentMiddleDormitoryArea: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_dormitoryArea, TextView::class.java)

val View.rentMiddleDriLoadWeight: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_driLoadWeight, TextView::class.java)

val View.rentMiddleGroundBear: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_ground_bear, TextView::class.java)

val View.rentMiddleIstax: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_istax, TextView::class.java)

val View.rentMiddleKvaCapacity: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_kvaCapacity, TextView::class.java)

val View.rentMiddleLiftingHeight: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_lifting_height, TextView::class.java)

val View.rentMiddleLiftsLoadWeight: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_liftsLoadWeight, TextView::class.java)

val View.rentMiddleManageMoney: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_manage_money, TextView::class.java)

val View.rentMiddleMatching: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_matching, TextView::class.java)

val View.rentMiddleNaturalGas: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_natural_gas, TextView::class.java)

val View.rentMiddleOfficeArea: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_office_area, TextView::class.java)

val View.rentMiddlePermission: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_permission, TextView::class.java)

val View.rentMiddleProperty: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_property, TextView::class.java)

val View.rentMiddlePropertyTime: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_property_time, TextView::class.java)

/**
 * rentMiddleRentTime and rentMiddleRentTimeNew are two properties with two separate ids, so
 * writing to one does not affect the other.
 */
val View.rentMiddleRentTime: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_rent_time, TextView::class.java)

val View.rentMiddleRentTimeNew: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_rent_time_new, TextView::class.java)

val View.rentMiddleSewage: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_sewage, TextView::class.java)

val View.rentMiddleSteam: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_steam, TextView::class.java)

val View.rentMiddleStorey: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_storey, TextView::class.java)

val View.rentMiddleTraffic: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_traffic, TextView::class.java)

val View.rentMiddleTransCapacity: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_transCapacity, TextView::class.java)

/**
 * rentMiddleTransCapacity and rentMiddleTransformer are also distinct ids, despite their shared
 * prefix.
 */
val View.rentMiddleTransformer: TextView
    get() = g_2.a(this, R.id.tv_rent_middle_transformer, TextView::class.java)
