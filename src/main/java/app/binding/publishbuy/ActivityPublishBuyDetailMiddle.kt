/*
 * Gives typed access to sixteen views of one form layout: five TextViews, three AutoSetEditTexts
 * and eight LinearLayouts. Each view can be reached from an Activity, from a Fragment or, within
 * this file, from a b_2 receiver. Every accessor routes to p with the receiver, an R.id constant
 * and a Class object, and the return type written on each function matches the Class passed beside
 * it. Each ll_ id shares its suffix with exactly one tv_ or et_ id, so the accessors come in
 * matching pairs.
 */
package app.binding.publishbuy

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views of the activity_publish_buy_detail_middle layout, looked up through the host's cached view lookup.

fun Activity.findTvBuyNaturalGasPipeline(): TextView = (this as b_2).p(this, R.id.tv_buy_natural_gas_pipeline, TextView::class.java)

/**
 * The Fragment itself is cast to b_2, not its host Activity. So the Fragment class is what must
 * implement b_2 for this call to succeed.
 */
fun Fragment.findTvBuyNaturalGasPipeline(): TextView = (this as b_2).p(this, R.id.tv_buy_natural_gas_pipeline, TextView::class.java)

/**
 * No cast runs here because the receiver is already b_2. p gets the same object twice, once as
 * receiver and once as first argument.
 */
private fun b_2.findTvBuyNaturalGasPipeline(): TextView = p(this, R.id.tv_buy_natural_gas_pipeline, TextView::class.java)

/**
 * The cast throws ClassCastException for an Activity that is not a b_2. The declared return type
 * is non-null, so callers make no null check.
 */
fun Activity.findTvBuySewageTreatmentEquipment(): TextView = (this as b_2).p(this, R.id.tv_buy_sewage_treatment_equipment, TextView::class.java)

fun Fragment.findTvBuySewageTreatmentEquipment(): TextView = (this as b_2).p(this, R.id.tv_buy_sewage_treatment_equipment, TextView::class.java)

private fun b_2.findTvBuySewageTreatmentEquipment(): TextView = p(this, R.id.tv_buy_sewage_treatment_equipment, TextView::class.java)

/**
 * Pairs with findLlBuySingleActingTransformer below through the shared single_acting_transformer
 * suffix.
 */
fun Activity.findTvBuySingleActingTransformer(): TextView = (this as b_2).p(this, R.id.tv_buy_single_acting_transformer, TextView::class.java)

fun Fragment.findTvBuySingleActingTransformer(): TextView = (this as b_2).p(this, R.id.tv_buy_single_acting_transformer, TextView::class.java)

private fun b_2.findTvBuySingleActingTransformer(): TextView = p(this, R.id.tv_buy_single_acting_transformer, TextView::class.java)

/**
 * The result is typed TextView because TextView::class.java is passed. Asking for another class
 * means changing the return type and the Class argument together.
 */
fun Activity.findTvBuySteamPipe(): TextView = (this as b_2).p(this, R.id.tv_buy_steam_pipe, TextView::class.java)

fun Fragment.findTvBuySteamPipe(): TextView = (this as b_2).p(this, R.id.tv_buy_steam_pipe, TextView::class.java)

private fun b_2.findTvBuySteamPipe(): TextView = p(this, R.id.tv_buy_steam_pipe, TextView::class.java)

/**
 * Last of the five tv_ accessors; the accessors that follow return AutoSetEditText instead.
 */
fun Activity.findTvBuySupportingFacilities(): TextView = (this as b_2).p(this, R.id.tv_buy_supporting_facilities, TextView::class.java)

fun Fragment.findTvBuySupportingFacilities(): TextView = (this as b_2).p(this, R.id.tv_buy_supporting_facilities, TextView::class.java)

private fun b_2.findTvBuySupportingFacilities(): TextView = p(this, R.id.tv_buy_supporting_facilities, TextView::class.java)

/**
 * The id keeps the capital L of et_buy_cargo_Lift_load. Generated R.id names are case-sensitive,
 * so the layout id must be spelled exactly the same way.
 */
fun Activity.findEtBuyCargoLiftLoad(): AutoSetEditText = (this as b_2).p(this, R.id.et_buy_cargo_Lift_load, AutoSetEditText::class.java)

fun Fragment.findEtBuyCargoLiftLoad(): AutoSetEditText = (this as b_2).p(this, R.id.et_buy_cargo_Lift_load, AutoSetEditText::class.java)

private fun b_2.findEtBuyCargoLiftLoad(): AutoSetEditText = p(this, R.id.et_buy_cargo_Lift_load, AutoSetEditText::class.java)

