/*
 * Supplies typed view accessors for a gender selection layout with three choices, plus an app bar
 * and a toolbar. Each choice is a RelativeLayout row paired with an ImageView check mark. Every
 * public extension casts its Activity or Fragment receiver to AndroidExtensionsBase and delegates
 * to a private inline helper, which calls findViewByIdCached with an id and the view class.
 */
package app.ui.gender

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the user_profile_gender_layout layout; the receiver must implement AndroidExtensionsBase.

fun Activity.findFemaleCheck() = (this as AndroidExtensionsBase).findFemaleCheck()

fun Fragment.findFemaleCheck() = (this as AndroidExtensionsBase).findFemaleCheck()

/**
 * The male and other accessors follow this same id-and-type pairing. A new choice therefore needs
 * a check and a layout accessor, each in both Activity and Fragment form.
 */
private inline fun AndroidExtensionsBase.findFemaleCheck() = findViewByIdCached(this, R.id.female_check, ImageView::class.java)

fun Activity.findFemaleLayout() = (this as AndroidExtensionsBase).findFemaleLayout()

fun Fragment.findFemaleLayout() = (this as AndroidExtensionsBase).findFemaleLayout()

private inline fun AndroidExtensionsBase.findFemaleLayout() = findViewByIdCached(this, R.id.female_layout, RelativeLayout::class.java)

fun Activity.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

/**
 * Shares its name and id with the accessor in app.ui.entrust3. Both are top-level functions in
 * different packages, so the caller's import decides which one runs.
 */
fun Fragment.findMainAppBar() = (this as AndroidExtensionsBase).findMainAppBar()

private inline fun AndroidExtensionsBase.findMainAppBar() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

fun Activity.findMaleCheck() = (this as AndroidExtensionsBase).findMaleCheck()

fun Fragment.findMaleCheck() = (this as AndroidExtensionsBase).findMaleCheck()

private inline fun AndroidExtensionsBase.findMaleCheck() = findViewByIdCached(this, R.id.male_check, ImageView::class.java)

fun Activity.findMaleLayout() = (this as AndroidExtensionsBase).findMaleLayout()

fun Fragment.findMaleLayout() = (this as AndroidExtensionsBase).findMaleLayout()

private inline fun AndroidExtensionsBase.findMaleLayout() = findViewByIdCached(this, R.id.male_layout, RelativeLayout::class.java)

fun Activity.findOtherCheck() = (this as AndroidExtensionsBase).findOtherCheck()

fun Fragment.findOtherCheck() = (this as AndroidExtensionsBase).findOtherCheck()

private inline fun AndroidExtensionsBase.findOtherCheck() = findViewByIdCached(this, R.id.other_check, ImageView::class.java)

fun Activity.findOtherLayout() = (this as AndroidExtensionsBase).findOtherLayout()

fun Fragment.findOtherLayout() = (this as AndroidExtensionsBase).findOtherLayout()

private inline fun AndroidExtensionsBase.findOtherLayout() = findViewByIdCached(this, R.id.other_layout, RelativeLayout::class.java)

fun Activity.findToolbar() = (this as AndroidExtensionsBase).findToolbar()

fun Fragment.findToolbar() = (this as AndroidExtensionsBase).findToolbar()

/**
 * This screen reads R.id.toolbar, not the main_toolbar id used by the entrust accessors, so the
 * two toolbar lookups are not interchangeable.
 */
private inline fun AndroidExtensionsBase.findToolbar() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
