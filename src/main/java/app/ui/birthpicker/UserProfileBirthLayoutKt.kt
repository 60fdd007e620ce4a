/*
 * Exposes the birth picker screen's app bar, toolbar, picker container and birth value text as
 * typed properties on any Activity or Fragment. Each public getter casts its receiver to
 * AndroidExtensions and hands off to a private getter, which passes the view's R.id and expected
 * class to findViewByIdCached.
 */
package app.ui.birthpicker

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensions

/**
 * @Description: layout/user_profile_birth_layout
 */
public val Activity.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensions).main_appbar

/**
 * The Fragment getters repeat the Activity ones. Both reach the same private lookup, so a change
 * to an id or view type is made once. The cast throws ClassCastException when the receiver does
 * not implement AndroidExtensions.
 */
public val Fragment.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensions).main_appbar

/**
 * Kept private so callers go through the Activity or Fragment getters. The class argument mirrors
 * the declared property type, so the two must change together.
 */
private val AndroidExtensions.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

public val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensions).toolbar

public val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensions).toolbar

private val AndroidExtensions.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

public val Activity.birth_picker_layout: android.widget.RelativeLayout
    get() = (this as AndroidExtensions).birth_picker_layout

public val Fragment.birth_picker_layout: android.widget.RelativeLayout
    get() = (this as AndroidExtensions).birth_picker_layout

private val AndroidExtensions.birth_picker_layout: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.birth_picker_layout, RelativeLayout::class.java)

public val Activity.birth_value: android.widget.TextView
    get() = (this as AndroidExtensions).birth_value

public val Fragment.birth_value: android.widget.TextView
    get() = (this as AndroidExtensions).birth_value

private val AndroidExtensions.birth_value: android.widget.TextView
    get() = findViewByIdCached(this, R.id.birth_value, TextView::class.java)
