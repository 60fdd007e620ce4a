/*
 * Exposes the widgets of a buy form as nullable extension properties on View. Each getter hands
 * the receiver, an R.id constant and the expected widget class to g_2.a, and returns the result
 * typed as that class. The properties come in groups that share a suffix: a LinearLayout starting
 * with ll, plus an AutoSetEditText (et) or a TextView (tv) with the same suffix, so a caller can
 * reach both a row container and its field. Extension properties have no backing field, so every
 * read repeats the call, and a caller reading one property often can keep it in a local.
 */
package app.buy.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Its matching input, etBuyPriceRangeUp, is declared further down; the price range is split into
 * Down and Up rows, each with its own container and AutoSetEditText.
 */
val View.llBuyPriceRangeUp:LinearLayout? get() = g_2.a(this, R.id.ll_buy_price_range_up, LinearLayout::class.java)
val View.llBuyTraffic:LinearLayout? get() = g_2.a(this, R.id.ll_buy_traffic, LinearLayout::class.java)
val View.llBuyWorkShop:LinearLayout? get() = g_2.a(this, R.id.ll_buy_work_shop, LinearLayout::class.java)
/**
 * The tv properties return a plain TextView rather than an AutoSetEditText, so callers get no
 * AutoSetEditText members through them; only the et properties carry that type.
 */
val View.tvBuyBuildingStructure:TextView? get() = g_2.a(this, R.id.tv_buy_building_structure, TextView::class.java)
val View.tvBuyIsConvenient:TextView? get() = g_2.a(this, R.id.tv_buy_is_convenient, TextView::class.java)
val View.tvBuyIsshow:TextView? get() = g_2.a(this, R.id.tv_buy_isshow, TextView::class.java)
val View.tvBuyLandUse:TextView? get() = g_2.a(this, R.id.tv_buy_land_use, TextView::class.java)
val View.tvBuyTraffic:TextView? get() = g_2.a(this, R.id.tv_buy_traffic, TextView::class.java)
/**
 * Area and price ranges are two separate fields each, Down and Up; the getters return independent
 * values, and nothing here links or orders the two bounds.
 */
val View.etBuyAreaRangeDown:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_area_range_down, AutoSetEditText::class.java)
val View.etBuyAreaRangeUp:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_area_range_up, AutoSetEditText::class.java)
val View.etBuyCanteen:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_canteen, AutoSetEditText::class.java)
val View.etBuyDormitory:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_dormitory, AutoSetEditText::class.java)
val View.etBuyFloorHeight:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_floor_height, AutoSetEditText::class.java)
val View.etBuyFrontageArea:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_frontage_area, AutoSetEditText::class.java)
val View.etBuyGroundBearing:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_ground_bearing, AutoSetEditText::class.java)
val View.etBuyLiffltingHeight:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_liffting_height, AutoSetEditText::class.java)
val View.etBuyOfficeArea:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_office_area, AutoSetEditText::class.java)
val View.etBuyPriceRangeDown:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_price_range_down, AutoSetEditText::class.java)
val View.etBuyPriceRangeUp:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_price_range_up, AutoSetEditText::class.java)
val View.etBuyWorkShop:AutoSetEditText? get() = g_2.a(this, R.id.et_buy_work_shop, AutoSetEditText::class.java)
/**
 * The container getters from here on pair with the et and tv getters above by their shared suffix,
 * for example llBuyCanteen with etBuyCanteen.
 */
val View.llBuyAreaRangeDown:LinearLayout? get() = g_2.a(this, R.id.ll_buy_area_range_down, LinearLayout::class.java)
val View.llBuyAreaRangeUp:LinearLayout? get() = g_2.a(this, R.id.ll_buy_area_range_up, LinearLayout::class.java)
val View.llBuyBuildingStructure:LinearLayout? get() = g_2.a(this, R.id.ll_buy_building_structure, LinearLayout::class.java)
val View.llBuyCanteen:LinearLayout? get() = g_2.a(this, R.id.ll_buy_canteen, LinearLayout::class.java)
val View.llBuyDormitory:LinearLayout? get() = g_2.a(this, R.id.ll_buy_dormitory, LinearLayout::class.java)
val View.llBuyFloorHeight:LinearLayout? get() = g_2.a(this, R.id.ll_buy_floor_height, LinearLayout::class.java)
val View.llBuyFrontageArea:LinearLayout? get() = g_2.a(this, R.id.ll_buy_frontage_area, LinearLayout::class.java)
val View.llBuyGroundBearing:LinearLayout? get() = g_2.a(this, R.id.ll_buy_ground_bearing, LinearLayout::class.java)
val View.llBuyIsConvenient:LinearLayout? get() = g_2.a(this, R.id.ll_buy_is_convenient, LinearLayout::class.java)
val View.llBuyIsshow:LinearLayout? get() = g_2.a(this, R.id.ll_buy_isshow, LinearLayout::class.java)
val View.llBuyLandUse:LinearLayout? get() = g_2.a(this, R.id.ll_buy_land_use, LinearLayout::class.java)
val View.llBuyLiffltingHeight:LinearLayout? get() = g_2.a(this, R.id.ll_buy_liffting_height, LinearLayout::class.java)
val View.llBuyOfficeArea:LinearLayout? get() = g_2.a(this, R.id.ll_buy_office_area, LinearLayout::class.java)
val View.llBuyPriceRangeDown:LinearLayout? get() = g_2.a(this, R.id.ll_buy_price_range_down, LinearLayout::class.java)
