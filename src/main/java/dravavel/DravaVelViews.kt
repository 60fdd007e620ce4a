package dravavel

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are cast to AndroidExtensionsBase; the cast fails if they don't implement it.

internal fun Activity.getSelectHeadButton(): Button = (this as AndroidExtensionsBase).getSelectHeadButton()

/**
 * Ids resolve against com.velvonix.v2.R, not the user component's R class, so they have to exist in
 * that module's resources for this file to compile.
 */
internal fun Fragment.getSelectHeadButton(): Button = (this as AndroidExtensionsBase).getSelectHeadButton()

/**
 * The Button type passed here has to stay in step with the return type.
 */
private inline fun AndroidExtensionsBase.getSelectHeadButton(): Button = findViewByIdCached(this, R.id.bt0_city_select_head, Button::class.java)

internal fun Activity.getCityLocationTitle(): TextView = (this as AndroidExtensionsBase).getCityLocationTitle()

internal fun Fragment.getCityLocationTitle(): TextView = (this as AndroidExtensionsBase).getCityLocationTitle()

private inline fun AndroidExtensionsBase.getCityLocationTitle(): TextView = findViewByIdCached(this, R.id.city_location_title, TextView::class.java)

internal fun Activity.getSelectHeadLayout(): LinearLayout = (this as AndroidExtensionsBase).getSelectHeadLayout()

internal fun Fragment.getSelectHeadLayout(): LinearLayout = (this as AndroidExtensionsBase).getSelectHeadLayout()

internal fun Activity.getRecentContainer(): LinearLayout = (this as AndroidExtensionsBase).getRecentContainer()

internal fun Fragment.getRecentContainer(): LinearLayout = (this as AndroidExtensionsBase).getRecentContainer()

private inline fun AndroidExtensionsBase.getSelectHeadLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_city_select_head, LinearLayout::class.java)

/**
 * Both LinearLayout getters take the same type, so only the id tells them apart; check it when
 * editing either.
 */
private inline fun AndroidExtensionsBase.getRecentContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_recent_container, LinearLayout::class.java)
