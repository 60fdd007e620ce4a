/*
 * Gives any Activity or Fragment typed, nullable properties for the views of the map-find filter
 * screen. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline getter of the same name. That getter passes one layout id and the expected view class to
 * findViewByIdCached. The cast makes AndroidExtensionsBase the receiver type, so the call resolves
 * to the private getter and not back to the public one, which avoids endless recursion.
 */
package app.ui.mapfind

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// The host activity or fragment must implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.sellView: View? get() = findViewByIdCached(this, R.id.tv_map_find_select_sell, View::class.java)

/**
 * The cast is unchecked at compile time. Reading this on an activity that does not implement
 * AndroidExtensionsBase throws ClassCastException at the moment of the read.
 */
val Activity.selectList1: RecyclerView? get() = (this as AndroidExtensionsBase).selectList1

val Fragment.selectList1: RecyclerView? get() = (this as AndroidExtensionsBase).selectList1

/**
 * Being inline, this lookup body is expanded inside each public getter that reads it instead of
 * running as a separate call.
 */
private inline val AndroidExtensionsBase.selectList1: RecyclerView? get() = findViewByIdCached(this, R.id.rv_map_find_select1, RecyclerView::class.java)

val Activity.selectList2: RecyclerView? get() = (this as AndroidExtensionsBase).selectList2

val Fragment.selectList2: RecyclerView? get() = (this as AndroidExtensionsBase).selectList2

private inline val AndroidExtensionsBase.selectList2: RecyclerView? get() = findViewByIdCached(this, R.id.rv_map_find_select2, RecyclerView::class.java)

val Activity.locationCityText: TextView? get() = (this as AndroidExtensionsBase).locationCityText

val Fragment.locationCityText: TextView? get() = (this as AndroidExtensionsBase).locationCityText

/**
 * As with every property here, the result is nullable, so callers must handle null before touching
 * the view.
 */
private inline val AndroidExtensionsBase.locationCityText: TextView? get() = findViewByIdCached(this, R.id.tv_location_city, TextView::class.java)

val Activity.selectText2: TextView? get() = (this as AndroidExtensionsBase).selectText2

val Fragment.selectText2: TextView? get() = (this as AndroidExtensionsBase).selectText2

private inline val AndroidExtensionsBase.selectText2: TextView? get() = findViewByIdCached(this, R.id.tv_map_find_select2, TextView::class.java)

val Activity.changeCityText: TextView? get() = (this as AndroidExtensionsBase).changeCityText

val Fragment.changeCityText: TextView? get() = (this as AndroidExtensionsBase).changeCityText

private inline val AndroidExtensionsBase.changeCityText: TextView? get() = findViewByIdCached(this, R.id.tv_map_find_select_change_city, TextView::class.java)

val Activity.clearText: TextView? get() = (this as AndroidExtensionsBase).clearText

val Fragment.clearText: TextView? get() = (this as AndroidExtensionsBase).clearText

private inline val AndroidExtensionsBase.clearText: TextView? get() = findViewByIdCached(this, R.id.tv_map_find_select_clear, TextView::class.java)

val Activity.confirmText: TextView? get() = (this as AndroidExtensionsBase).confirmText

val Fragment.confirmText: TextView? get() = (this as AndroidExtensionsBase).confirmText

private inline val AndroidExtensionsBase.confirmText: TextView? get() = findViewByIdCached(this, R.id.tv_map_find_select_confirm, TextView::class.java)

val Activity.rentView: View? get() = (this as AndroidExtensionsBase).rentView

val Fragment.rentView: View? get() = (this as AndroidExtensionsBase).rentView

private inline val AndroidExtensionsBase.rentView: View? get() = findViewByIdCached(this, R.id.tv_map_find_select_rent, View::class.java)

val Activity.sellView: View? get() = (this as AndroidExtensionsBase).sellView

/**
 * This Fragment twin of the wrapper above delegates to the same private lookup declared near the
 * top of the file.
 */
val Fragment.sellView: View? get() = (this as AndroidExtensionsBase).sellView
