/*
 * Gives the sale detail screen typed access to sixteen fields, each a LinearLayout container
 * paired with either a TextView or an AutoSetEditText, found by resource id. Private getters on
 * b_2 pass the receiver, an R.id constant and the expected view class to p, and return the result
 * as the declared type. Public getters with the same names on Activity and Fragment cast the
 * receiver to b_2 and delegate, so a read goes from Activity or Fragment, to the b_2 getter, to p.
 * Nothing is stored here, and every property read repeats the call to p.
 */
package app.sale.detail2

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups on the extensions owner; the public getters cast the Activity or Fragment to it.
private val b_2.saleIsShowText:TextView get() = p(this, R.id.tv_sale_isshow, TextView::class.java) 
/**
 * Ids prefixed ll_ are read as LinearLayout, tv_ as TextView and et_ as AutoSetEditText. The class
 * passed in must match the view the layout declares under that id, so changing a view's type in
 * XML means changing it here too.
 */
private val b_2.saleCanteenLayout:LinearLayout get() = p(this, R.id.ll_sale_canteen, LinearLayout::class.java) 
/**
 * These getters have no backing field, so two reads of the same property call p twice; keep the
 * view in a local when using it repeatedly.
 */
private val b_2.saleLandEndTimeText:TextView get() = p(this, R.id.tv_sale_land_end_time, TextView::class.java) 
private val b_2.saleDormitoryLayout:LinearLayout get() = p(this, R.id.ll_sale_dormitory, LinearLayout::class.java) 
/**
 * Start and end time each have their own TextView and LinearLayout ids. Swapping them here would
 * still compile, since R.id constants are all plain Ints.
 */
private val b_2.saleLandStartTimeText:TextView get() = p(this, R.id.tv_sale_land_start_time, TextView::class.java) 
private val b_2.saleFloorHeightLayout:LinearLayout get() = p(this, R.id.ll_sale_floor_height, LinearLayout::class.java) 
private val b_2.saleLandUseText:TextView get() = p(this, R.id.tv_sale_land_use, TextView::class.java) 
private val b_2.saleGroundBearingLayout:LinearLayout get() = p(this, R.id.ll_sale_ground_bearing, LinearLayout::class.java) 
/**
 * Every private getter is visible only in this file, so other code reaches these views only
 * through the Activity and Fragment getters below.
 */
private val b_2.salePropertyStatusText:TextView get() = p(this, R.id.tv_sale_property_status, TextView::class.java) 
private val b_2.saleIsConvenientLayout:LinearLayout get() = p(this, R.id.ll_sale_is_convenient, LinearLayout::class.java) 
private val b_2.saleTrafficText:TextView get() = p(this, R.id.tv_sale_traffic, TextView::class.java) 
private val b_2.saleIsShowLayout:LinearLayout get() = p(this, R.id.ll_sale_isshow, LinearLayout::class.java) 
private val b_2.saleLandEndTimeLayout:LinearLayout get() = p(this, R.id.ll_sale_land_end_time, LinearLayout::class.java) 
private val b_2.saleLandStartTimeLayout:LinearLayout get() = p(this, R.id.ll_sale_land_start_time, LinearLayout::class.java) 
private val b_2.saleLandUseLayout:LinearLayout get() = p(this, R.id.ll_sale_land_use, LinearLayout::class.java) 
/**
 * The et_ entries come back as AutoSetEditText, so callers get that type's members without
 * casting.
 */
private val b_2.saleCanteenInput:AutoSetEditText get() = p(this, R.id.et_sale_canteen, AutoSetEditText::class.java) 
/**
 * The property name and the resource id are spelled differently. The id must match the layout
 * resource name that R.id is generated from, whatever the property is called.
 */
private val b_2.saleLiftingHeightLayout:LinearLayout get() = p(this, R.id.ll_sale_liffting_height, LinearLayout::class.java) 
private val b_2.saleDormitoryInput:AutoSetEditText get() = p(this, R.id.et_sale_dormitory, AutoSetEditText::class.java) 
private val b_2.saleNumberOfBuildingsLayout:LinearLayout get() = p(this, R.id.ll_sale_number_of_buildings, LinearLayout::class.java) 
private val b_2.saleFloorHeightInput:AutoSetEditText get() = p(this, R.id.et_sale_floor_height, AutoSetEditText::class.java) 
private val b_2.saleOfficeAreaLayout:LinearLayout get() = p(this, R.id.ll_sale_office_area, LinearLayout::class.java) 
private val b_2.saleGroundBearingInput:AutoSetEditText get() = p(this, R.id.et_sale_ground_bearing, AutoSetEditText::class.java) 
private val b_2.salePropertyStatusLayout:LinearLayout get() = p(this, R.id.ll_sale_property_status, LinearLayout::class.java) 
/**
 * Uses the same liffting spelling as its container id, for the same reason.
 */
