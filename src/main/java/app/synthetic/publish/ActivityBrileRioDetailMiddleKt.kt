/*
 * Exposes typed views by resource id to both an Activity and a Fragment. Every view gets two
 * extension properties, one per receiver type. Each casts its receiver to b_2 and calls one
 * private inline helper, which hands p the receiver, an R.id constant and the matching Java class
 * and returns the declared type. The views form eight groups, each a LinearLayout paired with
 * either a TextView or an AutoSetEditText. No state is held here, so every property read calls p
 * again.
 */
package app.synthetic.publish

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * This helper is declared ahead of the others although its properties close the file. Top-level
 * declaration order does not affect name resolution in Kotlin, so moving either part changes
 * nothing.
 */
private inline fun b_2.findSupportingFacilitiesLayout(): LinearLayout =
        p(this, R.id.ll_sale_supporting_facilities, LinearLayout::class.java)

/**
 * An Activity that is not a b_2 throws ClassCastException from this cast, so p is never called for
 * it.
 */
val Activity.trafficLoadLayout: LinearLayout
    get() = (this as b_2).findTrafficLoadLayout()

/**
 * The cast applies to the Fragment itself, so a Fragment that is not a b_2 fails even when its
 * host Activity is one.
 */
val Fragment.trafficLoadLayout: LinearLayout
    get() = (this as b_2).findTrafficLoadLayout()

/**
 * The id and the class travel together: the Java class passed to p must stay in step with the
 * LinearLayout return type whenever either is edited.
 */
private inline fun b_2.findTrafficLoadLayout(): LinearLayout =
        p(this, R.id.ll_sale_traffic_load, LinearLayout::class.java)

val Activity.transformerCapacityLayout: LinearLayout
    get() = (this as b_2).findTransformerCapacityLayout()

val Fragment.transformerCapacityLayout: LinearLayout
    get() = (this as b_2).findTransformerCapacityLayout()

private inline fun b_2.findTransformerCapacityLayout(): LinearLayout =
        p(this, R.id.ll_sale_transformer_capacity, LinearLayout::class.java)

/**
 * This is the TextView half of the natural gas pipeline group; its LinearLayout counterpart is
 * declared further down under ll_sale_natural_gas_pipeline.
 */
val Activity.naturalGasPipelineView: TextView
    get() = (this as b_2).findNaturalGasPipelineView()

val Fragment.naturalGasPipelineView: TextView
    get() = (this as b_2).findNaturalGasPipelineView()

private inline fun b_2.findNaturalGasPipelineView(): TextView =
        p(this, R.id.tv_sale_natural_gas_pipeline, TextView::class.java)

val Activity.sewageTreatmentEquipmentView: TextView
    get() = (this as b_2).findSewageTreatmentEquipmentView()

val Fragment.sewageTreatmentEquipmentView: TextView
    get() = (this as b_2).findSewageTreatmentEquipmentView()

private inline fun b_2.findSewageTreatmentEquipmentView(): TextView =
        p(this, R.id.tv_sale_sewage_treatment_equipment, TextView::class.java)

val Activity.singleActingTransformerView: TextView
    get() = (this as b_2).findSingleActingTransformerView()

val Fragment.singleActingTransformerView: TextView
    get() = (this as b_2).findSingleActingTransformerView()

private inline fun b_2.findSingleActingTransformerView(): TextView =
        p(this, R.id.tv_sale_single_acting_transformer, TextView::class.java)

val Activity.steamPipeView: TextView
    get() = (this as b_2).findSteamPipeView()

val Fragment.steamPipeView: TextView
    get() = (this as b_2).findSteamPipeView()

private inline fun b_2.findSteamPipeView(): TextView = p(this, R.id.tv_sale_steam_pipe, TextView::class.java)

/**
 * This view pairs with the supporting facilities layout, whose helper is the first one declared in
 * the file.
 */
val Activity.supportingFacilitiesView: TextView
    get() = (this as b_2).findSupportingFacilitiesView()

val Fragment.supportingFacilitiesView: TextView
    get() = (this as b_2).findSupportingFacilitiesView()

private inline fun b_2.findSupportingFacilitiesView(): TextView =
        p(this, R.id.tv_sale_supporting_facilities, TextView::class.java)

/**
 * Cargo lift load, traffic load and transformer capacity are the three groups whose second view is
 * an AutoSetEditText, typed by that library class rather than a plain EditText.
 */
