/*
 * Gives any View one extension function per R.id.tv_borrow_middle_* id. Each passes the receiver
 * view, that id and TextView::class.java to g_2.a and returns the result typed as TextView. The
 * functions hold no state and need no call order. Every call goes to g_2.a afresh with the same
 * arguments.
 */
package borrow.middle.views

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Every function below follows this form, where only the id changes and the receiver and the
 * TextView class are passed as they are, so another field needs one more line of this form with
 * its own id.
 */
fun View.findAreaIntervalBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_area_interval_borrow, TextView::class.java)

fun View.findBorrowTime(): TextView = g_2.a(this, R.id.tv_borrow_middle_borrow_time, TextView::class.java)

fun View.findBuildStructure(): TextView = g_2.a(this, R.id.tv_borrow_middle_build_structure, TextView::class.java)

fun View.findCanteenArea(): TextView = g_2.a(this, R.id.tv_borrow_middle_canteenArea, TextView::class.java)

fun View.findDormitoryArea(): TextView = g_2.a(this, R.id.tv_borrow_middle_dormitoryArea, TextView::class.java)

fun View.findDriLoadWeight(): TextView = g_2.a(this, R.id.tv_borrow_middle_driLoadWeight, TextView::class.java)

fun View.findEntryTime(): TextView = g_2.a(this, R.id.tv_borrow_middle_entry_time, TextView::class.java)

fun View.findFrontageBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_frontage_borrow, TextView::class.java)

fun View.findGroundBearBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_ground_bear_borrow, TextView::class.java)

/**
 * The reference reads tv_borrow_middle_industury_borrow exactly as the id stands in R, so renaming
 * that resource means changing this reference too; renaming the function does not change which id
 * is passed.
 */
fun View.findIndustryBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_industury_borrow, TextView::class.java)

fun View.findLeastYear(): TextView = g_2.a(this, R.id.tv_borrow_middle_least_year, TextView::class.java)

fun View.findLiftingHeight(): TextView = g_2.a(this, R.id.tv_borrow_middle_lifting_height, TextView::class.java)

fun View.findLiftsLoadWeight(): TextView = g_2.a(this, R.id.tv_borrow_middle_liftsLoadWeight, TextView::class.java)

fun View.findMatching(): TextView = g_2.a(this, R.id.tv_borrow_middle_matching, TextView::class.java)

fun View.findNaturalGas(): TextView = g_2.a(this, R.id.tv_borrow_middle_natural_gas, TextView::class.java)

fun View.findOfficeAreaBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_office_area_borrow, TextView::class.java)

fun View.findPriceIntervalBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_price_interval_borrow, TextView::class.java)

fun View.findSewage(): TextView = g_2.a(this, R.id.tv_borrow_middle_sewage, TextView::class.java)

fun View.findSteam(): TextView = g_2.a(this, R.id.tv_borrow_middle_steam, TextView::class.java)

fun View.findStorey(): TextView = g_2.a(this, R.id.tv_borrow_middle_storey, TextView::class.java)

fun View.findTrafficBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_traffic_borrow, TextView::class.java)

fun View.findTransformer(): TextView = g_2.a(this, R.id.tv_borrow_middle_transformer, TextView::class.java)

/**
 * Passes tv_borrow_middle_transformer_borrow, a different id from the one findTransformer passes,
 * so the two functions are not interchangeable.
 */
fun View.findTransformerBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_transformer_borrow, TextView::class.java)

fun View.findTravelConve(): TextView = g_2.a(this, R.id.tv_borrow_middle_travelConve, TextView::class.java)

fun View.findWorkshopBorrow(): TextView = g_2.a(this, R.id.tv_borrow_middle_workshop_borrow, TextView::class.java)