private val b_2.saleLiftingHeightInput:AutoSetEditText get() = p(this, R.id.et_sale_liffting_height, AutoSetEditText::class.java) 
private val b_2.saleTrafficLayout:LinearLayout get() = p(this, R.id.ll_sale_traffic, LinearLayout::class.java) 
private val b_2.saleNumberOfBuildingsInput:AutoSetEditText get() = p(this, R.id.et_sale_number_of_buildings, AutoSetEditText::class.java) 
private val b_2.saleWorkShopLayout:LinearLayout get() = p(this, R.id.ll_sale_work_shop, LinearLayout::class.java) 
private val b_2.saleOfficeAreaInput:AutoSetEditText get() = p(this, R.id.et_sale_office_area, AutoSetEditText::class.java) 
private val b_2.saleBuildingStructureText:TextView get() = p(this, R.id.tv_sale_building_structure, TextView::class.java) 
private val b_2.saleWorkShopInput:AutoSetEditText get() = p(this, R.id.et_sale_work_shop, AutoSetEditText::class.java) 
private val b_2.saleIsConvenientText:TextView get() = p(this, R.id.tv_sale_is_convenient, TextView::class.java) 
/**
 * There are 32 private getters, one per id, and each of the 16 fields has one ll_ container plus
 * exactly one tv_ or et_ view.
 */
private val b_2.saleBuildingStructureLayout:LinearLayout get() = p(this, R.id.ll_sale_building_structure, LinearLayout::class.java) 
/**
 * The cast makes the call resolve to the private b_2 getter of the same name, not back to this
 * one. An Activity that is not a b_2 throws ClassCastException on the first read.
 */
val Activity.saleIsShowText:TextView get() = (this as b_2).saleIsShowText 
/**
 * The Fragment getter has the same rule: a Fragment reading these must itself be a b_2.
 */
val Fragment.saleIsShowText:TextView get() = (this as b_2).saleIsShowText 
/**
 * Example: activity.saleCanteenLayout casts activity to b_2, then the private getter calls
 * p(activity, R.id.ll_sale_canteen, LinearLayout::class.java) and returns that value.
 */
val Activity.saleCanteenLayout:LinearLayout get() = (this as b_2).saleCanteenLayout 
val Fragment.saleCanteenLayout:LinearLayout get() = (this as b_2).saleCanteenLayout 
val Activity.saleLandEndTimeText:TextView get() = (this as b_2).saleLandEndTimeText 
/**
 * For a Fragment, p receives the Fragment itself as its first argument, not its host Activity.
 */
val Fragment.saleLandEndTimeText:TextView get() = (this as b_2).saleLandEndTimeText 
val Activity.saleDormitoryLayout:LinearLayout get() = (this as b_2).saleDormitoryLayout 
val Fragment.saleDormitoryLayout:LinearLayout get() = (this as b_2).saleDormitoryLayout 
val Activity.saleLandStartTimeText:TextView get() = (this as b_2).saleLandStartTimeText 
val Fragment.saleLandStartTimeText:TextView get() = (this as b_2).saleLandStartTimeText 
val Activity.saleFloorHeightLayout:LinearLayout get() = (this as b_2).saleFloorHeightLayout 
val Fragment.saleFloorHeightLayout:LinearLayout get() = (this as b_2).saleFloorHeightLayout 
/**
 * The two lines of each pair differ only in receiver type. When adding a field, add both, or reads
 * on the missing receiver will not compile.
 */
val Activity.saleLandUseText:TextView get() = (this as b_2).saleLandUseText 
val Fragment.saleLandUseText:TextView get() = (this as b_2).saleLandUseText 
val Activity.saleGroundBearingLayout:LinearLayout get() = (this as b_2).saleGroundBearingLayout 
val Fragment.saleGroundBearingLayout:LinearLayout get() = (this as b_2).saleGroundBearingLayout 
val Activity.salePropertyStatusText:TextView get() = (this as b_2).salePropertyStatusText 
val Fragment.salePropertyStatusText:TextView get() = (this as b_2).salePropertyStatusText 
val Activity.saleIsConvenientLayout:LinearLayout get() = (this as b_2).saleIsConvenientLayout 
val Fragment.saleIsConvenientLayout:LinearLayout get() = (this as b_2).saleIsConvenientLayout 
val Activity.saleTrafficText:TextView get() = (this as b_2).saleTrafficText 
val Fragment.saleTrafficText:TextView get() = (this as b_2).saleTrafficText 
val Activity.saleIsShowLayout:LinearLayout get() = (this as b_2).saleIsShowLayout 
val Fragment.saleIsShowLayout:LinearLayout get() = (this as b_2).saleIsShowLayout 
val Activity.saleLandEndTimeLayout:LinearLayout get() = (this as b_2).saleLandEndTimeLayout 
val Fragment.saleLandEndTimeLayout:LinearLayout get() = (this as b_2).saleLandEndTimeLayout 
val Activity.saleLandStartTimeLayout:LinearLayout get() = (this as b_2).saleLandStartTimeLayout 
val Fragment.saleLandStartTimeLayout:LinearLayout get() = (this as b_2).saleLandStartTimeLayout 
val Activity.saleLandUseLayout:LinearLayout get() = (this as b_2).saleLandUseLayout 
val Fragment.saleLandUseLayout:LinearLayout get() = (this as b_2).saleLandUseLayout 
/**
 * Adding a field takes three declarations: a private b_2 getter with its id and class, then
 * Activity and Fragment getters with the same name and type.
 */
