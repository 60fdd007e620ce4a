/*
 * Exposes views as typed, read-only properties on any Activity or Fragment, each tied to a fixed
 * R.id. Every view comes in a triple: public getters on Activity and on Fragment cast the receiver
 * to AndroidExtensionsBase and hand off to a private inline getter on that type. That getter
 * passes the receiver, the id and the expected view class to findViewByIdCached and returns its
 * result. No state is kept in this file, so each property read goes through findViewByIdCached
 * again, and anything shared between reads lives behind that call.
 */
package ralvolix

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException on first read. After the cast
 * the expression has the static type AndroidExtensionsBase, so the name resolves to the private
 * extension on that type and not back to this Activity extension; that is why the call does not
 * recurse.
 */
public val Activity.rentable_time_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).rentable_time_layout

public val Activity.office_area_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).office_area_edit

/**
 * The Fragment object itself, not its host Activity, must implement AndroidExtensionsBase, and the
 * lookup runs with that Fragment as the receiver passed to findViewByIdCached.
 */
public val Fragment.rentable_time_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).rentable_time_layout

public val Fragment.office_area_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).office_area_edit

/**
 * Being private and inline, this getter cannot be called from outside the file, and its body is
 * copied into both public getters above. The class literal must match the declared type, so
 * changing a view's type means editing the Activity getter, the Fragment getter, this getter and
 * its class argument together.
 */
private inline val AndroidExtensionsBase.rentable_time_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_rentable_time, LinearLayout::class.java)

private inline val AndroidExtensionsBase.office_area_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_office_area, AutoSetEditText::class.java)

/**
 * Names follow a fixed pattern: a _text property uses a tv_rent_ id and TextView, and a _layout
 * property uses an ll_rent_ id and LinearLayout. A _edit property uses an et_rent_ id and
 * AutoSetEditText, except rentable_time_edit, which uses EditText.
 */
public val Activity.traffic_text: TextView
  get() = (this as AndroidExtensionsBase).traffic_text

public val Activity.ground_bearing_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).ground_bearing_layout

public val Fragment.traffic_text: TextView
  get() = (this as AndroidExtensionsBase).traffic_text

public val Fragment.ground_bearing_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).ground_bearing_layout

/**
 * traffic_text reads R.id.tv_rent_traffic, while traffic_layout further down reads the separate id
 * R.id.ll_rent_traffic. The TextView and the LinearLayout are therefore separate lookups and can
 * be used independently.
 */
private inline val AndroidExtensionsBase.traffic_text: TextView
  get() = findViewByIdCached(this, R.id.tv_rent_traffic, TextView::class.java)

private inline val AndroidExtensionsBase.ground_bearing_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_ground_bearing, LinearLayout::class.java)

public val Activity.is_convenient_text: TextView
  get() = (this as AndroidExtensionsBase).is_convenient_text

public val Activity.building_structure_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).building_structure_layout

public val Fragment.is_convenient_text: TextView
  get() = (this as AndroidExtensionsBase).is_convenient_text

public val Fragment.building_structure_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).building_structure_layout

private inline val AndroidExtensionsBase.is_convenient_text: TextView
  get() = findViewByIdCached(this, R.id.tv_rent_is_convenient, TextView::class.java)

private inline val AndroidExtensionsBase.building_structure_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_building_structure, LinearLayout::class.java)

public val Activity.building_structure_text: TextView
  get() = (this as AndroidExtensionsBase).building_structure_text

public val Fragment.building_structure_text: TextView
  get() = (this as AndroidExtensionsBase).building_structure_text

private inline val AndroidExtensionsBase.building_structure_text: TextView
  get() = findViewByIdCached(this, R.id.tv_rent_building_structure, TextView::class.java)

public val Activity.isshow_text: TextView
  get() = (this as AndroidExtensionsBase).isshow_text

public val Activity.canteen_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).canteen_layout

