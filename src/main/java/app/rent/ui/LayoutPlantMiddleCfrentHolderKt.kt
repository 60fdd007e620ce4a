/*
 * Exposes the TextViews of the rent middle holder layout as extension functions on Activity and
 * Fragment, three functions per view id. Each public function casts its receiver to b_2 and calls
 * a private b_2 extension with the same name. That private function passes the receiver, an R.id
 * constant and TextView::class.java to p, and returns p's nullable TextView unchanged. The
 * functions hold no state of their own. A call works only on an Activity or Fragment that also
 * implements b_2; any other receiver fails the cast with ClassCastException before the lookup
 * runs.
 */
package app.rent.ui

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Cached view lookups for layout_plant_middle_cfrent_holder; Activity and Fragment
 * receivers are cast to the kace lookup owner.
 */
private fun b_2.buildIndusturyView(): TextView?
    = p(this, R.id.tv_rent_middle_build_industury, TextView::class.java)

/**
 * The cast gives the expression the static type b_2, so the call resolves to the private b_2
 * overload instead of this Activity extension; without the cast the function would call itself
 * forever.
 */
fun Activity.buildIndusturyView(): TextView? = (this as b_2).buildIndusturyView()

/**
 * Casts the Fragment object itself, not its host activity, so the Fragment class must implement
 * b_2 even when the hosting Activity already does.
 */
fun Fragment.buildIndusturyView(): TextView? = (this as b_2).buildIndusturyView()

/**
 * R.id constants are generated from the layout resources, so renaming the view id in the layout
 * means changing this reference, or the build fails.
 */
private fun b_2.buildNumView(): TextView?
    = p(this, R.id.tv_rent_middle_build_num, TextView::class.java)

/**
 * The return type is nullable, so callers need ?. or a null check before setting text.
 */
fun Activity.buildNumView(): TextView? = (this as b_2).buildNumView()

fun Fragment.buildNumView(): TextView? = (this as b_2).buildNumView()

private fun b_2.buildStructureView(): TextView?
    = p(this, R.id.tv_rent_middle_build_structure, TextView::class.java)

fun Activity.buildStructureView(): TextView? = (this as b_2).buildStructureView()

fun Fragment.buildStructureView(): TextView? = (this as b_2).buildStructureView()

/**
 * Ids in this layout mix camelCase, as in canteenArea, with snake_case, as in office_area, so each
 * lookup must copy the generated R.id name exactly rather than a normalized form.
 */
private fun b_2.canteenAreaView(): TextView?
    = p(this, R.id.tv_rent_middle_canteenArea, TextView::class.java)

fun Activity.canteenAreaView(): TextView? = (this as b_2).canteenAreaView()

fun Fragment.canteenAreaView(): TextView? = (this as b_2).canteenAreaView()

private fun b_2.dormitoryAreaView(): TextView?
    = p(this, R.id.tv_rent_middle_dormitoryArea, TextView::class.java)

fun Activity.dormitoryAreaView(): TextView? = (this as b_2).dormitoryAreaView()

fun Fragment.dormitoryAreaView(): TextView? = (this as b_2).dormitoryAreaView()

private fun b_2.driLoadWeightView(): TextView?
    = p(this, R.id.tv_rent_middle_driLoadWeight, TextView::class.java)

fun Activity.driLoadWeightView(): TextView? = (this as b_2).driLoadWeightView()

fun Fragment.driLoadWeightView(): TextView? = (this as b_2).driLoadWeightView()

private fun b_2.groundBearView(): TextView?
    = p(this, R.id.tv_rent_middle_ground_bear, TextView::class.java)

fun Activity.groundBearView(): TextView? = (this as b_2).groundBearView()

fun Fragment.groundBearView(): TextView? = (this as b_2).groundBearView()

/**
 * The id keeps the layout's spelling istax, and the function name follows it, so searching for
 * either finds both.
 */
private fun b_2.istaxView(): TextView?
    = p(this, R.id.tv_rent_middle_istax, TextView::class.java)

fun Activity.istaxView(): TextView? = (this as b_2).istaxView()

fun Fragment.istaxView(): TextView? = (this as b_2).istaxView()

private fun b_2.kvaCapacityView(): TextView?
    = p(this, R.id.tv_rent_middle_kvaCapacity, TextView::class.java)

fun Activity.kvaCapacityView(): TextView? = (this as b_2).kvaCapacityView()

fun Fragment.kvaCapacityView(): TextView? = (this as b_2).kvaCapacityView()

private fun b_2.liftingHeightView(): TextView?
    = p(this, R.id.tv_rent_middle_lifting_height, TextView::class.java)

fun Activity.liftingHeightView(): TextView? = (this as b_2).liftingHeightView()

fun Fragment.liftingHeightView(): TextView? = (this as b_2).liftingHeightView()

private fun b_2.liftsLoadWeightView(): TextView?
    = p(this, R.id.tv_rent_middle_liftsLoadWeight, TextView::class.java)

fun Activity.liftsLoadWeightView(): TextView? = (this as b_2).liftsLoadWeightView()

fun Fragment.liftsLoadWeightView(): TextView? = (this as b_2).liftsLoadWeightView()

private fun b_2.manageMoneyView(): TextView?
    = p(this, R.id.tv_rent_middle_manage_money, TextView::class.java)

fun Activity.manageMoneyView(): TextView? = (this as b_2).manageMoneyView()

fun Fragment.manageMoneyView(): TextView? = (this as b_2).manageMoneyView()

