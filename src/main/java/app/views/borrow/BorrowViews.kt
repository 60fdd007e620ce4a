/*
 * Declares View extension functions for the borrow form, one per widget. Each passes its receiver,
 * a layout id and the expected widget class to g_2.a and returns the result under that class's
 * type. The et ids give AutoSetEditText, the ll ids give LinearLayout and the tv ids give
 * TextView. The class argument and the declared return type always name the same type, so changing
 * one means changing the other.
 */
package app.views.borrow

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The id keeps the capital L in cargo_Lift, so it must match the resource name with that exact
 * casing.
 */
fun View.findEtBorrowCargoLiftLoad(): AutoSetEditText =
   g_2.a(this, R.id.et_borrow_cargo_Lift_load, AutoSetEditText::class.java)

fun View.findEtBorrowTrafficLoad(): AutoSetEditText =
   g_2.a(this, R.id.et_borrow_traffic_load, AutoSetEditText::class.java)

fun View.findEtBorrowTransformerCapacity(): AutoSetEditText =
   g_2.a(this, R.id.et_borrow_transformer_capacity, AutoSetEditText::class.java)

/**
 * The ll entries come in pairs with et or tv entries of the same suffix, such as cargo lift load
 * or steam pipe.
 */
fun View.findLlBorrowCargoLiftLoad(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_cargo_Lift_load, LinearLayout::class.java)

fun View.findLlBorrowNaturalGasPipeline(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_natural_gas_pipeline, LinearLayout::class.java)

fun View.findLlBorrowSewageTreatmentEquipment(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_sewage_treatment_equipment, LinearLayout::class.java)

fun View.findLlBorrowSingleActingTransformer(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_single_acting_transformer, LinearLayout::class.java)

fun View.findLlBorrowSteamPipe(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_steam_pipe, LinearLayout::class.java)

fun View.findLlBorrowSupportingFacilities(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_supporting_facilities, LinearLayout::class.java)

fun View.findLlBorrowTrafficLoad(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_traffic_load, LinearLayout::class.java)

fun View.findLlBorrowTransformerCapacity(): LinearLayout =
   g_2.a(this, R.id.ll_borrow_transformer_capacity, LinearLayout::class.java)

/**
 * The return type is non-null, so callers get no null check here.
 */
fun View.findTvBorrowNaturalGasPipeline(): TextView =
   g_2.a(this, R.id.tv_borrow_natural_gas_pipeline, TextView::class.java)

fun View.findTvBorrowSewageTreatmentEquipment(): TextView =
   g_2.a(this, R.id.tv_borrow_sewage_treatment_equipment, TextView::class.java)

fun View.findTvBorrowSingleActingTransformer(): TextView =
   g_2.a(this, R.id.tv_borrow_single_acting_transformer, TextView::class.java)

fun View.findTvBorrowSteamPipe(): TextView =
   g_2.a(this, R.id.tv_borrow_steam_pipe, TextView::class.java)

fun View.findTvBorrowSupportingFacilities(): TextView =
   g_2.a(this, R.id.tv_borrow_supporting_facilities, TextView::class.java)
