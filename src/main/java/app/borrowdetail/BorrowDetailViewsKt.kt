/*
 * Exposes the input fields, row containers and labels of a borrow-detail screen as extension
 * getters on both Activity and Fragment. Every public getter casts its receiver to
 * AndroidExtensionsBase and hands it to a private finder. That finder calls findViewByIdCached
 * with the same base, one fixed resource id and the expected view class. Because the Activity and
 * Fragment variants share one finder, both receiver types resolve a given id by the same call. A
 * receiver that does not implement AndroidExtensionsBase fails the cast with a ClassCastException
 * before any lookup happens, and the file itself keeps no state.
 */
package app.borrowdetail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Returns the cargo lift load input. The cast is an unchecked `as`, so an Activity that is not an
 * AndroidExtensionsBase throws rather than yielding null.
 */
fun Activity.getBorrowCargoLiftLoadInput(): AutoSetEditText {
    return findBorrowCargoLiftLoadInput(this as AndroidExtensionsBase)
}

/**
 * The Fragment itself is cast and passed on, not its host Activity, so the lookup runs against
 * whatever the Fragment's base resolves.
 */
fun Fragment.getBorrowCargoLiftLoadInput(): AutoSetEditText {
    return findBorrowCargoLiftLoadInput(this as AndroidExtensionsBase)
}

/**
 * Shared by both getters above. The base is passed twice, as the receiver of findViewByIdCached
 * and as its first argument. The class token sets the type the result is returned as.
 */
private fun findBorrowCargoLiftLoadInput(base: AndroidExtensionsBase): AutoSetEditText {
    // The capital L in et_borrow_cargo_Lift_load is part of the generated R field name. If the
    // layout id is renamed, even only in case, this reference stops compiling until it is updated
    // to match.
    return base.findViewByIdCached<AutoSetEditText>(base, R.id.et_borrow_cargo_Lift_load, AutoSetEditText::class.java)
}

/**
 * The traffic load input follows the same cast-then-find path as the cargo lift input, through its
 * own private finder.
 */
fun Activity.getBorrowTrafficLoadInput(): AutoSetEditText {
    return findBorrowTrafficLoadInput(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowTrafficLoadInput(): AutoSetEditText {
    return findBorrowTrafficLoadInput(this as AndroidExtensionsBase)
}

private fun findBorrowTrafficLoadInput(base: AndroidExtensionsBase): AutoSetEditText {
    return base.findViewByIdCached<AutoSetEditText>(base, R.id.et_borrow_traffic_load, AutoSetEditText::class.java)
}

/**
 * The transformer capacity input is the third and last AutoSetEditText getter here. The remaining
 * getters return containers or labels.
 */
fun Activity.getBorrowTransformerCapacityInput(): AutoSetEditText {
    return findBorrowTransformerCapacityInput(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowTransformerCapacityInput(): AutoSetEditText {
    return findBorrowTransformerCapacityInput(this as AndroidExtensionsBase)
}

private fun findBorrowTransformerCapacityInput(base: AndroidExtensionsBase): AutoSetEditText {
    return base.findViewByIdCached<AutoSetEditText>(base, R.id.et_borrow_transformer_capacity, AutoSetEditText::class.java)
}

/**
 * The row getters return LinearLayout containers under ll_ ids. These are separate ids from the
 * et_ inputs, so an input and its row are fetched by separate lookups.
 */
fun Activity.getBorrowCargoLiftLoadLayout(): LinearLayout {
    return findBorrowCargoLiftLoadLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowCargoLiftLoadLayout(): LinearLayout {
    return findBorrowCargoLiftLoadLayout(this as AndroidExtensionsBase)
}

private fun findBorrowCargoLiftLoadLayout(base: AndroidExtensionsBase): LinearLayout {
    // This id carries the same capital L as the input id, so both must stay in step with the
    // layout.
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_cargo_Lift_load, LinearLayout::class.java)
}

/**
 * Natural gas pipeline has a row and a label getter in this file but no input getter, unlike the
 * cargo lift, traffic and transformer entries.
 */
fun Activity.getBorrowNaturalGasPipelineLayout(): LinearLayout {
    return findBorrowNaturalGasPipelineLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowNaturalGasPipelineLayout(): LinearLayout {
    return findBorrowNaturalGasPipelineLayout(this as AndroidExtensionsBase)
}

private fun findBorrowNaturalGasPipelineLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_natural_gas_pipeline, LinearLayout::class.java)
}

/**
 * Sewage treatment equipment, like the gas pipeline, has only a row and a label getter here.
 */
fun Activity.getBorrowSewageTreatmentEquipmentLayout(): LinearLayout {
    return findBorrowSewageTreatmentEquipmentLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSewageTreatmentEquipmentLayout(): LinearLayout {
    return findBorrowSewageTreatmentEquipmentLayout(this as AndroidExtensionsBase)
}

private fun findBorrowSewageTreatmentEquipmentLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_sewage_treatment_equipment, LinearLayout::class.java)
}

/**
 * The single acting transformer row is separate from the transformer capacity row further down,
 * and each uses its own id.
 */
fun Activity.getBorrowSingleActingTransformerLayout(): LinearLayout {
    return findBorrowSingleActingTransformerLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSingleActingTransformerLayout(): LinearLayout {
    return findBorrowSingleActingTransformerLayout(this as AndroidExtensionsBase)
}

private fun findBorrowSingleActingTransformerLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_single_acting_transformer, LinearLayout::class.java)
}

/**
 * Steam pipe has a row and a label getter here but no input getter.
 */
fun Activity.getBorrowSteamPipeLayout(): LinearLayout {
    return findBorrowSteamPipeLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSteamPipeLayout(): LinearLayout {
    return findBorrowSteamPipeLayout(this as AndroidExtensionsBase)
}

private fun findBorrowSteamPipeLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_steam_pipe, LinearLayout::class.java)
}

