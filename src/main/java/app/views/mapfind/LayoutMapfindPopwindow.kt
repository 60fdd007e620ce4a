/*
 * Gives typed access to five views of one layout, four LinearLayouts and one TextView, from an
 * Activity or a Fragment. Each public getter casts its receiver to AndroidExtensionsBase, and the
 * matching private inline getter passes that receiver, a resource id and the expected class to
 * findViewByIdCached. A receiver lacking that interface throws ClassCastException on first access.
 */
package app.views.mapfind

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment accessors cast their receiver to AndroidExtensionsBase and use its cached view lookup.

val Activity.llAreaRange: LinearLayout get() = (this as AndroidExtensionsBase).llAreaRange
/**
 * The cast targets the Fragment itself, not its Activity, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
val Fragment.llAreaRange: LinearLayout get() = (this as AndroidExtensionsBase).llAreaRange
/**
 * The LinearLayout class passed here matches the declared property type, as every lookup in this
 * file matches its own.
 */
private inline val AndroidExtensionsBase.llAreaRange: LinearLayout get() = findViewByIdCached(this, R.id.ll_area_range, LinearLayout::class.java)

val Activity.llChangeCity: LinearLayout get() = (this as AndroidExtensionsBase).llChangeCity
val Fragment.llChangeCity: LinearLayout get() = (this as AndroidExtensionsBase).llChangeCity
private inline val AndroidExtensionsBase.llChangeCity: LinearLayout get() = findViewByIdCached(this, R.id.ll_change_city, LinearLayout::class.java)

val Activity.llMoneyRange: LinearLayout get() = (this as AndroidExtensionsBase).llMoneyRange
val Fragment.llMoneyRange: LinearLayout get() = (this as AndroidExtensionsBase).llMoneyRange
private inline val AndroidExtensionsBase.llMoneyRange: LinearLayout get() = findViewByIdCached(this, R.id.ll_money_range, LinearLayout::class.java)

val Activity.llTypeRange: LinearLayout get() = (this as AndroidExtensionsBase).llTypeRange
val Fragment.llTypeRange: LinearLayout get() = (this as AndroidExtensionsBase).llTypeRange
private inline val AndroidExtensionsBase.llTypeRange: LinearLayout get() = findViewByIdCached(this, R.id.ll_type_range, LinearLayout::class.java)

val Activity.tvCurrentCity: TextView get() = (this as AndroidExtensionsBase).tvCurrentCity
val Fragment.tvCurrentCity: TextView get() = (this as AndroidExtensionsBase).tvCurrentCity
/**
 * The only TextView lookup here, unlike the four LinearLayout lookups above it.
 */
private inline val AndroidExtensionsBase.tvCurrentCity: TextView get() = findViewByIdCached(this, R.id.tv_current_city, TextView::class.java)
