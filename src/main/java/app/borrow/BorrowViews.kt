/*
 * Extension functions that give typed access to the borrow form's widgets by resource id. Each one
 * passes the receiver view, one R.id constant and a widget class to g_2.a, and returns the result
 * as that same class. Three widget kinds appear: LinearLayout rows, TextView values and
 * AutoSetEditText inputs. Most fields have both a row and a matching input or text, linked only by
 * the shared part of their id, such as price_range_down or canteen. The functions keep no state of
 * their own and can be called in any order.
 */
package app.borrow

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The price range is split into a lower and an upper bound. This row pairs with
 * findBorrowPriceRangeDownEdit, and findBorrowPriceRangeUpLayout pairs with
 * findBorrowPriceRangeUpEdit.
 */
fun View.findBorrowPriceRangeDownLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_price_range_down, LinearLayout::class.java)
}

fun View.findBorrowPriceRangeUpLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_price_range_up, LinearLayout::class.java)
}

/**
 * Traffic pairs this row with findBorrowTrafficText, a TextView, rather than with an
 * AutoSetEditText.
 */
fun View.findBorrowTrafficLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_traffic, LinearLayout::class.java)
}

fun View.findBorrowWorkShopLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_work_shop, LinearLayout::class.java)
}

/**
 * Building structure, convenience and isshow follow the same row-plus-TextView pattern as traffic.
 * Each of these TextViews is matched by a LinearLayout function further down.
 */
fun View.findBorrowBuildingStructureText(): TextView {
    return g_2.a(this, R.id.tv_borrow_building_structure, TextView::class.java)
}

fun View.findBorrowIsConvenientText(): TextView {
    return g_2.a(this, R.id.tv_borrow_is_convenient, TextView::class.java)
}

fun View.findBorrowIsShowText(): TextView {
    return g_2.a(this, R.id.tv_borrow_isshow, TextView::class.java)
}

fun View.findBorrowTrafficText(): TextView {
    return g_2.a(this, R.id.tv_borrow_traffic, TextView::class.java)
}

/**
 * From here the inputs are AutoSetEditText. In each function, the class literal passed as the
 * third argument is the same type the function declares it returns, so changing a widget's type
 * means changing both.
 */
fun View.findBorrowAreaRangeDownEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_area_range_down, AutoSetEditText::class.java)
}

fun View.findBorrowAreaRangeUpEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_area_range_up, AutoSetEditText::class.java)
}

fun View.findBorrowCanteenEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_canteen, AutoSetEditText::class.java)
}

fun View.findBorrowDormitoryEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_dormitory, AutoSetEditText::class.java)
}

fun View.findBorrowFloorHeightEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_floor_height, AutoSetEditText::class.java)
}

fun View.findBorrowFrontageAreaEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_frontage_area, AutoSetEditText::class.java)
}

fun View.findBorrowGroundBearingEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_ground_bearing, AutoSetEditText::class.java)
}

fun View.findBorrowLiftingHeightEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_liffting_height, AutoSetEditText::class.java)
}

/**
 * Minimum rent year is the only input here with no matching LinearLayout function.
 */
fun View.findBorrowMinRentYearEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_min_rent_year, AutoSetEditText::class.java)
}

fun View.findBorrowOfficeAreaEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_office_area, AutoSetEditText::class.java)
}

fun View.findBorrowPriceRangeDownEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_price_range_down, AutoSetEditText::class.java)
}

fun View.findBorrowPriceRangeUpEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_price_range_up, AutoSetEditText::class.java)
}

fun View.findBorrowWorkShopEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_borrow_work_shop, AutoSetEditText::class.java)
}

/**
 * The area range rows mirror the area range inputs above. Each bound has its own row id as well as
 * its own input id.
 */
fun View.findBorrowAreaRangeDownLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_area_range_down, LinearLayout::class.java)
}

fun View.findBorrowAreaRangeUpLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_area_range_up, LinearLayout::class.java)
}

fun View.findBorrowBuildingStructureLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_building_structure, LinearLayout::class.java)
}

fun View.findBorrowCanteenLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_canteen, LinearLayout::class.java)
}

fun View.findBorrowDormitoryLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_dormitory, LinearLayout::class.java)
}

fun View.findBorrowFloorHeightLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_floor_height, LinearLayout::class.java)
}

fun View.findBorrowFrontageAreaLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_frontage_area, LinearLayout::class.java)
}

fun View.findBorrowGroundBearingLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_ground_bearing, LinearLayout::class.java)
}

fun View.findBorrowIsConvenientLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_is_convenient, LinearLayout::class.java)
}

fun View.findBorrowIsShowLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_isshow, LinearLayout::class.java)
}

/**
 * Land use is the only row here without a matching edit or text function.
 */
fun View.findBorrowLandUseLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_land_use, LinearLayout::class.java)
}

fun View.findBorrowLiftingHeightLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_liffting_height, LinearLayout::class.java)
}

/**
 * Office area ends the list. Its input comes from findBorrowOfficeAreaEdit.
 */
fun View.findBorrowOfficeAreaLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_borrow_office_area, LinearLayout::class.java)
}
