/*
 * Exposes the rows of a rent-detail form header as extension properties on Activity and Fragment.
 * Each getter hands a view id and its expected class to findViewByIdCached, after casting the
 * receiver to AndroidExtensionsBase. Two naming schemes coexist: camel-case getters such as
 * rentYearLayout wrap ll_ container ids under a different name, while snake-case getters repeat
 * their id exactly. The snake-case getters are declared in interleaved pairs, a TextView with an
 * EditText or LinearLayout, each as Activity, then Fragment, then private base getter. A host that
 * does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package app.rentdetail

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the activity_publish_rent_detail_head layout.

private val AndroidExtensionsBase.rentIsTaxLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_is_tax, LinearLayout::class.java)

/**
 * Returns the view with id ll_rent_land_characteristics; the name drops the ll_ prefix and adds a
 * Layout suffix, so when tracing which row a getter returns, read the R.id argument, not the
 * property name.
 */
public val Activity.rentLandCharacteristicsLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_land_characteristics, LinearLayout::class.java) }

/**
 * Same lookup as the Activity getter, except that the fragment itself is passed as receiver and
 * owner; this getter never refers to the host activity.
 */
public val Fragment.rentLandCharacteristicsLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_land_characteristics, LinearLayout::class.java) }

/**
 * Declared on AndroidExtensionsBase itself, so no cast runs and no ClassCastException can occur;
 * being private, it can be reached only from code in this file.
 */
private val AndroidExtensionsBase.rentLandCharacteristicsLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_land_characteristics, LinearLayout::class.java)

/**
 * Returns the ll_rent_land_end_time container; tv_rent_land_end_time, declared further down, is a
 * separate TextView with its own id, so fetching one never yields the other.
 */
public val Activity.rentLandEndTimeLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_land_end_time, LinearLayout::class.java) }

public val Fragment.rentLandEndTimeLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_land_end_time, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentLandEndTimeLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_land_end_time, LinearLayout::class.java)

/**
 * Container for the office-area row; the input inside it is reached through et_rent_office_area, a
 * separate getter with its own id and the type EditText.
 */
public val Activity.rentOfficeAreaLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_office_area, LinearLayout::class.java) }

public val Fragment.rentOfficeAreaLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_office_area, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentOfficeAreaLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_office_area, LinearLayout::class.java)

/**
 * Container for the management-fee row; the related input is et_rent_property_management_fee,
 * looked up independently by its own id as an EditText.
 */
public val Activity.rentPropertyManagementFeeLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_property_management_fee, LinearLayout::class.java) }

public val Fragment.rentPropertyManagementFeeLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_property_management_fee, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentPropertyManagementFeeLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_property_management_fee, LinearLayout::class.java)

/**
 * Container for the property-status row; its text view is returned by tv_rent_property_status, a
 * separate TextView lookup.
 */
public val Activity.rentPropertyStatusLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_property_status, LinearLayout::class.java) }

public val Fragment.rentPropertyStatusLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_property_status, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentPropertyStatusLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_property_status, LinearLayout::class.java)

/**
 * Container for the sell-point row; the text view inside is returned by tv_rent_sell_point,
 * declared at the end of this file.
 */
public val Activity.rentSellPointLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_sell_point, LinearLayout::class.java) }

public val Fragment.rentSellPointLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_sell_point, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentSellPointLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_sell_point, LinearLayout::class.java)

/**
 * Container for the work-shop row; the related input is et_rent_work_shop, an EditText with its
 * own id.
 */
public val Activity.rentWorkShopLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_work_shop, LinearLayout::class.java) }

public val Fragment.rentWorkShopLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_work_shop, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentWorkShopLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_work_shop, LinearLayout::class.java)

/**
 * Container for the rent-year row; the related input is et_rent_year, an EditText with its own id.
 */
public val Activity.rentYearLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_year, LinearLayout::class.java) }

public val Fragment.rentYearLayout: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_year, LinearLayout::class.java) }

private val AndroidExtensionsBase.rentYearLayout: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_year, LinearLayout::class.java)

/**
 * From here on, property names equal their R.id names, typos included. The getter compiles against
 * the generated R.id field, so removing or renaming that id in the layout breaks this declaration
 * at build time.
 */
public val Activity.tv_rent_building_structure: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_building_structure, TextView::class.java) }

/**
 * Declarations interleave: each block gives a TextView getter and a second getter for Activity,
 * then the same two for Fragment, then the same two as private base getters. When adding a view,
 * add all three receiver variants together.
 */
public val Activity.et_rent_office_area: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_office_area, EditText::class.java) }

public val Fragment.tv_rent_building_structure: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_building_structure, TextView::class.java) }

public val Fragment.et_rent_office_area: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_office_area, EditText::class.java) }

/**
 * Private base variants of the pair above; the call is the same as in the public getters, with the
 * AndroidExtensionsBase receiver passed as the owner and no cast.
 */
private val AndroidExtensionsBase.tv_rent_building_structure: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_building_structure, TextView::class.java)

private val AndroidExtensionsBase.et_rent_office_area: EditText get() =
        findViewByIdCached(this, R.id.et_rent_office_area, EditText::class.java)

/**
 * Block pairing the emission-permit TextView with the management-fee EditText; the two share
 * nothing but their position in the file.
 */
public val Activity.tv_rent_emission_permit: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_emission_permit, TextView::class.java) }

public val Activity.et_rent_property_management_fee: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_property_management_fee, EditText::class.java) }

public val Fragment.tv_rent_emission_permit: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_emission_permit, TextView::class.java) }

public val Fragment.et_rent_property_management_fee: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_property_management_fee, EditText::class.java) }

