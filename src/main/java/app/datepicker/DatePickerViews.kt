/*
 * Binds the three NumberPicker wheels and three TextView labels of a day, month and year picker to
 * extension properties on Activity and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase, which throws ClassCastException for a host that does not implement it. It
 * then calls findViewByIdCached with the id and the expected class. Property names differ from the
 * layout ids, for example day_picker reads R.id.np_day and day_picker_text reads
 * R.id.tv_day_picker. Renaming an id in the layout therefore means editing the matching pair of
 * properties and the private helper.
 */
package app.datepicker

import android.app.Activity
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument names the type the caller gets back, so a layout that turns np_day into
 * another widget type needs the type changed here as well.
 */
public val Activity.day_picker: NumberPicker
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.np_day, NumberPicker::class.java)
}

public val Fragment.getDay_picker: NumberPicker
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.np_day, NumberPicker::class.java)
}

/**
 * Does the same lookup as the two properties above but takes a base that is already cast, so no
 * ClassCastException can arise in this function.
 */
private fun dayPickerOf(base: AndroidExtensionsBase): NumberPicker {
    return base.findViewByIdCached(base, R.id.np_day, NumberPicker::class.java)
}

public val Activity.month_picker: NumberPicker
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.np_month, NumberPicker::class.java)
}

public val Fragment.getMonth_picker: NumberPicker
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.np_month, NumberPicker::class.java)
}

private fun monthPickerOf(base: AndroidExtensionsBase): NumberPicker {
    return base.findViewByIdCached(base, R.id.np_month, NumberPicker::class.java)
}

public val Activity.year_picker: NumberPicker
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.np_year, NumberPicker::class.java)
}

public val Fragment.getYear_picker: NumberPicker
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.np_year, NumberPicker::class.java)
}

private fun yearPickerOf(base: AndroidExtensionsBase): NumberPicker {
    return base.findViewByIdCached(base, R.id.np_year, NumberPicker::class.java)
}

/**
 * Each wheel has its own label view, and tv_day_picker, tv_month_picker and tv_year_picker back
 * the three *_text properties.
 */
public val Activity.day_picker_text: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_day_picker, TextView::class.java)
}

public val Fragment.getDay_picker_text: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_day_picker, TextView::class.java)
}

private fun dayPickerTextOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_day_picker, TextView::class.java)
}

public val Activity.month_picker_text: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_month_picker, TextView::class.java)
}

public val Fragment.getMonth_picker_text: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_month_picker, TextView::class.java)
}

private fun monthPickerTextOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_month_picker, TextView::class.java)
}

public val Activity.year_picker_text: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_year_picker, TextView::class.java)
}

public val Fragment.getYear_picker_text: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_year_picker, TextView::class.java)
}

private fun yearPickerTextOf(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_year_picker, TextView::class.java)
}
