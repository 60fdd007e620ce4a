/*
 * Gives any View getters for two EditText fields and one TextView, each fetched by resource id
 * through g_2.a with the widget class that sets its return type.
 */
package app.view.land

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views are looked up through the cached view lookup of kace.

@JvmName("getEdConstructionAreaFromView")
fun View.getEdConstructionArea() : EditText = g_2.a(this, R.id.ed_construction_area, EditText::class.java)

@JvmName("getEdLandAreaFromView")
fun View.getEdLandArea() : EditText = g_2.a(this, R.id.ed_land_area, EditText::class.java)

@JvmName("getTvPlantUnitPriceFromView")
fun View.getTvPlantUnitPrice() : TextView = g_2.a(this, R.id.tv_plant_unit_price, TextView::class.java)
