/*
 * Gives activities and fragments typed lookups for the views of a province, city and area picker:
 * three NumberPickers, a delete button, a holder container and two text views. Each view has an
 * Activity extension and a Fragment extension. Both cast their receiver to AndroidExtensionsBase
 * and pass it to one private helper, so each resource id and view class is written only once. The
 * helper asks the base for the view by id and class and returns it with a non-null declared type.
 */
package app.view.citypicker

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the found views.
fun Activity.findAreaOtherDeleteButton(): ImageButton = findAreaOtherDeleteButton(this as AndroidExtensionsBase)

/**
 * This is the fragment form of the same lookup. If the fragment does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException before any view is searched.
 */
fun Fragment.findAreaOtherDeleteButton(): ImageButton = findAreaOtherDeleteButton(this as AndroidExtensionsBase)

private
/**
 * The base is passed both as the receiver and as the first argument. The class argument names the
 * type the caller receives, so it has to agree with the return type here.
 */
fun findAreaOtherDeleteButton(base: AndroidExtensionsBase): ImageButton = base.findViewByIdCached(base, R.id.ib_area_other_delete, ImageButton::class.java)

fun Activity.findAreaHolderContainer(): LinearLayout = findAreaHolderContainer(this as AndroidExtensionsBase)

fun Fragment.findAreaHolderContainer(): LinearLayout = findAreaHolderContainer(this as AndroidExtensionsBase)

private
/**
 * The id ll_area_holer_container is used exactly as spelled. Renaming it in the layout means
 * changing it here too.
 */
fun findAreaHolderContainer(base: AndroidExtensionsBase): LinearLayout = base.findViewByIdCached(base, R.id.ll_area_holer_container, LinearLayout::class.java)

fun Activity.findAreaPicker(): NumberPicker = findAreaPicker(this as AndroidExtensionsBase)

fun Fragment.findAreaPicker(): NumberPicker = findAreaPicker(this as AndroidExtensionsBase)

private
/**
 * The province, city and area pickers are three independent lookups, and nothing here links their
 * values.
 */
fun findAreaPicker(base: AndroidExtensionsBase): NumberPicker = base.findViewByIdCached(base, R.id.np_area, NumberPicker::class.java)

fun Activity.findCityPicker(): NumberPicker = findCityPicker(this as AndroidExtensionsBase)

fun Fragment.findCityPicker(): NumberPicker = findCityPicker(this as AndroidExtensionsBase)

private
fun findCityPicker(base: AndroidExtensionsBase): NumberPicker = base.findViewByIdCached(base, R.id.np_city, NumberPicker::class.java)

fun Activity.findProvincePicker(): NumberPicker = findProvincePicker(this as AndroidExtensionsBase)

fun Fragment.findProvincePicker(): NumberPicker = findProvincePicker(this as AndroidExtensionsBase)

private
fun findProvincePicker(base: AndroidExtensionsBase): NumberPicker = base.findViewByIdCached(base, R.id.np_province, NumberPicker::class.java)

fun Activity.findAreaHolderTips(): android.widget.TextView = findAreaHolderTips(this as AndroidExtensionsBase)

fun Fragment.findAreaHolderTips(): android.widget.TextView = findAreaHolderTips(this as AndroidExtensionsBase)

private
/**
 * The return type names android.widget.TextView in full while the class argument uses the import.
 * Both refer to the same class.
 */
fun findAreaHolderTips(base: AndroidExtensionsBase): android.widget.TextView = base.findViewByIdCached(base, R.id.tv_area_holder_tips, TextView::class.java)

fun Activity.findAreaOtherSelect(): android.widget.TextView = findAreaOtherSelect(this as AndroidExtensionsBase)

fun Fragment.findAreaOtherSelect(): android.widget.TextView = findAreaOtherSelect(this as AndroidExtensionsBase)

private
fun findAreaOtherSelect(base: AndroidExtensionsBase): android.widget.TextView = base.findViewByIdCached(base, R.id.tv_area_other_select, TextView::class.java)
