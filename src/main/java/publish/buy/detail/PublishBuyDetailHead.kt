/*
 * Exposes each widget of the publish-buy detail header as an extension property on Activity and on
 * Fragment, with a matching private function that takes a b_2 host directly. All three forms end
 * in the same call, p(host, id, viewClass), where the host is passed both as receiver and as first
 * argument. The Activity and Fragment properties for a field use identical R.id constants and view
 * classes, so they must change together. Properties have no backing field, so every read issues a
 * new p call, and any reuse of the found view depends on p alone.
 */
package publish.buy.detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the publish-buy detail header layout; Activity and Fragment hosts are cast to the view cache owner.

private fun findBuyOfficeAreaInput(host: b_2): AutoSetEditText {
    // Because the parameter is already typed b_2, the type check happens at the caller, so this
    // helper has no cast that can fail at run time, unlike the extension properties.
    return host.p(host, R.id.et_buy_office_area, AutoSetEditText::class.java)
}

/**
 * The `as` cast is not checked at compile time: an Activity whose runtime class does not implement
 * b_2 compiles and then throws ClassCastException on the first read of this property. `let` does
 * the cast once per read and binds the result to `it` for both places in the call.
 */
val Activity.findBuyPriceRangeUpLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_price_range_up, LinearLayout::class.java) }

/**
 * The class literal sets the return type. In this file every et_ id is paired with
 * AutoSetEditText, every ll_ id with LinearLayout and every tv_ id with TextView, so changing a
 * widget's type in the layout needs the matching class here.
 */
val Activity.findBuyPriceRangeDownInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_price_range_down, AutoSetEditText::class.java) }

/**
 * The cast is on the Fragment itself, so a Fragment that hosts this header must implement b_2; it
 * is not enough for its Activity to do so.
 */
val Fragment.findBuyPriceRangeUpLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_price_range_up, LinearLayout::class.java) }

/**
 * This is the same lookup as the Activity property for et_buy_price_range_down; the two differ
 * only in which host is cast.
 */
val Fragment.findBuyPriceRangeDownInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_price_range_down, AutoSetEditText::class.java) }

/**
 * This is the private counterpart of the price-range-up layout properties, and it can be reached
 * only from this file.
 */
private fun findBuyPriceRangeUpLayout(host: b_2): LinearLayout {
    // host appears twice: once as the object p is invoked on and once as p's first argument.
    return host.p(host, R.id.ll_buy_price_range_up, LinearLayout::class.java)
}

/**
 * This reads the lower end of the price range. The upper end comes from et_buy_price_range_up in a
 * separate call, so the two inputs are read independently.
 */
private fun findBuyPriceRangeDownInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_price_range_down, AutoSetEditText::class.java)
}

/**
 * The traffic field has a container (ll_buy_traffic) and a TextView (tv_buy_traffic) rather than
 * an input; most fields here come as such a container plus one value view.
 */
val Activity.findBuyTrafficLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_traffic, LinearLayout::class.java) }

/**
 * This is the counterpart of the price-range-down input. The two ids differ only in their up/down
 * suffix, so swapping the constants would compile and quietly exchange the fields.
 */
val Activity.findBuyPriceRangeUpInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_price_range_up, AutoSetEditText::class.java) }

/**
 * Each access repeats the cast and the p call, so code that reads this several times in a row pays
 * the full cost on each read.
 */
val Fragment.findBuyTrafficLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_traffic, LinearLayout::class.java) }

val Fragment.findBuyPriceRangeUpInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_price_range_up, AutoSetEditText::class.java) }

/**
 * Mirrors the traffic layout properties for callers that already hold a b_2.
 */
private fun findBuyTrafficLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_traffic, LinearLayout::class.java)
}

private fun findBuyPriceRangeUpInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_price_range_up, AutoSetEditText::class.java)
}

/**
 * The work-shop field pairs this container with the et_buy_work_shop input declared next.
 */
val Activity.findBuyWorkShopLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_work_shop, LinearLayout::class.java) }

val Activity.findBuyWorkShopInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_work_shop, AutoSetEditText::class.java) }

val Fragment.findBuyWorkShopLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_work_shop, LinearLayout::class.java) }

val Fragment.findBuyWorkShopInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_work_shop, AutoSetEditText::class.java) }

private fun findBuyWorkShopLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_work_shop, LinearLayout::class.java)
}

private fun findBuyWorkShopInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_work_shop, AutoSetEditText::class.java)
}

/**
 * Building structure is shown in a TextView rather than an input, so callers get only TextView's
 * API; its container is ll_buy_building_structure.
 */
val Activity.findBuyBuildingStructureText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_building_structure, TextView::class.java) }

/**
 * The area range uses the same down/up split as the price range: separate containers
 * ll_buy_area_range_down and ll_buy_area_range_up, each with its own input.
 */
val Activity.findBuyAreaRangeDownLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_area_range_down, LinearLayout::class.java) }

