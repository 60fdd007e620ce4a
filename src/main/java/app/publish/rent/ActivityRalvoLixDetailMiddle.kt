/*
 * Gives typed access to the 24 views of a rent form layout: one Button, four EditText inputs,
 * twelve LinearLayout rows and eight TextView labels. Each view has one private getter on b_2,
 * which passes its id to p. Each view also has two public getters, one on Activity and one on
 * Fragment, and both go through the private getter, so there are 48 public accessors. Rows and
 * labels share an id suffix. Eight suffixes have both a ll_ row and a tv_ label, and ground
 * bearing, building count and transformer capacity have a ll_ row and an et_ input. Calls need no
 * particular order, but the receiver must be a b_2.
 */
package app.publish.rent

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups; the Activity and Fragment accessors below delegate to these.
private val b_2.confirmButton: Button inline get() = p(this, R.id.bt_rent_confirm, Button::class.java)

/**
 * The id prefix matches the requested class, so et_rent_ground_bearing is requested as EditText.
 * If a view's type changes in the layout XML, the class here must change with it.
 */
private val b_2.groundBearingInput: EditText inline get() = p(this, R.id.et_rent_ground_bearing, EditText::class.java)

/**
 * The introduce input has no matching ll_ row getter, unlike the three other EditText inputs.
 */
private val b_2.introduceInput: EditText inline get() = p(this, R.id.et_rent_introduce, EditText::class.java)

private val b_2.buildingCountInput: EditText inline get() = p(this, R.id.et_rent_number_of_buildings, EditText::class.java)

private val b_2.transformerCapacityInput: EditText inline get() = p(this, R.id.et_rent_transformer_capacity, EditText::class.java)

/**
 * These twelve row getters use ll_ ids. Eight of them pair with a tv_ label of the same suffix
 * below, and the other three (ground bearing, building count, transformer capacity) pair with an
 * et_ input above.
 */
private val b_2.canCapacityIncreaseLayout: LinearLayout inline get() = p(this, R.id.ll_rent_can_capacity_increase, LinearLayout::class.java)

private val b_2.canteenLayout: LinearLayout inline get() = p(this, R.id.ll_rent_canteen, LinearLayout::class.java)

private val b_2.dormitoryLayout: LinearLayout inline get() = p(this, R.id.ll_rent_dormitory, LinearLayout::class.java)

private val b_2.groundBearingLayout: LinearLayout inline get() = p(this, R.id.ll_rent_ground_bearing, LinearLayout::class.java)

private val b_2.isConvenientLayout: LinearLayout inline get() = p(this, R.id.ll_rent_is_convenient, LinearLayout::class.java)

private val b_2.landUseLayout: LinearLayout inline get() = p(this, R.id.ll_rent_land_use, LinearLayout::class.java)

private val b_2.buildingCountLayout: LinearLayout inline get() = p(this, R.id.ll_rent_number_of_buildings, LinearLayout::class.java)

private val b_2.singleActingTransformerLayout: LinearLayout inline get() = p(this, R.id.ll_rent_single_acting_transformer, LinearLayout::class.java)

private val b_2.supportingFacilitiesLayout: LinearLayout inline get() = p(this, R.id.ll_rent_supporting_facilities, LinearLayout::class.java)

private val b_2.trafficLayout: LinearLayout inline get() = p(this, R.id.ll_rent_traffic, LinearLayout::class.java)

private val b_2.transformerCapacityLayout: LinearLayout inline get() = p(this, R.id.ll_rent_transformer_capacity, LinearLayout::class.java)

/**
 * The label getters use tv_ ids with the same suffixes as the eight ll_ rows that are not input
 * rows.
 */
private val b_2.canCapacityIncreaseText: TextView inline get() = p(this, R.id.tv_rent_can_capacity_increase, TextView::class.java)

private val b_2.canteenText: TextView inline get() = p(this, R.id.tv_rent_canteen, TextView::class.java)

private val b_2.dormitoryText: TextView inline get() = p(this, R.id.tv_rent_dormitory, TextView::class.java)

private val b_2.isConvenientText: TextView inline get() = p(this, R.id.tv_rent_is_convenient, TextView::class.java)

private val b_2.landUseText: TextView inline get() = p(this, R.id.tv_rent_land_use, TextView::class.java)

private val b_2.singleActingTransformerText: TextView inline get() = p(this, R.id.tv_rent_single_acting_transformer, TextView::class.java)

private val b_2.supportingFacilitiesText: TextView inline get() = p(this, R.id.tv_rent_supporting_facilities, TextView::class.java)

private val b_2.trafficText: TextView inline get() = p(this, R.id.tv_rent_traffic, TextView::class.java)

/**
 * Each public accessor casts its receiver to b_2. An Activity or Fragment that is not a b_2
 * compiles, but throws ClassCastException on the first access.
 */
val Activity.isConvenientLayout: LinearLayout get() = (this as b_2).isConvenientLayout

/**
 * Fragment accessors use the same cast and the same private getter as the Activity accessors, so
 * for a given view both return whatever p returns for that id.
 */