public val Fragment.isshow_text: TextView
  get() = (this as AndroidExtensionsBase).isshow_text

public val Fragment.canteen_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).canteen_layout

/**
 * The isshow_text and isshow_layout properties use the same spelling as their id suffix isshow, so
 * a search for the id finds both getters.
 */
private inline val AndroidExtensionsBase.isshow_text: TextView
  get() = findViewByIdCached(this, R.id.tv_rent_isshow, TextView::class.java)

private inline val AndroidExtensionsBase.canteen_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_canteen, LinearLayout::class.java)

public val Activity.floor_height_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).floor_height_layout

public val Activity.canteen_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).canteen_edit

public val Fragment.floor_height_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).floor_height_layout

public val Fragment.canteen_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).canteen_edit

/**
 * Declaration order has no effect on behaviour, because each property is independent.
 * floor_height_layout is declared here while floor_height_edit appears much later, and they are
 * paired only by name and id.
 */
private inline val AndroidExtensionsBase.floor_height_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_floor_height, LinearLayout::class.java)

private inline val AndroidExtensionsBase.canteen_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_canteen, AutoSetEditText::class.java)

public val Activity.property_status_text: TextView
  get() = (this as AndroidExtensionsBase).property_status_text

public val Activity.work_shop_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).work_shop_layout

public val Fragment.property_status_text: TextView
  get() = (this as AndroidExtensionsBase).property_status_text

public val Fragment.work_shop_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).work_shop_layout

private inline val AndroidExtensionsBase.property_status_text: TextView
  get() = findViewByIdCached(this, R.id.tv_rent_property_status, TextView::class.java)

private inline val AndroidExtensionsBase.work_shop_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_work_shop, LinearLayout::class.java)

public val Activity.perfect_is_tax_text: TextView
  get() = (this as AndroidExtensionsBase).perfect_is_tax_text

public val Activity.perfect_is_tax_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).perfect_is_tax_layout

public val Fragment.perfect_is_tax_text: TextView
  get() = (this as AndroidExtensionsBase).perfect_is_tax_text

public val Fragment.perfect_is_tax_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).perfect_is_tax_layout

private inline val AndroidExtensionsBase.perfect_is_tax_text: TextView
  get() = findViewByIdCached(this, R.id.tv_rent_perfect_is_tax, TextView::class.java)

private inline val AndroidExtensionsBase.perfect_is_tax_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_perfect_is_tax, LinearLayout::class.java)

public val Activity.number_of_buildings_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).number_of_buildings_layout

public val Activity.dormitory_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).dormitory_edit

public val Fragment.number_of_buildings_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).number_of_buildings_layout

public val Fragment.dormitory_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).dormitory_edit

private inline val AndroidExtensionsBase.number_of_buildings_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_number_of_buildings, LinearLayout::class.java)

private inline val AndroidExtensionsBase.dormitory_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_dormitory, AutoSetEditText::class.java)

/**
 * Unlike every other _edit property here, this one is typed as plain EditText, so callers reach
 * none of AutoSetEditText's own members through it.
 */
public val Activity.rentable_time_edit: EditText
  get() = (this as AndroidExtensionsBase).rentable_time_edit

public val Fragment.rentable_time_edit: EditText
  get() = (this as AndroidExtensionsBase).rentable_time_edit

/**
 * The class literal is EditText; switching it to AutoSetEditText would also require changing both
 * public getters above so the declared types stay consistent.
 */
private inline val AndroidExtensionsBase.rentable_time_edit: EditText
  get() = findViewByIdCached(this, R.id.et_rent_rentable_time, EditText::class.java)

public val Activity.lifting_height_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).lifting_height_layout

public val Activity.lifting_height_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).lifting_height_edit

public val Fragment.lifting_height_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).lifting_height_layout

public val Fragment.lifting_height_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).lifting_height_edit

/**
 * The property is spelled lifting, but the resource id is ll_rent_liffting_height. Renaming only
 * one side breaks the link, since an R.id name must match the id declared in the layout resources
 * exactly.
 */