val Fragment.findBuyBuildingStructureText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_building_structure, TextView::class.java) }

val Fragment.findBuyAreaRangeDownLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_area_range_down, LinearLayout::class.java) }

private fun findBuyBuildingStructureText(host: b_2): TextView {
    return host.p(host, R.id.tv_buy_building_structure, TextView::class.java)
}

private fun findBuyAreaRangeDownLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_area_range_down, LinearLayout::class.java)
}

/**
 * is_convenient is another TextView-valued field, paired with the ll_buy_is_convenient container.
 */
val Activity.findBuyIsConvenientText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_is_convenient, TextView::class.java) }

val Activity.findBuyAreaRangeUpLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_area_range_up, LinearLayout::class.java) }

val Fragment.findBuyIsConvenientText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_is_convenient, TextView::class.java) }

val Fragment.findBuyAreaRangeUpLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_area_range_up, LinearLayout::class.java) }

private fun findBuyIsConvenientText(host: b_2): TextView {
    return host.p(host, R.id.tv_buy_is_convenient, TextView::class.java)
}

private fun findBuyAreaRangeUpLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_area_range_up, LinearLayout::class.java)
}

/**
 * The id tv_buy_isshow and the name Isshow are used exactly as spelled, so a search for this field
 * must use that form.
 */
val Activity.findBuyIsshowText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_isshow, TextView::class.java) }

val Activity.findBuyBuildingStructureLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_building_structure, LinearLayout::class.java) }

val Fragment.findBuyIsshowText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_isshow, TextView::class.java) }

val Fragment.findBuyBuildingStructureLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_building_structure, LinearLayout::class.java) }

private fun findBuyIsshowText(host: b_2): TextView {
    return host.p(host, R.id.tv_buy_isshow, TextView::class.java)
}

private fun findBuyBuildingStructureLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_building_structure, LinearLayout::class.java)
}

/**
 * Land use is TextView-valued, like building structure and traffic.
 */
val Activity.findBuyLandUseText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_land_use, TextView::class.java) }

/**
 * Canteen container, whose input is et_buy_canteen.
 */
val Activity.findBuyCanteenLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_canteen, LinearLayout::class.java) }

val Fragment.findBuyLandUseText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_land_use, TextView::class.java) }

val Fragment.findBuyCanteenLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_canteen, LinearLayout::class.java) }

private fun findBuyLandUseText(host: b_2): TextView {
    return host.p(host, R.id.tv_buy_land_use, TextView::class.java)
}

private fun findBuyCanteenLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_canteen, LinearLayout::class.java)
}

val Activity.findBuyTrafficText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_traffic, TextView::class.java) }

/**
 * Dormitory container, paired with the et_buy_dormitory input.
 */
val Activity.findBuyDormitoryLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_dormitory, LinearLayout::class.java) }

val Fragment.findBuyTrafficText: TextView
    get() = (this as b_2).let { it.p(it, R.id.tv_buy_traffic, TextView::class.java) }

val Fragment.findBuyDormitoryLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_dormitory, LinearLayout::class.java) }

private fun findBuyTrafficText(host: b_2): TextView {
    return host.p(host, R.id.tv_buy_traffic, TextView::class.java)
}

private fun findBuyDormitoryLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_dormitory, LinearLayout::class.java)
}

/**
 * Floor height container, paired with et_buy_floor_height.
 */
val Activity.findBuyFloorHeightLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_floor_height, LinearLayout::class.java) }

/**
 * The lower area bound is read through its own p call, separate from et_buy_area_range_up.
 */
val Activity.findBuyAreaRangeDownInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_area_range_down, AutoSetEditText::class.java) }

val Fragment.findBuyFloorHeightLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_floor_height, LinearLayout::class.java) }

val Fragment.findBuyAreaRangeDownInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_area_range_down, AutoSetEditText::class.java) }

private fun findBuyFloorHeightLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_floor_height, LinearLayout::class.java)
}

private fun findBuyAreaRangeDownInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_area_range_down, AutoSetEditText::class.java)
}

/**
 * Frontage area container, paired with et_buy_frontage_area.
 */
val Activity.findBuyFrontageAreaLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_frontage_area, LinearLayout::class.java) }

val Activity.findBuyAreaRangeUpInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_area_range_up, AutoSetEditText::class.java) }

val Fragment.findBuyFrontageAreaLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_frontage_area, LinearLayout::class.java) }

val Fragment.findBuyAreaRangeUpInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_area_range_up, AutoSetEditText::class.java) }

private fun findBuyFrontageAreaLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_frontage_area, LinearLayout::class.java)
}

private fun findBuyAreaRangeUpInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_area_range_up, AutoSetEditText::class.java)
}

/**
 * Ground bearing container, paired with et_buy_ground_bearing.
 */
val Activity.findBuyGroundBearingLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_ground_bearing, LinearLayout::class.java) }