private val AndroidExtensionsBase.tv_rent_emission_permit: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_emission_permit, TextView::class.java)

private val AndroidExtensionsBase.et_rent_property_management_fee: EditText get() =
        findViewByIdCached(this, R.id.et_rent_property_management_fee, EditText::class.java)

/**
 * The property and the id are both spelled tv_rent_indurstry; callers must use that spelling as it
 * stands, and ll_rent_indurstry below follows it too.
 */
public val Activity.tv_rent_indurstry: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_indurstry, TextView::class.java) }

public val Activity.et_rent_work_shop: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_work_shop, EditText::class.java) }

public val Fragment.tv_rent_indurstry: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_indurstry, TextView::class.java) }

public val Fragment.et_rent_work_shop: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_work_shop, EditText::class.java) }

private val AndroidExtensionsBase.tv_rent_indurstry: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_indurstry, TextView::class.java)

private val AndroidExtensionsBase.et_rent_work_shop: EditText get() =
        findViewByIdCached(this, R.id.et_rent_work_shop, EditText::class.java)

/**
 * tv_rent_is_show pairs with et_rent_year here, and its container, ll_rent_is_show, appears in a
 * later block.
 */
public val Activity.tv_rent_is_show: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_is_show, TextView::class.java) }

public val Activity.et_rent_year: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_year, EditText::class.java) }

public val Fragment.tv_rent_is_show: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_is_show, TextView::class.java) }

public val Fragment.et_rent_year: EditText get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_rent_year, EditText::class.java) }

private val AndroidExtensionsBase.tv_rent_is_show: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_is_show, TextView::class.java)

private val AndroidExtensionsBase.et_rent_year: EditText get() =
        findViewByIdCached(this, R.id.et_rent_year, EditText::class.java)

/**
 * tv_rent_is_tax is the text view; its container ll_rent_is_tax is declared two blocks later and
 * also through the private rentIsTaxLayout.
 */
public val Activity.tv_rent_is_tax: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_is_tax, TextView::class.java) }

/**
 * Snake-case container for the building-structure row; it has no camel-case counterpart, unlike
 * the office-area or year rows.
 */
public val Activity.ll_rent_building_structure: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_building_structure, LinearLayout::class.java) }

public val Fragment.tv_rent_is_tax: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_is_tax, TextView::class.java) }

public val Fragment.ll_rent_building_structure: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_building_structure, LinearLayout::class.java) }

private val AndroidExtensionsBase.tv_rent_is_tax: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_is_tax, TextView::class.java)

private val AndroidExtensionsBase.ll_rent_building_structure: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_building_structure, LinearLayout::class.java)

public val Activity.tv_rent_land_characteristics: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_land_characteristics, TextView::class.java) }

/**
 * Container for the emission-permit row; its TextView, tv_rent_emission_permit, sits in an earlier
 * block.
 */
public val Activity.ll_rent_emission_permit: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_emission_permit, LinearLayout::class.java) }

public val Fragment.tv_rent_land_characteristics: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_land_characteristics, TextView::class.java) }

public val Fragment.ll_rent_emission_permit: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_emission_permit, LinearLayout::class.java) }

private val AndroidExtensionsBase.tv_rent_land_characteristics: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_land_characteristics, TextView::class.java)

private val AndroidExtensionsBase.ll_rent_emission_permit: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_emission_permit, LinearLayout::class.java)

public val Activity.tv_rent_land_end_time: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_land_end_time, TextView::class.java) }

/**
 * Container for the industry row, keeping the indurstry spelling of its id.
 */
public val Activity.ll_rent_indurstry: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_indurstry, LinearLayout::class.java) }

public val Fragment.tv_rent_land_end_time: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_land_end_time, TextView::class.java) }

public val Fragment.ll_rent_indurstry: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_indurstry, LinearLayout::class.java) }

private val AndroidExtensionsBase.tv_rent_land_end_time: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_land_end_time, TextView::class.java)

private val AndroidExtensionsBase.ll_rent_indurstry: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_indurstry, LinearLayout::class.java)

public val Activity.tv_rent_property_status: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_property_status, TextView::class.java) }

/**
 * Container for the is-show row, whose TextView is tv_rent_is_show.
 */
public val Activity.ll_rent_is_show: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_is_show, LinearLayout::class.java) }

public val Fragment.tv_rent_property_status: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_property_status, TextView::class.java) }

public val Fragment.ll_rent_is_show: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_is_show, LinearLayout::class.java) }

private val AndroidExtensionsBase.tv_rent_property_status: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_property_status, TextView::class.java)

private val AndroidExtensionsBase.ll_rent_is_show: LinearLayout get() =
        findViewByIdCached(this, R.id.ll_rent_is_show, LinearLayout::class.java)

public val Activity.tv_rent_sell_point: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_sell_point, TextView::class.java) }

/**
 * Uses the same id, ll_rent_is_tax, as the private rentIsTaxLayout at the top of the file, so both
 * getters pass identical arguments to findViewByIdCached.
 */
public val Activity.ll_rent_is_tax: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_is_tax, LinearLayout::class.java) }

public val Fragment.tv_rent_sell_point: TextView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rent_sell_point, TextView::class.java) }

public val Fragment.ll_rent_is_tax: LinearLayout get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_rent_is_tax, LinearLayout::class.java) }

/**
 * Private base getter for the sell-point text; this block's only private getter, because the base
 * lookup for ll_rent_is_tax is the one named rentIsTaxLayout.
 */
private val AndroidExtensionsBase.tv_rent_sell_point: TextView get() =
        findViewByIdCached(this, R.id.tv_rent_sell_point, TextView::class.java)
