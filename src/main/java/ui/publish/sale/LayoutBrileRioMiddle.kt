/*
 * Gives callers typed access to the views of a sale publishing layout through extension functions
 * on Activity and Fragment, one pair per view id. Each public function casts its receiver to b_2
 * and calls a private inline helper. That helper hands p the receiver, an R.id constant and the
 * class the caller expects back. Return types are non-null, and nothing in this file holds state
 * between calls.
 */
package ui.publish.sale

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the kace view cache; the host Activity or Fragment must implement it.

private inline fun b_2.llTransferModeSale(): LinearLayout =
        p(this, R.id.ll_transfer_mode_sale, LinearLayout::class.java)

/**
 * The cast `this as b_2` is not checked at compile time: an Activity that does not implement b_2
 * still compiles, then throws ClassCastException when this function is called.
 */
fun Activity.findLlTransferModeSale(): LinearLayout =
        (this as b_2).llTransferModeSale()

/**
 * This casts the Fragment itself, not its host Activity, so the Fragment class must implement b_2
 * on its own. A Fragment placed inside a b_2 Activity still fails the cast otherwise.
 */
fun Fragment.findLlTransferModeSale(): LinearLayout =
        (this as b_2).llTransferModeSale()

/**
 * Helpers like this one are private and inline, so each public call expands to a direct call to p
 * with the constant id and class literal. Outside code can reach these views only through the find
 * functions.
 */
private inline fun b_2.llTotalSale(): LinearLayout =
        p(this, R.id.ll_total_sale, LinearLayout::class.java)

fun Activity.findLlTotalSale(): LinearLayout =
        (this as b_2).llTotalSale()

fun Fragment.findLlTotalSale(): LinearLayout =
        (this as b_2).llTotalSale()

/**
 * The class literal is AutoSetEditText, the same type this function declares, so callers get that
 * subtype without a cast; the literal and the return type have to change together.
 */
private inline fun b_2.etTotalMoneySale(): AutoSetEditText =
        p(this, R.id.et_total_money_sale, AutoSetEditText::class.java)

fun Activity.findEtTotalMoneySale(): AutoSetEditText =
        (this as b_2).etTotalMoneySale()

fun Fragment.findEtTotalMoneySale(): AutoSetEditText =
        (this as b_2).etTotalMoneySale()

private inline fun b_2.tvSaleRentPrice(): TextView =
        p(this, R.id.tv_sale_rent_price, TextView::class.java)

fun Activity.findTvSaleRentPrice(): TextView =
        (this as b_2).tvSaleRentPrice()

fun Fragment.findTvSaleRentPrice(): TextView =
        (this as b_2).tvSaleRentPrice()

/**
 * et_sale_introduce is requested as a plain EditText, unlike et_total_money_sale and
 * et_sale_rent_price. Switching it to AutoSetEditText means editing the class literal here and the
 * return types of both find functions below.
 */
private inline fun b_2.etSaleIntroduce(): EditText =
        p(this, R.id.et_sale_introduce, EditText::class.java)

fun Activity.findEtSaleIntroduce(): EditText =
        (this as b_2).etSaleIntroduce()

fun Fragment.findEtSaleIntroduce(): EditText =
        (this as b_2).etSaleIntroduce()

private inline fun b_2.tvSaleSellPoint(): TextView =
        p(this, R.id.tv_sale_sell_point, TextView::class.java)

fun Activity.findTvSaleSellPoint(): TextView =
        (this as b_2).tvSaleSellPoint()

fun Fragment.findTvSaleSellPoint(): TextView =
        (this as b_2).tvSaleSellPoint()

/**
 * et_sale_rent_price is a different id from tv_sale_rent_price and ll_sale_rent_price, so
 * findEtSaleRentPrice, findTvSaleRentPrice and findLlSaleRentPrice return three distinct views of
 * three distinct types.
 */
private inline fun b_2.etSaleRentPrice(): AutoSetEditText =
        p(this, R.id.et_sale_rent_price, AutoSetEditText::class.java)

fun Activity.findEtSaleRentPrice(): AutoSetEditText =
        (this as b_2).etSaleRentPrice()

fun Fragment.findEtSaleRentPrice(): AutoSetEditText =
        (this as b_2).etSaleRentPrice()

private inline fun b_2.etConstructureSale(): AutoSetEditText =
        p(this, R.id.et_constructure_sale, AutoSetEditText::class.java)

fun Activity.findEtConstructureSale(): AutoSetEditText =
        (this as b_2).etConstructureSale()

fun Fragment.findEtConstructureSale(): AutoSetEditText =
        (this as b_2).etConstructureSale()

private inline fun b_2.etFrontageSale(): AutoSetEditText =
        p(this, R.id.et_frontage_sale, AutoSetEditText::class.java)

fun Activity.findEtFrontageSale(): AutoSetEditText =
        (this as b_2).etFrontageSale()

fun Fragment.findEtFrontageSale(): AutoSetEditText =
        (this as b_2).etFrontageSale()

private inline fun b_2.etLandAreaSale(): AutoSetEditText =
        p(this, R.id.et_land_area_sale, AutoSetEditText::class.java)

fun Activity.findEtLandAreaSale(): AutoSetEditText =
        (this as b_2).etLandAreaSale()

fun Fragment.findEtLandAreaSale(): AutoSetEditText =
        (this as b_2).etLandAreaSale()

private inline fun b_2.tvLandAreaSaleUnit(): TextView =
        p(this, R.id.tv_land_area_sale_unit, TextView::class.java)

