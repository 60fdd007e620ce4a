/*
 * Typed lookups for the rent form's widgets, built like the other view files: each extension
 * passes the receiver, an R.id constant and a widget class to g_2.a, and returns that class. They
 * appear in three groups, in order: AutoSetEditText inputs, LinearLayout rows and TextView values.
 * Every ll_rent_ row has exactly one edit or text counterpart with the same id suffix.
 */
package app.rent2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The id is spelled cargo_Lift with a capital L, and findRentCargoLiftLoadLayout uses the same
 * spelling. Android resource names are case-sensitive, so the capital must be kept when referring
 * to either id.
 */
fun View.findRentCargoLiftLoadEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_rent_cargo_Lift_load, AutoSetEditText::class.java)
}

fun View.findRentTrafficLoadEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_rent_traffic_load, AutoSetEditText::class.java)
}

fun View.findRentTransformerCapacityEdit(): AutoSetEditText {
    return g_2.a(this, R.id.et_rent_transformer_capacity, AutoSetEditText::class.java)
}

/**
 * Rows start here. Three of them pair with the inputs above (cargo lift load, traffic load and
 * transformer capacity), and the other seven pair with TextView functions below.
 */
fun View.findRentCanCapacityIncreaseLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_can_capacity_increase, LinearLayout::class.java)
}

fun View.findRentCargoLiftLoadLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_cargo_Lift_load, LinearLayout::class.java)
}

fun View.findRentNaturalGasPipelineLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_natural_gas_pipeline, LinearLayout::class.java)
}

fun View.findRentSewageDischargeLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_sewage_discharge, LinearLayout::class.java)
}

fun View.findRentSewageTreatmentEquipmentLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_sewage_treatment_equipment, LinearLayout::class.java)
}

fun View.findRentSingleActingTransformerLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_single_acting_transformer, LinearLayout::class.java)
}

fun View.findRentSteamPipeLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_steam_pipe, LinearLayout::class.java)
}

fun View.findRentSupportingFacilitiesLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_supporting_facilities, LinearLayout::class.java)
}

fun View.findRentTrafficLoadLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_traffic_load, LinearLayout::class.java)
}

fun View.findRentTransformerCapacityLayout(): LinearLayout {
    return g_2.a(this, R.id.ll_rent_transformer_capacity, LinearLayout::class.java)
}

/**
 * TextView lookups, one for each row that has no edit field.
 */
fun View.findRentCanCapacityIncreaseText(): TextView {
    return g_2.a(this, R.id.tv_rent_can_capacity_increase, TextView::class.java)
}

fun View.findRentNaturalGasPipelineText(): TextView {
    return g_2.a(this, R.id.tv_rent_natural_gas_pipeline, TextView::class.java)
}

fun View.findRentSewageDischargeText(): TextView {
    return g_2.a(this, R.id.tv_rent_sewage_discharge, TextView::class.java)
}

fun View.findRentSewageTreatmentEquipmentText(): TextView {
    return g_2.a(this, R.id.tv_rent_sewage_treatment_equipment, TextView::class.java)
}

fun View.findRentSingleActingTransformerText(): TextView {
    return g_2.a(this, R.id.tv_rent_single_acting_transformer, TextView::class.java)
}

fun View.findRentSteamPipeText(): TextView {
    return g_2.a(this, R.id.tv_rent_steam_pipe, TextView::class.java)
}

/**
 * Supporting facilities ends the file and is matched with findRentSupportingFacilitiesLayout.
 */
fun View.findRentSupportingFacilitiesText(): TextView {
    return g_2.a(this, R.id.tv_rent_supporting_facilities, TextView::class.java)
}
