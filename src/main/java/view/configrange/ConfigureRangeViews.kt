/*
 * Exposes six views of one layout as properties on both Activity and Fragment, with each pair
 * funnelling through a private inline getter on AndroidExtensionsBase that performs the id lookup
 * with an expected class. Data flows one way: a public getter casts its receiver, the private
 * getter passes its id and class to findViewByIdCached, and the typed result comes back unchanged.
 * No state is held here, so any caching lives behind findViewByIdCached.
 */
package view.configrange

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic view accessors for R.layout.layout_configure_range, resolved
 * through the view cache of the owning Activity or Fragment.
 */
public val Activity.config_choose_divide: View
    get() = (this as AndroidExtensionsBase).config_choose_divide

/**
 * The compiler does not check this cast, so a Fragment that does not implement
 * AndroidExtensionsBase fails with ClassCastException on first access rather than at compile time.
 */
public val Fragment.config_choose_divide: View
    get() = (this as AndroidExtensionsBase).config_choose_divide

/**
 * Because this getter is private and inline, it is copied into each public caller, so changing the
 * id or class here changes both receivers at once.
 */
private inline val AndroidExtensionsBase.config_choose_divide: View
    get() = findViewByIdCached(this, R.id.config_choose_divide, View::class.java)

public val Activity.config_choose_range: TextView
    get() = (this as AndroidExtensionsBase).config_choose_range

public val Fragment.config_choose_range: TextView
    get() = (this as AndroidExtensionsBase).config_choose_range

private inline val AndroidExtensionsBase.config_choose_range: TextView
    get() = findViewByIdCached(this, R.id.config_choose_range, TextView::class.java)

/**
 * The down and up EditText and TextView pairs differ only by id, so swapping two ids in these
 * getters swaps which widget callers receive without any compile error.
 */
public val Activity.ed_config_range_down: EditText
    get() = (this as AndroidExtensionsBase).ed_config_range_down

public val Fragment.ed_config_range_down: EditText
    get() = (this as AndroidExtensionsBase).ed_config_range_down

private inline val AndroidExtensionsBase.ed_config_range_down: EditText
    get() = findViewByIdCached(this, R.id.ed_config_range_down, EditText::class.java)

public val Activity.ed_config_range_up: EditText
    get() = (this as AndroidExtensionsBase).ed_config_range_up

public val Fragment.ed_config_range_up: EditText
    get() = (this as AndroidExtensionsBase).ed_config_range_up

private inline val AndroidExtensionsBase.ed_config_range_up: EditText
    get() = findViewByIdCached(this, R.id.ed_config_range_up, EditText::class.java)

public val Activity.tv_config_range_down: TextView
    get() = (this as AndroidExtensionsBase).tv_config_range_down

public val Fragment.tv_config_range_down: TextView
    get() = (this as AndroidExtensionsBase).tv_config_range_down

private inline val AndroidExtensionsBase.tv_config_range_down: TextView
    get() = findViewByIdCached(this, R.id.tv_config_range_down, TextView::class.java)

public val Activity.tv_config_range_up: TextView
    get() = (this as AndroidExtensionsBase).tv_config_range_up

public val Fragment.tv_config_range_up: TextView
    get() = (this as AndroidExtensionsBase).tv_config_range_up

private inline val AndroidExtensionsBase.tv_config_range_up: TextView
    get() = findViewByIdCached(this, R.id.tv_config_range_up, TextView::class.java)