val Activity.saleCanteenInput:AutoSetEditText get() = (this as b_2).saleCanteenInput 
val Fragment.saleCanteenInput:AutoSetEditText get() = (this as b_2).saleCanteenInput 
val Activity.saleLiftingHeightLayout:LinearLayout get() = (this as b_2).saleLiftingHeightLayout 
val Fragment.saleLiftingHeightLayout:LinearLayout get() = (this as b_2).saleLiftingHeightLayout 
val Activity.saleDormitoryInput:AutoSetEditText get() = (this as b_2).saleDormitoryInput 
val Fragment.saleDormitoryInput:AutoSetEditText get() = (this as b_2).saleDormitoryInput 
val Activity.saleNumberOfBuildingsLayout:LinearLayout get() = (this as b_2).saleNumberOfBuildingsLayout 
val Fragment.saleNumberOfBuildingsLayout:LinearLayout get() = (this as b_2).saleNumberOfBuildingsLayout 
/**
 * The public and private declared types must agree, because the public getter returns the private
 * value directly.
 */
val Activity.saleFloorHeightInput:AutoSetEditText get() = (this as b_2).saleFloorHeightInput 
val Fragment.saleFloorHeightInput:AutoSetEditText get() = (this as b_2).saleFloorHeightInput 
val Activity.saleOfficeAreaLayout:LinearLayout get() = (this as b_2).saleOfficeAreaLayout 
val Fragment.saleOfficeAreaLayout:LinearLayout get() = (this as b_2).saleOfficeAreaLayout 
val Activity.saleGroundBearingInput:AutoSetEditText get() = (this as b_2).saleGroundBearingInput 
val Fragment.saleGroundBearingInput:AutoSetEditText get() = (this as b_2).saleGroundBearingInput 
val Activity.salePropertyStatusLayout:LinearLayout get() = (this as b_2).salePropertyStatusLayout 
val Fragment.salePropertyStatusLayout:LinearLayout get() = (this as b_2).salePropertyStatusLayout 
/**
 * These work only while Activity and Fragment declare no member with the same name, since a member
 * always wins over an extension.
 */
val Activity.saleLiftingHeightInput:AutoSetEditText get() = (this as b_2).saleLiftingHeightInput 
val Fragment.saleLiftingHeightInput:AutoSetEditText get() = (this as b_2).saleLiftingHeightInput 
val Activity.saleTrafficLayout:LinearLayout get() = (this as b_2).saleTrafficLayout 
val Fragment.saleTrafficLayout:LinearLayout get() = (this as b_2).saleTrafficLayout 
val Activity.saleNumberOfBuildingsInput:AutoSetEditText get() = (this as b_2).saleNumberOfBuildingsInput 
val Fragment.saleNumberOfBuildingsInput:AutoSetEditText get() = (this as b_2).saleNumberOfBuildingsInput 
val Activity.saleWorkShopLayout:LinearLayout get() = (this as b_2).saleWorkShopLayout 
val Fragment.saleWorkShopLayout:LinearLayout get() = (this as b_2).saleWorkShopLayout 
/**
 * These are top-level extensions, so callers in other packages must import each one by name from
 * app.sale.detail2.
 */
val Activity.saleOfficeAreaInput:AutoSetEditText get() = (this as b_2).saleOfficeAreaInput 
val Fragment.saleOfficeAreaInput:AutoSetEditText get() = (this as b_2).saleOfficeAreaInput 
val Activity.saleBuildingStructureText:TextView get() = (this as b_2).saleBuildingStructureText 
val Fragment.saleBuildingStructureText:TextView get() = (this as b_2).saleBuildingStructureText 
val Activity.saleWorkShopInput:AutoSetEditText get() = (this as b_2).saleWorkShopInput 
val Fragment.saleWorkShopInput:AutoSetEditText get() = (this as b_2).saleWorkShopInput 
/**
 * A wrong receiver fails at the cast, so p is never called for it.
 */
val Activity.saleIsConvenientText:TextView get() = (this as b_2).saleIsConvenientText 
val Fragment.saleIsConvenientText:TextView get() = (this as b_2).saleIsConvenientText 
val Activity.saleBuildingStructureLayout:LinearLayout get() = (this as b_2).saleBuildingStructureLayout 
/**
 * Like every getter here it takes no arguments, so the id it uses is fixed at
 * R.id.ll_sale_building_structure.
 */
val Fragment.saleBuildingStructureLayout:LinearLayout get() = (this as b_2).saleBuildingStructureLayout