private fun b_2.matchingView(): TextView?
    = p(this, R.id.tv_rent_middle_matching, TextView::class.java)

fun Activity.matchingView(): TextView? = (this as b_2).matchingView()

fun Fragment.matchingView(): TextView? = (this as b_2).matchingView()

private fun b_2.naturalGasView(): TextView?
    = p(this, R.id.tv_rent_middle_natural_gas, TextView::class.java)

fun Activity.naturalGasView(): TextView? = (this as b_2).naturalGasView()

fun Fragment.naturalGasView(): TextView? = (this as b_2).naturalGasView()

private fun b_2.officeAreaView(): TextView?
    = p(this, R.id.tv_rent_middle_office_area, TextView::class.java)

fun Activity.officeAreaView(): TextView? = (this as b_2).officeAreaView()

fun Fragment.officeAreaView(): TextView? = (this as b_2).officeAreaView()

private fun b_2.permissionView(): TextView?
    = p(this, R.id.tv_rent_middle_permission, TextView::class.java)

fun Activity.permissionView(): TextView? = (this as b_2).permissionView()

fun Fragment.permissionView(): TextView? = (this as b_2).permissionView()

private fun b_2.propertyView(): TextView?
    = p(this, R.id.tv_rent_middle_property, TextView::class.java)

fun Activity.propertyView(): TextView? = (this as b_2).propertyView()

fun Fragment.propertyView(): TextView? = (this as b_2).propertyView()

/**
 * property and property_time are separate ids, so propertyView and propertyTimeView return
 * different views, and writing to one leaves the other unchanged.
 */
private fun b_2.propertyTimeView(): TextView?
    = p(this, R.id.tv_rent_middle_property_time, TextView::class.java)

fun Activity.propertyTimeView(): TextView? = (this as b_2).propertyTimeView()

fun Fragment.propertyTimeView(): TextView? = (this as b_2).propertyTimeView()

private fun b_2.rentTimeView(): TextView?
    = p(this, R.id.tv_rent_middle_rent_time, TextView::class.java)

fun Activity.rentTimeView(): TextView? = (this as b_2).rentTimeView()

fun Fragment.rentTimeView(): TextView? = (this as b_2).rentTimeView()

/**
 * rent_time and rent_time_new are also separate ids, so rentTimeView and rentTimeNewView never
 * return the same view.
 */
private fun b_2.rentTimeNewView(): TextView?
    = p(this, R.id.tv_rent_middle_rent_time_new, TextView::class.java)

fun Activity.rentTimeNewView(): TextView? = (this as b_2).rentTimeNewView()

fun Fragment.rentTimeNewView(): TextView? = (this as b_2).rentTimeNewView()

private fun b_2.sewageView(): TextView?
    = p(this, R.id.tv_rent_middle_sewage, TextView::class.java)

fun Activity.sewageView(): TextView? = (this as b_2).sewageView()

fun Fragment.sewageView(): TextView? = (this as b_2).sewageView()

private fun b_2.steamView(): TextView?
    = p(this, R.id.tv_rent_middle_steam, TextView::class.java)

fun Activity.steamView(): TextView? = (this as b_2).steamView()

fun Fragment.steamView(): TextView? = (this as b_2).steamView()

private fun b_2.storeyView(): TextView?
    = p(this, R.id.tv_rent_middle_storey, TextView::class.java)

fun Activity.storeyView(): TextView? = (this as b_2).storeyView()

fun Fragment.storeyView(): TextView? = (this as b_2).storeyView()

private fun b_2.trafficView(): TextView?
    = p(this, R.id.tv_rent_middle_traffic, TextView::class.java)

/**
 * For example, calling trafficView() on an Activity that implements b_2 casts it, p receives that
 * object, R.id.tv_rent_middle_traffic and TextView::class.java, and whatever p returns, a TextView
 * or null, comes back as is.
 */
fun Activity.trafficView(): TextView? = (this as b_2).trafficView()

fun Fragment.trafficView(): TextView? = (this as b_2).trafficView()

private fun b_2.transCapacityView(): TextView?
    = p(this, R.id.tv_rent_middle_transCapacity, TextView::class.java)

fun Activity.transCapacityView(): TextView? = (this as b_2).transCapacityView()

fun Fragment.transCapacityView(): TextView? = (this as b_2).transCapacityView()

private fun b_2.transformerView(): TextView?
    = p(this, R.id.tv_rent_middle_transformer, TextView::class.java)

fun Activity.transformerView(): TextView? = (this as b_2).transformerView()

fun Fragment.transformerView(): TextView? = (this as b_2).transformerView()

private fun b_2.travelConveView(): TextView?
    = p(this, R.id.tv_rent_middle_travelConve, TextView::class.java)

fun Activity.travelConveView(): TextView? = (this as b_2).travelConveView()

fun Fragment.travelConveView(): TextView? = (this as b_2).travelConveView()

/**
 * To add a view, copy this pattern: a private b_2 extension holding the R.id and
 * TextView::class.java, then Activity and Fragment wrappers that cast and delegate. Being private
 * at top level keeps the p call visible only inside this file.
 */
private fun b_2.workshopView(): TextView?
    = p(this, R.id.tv_rent_middle_workshop, TextView::class.java)

fun Activity.workshopView(): TextView? = (this as b_2).workshopView()

/**
 * Like the other Fragment wrappers, it adds no lifecycle check of its own before delegating;
 * whether the view can be found at the time of the call depends on p and on the caller.
 */
fun Fragment.workshopView(): TextView? = (this as b_2).workshopView()
