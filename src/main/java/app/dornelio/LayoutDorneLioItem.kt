/*
 * Exposes views of one layout as nullable extension accessors on Activity and Fragment. Each
 * public accessor casts its receiver to AndroidExtensionsBase and hands off to a private extension
 * of the same name. That private extension asks findViewByIdCached for a fixed resource id and
 * view class. Callers must handle a null result.
 */
package app.dornelio

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The unchecked cast throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase. After the cast, the static type selects the private overload, so the call
 * never recurses.
 */
fun Activity.divider(): View? =
  (this as AndroidExtensionsBase).divider()

fun Fragment.divider():View? =
        (this as AndroidExtensionsBase).divider()

private fun AndroidExtensionsBase.divider(): View? =
        findViewByIdCached(this, R.id.divider, View::class.java)

fun Activity.tvDorneLioBudget(): TextView? =
  (this as AndroidExtensionsBase).tvDorneLioBudget()

fun Fragment.tvDorneLioBudget():TextView? =
        (this as AndroidExtensionsBase).tvDorneLioBudget()

/**
 * The id read here is tv_store_coop_budget, not a name built from the accessor, so renaming either
 * side must keep the pair matched.
 */
private fun AndroidExtensionsBase.tvDorneLioBudget(): TextView? =
        findViewByIdCached(this, R.id.tv_store_coop_budget, TextView::class.java)

fun Activity.tvDorneLioBudgetContent(): TextView? =
  (this as AndroidExtensionsBase).tvDorneLioBudgetContent()

fun Fragment.tvDorneLioBudgetContent():TextView? =
        (this as AndroidExtensionsBase).tvDorneLioBudgetContent()

private fun AndroidExtensionsBase.tvDorneLioBudgetContent(): TextView? =
        findViewByIdCached(this, R.id.tv_store_coop_budget_content, TextView::class.java)

fun Activity.tvDorneLioPhone(): TextView? =
  (this as AndroidExtensionsBase).tvDorneLioPhone()

fun Fragment.tvDorneLioPhone():TextView? =
        (this as AndroidExtensionsBase).tvDorneLioPhone()

private fun AndroidExtensionsBase.tvDorneLioPhone(): TextView? =
        findViewByIdCached(this, R.id.tv_store_coop_phone, TextView::class.java)

fun Activity.tvDorneLioType(): TextView? =
  (this as AndroidExtensionsBase).tvDorneLioType()

fun Fragment.tvDorneLioType():TextView? =
        (this as AndroidExtensionsBase).tvDorneLioType()

private fun AndroidExtensionsBase.tvDorneLioType(): TextView? =
        findViewByIdCached(this, R.id.tv_store_coop_type, TextView::class.java)
