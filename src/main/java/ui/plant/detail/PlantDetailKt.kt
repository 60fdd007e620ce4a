/*
 * Returns views of a plant detail screen from a View receiver: a count ProgressBar, two spacer
 * Views and three rent TextViews. Each is found by passing its id and class to g_2.a.
 */
package ui.plant.detail

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findPlantDetailCountProgress(): ProgressBar = g_2.a(this, R.id.pg_plant_detail_count, ProgressBar::class.java)

/**
 * Both spacers are typed as plain View, so callers get no widget-specific API from them.
 */
fun View.findPlantDetailRentSpacerOne(): View = g_2.a(this, R.id.sp1_plant_detail_rent, View::class.java)

fun View.findPlantDetailRentSpacerTwo(): View = g_2.a(this, R.id.sp2_plant_detail_rent, View::class.java)

fun View.findPlantDetailRentAreaText(): TextView = g_2.a(this, R.id.tv_plant_detail_rent_area, TextView::class.java)

fun View.findPlantDetailRentSubAreaText(): TextView = g_2.a(this, R.id.tv_plant_detail_rent_sub_area, TextView::class.java)

fun View.findPlantDetailRentObravioText(): TextView = g_2.a(this, R.id.tv_plant_detail_rent_obravio, TextView::class.java)
