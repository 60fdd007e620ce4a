/*
 * Declares internal View extensions for the rent form widgets. Each one passes the receiver, one
 * R.id constant and a widget class to g_2.a, and returns the result typed as that class. There is
 * one confirm Button, four EditText inputs, eleven LinearLayout rows and eight TextViews. Every
 * ll_rent_ row shares its suffix with either a tv_rent_ text or an et_rent_ input, so a field is
 * reached through the pair with the same suffix.
 */
package app.rent

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

internal fun View.findConfirmButton(): Button = g_2.a(this, R.id.bt_rent_confirm, Button::class.java)

internal fun View.findGroundBearingInput(): EditText = g_2.a(this, R.id.et_rent_ground_bearing, EditText::class.java)

/**
 * et_rent_introduce is the only EditText with no ll_rent_ row accessor sharing its suffix.
 */
internal fun View.findIntroduceInput(): EditText = g_2.a(this, R.id.et_rent_introduce, EditText::class.java)


internal fun View.findBuildingNumberInput(): EditText = g_2.a(this, R.id.et_rent_number_of_buildings, EditText::class.java)

internal fun View.findTransformerCapacityInput(): EditText = g_2.a(this, R.id.et_rent_transformer_capacity, EditText::class.java)

/**
 * Row accessors for all eleven ll_rent_ ids. Ground bearing, number of buildings and transformer
 * capacity pair with EditText inputs; the other eight pair with TextViews below.
 */
internal fun View.findCanCapacityIncreaseLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_can_capacity_increase, LinearLayout::class.java)

internal fun View.findCanteenLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_canteen, LinearLayout::class.java)

internal fun View.findDormitoryLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_dormitory, LinearLayout::class.java)

internal fun View.findGroundBearingLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_ground_bearing, LinearLayout::class.java)

internal fun View.findIsConvenientLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_is_convenient, LinearLayout::class.java)

internal fun View.findLandUseLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_land_use, LinearLayout::class.java)

internal fun View.findBuildingNumberLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_number_of_buildings, LinearLayout::class.java)

internal fun View.findSingleActingTransformerLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_single_acting_transformer, LinearLayout::class.java)

internal fun View.findSupportingFacilitiesLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_supporting_facilities, LinearLayout::class.java)

internal fun View.findTrafficLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_traffic, LinearLayout::class.java)

internal fun View.findTransformerCapacityLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_transformer_capacity, LinearLayout::class.java)

/**
 * TextView accessors matching eight of the LinearLayout rows by id suffix, one per row.
 */
internal fun View.findCanCapacityIncreaseText(): TextView = g_2.a(this, R.id.tv_rent_can_capacity_increase, TextView::class.java)

internal fun View.findCanteenText(): TextView = g_2.a(this, R.id.tv_rent_canteen, TextView::class.java)

internal fun View.findDormitoryText(): TextView = g_2.a(this, R.id.tv_rent_dormitory, TextView::class.java)

internal fun View.findIsConvenientText(): TextView = g_2.a(this, R.id.tv_rent_is_convenient, TextView::class.java)

internal fun View.findLandUseText(): TextView = g_2.a(this, R.id.tv_rent_land_use, TextView::class.java)

internal fun View.findSingleActingTransformerText(): TextView = g_2.a(this, R.id.tv_rent_single_acting_transformer, TextView::class.java)

internal fun View.findSupportingFacilitiesText(): TextView = g_2.a(this, R.id.tv_rent_supporting_facilities, TextView::class.java)

/**
 * Last accessor, paired with findTrafficLayout through the shared traffic suffix.
 */
internal fun View.findTrafficText(): TextView = g_2.a(this, R.id.tv_rent_traffic, TextView::class.java)