fun Activity.findTvLandAreaSaleUnit(): TextView =
        (this as b_2).tvLandAreaSaleUnit()

fun Fragment.findTvLandAreaSaleUnit(): TextView =
        (this as b_2).tvLandAreaSaleUnit()

/**
 * The id here is ll_landarea_sale while the neighbouring field uses et_land_area_sale. Each helper
 * names its R.id constant exactly, so a text search for one spelling will not find the other.
 */
private inline fun b_2.llLandareaSale(): LinearLayout =
        p(this, R.id.ll_landarea_sale, LinearLayout::class.java)

fun Activity.findLlLandareaSale(): LinearLayout =
        (this as b_2).llLandareaSale()

fun Fragment.findLlLandareaSale(): LinearLayout =
        (this as b_2).llLandareaSale()

private inline fun b_2.tvContentLandCharacteristicsSale(): TextView =
        p(this, R.id.tv_content_land_characteristics_sale, TextView::class.java)

fun Activity.findTvContentLandCharacteristicsSale(): TextView =
        (this as b_2).tvContentLandCharacteristicsSale()

fun Fragment.findTvContentLandCharacteristicsSale(): TextView =
        (this as b_2).tvContentLandCharacteristicsSale()

private inline fun b_2.tvContentBuildingTypeSale(): TextView =
        p(this, R.id.tv_content_building_type_sale, TextView::class.java)

fun Activity.findTvContentBuildingTypeSale(): TextView =
        (this as b_2).tvContentBuildingTypeSale()

fun Fragment.findTvContentBuildingTypeSale(): TextView =
        (this as b_2).tvContentBuildingTypeSale()

private inline fun b_2.llConstructureSale(): LinearLayout =
        p(this, R.id.ll_constructure_sale, LinearLayout::class.java)

fun Activity.findLlConstructureSale(): LinearLayout =
        (this as b_2).llConstructureSale()

fun Fragment.findLlConstructureSale(): LinearLayout =
        (this as b_2).llConstructureSale()

private inline fun b_2.tvContentTransferModeSale(): TextView =
        p(this, R.id.tv_content_transfer_mode_sale, TextView::class.java)

fun Activity.findTvContentTransferModeSale(): TextView =
        (this as b_2).tvContentTransferModeSale()

fun Fragment.findTvContentTransferModeSale(): TextView =
        (this as b_2).tvContentTransferModeSale()

/**
 * The EditText class literal matches the declared return type; like et_sale_introduce, this field
 * is not requested as AutoSetEditText.
 */
private inline fun b_2.etAdviertisementSale(): EditText =
        p(this, R.id.et_adviertisement_sale, EditText::class.java)

fun Activity.findEtAdviertisementSale(): EditText =
        (this as b_2).etAdviertisementSale()

fun Fragment.findEtAdviertisementSale(): EditText =
        (this as b_2).etAdviertisementSale()

private inline fun b_2.llLandCharacteristicsSale(): LinearLayout =
        p(this, R.id.ll_land_characteristics_sale, LinearLayout::class.java)

fun Activity.findLlLandCharacteristicsSale(): LinearLayout =
        (this as b_2).llLandCharacteristicsSale()

fun Fragment.findLlLandCharacteristicsSale(): LinearLayout =
        (this as b_2).llLandCharacteristicsSale()

private inline fun b_2.llFrontageSale(): LinearLayout =
        p(this, R.id.ll_frontage_sale, LinearLayout::class.java)

fun Activity.findLlFrontageSale(): LinearLayout =
        (this as b_2).llFrontageSale()

fun Fragment.findLlFrontageSale(): LinearLayout =
        (this as b_2).llFrontageSale()

/**
 * ll_adviertisement_sale is a separate id from et_adviertisement_sale: findLlAdviertisementSale
 * returns the LinearLayout, and findEtAdviertisementSale returns the EditText.
 */
private inline fun b_2.llAdviertisementSale(): LinearLayout =
        p(this, R.id.ll_adviertisement_sale, LinearLayout::class.java)

fun Activity.findLlAdviertisementSale(): LinearLayout =
        (this as b_2).llAdviertisementSale()

fun Fragment.findLlAdviertisementSale(): LinearLayout =
        (this as b_2).llAdviertisementSale()

private inline fun b_2.llBuildingTypeSale(): LinearLayout =
        p(this, R.id.ll_building_type_sale, LinearLayout::class.java)

fun Activity.findLlBuildingTypeSale(): LinearLayout =
        (this as b_2).llBuildingTypeSale()

fun Fragment.findLlBuildingTypeSale(): LinearLayout =
        (this as b_2).llBuildingTypeSale()

private inline fun b_2.llSaleSellPoint(): LinearLayout =
        p(this, R.id.ll_sale_sell_point, LinearLayout::class.java)

fun Activity.findLlSaleSellPoint(): LinearLayout =
        (this as b_2).llSaleSellPoint()

fun Fragment.findLlSaleSellPoint(): LinearLayout =
        (this as b_2).llSaleSellPoint()

private inline fun b_2.llSaleRentPrice(): LinearLayout =
        p(this, R.id.ll_sale_rent_price, LinearLayout::class.java)

fun Activity.findLlSaleRentPrice(): LinearLayout =
        (this as b_2).llSaleRentPrice()

/**
 * Every view follows the same three-part pattern, so adding one means writing a private helper
 * plus both the Activity and the Fragment function. Leaving out the Fragment function makes the
 * view unreachable from a Fragment receiver, since the helper is private.
 */
fun Fragment.findLlSaleRentPrice(): LinearLayout =
        (this as b_2).llSaleRentPrice()
