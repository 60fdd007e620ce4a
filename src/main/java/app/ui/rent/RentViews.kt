/*
 * Extension functions on View, each passing the receiver, one R.id value and a widget class to
 * g_2.a and returning that result. The IDs come in three groups: six tv_ IDs with TextView, ten
 * et_ IDs with an edit-text class, and sixteen ll_ IDs with LinearLayout. Each of the sixteen ll_
 * IDs shares its suffix with exactly one tv_ or et_ ID, so six plus ten gives sixteen pairs.
 */
package app.ui.rent

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each tv_ getter passes TextView's class.
 */
fun View.getTvRentBuildingStructure() = g_2.a(this, R.id.tv_rent_building_structure, TextView::class.java)

fun View.getTvRentIsConvenient() = g_2.a(this, R.id.tv_rent_is_convenient, TextView::class.java)

fun View.getTvRentIsshow() = g_2.a(this, R.id.tv_rent_isshow, TextView::class.java)

fun View.getTvRentPerfectIsTax() = g_2.a(this, R.id.tv_rent_perfect_is_tax, TextView::class.java)

fun View.getTvRentPropertyStatus() = g_2.a(this, R.id.tv_rent_property_status, TextView::class.java)

fun View.getTvRentTraffic() = g_2.a(this, R.id.tv_rent_traffic, TextView::class.java)

/**
 * The et_ getters pass AutoSetEditText's class, with one exception below.
 */
fun View.getEtRentCanteen() = g_2.a(this, R.id.et_rent_canteen, AutoSetEditText::class.java)

fun View.getEtRentDormitory() = g_2.a(this, R.id.et_rent_dormitory, AutoSetEditText::class.java)

fun View.getEtRentFloorHeight() = g_2.a(this, R.id.et_rent_floor_height, AutoSetEditText::class.java)

fun View.getEtRentGroundBearing() = g_2.a(this, R.id.et_rent_ground_bearing, AutoSetEditText::class.java)

/**
 * The ID is spelled et_rent_liffting_height, while the function name says Lifting; the ll_
 * counterpart uses the same liffting spelling.
 */
fun View.getEtRentLiftingHeight() = g_2.a(this, R.id.et_rent_liffting_height, AutoSetEditText::class.java)

fun View.getEtRentNumberOfBuildings() = g_2.a(this, R.id.et_rent_number_of_buildings, AutoSetEditText::class.java)

fun View.getEtRentOfficeArea() = g_2.a(this, R.id.et_rent_office_area, AutoSetEditText::class.java)

fun View.getEtRentPropertyManagerFee() = g_2.a(this, R.id.et_rent_property_manager_fee, AutoSetEditText::class.java)

/**
 * Unlike the other nine et_ getters, this one passes EditText's class, not AutoSetEditText's.
 */
fun View.getEtRentRentableTime() = g_2.a(this, R.id.et_rent_rentable_time, EditText::class.java)

fun View.getEtRentWorkShop() = g_2.a(this, R.id.et_rent_work_shop, AutoSetEditText::class.java)

/**
 * From here to the end, every getter passes LinearLayout's class for an ll_ ID that pairs with one
 * of the getters above.
 */
fun View.getLlRentBuildingStructure() = g_2.a(this, R.id.ll_rent_building_structure,LinearLayout::class.java)

fun View.getLlRentCanteen() = g_2.a(this, R.id.ll_rent_canteen,LinearLayout::class.java)

fun View.getLlRentDormitory() = g_2.a(this, R.id.ll_rent_dormitory,LinearLayout::class.java)

fun View.getLlRentFloorHeight() = g_2.a(this, R.id.ll_rent_floor_height,LinearLayout::class.java)

fun View.getLlRentGroundBearing() = g_2.a(this, R.id.ll_rent_ground_bearing,LinearLayout::class.java)

fun View.getLlRentIsConvenient() = g_2.a(this, R.id.ll_rent_is_convenient,LinearLayout::class.java)

fun View.getLlRentIsshow() = g_2.a(this, R.id.ll_rent_isshow,LinearLayout::class.java)

fun View.getLlRentLiftingHeight() = g_2.a(this, R.id.ll_rent_liffting_height,LinearLayout::class.java)

fun View.getLlRentNumberOfBuildings() = g_2.a(this, R.id.ll_rent_number_of_buildings,LinearLayout::class.java)

fun View.getLlRentOfficeArea() = g_2.a(this, R.id.ll_rent_office_area,LinearLayout::class.java)

fun View.getLlRentPerfectIsTax() = g_2.a(this, R.id.ll_rent_perfect_is_tax,LinearLayout::class.java)

fun View.getLlRentPropertyManagerFee() = g_2.a(this, R.id.ll_rent_property_manager_fee,LinearLayout::class.java)

fun View.getLlRentPropertyStatus() = g_2.a(this, R.id.ll_rent_property_status,LinearLayout::class.java)

fun View.getLlRentRentableTime() = g_2.a(this, R.id.ll_rent_rentable_time,LinearLayout::class.java)

fun View.getLlRentTraffic() = g_2.a(this, R.id.ll_rent_traffic,LinearLayout::class.java)

fun View.getLlRentWorkShop() = g_2.a(this, R.id.ll_rent_work_shop,LinearLayout::class.java)