val Fragment.canteenLayout: LinearLayout get() = (this as b_2).canteenLayout

val Activity.isConvenientText: TextView get() = (this as b_2).isConvenientText

val Activity.landUseLayout: LinearLayout get() = (this as b_2).landUseLayout

val Fragment.groundBearingInput: EditText get() = (this as b_2).groundBearingInput

val Fragment.transformerCapacityLayout: LinearLayout get() = (this as b_2).transformerCapacityLayout

val Fragment.singleActingTransformerText: TextView get() = (this as b_2).singleActingTransformerText

val Fragment.singleActingTransformerLayout: LinearLayout get() = (this as b_2).singleActingTransformerLayout

val Activity.groundBearingInput: EditText get() = (this as b_2).groundBearingInput

/**
 * The Activity and Fragment getters for one view are not next to each other in the file. Before
 * adding or removing a view, check that both receivers are covered.
 */
val Fragment.dormitoryText: TextView get() = (this as b_2).dormitoryText

val Activity.dormitoryText: TextView get() = (this as b_2).dormitoryText

val Activity.canCapacityIncreaseLayout: LinearLayout get() = (this as b_2).canCapacityIncreaseLayout

val Fragment.canteenText: TextView get() = (this as b_2).canteenText

val Fragment.buildingCountLayout: LinearLayout get() = (this as b_2).buildingCountLayout

val Activity.landUseText: TextView get() = (this as b_2).landUseText

val Fragment.trafficText: TextView get() = (this as b_2).trafficText

/**
 * The building count input and its row have separate getters, so hiding the row needs
 * buildingCountLayout, not this input.
 */
val Activity.buildingCountInput: EditText get() = (this as b_2).buildingCountInput

val Activity.supportingFacilitiesLayout: LinearLayout get() = (this as b_2).supportingFacilitiesLayout

val Activity.singleActingTransformerLayout: LinearLayout get() = (this as b_2).singleActingTransformerLayout

val Activity.transformerCapacityInput: EditText get() = (this as b_2).transformerCapacityInput

val Activity.dormitoryLayout: LinearLayout get() = (this as b_2).dormitoryLayout

val Activity.singleActingTransformerText: TextView get() = (this as b_2).singleActingTransformerText

val Activity.introduceInput: EditText get() = (this as b_2).introduceInput

val Fragment.canCapacityIncreaseText: TextView get() = (this as b_2).canCapacityIncreaseText

val Fragment.buildingCountInput: EditText get() = (this as b_2).buildingCountInput

val Fragment.introduceInput: EditText get() = (this as b_2).introduceInput

val Fragment.landUseLayout: LinearLayout get() = (this as b_2).landUseLayout

val Activity.supportingFacilitiesText: TextView get() = (this as b_2).supportingFacilitiesText

val Activity.canCapacityIncreaseText: TextView get() = (this as b_2).canCapacityIncreaseText

/**
 * This is the only Button here. Its Fragment counterpart is confirmButton further down.
 */
val Activity.confirmButton: Button get() = (this as b_2).confirmButton

val Activity.canteenText: TextView get() = (this as b_2).canteenText

val Fragment.supportingFacilitiesLayout: LinearLayout get() = (this as b_2).supportingFacilitiesLayout

val Activity.groundBearingLayout: LinearLayout get() = (this as b_2).groundBearingLayout

val Activity.trafficText: TextView get() = (this as b_2).trafficText

val Activity.trafficLayout: LinearLayout get() = (this as b_2).trafficLayout

/**
 * Like the other public getters, this one returns a non-null Button type and adds no check of its
 * own beyond the cast.
 */
val Fragment.confirmButton: Button get() = (this as b_2).confirmButton

val Activity.buildingCountLayout: LinearLayout get() = (this as b_2).buildingCountLayout

val Fragment.isConvenientText: TextView get() = (this as b_2).isConvenientText

val Fragment.groundBearingLayout: LinearLayout get() = (this as b_2).groundBearingLayout

val Activity.canteenLayout: LinearLayout get() = (this as b_2).canteenLayout

val Activity.transformerCapacityLayout: LinearLayout get() = (this as b_2).transformerCapacityLayout

val Fragment.transformerCapacityInput: EditText get() = (this as b_2).transformerCapacityInput

val Fragment.canCapacityIncreaseLayout: LinearLayout get() = (this as b_2).canCapacityIncreaseLayout

val Fragment.dormitoryLayout: LinearLayout get() = (this as b_2).dormitoryLayout

val Fragment.isConvenientLayout: LinearLayout get() = (this as b_2).isConvenientLayout

val Fragment.landUseText: TextView get() = (this as b_2).landUseText

val Fragment.trafficLayout: LinearLayout get() = (this as b_2).trafficLayout

/**
 * This is the last of the 48 public accessors: each of the 24 private getters is used by exactly
 * one Activity and one Fragment accessor.
 */
val Fragment.supportingFacilitiesText: TextView get() = (this as b_2).supportingFacilitiesText