val Activity.findBuyCanteenInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_canteen, AutoSetEditText::class.java) }

val Fragment.findBuyGroundBearingLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_ground_bearing, LinearLayout::class.java) }

val Fragment.findBuyCanteenInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_canteen, AutoSetEditText::class.java) }

private fun findBuyGroundBearingLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_ground_bearing, LinearLayout::class.java)
}

private fun findBuyCanteenInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_canteen, AutoSetEditText::class.java)
}

/**
 * Container that holds the tv_buy_is_convenient text.
 */
val Activity.findBuyIsConvenientLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_is_convenient, LinearLayout::class.java) }

val Activity.findBuyDormitoryInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_dormitory, AutoSetEditText::class.java) }

val Fragment.findBuyIsConvenientLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_is_convenient, LinearLayout::class.java) }

val Fragment.findBuyDormitoryInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_dormitory, AutoSetEditText::class.java) }

private fun findBuyIsConvenientLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_is_convenient, LinearLayout::class.java)
}

private fun findBuyDormitoryInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_dormitory, AutoSetEditText::class.java)
}

/**
 * Container that holds the tv_buy_isshow text.
 */
val Activity.findBuyIsshowLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_isshow, LinearLayout::class.java) }

val Activity.findBuyFloorHeightInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_floor_height, AutoSetEditText::class.java) }

val Fragment.findBuyIsshowLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_isshow, LinearLayout::class.java) }

val Fragment.findBuyFloorHeightInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_floor_height, AutoSetEditText::class.java) }

private fun findBuyIsshowLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_isshow, LinearLayout::class.java)
}

private fun findBuyFloorHeightInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_floor_height, AutoSetEditText::class.java)
}

/**
 * Container for the land use TextView.
 */
val Activity.findBuyLandUseLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_land_use, LinearLayout::class.java) }

val Activity.findBuyFrontageAreaInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_frontage_area, AutoSetEditText::class.java) }

val Fragment.findBuyLandUseLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_land_use, LinearLayout::class.java) }

val Fragment.findBuyFrontageAreaInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_frontage_area, AutoSetEditText::class.java) }

private fun findBuyLandUseLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_land_use, LinearLayout::class.java)
}

private fun findBuyFrontageAreaInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_frontage_area, AutoSetEditText::class.java)
}

/**
 * The property name says Liffing while the ids say liffting. Both spellings must stay as they are,
 * because the R.id constant has to match the id in the layout resource.
 */
val Activity.findBuyLiffingHeightLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_liffting_height, LinearLayout::class.java) }

val Activity.findBuyGroundBearingInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_ground_bearing, AutoSetEditText::class.java) }

val Fragment.findBuyLiffingHeightLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_liffting_height, LinearLayout::class.java) }

val Fragment.findBuyGroundBearingInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_ground_bearing, AutoSetEditText::class.java) }

private fun findBuyLiffingHeightLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_liffting_height, LinearLayout::class.java)
}

private fun findBuyGroundBearingInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_ground_bearing, AutoSetEditText::class.java)
}

/**
 * Office area container; its input is the one returned by the private helper at the top of the
 * file and by the properties named findBuyOfficeAreaInput.
 */
val Activity.findBuyOfficeAreaLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_office_area, LinearLayout::class.java) }

val Activity.findBuyLiffingHeightInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_liffting_height, AutoSetEditText::class.java) }

val Fragment.findBuyOfficeAreaLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_office_area, LinearLayout::class.java) }

val Fragment.findBuyLiffingHeightInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_liffting_height, AutoSetEditText::class.java) }

private fun findBuyOfficeAreaLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_office_area, LinearLayout::class.java)
}

private fun findBuyLiffingHeightInput(host: b_2): AutoSetEditText {
    return host.p(host, R.id.et_buy_liffting_height, AutoSetEditText::class.java)
}

/**
 * Price range lower container, paired with et_buy_price_range_down.
 */
val Activity.findBuyPriceRangeDownLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_price_range_down, LinearLayout::class.java) }

/**
 * Activity form of the office area input, using the same et_buy_office_area id as the private
 * helper at the top of the file.
 */
val Activity.findBuyOfficeAreaInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_office_area, AutoSetEditText::class.java) }

val Fragment.findBuyPriceRangeDownLayout: LinearLayout
    get() = (this as b_2).let { it.p(it, R.id.ll_buy_price_range_down, LinearLayout::class.java) }

val Fragment.findBuyOfficeAreaInput: AutoSetEditText
    get() = (this as b_2).let { it.p(it, R.id.et_buy_office_area, AutoSetEditText::class.java) }

/**
 * Last private helper. Like the others it has no cast that can fail, because the caller's argument
 * is already typed b_2.
 */
private fun findBuyPriceRangeDownLayout(host: b_2): LinearLayout {
    return host.p(host, R.id.ll_buy_price_range_down, LinearLayout::class.java)
}
