/*
 * Supplies nullable View properties for a sale form's widgets, each getter passing this, an R.id
 * constant and the widget class to g_2.a on every read. Rows share a suffix across a LinearLayout
 * container (ll) and either an AutoSetEditText (et) or a TextView (tv), so a caller can act on a
 * whole row or just its field.
 */
package app.sale.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Cargo lift load, traffic load and transformer capacity each have an AutoSetEditText, while the
 * other five rows pair their container with a TextView.
 */
val View.etSaleCargoLiftLoad:AutoSetEditText? get() = g_2.a(this, R.id.et_sale_cargo_Lift_load, AutoSetEditText::class.java)
val View.etSaleTrafficLoad:AutoSetEditText? get() = g_2.a(this, R.id.et_sale_traffic_load, AutoSetEditText::class.java)
val View.etSaleTransformerCapacity:AutoSetEditText? get() = g_2.a(this, R.id.et_sale_transformer_capacity, AutoSetEditText::class.java)
/**
 * The id here keeps the capital L of et_sale_cargo_Lift_load; resource names are case sensitive,
 * so the id and the layout must be changed together.
 */
val View.llSaleCargoLiftLoad:LinearLayout? get() = g_2.a(this, R.id.ll_sale_cargo_Lift_load, LinearLayout::class.java)
val View.llSaleNaturalGasPipeline:LinearLayout? get() = g_2.a(this, R.id.ll_sale_natural_gas_pipeline, LinearLayout::class.java)
val View.llSaleSewageTreatmentEquipment:LinearLayout? get() = g_2.a(this, R.id.ll_sale_sewage_treatment_equipment, LinearLayout::class.java)
val View.llSaleSingleActingTransformer:LinearLayout? get() = g_2.a(this, R.id.ll_sale_single_acting_transformer, LinearLayout::class.java)
val View.llSaleSteamPipe:LinearLayout? get() = g_2.a(this, R.id.ll_sale_steam_pipe, LinearLayout::class.java)
val View.llSaleSupportingFacilities:LinearLayout? get() = g_2.a(this, R.id.ll_sale_supporting_facilities, LinearLayout::class.java)
val View.llSaleTrafficLoad:LinearLayout? get() = g_2.a(this, R.id.ll_sale_traffic_load, LinearLayout::class.java)
val View.llSaleTransformerCapacity:LinearLayout? get() = g_2.a(this, R.id.ll_sale_transformer_capacity, LinearLayout::class.java)
val View.tvSaleNaturalGasPipeline:TextView? get() = g_2.a(this, R.id.tv_sale_natural_gas_pipeline, TextView::class.java)
val View.tvSaleSewageTreatmentEquipment:TextView? get() = g_2.a(this, R.id.tv_sale_sewage_treatment_equipment, TextView::class.java)
val View.tvSaleSingleActingTransformer:TextView? get() = g_2.a(this, R.id.tv_sale_single_acting_transformer, TextView::class.java)
val View.tvSaleSteamPipe:TextView? get() = g_2.a(this, R.id.tv_sale_steam_pipe, TextView::class.java)
val View.tvSaleSupportingFacilities:TextView? get() = g_2.a(this, R.id.tv_sale_supporting_facilities, TextView::class.java)