/**
 * Passing AutoSetEditText::class.java types the result as that library widget, so callers reach
 * its own members without a cast.
 */
fun Activity.findEtBuyTrafficLoad(): AutoSetEditText = (this as b_2).p(this, R.id.et_buy_traffic_load, AutoSetEditText::class.java)

fun Fragment.findEtBuyTrafficLoad(): AutoSetEditText = (this as b_2).p(this, R.id.et_buy_traffic_load, AutoSetEditText::class.java)

private fun b_2.findEtBuyTrafficLoad(): AutoSetEditText = p(this, R.id.et_buy_traffic_load, AutoSetEditText::class.java)

/**
 * Pairs with findLlBuyTransformerCapacity. The edit field and its LinearLayout are separate
 * lookups, each with its own id.
 */
fun Activity.findEtBuyTransformerCapacity(): AutoSetEditText = (this as b_2).p(this, R.id.et_buy_transformer_capacity, AutoSetEditText::class.java)

fun Fragment.findEtBuyTransformerCapacity(): AutoSetEditText = (this as b_2).p(this, R.id.et_buy_transformer_capacity, AutoSetEditText::class.java)

private fun b_2.findEtBuyTransformerCapacity(): AutoSetEditText = p(this, R.id.et_buy_transformer_capacity, AutoSetEditText::class.java)

/**
 * Uses the same capital-L spelling as the matching edit field's id, so a rename in the layout must
 * be carried into both R.id references.
 */
fun Activity.findLlBuyCargoLiftLoad(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_cargo_Lift_load, LinearLayout::class.java)

fun Fragment.findLlBuyCargoLiftLoad(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_cargo_Lift_load, LinearLayout::class.java)

private fun b_2.findLlBuyCargoLiftLoad(): LinearLayout = p(this, R.id.ll_buy_cargo_Lift_load, LinearLayout::class.java)

fun Activity.findLlBuyNaturalGasPipeline(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_natural_gas_pipeline, LinearLayout::class.java)

fun Fragment.findLlBuyNaturalGasPipeline(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_natural_gas_pipeline, LinearLayout::class.java)

private fun b_2.findLlBuyNaturalGasPipeline(): LinearLayout = p(this, R.id.ll_buy_natural_gas_pipeline, LinearLayout::class.java)

fun Activity.findLlBuySewageTreatmentEquipment(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_sewage_treatment_equipment, LinearLayout::class.java)

fun Fragment.findLlBuySewageTreatmentEquipment(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_sewage_treatment_equipment, LinearLayout::class.java)

private fun b_2.findLlBuySewageTreatmentEquipment(): LinearLayout = p(this, R.id.ll_buy_sewage_treatment_equipment, LinearLayout::class.java)

fun Activity.findLlBuySingleActingTransformer(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_single_acting_transformer, LinearLayout::class.java)

fun Fragment.findLlBuySingleActingTransformer(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_single_acting_transformer, LinearLayout::class.java)

private fun b_2.findLlBuySingleActingTransformer(): LinearLayout = p(this, R.id.ll_buy_single_acting_transformer, LinearLayout::class.java)

fun Activity.findLlBuySteamPipe(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_steam_pipe, LinearLayout::class.java)

fun Fragment.findLlBuySteamPipe(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_steam_pipe, LinearLayout::class.java)

private fun b_2.findLlBuySteamPipe(): LinearLayout = p(this, R.id.ll_buy_steam_pipe, LinearLayout::class.java)

fun Activity.findLlBuySupportingFacilities(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_supporting_facilities, LinearLayout::class.java)

fun Fragment.findLlBuySupportingFacilities(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_supporting_facilities, LinearLayout::class.java)

private fun b_2.findLlBuySupportingFacilities(): LinearLayout = p(this, R.id.ll_buy_supporting_facilities, LinearLayout::class.java)

fun Activity.findLlBuyTrafficLoad(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_traffic_load, LinearLayout::class.java)

fun Fragment.findLlBuyTrafficLoad(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_traffic_load, LinearLayout::class.java)

private fun b_2.findLlBuyTrafficLoad(): LinearLayout = p(this, R.id.ll_buy_traffic_load, LinearLayout::class.java)

fun Activity.findLlBuyTransformerCapacity(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_transformer_capacity, LinearLayout::class.java)

fun Fragment.findLlBuyTransformerCapacity(): LinearLayout = (this as b_2).p(this, R.id.ll_buy_transformer_capacity, LinearLayout::class.java)

/**
 * Like every private b_2 form here, this one is visible only inside this file.
 */
private fun b_2.findLlBuyTransformerCapacity(): LinearLayout = p(this, R.id.ll_buy_transformer_capacity, LinearLayout::class.java)
