/*
 * Exposes the views of an area selection layout as typed extension properties on Activity and
 * Fragment, including three NumberPicker widgets for province, city and area. Each public property
 * casts its receiver to AndroidExtensionsBase and delegates to a private inline accessor. That
 * accessor calls findViewByIdCached with the receiver, an id and the expected class. The receiver
 * must implement AndroidExtensionsBase, or the cast throws ClassCastException. The private
 * selectConfirm accessor sits at the top and its public wrappers at the end, which Kotlin allows
 * for top-level declarations.
 */
package app.ui.scenearea

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These ids come from com.velvonix.library.R, not the app module's R, so they are declared in the
 * library module's resources.
 */
private inline val AndroidExtensionsBase.selectConfirm: TextView
    get() = this.findViewByIdCached(this, R.id.tv_select_confirm, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.areaOtherDelete: ImageButton
    get() = (this as AndroidExtensionsBase).areaOtherDelete
/**
 * Property for Fragment.
 */
val Fragment.areaOtherDelete: ImageButton
    get() = (this as AndroidExtensionsBase).areaOtherDelete
/**
 * Requested as ImageButton, so the view under ib_area_other_delete must be that class or a
 * subclass.
 */
private inline val AndroidExtensionsBase.areaOtherDelete: ImageButton
    get() = this.findViewByIdCached(this, R.id.ib_area_other_delete, ImageButton::class.java)
/**
 * Property for Activity.
 */
val Activity.areaHolderContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).areaHolderContainer
/**
 * Property for Fragment.
 */
val Fragment.areaHolderContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).areaHolderContainer
/**
 * Typed as LinearLayout, so callers can add or remove child views through it without a further
 * cast.
 */
private inline val AndroidExtensionsBase.areaHolderContainer: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_area_holer_container, LinearLayout::class.java)
/**
 * Property for Activity.
 */
val Activity.areaPicker: NumberPicker
    get() = (this as AndroidExtensionsBase).areaPicker
/**
 * Property for Fragment.
 */
val Fragment.areaPicker: NumberPicker
    get() = (this as AndroidExtensionsBase).areaPicker
/**
 * The three picker accessors differ only in id. Each returns its own NumberPicker, and nothing
 * here links their values or their order of use.
 */
private inline val AndroidExtensionsBase.areaPicker: NumberPicker
    get() = this.findViewByIdCached(this, R.id.np_area, NumberPicker::class.java)
/**
 * Property for Activity.
 */
val Activity.cityPicker: NumberPicker
    get() = (this as AndroidExtensionsBase).cityPicker
/**
 * Property for Fragment.
 */
val Fragment.cityPicker: NumberPicker
    get() = (this as AndroidExtensionsBase).cityPicker
private inline val AndroidExtensionsBase.cityPicker: NumberPicker
    get() = this.findViewByIdCached(this, R.id.np_city, NumberPicker::class.java)
/**
 * Property for Activity.
 */
val Activity.provincePicker: NumberPicker
    get() = (this as AndroidExtensionsBase).provincePicker
/**
 * Property for Fragment.
 */
val Fragment.provincePicker: NumberPicker
    get() = (this as AndroidExtensionsBase).provincePicker
private inline val AndroidExtensionsBase.provincePicker: NumberPicker
    get() = this.findViewByIdCached(this, R.id.np_province, NumberPicker::class.java)
/**
 * Property for Activity.
 */
val Activity.sceneAreaSelectContent: LinearLayout
    get() = (this as AndroidExtensionsBase).sceneAreaSelectContent
/**
 * Property for Fragment.
 */
val Fragment.sceneAreaSelectContent: LinearLayout
    get() = (this as AndroidExtensionsBase).sceneAreaSelectContent
/**
 * The container for the whole selection content, fetched through the same lookup as the views
 * inside it.
 */
private inline val AndroidExtensionsBase.sceneAreaSelectContent: LinearLayout
    get() = this.findViewByIdCached(this, R.id.scene_area_select_content, LinearLayout::class.java)
/**
 * Property for Activity.
 */
val Activity.areaHolderTips: TextView
    get() = (this as AndroidExtensionsBase).areaHolderTips
/**
 * Property for Fragment.
 */
val Fragment.areaHolderTips: TextView
    get() = (this as AndroidExtensionsBase).areaHolderTips
private inline val AndroidExtensionsBase.areaHolderTips: TextView
    get() = this.findViewByIdCached(this, R.id.tv_area_holder_tips, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.areaOtherSelect: TextView
    get() = (this as AndroidExtensionsBase).areaOtherSelect
/**
 * Property for Fragment.
 */
val Fragment.areaOtherSelect: TextView
    get() = (this as AndroidExtensionsBase).areaOtherSelect
/**
 * Requested as TextView, so text and click listeners are available to callers without a further
 * cast.
 */
private inline val AndroidExtensionsBase.areaOtherSelect: TextView
    get() = this.findViewByIdCached(this, R.id.tv_area_other_select, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.selectConfirm: TextView
    get() = (this as AndroidExtensionsBase).selectConfirm
/**
 * Property for Fragment.
 */
val Fragment.selectConfirm: TextView
    get() = (this as AndroidExtensionsBase).selectConfirm
