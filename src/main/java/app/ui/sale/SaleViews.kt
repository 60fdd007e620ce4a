/*
 * Extension getters on View for 23 ids in com.velvonix.v2.R, each handing the receiver, the id and
 * a widget Class to com.kanyun.kace.g_2.a and returning the result as the declared type. Most ids
 * end in _sale, but several put sale earlier instead (et_sale_introduce, ll_sale_rent_price,
 * tv_sale_sell_point and others). Rows pair a LinearLayout with either an edit field or a content
 * TextView; building type, land characteristics and transfer mode take a tv_content_* TextView
 * rather than an edit field.
 */
package app.ui.sale

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText

/**
 * The id is spelled et_adviertisement_sale while the property says Advertisement, and
 * ll_adviertisement_sale keeps the same spelling, so layouts found by searching the id need that
 * spelling.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtAdvertisementSale: EditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_adviertisement_sale, android.widget.EditText::class.java)

/**
 * The price, area, frontage and construction fields are AutoSetEditText from com.velvonix.library.ui,
 * while the advertisement and introduction fields are plain EditText. A layout that swaps one kind
 * for the other must change the declared type and the class argument together.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtConstructureSale: AutoSetEditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_constructure_sale, com.velvonix.library.ui.AutoSetEditText::class.java)

/**
 * findEtConstructureSale above follows the id et_constructure_sale, and its row
 * ll_constructure_sale uses the same word, so a change to that spelling in the layout means
 * editing both getters together.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtFrontageSale: AutoSetEditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_frontage_sale, com.velvonix.library.ui.AutoSetEditText::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtLandAreaSale: AutoSetEditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_land_area_sale, com.velvonix.library.ui.AutoSetEditText::class.java)

/**
 * et_sale_introduce has no LinearLayout row getter in this file, unlike the advertisement,
 * construction, frontage, land area, rent price and total fields, which each have an ll_
 * counterpart.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtSaleIntroduce: EditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_sale_introduce, android.widget.EditText::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtSaleRentPrice: AutoSetEditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_sale_rent_price, com.velvonix.library.ui.AutoSetEditText::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtTotalMoneySale: AutoSetEditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_total_money_sale, com.velvonix.library.ui.AutoSetEditText::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlAdvertisementSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_adviertisement_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlBuildingTypeSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_building_type_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlConstructureSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_constructure_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlFrontageSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_frontage_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlLandCharacteristicsSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_land_characteristics_sale, android.widget.LinearLayout::class.java)

/**
 * The id joins landarea without an underscore, unlike et_land_area_sale and tv_land_area_sale_unit
 * for the same row, so this property name does not map back to its id by simple case conversion.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlLandAreaSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_landarea_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlSaleRentPrice: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_sale_rent_price, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlSaleSellPoint: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_sale_sell_point, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlTotalSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_total_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlTransferModeSale: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_transfer_mode_sale, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentBuildingTypeSale: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_building_type_sale, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentLandCharacteristicsSale: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_land_characteristics_sale, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentTransferModeSale: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_transfer_mode_sale, android.widget.TextView::class.java)

/**
 * A separate TextView id for the land area unit, alongside et_land_area_sale and ll_landarea_sale;
 * nothing in this file sets its text.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvLandAreaSaleUnit: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_land_area_sale_unit, android.widget.TextView::class.java)

/**
 * Rent price has three ids (this TextView, the AutoSetEditText et_sale_rent_price and the
 * LinearLayout ll_sale_rent_price), whereas sell point has only its LinearLayout and the TextView
 * below, with no edit field.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvSaleRentPrice: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_sale_rent_price, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvSaleSellPoint: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_sale_sell_point, android.widget.TextView::class.java)
