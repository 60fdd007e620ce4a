/*
 * Exposes the plant-area layout's construction-area input, land-area input and unit-price label on
 * both Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * defers to a same-named private inline getter. That inner getter does the findViewByIdCached
 * lookup, keeping each id and widget type in one place.
 */
package ui.plantarea

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * ed_construction_area
 *
 * ed_land_area
 *
 * tv_plant_unit_price
 */

val Activity.ed_construction_area: EditText
    get() = (this as AndroidExtensionsBase).ed_construction_area

/**
 * The `as` cast throws ClassCastException when the fragment does not implement
 * AndroidExtensionsBase.
 */
val Fragment.ed_construction_area: EditText
    get() = (this as AndroidExtensionsBase).ed_construction_area

/**
 * Private, so code outside this file reaches it only through the Activity and Fragment getters.
 */
private inline val AndroidExtensionsBase.ed_construction_area: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_construction_area, EditText::class.java)

val Activity.ed_land_area: EditText
    get() = (this as AndroidExtensionsBase).ed_land_area

val Fragment.ed_land_area: EditText
    get() = (this as AndroidExtensionsBase).ed_land_area

private inline val AndroidExtensionsBase.ed_land_area: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_land_area, EditText::class.java)

val Activity.tv_plant_unit_price: TextView
    get() = (this as AndroidExtensionsBase).tv_plant_unit_price

val Fragment.tv_plant_unit_price: TextView
    get() = (this as AndroidExtensionsBase).tv_plant_unit_price

private inline val AndroidExtensionsBase.tv_plant_unit_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_plant_unit_price, TextView::class.java)