private inline val AndroidExtensionsBase.lifting_height_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_liffting_height, LinearLayout::class.java)

/**
 * The edit field uses the same id spelling, R.id.et_rent_liffting_height, so any rename has to
 * cover both lifting_height ids and the layout resource.
 */
private inline val AndroidExtensionsBase.lifting_height_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_liffting_height, AutoSetEditText::class.java)

public val Activity.isshow_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).isshow_layout

public val Fragment.isshow_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).isshow_layout

private inline val AndroidExtensionsBase.isshow_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_isshow, LinearLayout::class.java)

public val Activity.is_convenient_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).is_convenient_layout

public val Fragment.is_convenient_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).is_convenient_layout

private inline val AndroidExtensionsBase.is_convenient_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_is_convenient, LinearLayout::class.java)

public val Activity.property_manager_fee_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).property_manager_fee_layout

public val Activity.property_manager_fee_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).property_manager_fee_edit

public val Fragment.property_manager_fee_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).property_manager_fee_layout

public val Fragment.property_manager_fee_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).property_manager_fee_edit

/**
 * Fee, area, height, count and similar fields all come back as AutoSetEditText. These getters
 * return only the view and never read, convert or validate its text.
 */
private inline val AndroidExtensionsBase.property_manager_fee_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_property_manager_fee, LinearLayout::class.java)

private inline val AndroidExtensionsBase.property_manager_fee_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_property_manager_fee, AutoSetEditText::class.java)

public val Activity.dormitory_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).dormitory_layout

public val Fragment.dormitory_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).dormitory_layout

private inline val AndroidExtensionsBase.dormitory_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_dormitory, LinearLayout::class.java)

public val Activity.floor_height_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).floor_height_edit

public val Fragment.floor_height_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).floor_height_edit

private inline val AndroidExtensionsBase.floor_height_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_floor_height, AutoSetEditText::class.java)

public val Activity.office_area_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).office_area_layout

public val Fragment.office_area_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).office_area_layout

/**
 * office_area_layout is declared here, while office_area_edit sits near the top of the file;
 * nothing in the code links the two beyond their shared name stem.
 */
private inline val AndroidExtensionsBase.office_area_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_office_area, LinearLayout::class.java)

public val Activity.ground_bearing_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).ground_bearing_edit

public val Fragment.ground_bearing_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).ground_bearing_edit

private inline val AndroidExtensionsBase.ground_bearing_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_ground_bearing, AutoSetEditText::class.java)

public val Activity.traffic_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).traffic_layout

public val Fragment.traffic_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).traffic_layout

private inline val AndroidExtensionsBase.traffic_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_traffic, LinearLayout::class.java)

public val Activity.number_of_buildings_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).number_of_buildings_edit

public val Fragment.number_of_buildings_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).number_of_buildings_edit

/**
 * The arguments are wrapped over two lines, but the call matches the others: receiver, id, then
 * the expected class.
 */
private inline val AndroidExtensionsBase.number_of_buildings_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_number_of_buildings, 
      AutoSetEditText::class.java)

public val Activity.property_status_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).property_status_layout

public val Fragment.property_status_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).property_status_layout

private inline val AndroidExtensionsBase.property_status_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_rent_property_status, LinearLayout::class.java)

public val Activity.work_shop_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).work_shop_edit

public val Fragment.work_shop_edit: AutoSetEditText
  get() = (this as AndroidExtensionsBase).work_shop_edit

/**
 * Each read of work_shop_edit repeats the cast and the findViewByIdCached call. A caller that uses
 * the view many times in one block can hold the returned reference in a local variable instead of
 * rereading the property.
 */
private inline val AndroidExtensionsBase.work_shop_edit: AutoSetEditText
  get() = findViewByIdCached(this, R.id.et_rent_work_shop, AutoSetEditText::class.java)
