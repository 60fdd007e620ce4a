/*
 * Nine View extensions, one per widget of the area selection layout. Each hands the receiver, an
 * id and its return type's class to g_2.a and returns that result; none keeps state, so call order
 * does not matter.
 */
package app.widget.area

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.velvonix.library.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.library.R, not com.velvonix.v2.R as the other lookup files use.
 */
fun View.findAreaOtherDeleteButton(): ImageButton = g_2.a(this, R.id.ib_area_other_delete, ImageButton::class.java)

/**
 * The resource id is spelled ll_area_holer_container, so search the layouts for that spelling
 * rather than for the function name.
 */
fun View.findAreaHolderContainer(): LinearLayout = g_2.a(this, R.id.ll_area_holer_container, LinearLayout::class.java)

fun View.findAreaPicker(): NumberPicker = g_2.a(this, R.id.np_area, NumberPicker::class.java)

fun View.findCityPicker(): NumberPicker = g_2.a(this, R.id.np_city, NumberPicker::class.java)

fun View.findProvincePicker(): NumberPicker = g_2.a(this, R.id.np_province, NumberPicker::class.java)

fun View.findSceneAreaSelectContent(): LinearLayout = g_2.a(this, R.id.scene_area_select_content, LinearLayout::class.java)

fun View.findAreaHolderTips(): TextView = g_2.a(this, R.id.tv_area_holder_tips, TextView::class.java)

fun View.findAreaOtherSelect(): TextView = g_2.a(this, R.id.tv_area_other_select, TextView::class.java)

fun View.findSelectConfirm(): TextView = g_2.a(this, R.id.tv_select_confirm, TextView::class.java)