val Activity.cargoLiftLoadInput: AutoSetEditText
    get() = (this as b_2).findCargoLiftLoadInput()

val Fragment.cargoLiftLoadInput: AutoSetEditText
    get() = (this as b_2).findCargoLiftLoadInput()

/**
 * The id keeps the capital L of et_sale_cargo_Lift_load. R.id field names mirror resource names
 * exactly, so renaming the view id in the layout must be matched here or this line stops
 * compiling.
 */
private inline fun b_2.findCargoLiftLoadInput(): AutoSetEditText =
        p(this, R.id.et_sale_cargo_Lift_load, AutoSetEditText::class.java)

val Activity.trafficLoadInput: AutoSetEditText
    get() = (this as b_2).findTrafficLoadInput()

val Fragment.trafficLoadInput: AutoSetEditText
    get() = (this as b_2).findTrafficLoadInput()

private inline fun b_2.findTrafficLoadInput(): AutoSetEditText =
        p(this, R.id.et_sale_traffic_load, AutoSetEditText::class.java)

val Activity.transformerCapacityInput: AutoSetEditText
    get() = (this as b_2).findTransformerCapacityInput()

val Fragment.transformerCapacityInput: AutoSetEditText
    get() = (this as b_2).findTransformerCapacityInput()

private inline fun b_2.findTransformerCapacityInput(): AutoSetEditText =
        p(this, R.id.et_sale_transformer_capacity, AutoSetEditText::class.java)

/**
 * Its id, ll_sale_cargo_Lift_load, has the same capital L as the matching input id.
 */
val Activity.cargoLiftLoadLayout: LinearLayout
    get() = (this as b_2).findCargoLiftLoadLayout()

val Fragment.cargoLiftLoadLayout: LinearLayout
    get() = (this as b_2).findCargoLiftLoadLayout()

private inline fun b_2.findCargoLiftLoadLayout(): LinearLayout =
        p(this, R.id.ll_sale_cargo_Lift_load, LinearLayout::class.java)

val Activity.naturalGasPipelineLayout: LinearLayout
    get() = (this as b_2).findNaturalGasPipelineLayout()

val Fragment.naturalGasPipelineLayout: LinearLayout
    get() = (this as b_2).findNaturalGasPipelineLayout()

private inline fun b_2.findNaturalGasPipelineLayout(): LinearLayout =
        p(this, R.id.ll_sale_natural_gas_pipeline, LinearLayout::class.java)

/**
 * This is the sewage treatment equipment row; it pairs with the TextView getter declared earlier
 * under tv_sale_sewage_treatment_equipment.
 */
val Activity.sewageTreatmentEquipmentLayout: LinearLayout
    get() = (this as b_2).findSewageTreatmentEquipmentLayout()

val Fragment.sewageTreatmentEquipmentLayout: LinearLayout
    get() = (this as b_2).findSewageTreatmentEquipmentLayout()

private inline fun b_2.findSewageTreatmentEquipmentLayout(): LinearLayout =
        p(this, R.id.ll_sale_sewage_treatment_equipment, LinearLayout::class.java)

val Activity.singleActingTransformerLayout: LinearLayout
    get() = (this as b_2).findSingleActingTransformerLayout()

val Fragment.singleActingTransformerLayout: LinearLayout
    get() = (this as b_2).findSingleActingTransformerLayout()

private inline fun b_2.findSingleActingTransformerLayout(): LinearLayout =
        p(this, R.id.ll_sale_single_acting_transformer, LinearLayout::class.java)

val Activity.steamPipeLayout: LinearLayout
    get() = (this as b_2).findSteamPipeLayout()

val Fragment.steamPipeLayout: LinearLayout
    get() = (this as b_2).findSteamPipeLayout()

private inline fun b_2.findSteamPipeLayout(): LinearLayout =
        p(this, R.id.ll_sale_steam_pipe, LinearLayout::class.java)

/**
 * These getters read through the helper declared first in the file and resolve it by name,
 * wherever it appears.
 */
val Activity.supportingFacilitiesLayout: LinearLayout
    get() = (this as b_2).findSupportingFacilitiesLayout()

/**
 * Like every Fragment getter here, it hands p the Fragment itself, not its host Activity.
 */
val Fragment.supportingFacilitiesLayout: LinearLayout
    get() = (this as b_2).findSupportingFacilitiesLayout()