/**
 * Supporting facilities has a row and a label getter here but no input getter.
 */
fun Activity.getBorrowSupportingFacilitiesLayout(): LinearLayout {
    return findBorrowSupportingFacilitiesLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSupportingFacilitiesLayout(): LinearLayout {
    return findBorrowSupportingFacilitiesLayout(this as AndroidExtensionsBase)
}

private fun findBorrowSupportingFacilitiesLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_supporting_facilities, LinearLayout::class.java)
}

fun Activity.getBorrowTrafficLoadLayout(): LinearLayout {
    return findBorrowTrafficLoadLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowTrafficLoadLayout(): LinearLayout {
    return findBorrowTrafficLoadLayout(this as AndroidExtensionsBase)
}

private fun findBorrowTrafficLoadLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_traffic_load, LinearLayout::class.java)
}

fun Activity.getBorrowTransformerCapacityLayout(): LinearLayout {
    return findBorrowTransformerCapacityLayout(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowTransformerCapacityLayout(): LinearLayout {
    return findBorrowTransformerCapacityLayout(this as AndroidExtensionsBase)
}

private fun findBorrowTransformerCapacityLayout(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_borrow_transformer_capacity, LinearLayout::class.java)
}

/**
 * The label getters return TextView instances under tv_ ids. Each label pairs by name with one of
 * the ll_ rows above.
 */
fun Activity.getBorrowNaturalGasPipelineText(): TextView {
    return findBorrowNaturalGasPipelineText(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowNaturalGasPipelineText(): TextView {
    return findBorrowNaturalGasPipelineText(this as AndroidExtensionsBase)
}

private fun findBorrowNaturalGasPipelineText(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached<TextView>(base, R.id.tv_borrow_natural_gas_pipeline, TextView::class.java)
}

fun Activity.getBorrowSewageTreatmentEquipmentText(): TextView {
    return findBorrowSewageTreatmentEquipmentText(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSewageTreatmentEquipmentText(): TextView {
    return findBorrowSewageTreatmentEquipmentText(this as AndroidExtensionsBase)
}

private fun findBorrowSewageTreatmentEquipmentText(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached<TextView>(base, R.id.tv_borrow_sewage_treatment_equipment, TextView::class.java)
}

fun Activity.getBorrowSingleActingTransformerText(): TextView {
    return findBorrowSingleActingTransformerText(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSingleActingTransformerText(): TextView {
    return findBorrowSingleActingTransformerText(this as AndroidExtensionsBase)
}

private fun findBorrowSingleActingTransformerText(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached<TextView>(base, R.id.tv_borrow_single_acting_transformer, TextView::class.java)
}

fun Activity.getBorrowSteamPipeText(): TextView {
    return findBorrowSteamPipeText(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSteamPipeText(): TextView {
    return findBorrowSteamPipeText(this as AndroidExtensionsBase)
}

private fun findBorrowSteamPipeText(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached<TextView>(base, R.id.tv_borrow_steam_pipe, TextView::class.java)
}

fun Activity.getBorrowSupportingFacilitiesText(): TextView {
    return findBorrowSupportingFacilitiesText(this as AndroidExtensionsBase)
}

fun Fragment.getBorrowSupportingFacilitiesText(): TextView {
    return findBorrowSupportingFacilitiesText(this as AndroidExtensionsBase)
}

/**
 * This is the last finder in the file. Its class token is TextView, so the layout must declare
 * tv_borrow_supporting_facilities as a TextView or a subclass of it.
 */
private fun findBorrowSupportingFacilitiesText(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached<TextView>(base, R.id.tv_borrow_supporting_facilities, TextView::class.java)
}
