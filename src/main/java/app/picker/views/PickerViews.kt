/*
 * Six View extensions, a NumberPicker and a TextView each for day, month and year, each passing
 * the receiver, an id from com.velvonix.v2.R and the matching class to g_2.a.
 */
package app.picker.views

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findDayNumberPicker(): NumberPicker = g_2.a(this, R.id.np_day, NumberPicker::class.java)

fun View.findMonthNumberPicker(): NumberPicker = g_2.a(this, R.id.np_month, NumberPicker::class.java)

fun View.findYearNumberPicker(): NumberPicker = g_2.a(this, R.id.np_year, NumberPicker::class.java)

/**
 * The TextView lookups use the tv_*_picker ids, which are separate from the np_* ids used for the
 * pickers above.
 */
fun View.findDayPickerText(): TextView = g_2.a(this, R.id.tv_day_picker, TextView::class.java)

fun View.findMonthPickerText(): TextView = g_2.a(this, R.id.tv_month_picker, TextView::class.java)

fun View.findYearPickerText(): TextView = g_2.a(this, R.id.tv_year_picker, TextView::class.java)
