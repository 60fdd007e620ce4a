/*
 * Wraps g_2.a calls for the sale ids in View extensions. Each function is a single expression that
 * passes the receiver, one R.id constant and a Class, and returns the result typed as that Class.
 * Nothing is cached or shared between the functions, so they can be called in any order, and every
 * call repeats the g_2.a call. Three groups follow, by id prefix: ll_sale_ as LinearLayout,
 * tv_sale_ as TextView and et_sale_ as AutoSetEditText.
 */
package views.sale

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each of the sixteen ll_sale_ suffixes matches exactly one tv_sale_ or et_sale_ id further down.
 * For example, building_structure pairs with a TextView and canteen pairs with an AutoSetEditText,
 * so adding a row usually means adding two accessors.
 */
fun View.findSaleBuildingStructureLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_building_structure, LinearLayout::class.java)

fun View.findSaleCanteenLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_canteen, LinearLayout::class.java)

fun View.findSaleDormitoryLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_dormitory, LinearLayout::class.java)

fun View.findSaleFloorHeightLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_floor_height, LinearLayout::class.java)

fun View.findSaleGroundBearingLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_ground_bearing, LinearLayout::class.java)

fun View.findSaleIsConvenientLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_is_convenient, LinearLayout::class.java)

/**
 * The id is written isshow with no underscore, while the function name splits it as IsShow, so a
 * search by id needs the joined spelling.
 */
fun View.findSaleIsShowLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_isshow, LinearLayout::class.java)

fun View.findSaleLandEndTimeLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_land_end_time, LinearLayout::class.java)

fun View.findSaleLandStartTimeLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_land_start_time, LinearLayout::class.java)

fun View.findSaleLandUseLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_land_use, LinearLayout::class.java)

/**
 * The function name keeps the id's Liffting spelling, so a search for lifting finds neither this
 * accessor nor its et_sale_ partner.
 */
fun View.findSaleLifftingHeightLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_liffting_height, LinearLayout::class.java)

fun View.findSaleNumberOfBuildingsLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_number_of_buildings, LinearLayout::class.java)

fun View.findSaleOfficeAreaLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_office_area, LinearLayout::class.java)

fun View.findSalePropertyStatusLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_property_status, LinearLayout::class.java)

fun View.findSaleTrafficLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_traffic, LinearLayout::class.java)

fun View.findSaleWorkShopLayout(): LinearLayout = g_2.a(this, R.id.ll_sale_work_shop, LinearLayout::class.java)

/**
 * These eight TextView ids have no et_sale_ partner: building structure, is convenient, isshow,
 * land start and end time, land use, property status and traffic.
 */
fun View.findSaleBuildingStructureText(): TextView = g_2.a(this, R.id.tv_sale_building_structure, TextView::class.java)

fun View.findSaleIsConvenientText(): TextView = g_2.a(this, R.id.tv_sale_is_convenient, TextView::class.java)

fun View.findSaleIsShowText(): TextView = g_2.a(this, R.id.tv_sale_isshow, TextView::class.java)

fun View.findSaleLandEndTimeText(): TextView = g_2.a(this, R.id.tv_sale_land_end_time, TextView::class.java)

fun View.findSaleLandStartTimeText(): TextView = g_2.a(this, R.id.tv_sale_land_start_time, TextView::class.java)

fun View.findSaleLandUseText(): TextView = g_2.a(this, R.id.tv_sale_land_use, TextView::class.java)

fun View.findSalePropertyStatusText(): TextView = g_2.a(this, R.id.tv_sale_property_status, TextView::class.java)

fun View.findSaleTrafficText(): TextView = g_2.a(this, R.id.tv_sale_traffic, TextView::class.java)

/**
 * Passing AutoSetEditText's own class lets callers use its members without a cast.
 */
fun View.findSaleCanteenEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_canteen, AutoSetEditText::class.java)

fun View.findSaleDormitoryEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_dormitory, AutoSetEditText::class.java)

fun View.findSaleFloorHeightEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_floor_height, AutoSetEditText::class.java)

fun View.findSaleGroundBearingEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_ground_bearing, AutoSetEditText::class.java)

fun View.findSaleLifftingHeightEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_liffting_height, AutoSetEditText::class.java)

fun View.findSaleNumberOfBuildingsEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_number_of_buildings, AutoSetEditText::class.java)

fun View.findSaleOfficeAreaEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_office_area, AutoSetEditText::class.java)

fun View.findSaleWorkShopEdit(): AutoSetEditText = g_2.a(this, R.id.et_sale_work_shop, AutoSetEditText::class.java)
