/*
 * Exposes the views of one form layout, including labels, icons, row containers, text inputs and a
 * button, as typed properties on any Activity or Fragment. Each public property casts its receiver
 * to AndroidExtensionsBase and delegates to a private inline extension, which calls
 * findViewByIdCached with a resource id and the expected view class. The private layer is the only
 * place that maps a property name to an id, so the Activity and Fragment regions are thin mirrors
 * with identical names. Reading any property on a host that does not implement
 * AndroidExtensionsBase throws ClassCastException at the cast.
 */
package ui.publish.buy

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

//region AndroidExtensionsBase

// Cached view lookups shared by the Activity and Fragment accessors below
private inline val AndroidExtensionsBase.workAreaText : TextView
    get() = findViewByIdCached(this, R.id.tv_work_area_common, TextView::class.java)
/**
 * Icon getters pass IconicsImageView::class.java, so callers get the Iconics view type directly
 * and need no cast of their own.
 */
private inline val AndroidExtensionsBase.workAreaIcon : IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_work_area_common, IconicsImageView::class.java)

/**
 * Which view is found depends on the R.id argument, not on the property name, so the two can
 * differ in spelling; renaming an id in the layout means updating the matching getter here.
 */
private inline val AndroidExtensionsBase.emptylandText : TextView
    get() = findViewByIdCached(this, R.id.tv_emptryland_common, TextView::class.java)
/**
 * Inline properties have no backing field, so nothing is stored on the receiver; each read runs
 * findViewByIdCached again, inlined into the public getter that uses it.
 */
private inline val AndroidExtensionsBase.emptylandIcon : IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_emptryland_common, IconicsImageView::class.java)

/**
 * A row's LinearLayout and its EditText are separate lookups with separate ids, so holding one
 * property gives no reference to the other.
 */
private inline val AndroidExtensionsBase.frontageLayout : LinearLayout
    get() = findViewByIdCached(this, R.id.ll_frontage_common, LinearLayout::class.java)
private inline val AndroidExtensionsBase.frontageEdit : EditText
    get() = findViewByIdCached(this, R.id.et_frontage_common, EditText::class.java)

private inline val AndroidExtensionsBase.workshopText : TextView
    get() = findViewByIdCached(this, R.id.tv_workshop_common, TextView::class.java)
private inline val AndroidExtensionsBase.workshopIcon : IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_workshop_common, IconicsImageView::class.java)
/**
 * The workshop group is complete, with text, icon, container and input each mapped to its own id.
 */
private inline val AndroidExtensionsBase.workshopLayout : LinearLayout
    get() = findViewByIdCached(this, R.id.ll_workshop_common, LinearLayout::class.java)
private inline val AndroidExtensionsBase.workshopEdit : EditText
    get() = findViewByIdCached(this, R.id.et_workshop_common, EditText::class.java)

/**
 * The office-area group has only a container and an input; no text or icon getter exists for it
 * here.
 */
private inline val AndroidExtensionsBase.officeAreaLayout : LinearLayout
    get() = findViewByIdCached(this, R.id.ll_officearea_common, LinearLayout::class.java)
private inline val AndroidExtensionsBase.officeAreaEdit : EditText
    get() = findViewByIdCached(this, R.id.et_officearea_common, EditText::class.java)

private inline val AndroidExtensionsBase.areaRangeText : TextView
    get() = findViewByIdCached(this, R.id.tv_area_range_common, TextView::class.java)
private inline val AndroidExtensionsBase.areaRangeIcon : IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_area_range_common, IconicsImageView::class.java)
private inline val AndroidExtensionsBase.areaRangeLayout : LinearLayout
    get() = findViewByIdCached(this, R.id.ll_area_range_common, LinearLayout::class.java)
/**
 * Unlike the Down group, this input's name carries "Up", matching the up part of its resource id.
 */
private inline val AndroidExtensionsBase.areaRangeUpEdit : EditText
    get() = findViewByIdCached(this, R.id.et_area_range_up_common, EditText::class.java)

private inline val AndroidExtensionsBase.areaRangeDownText : TextView
    get() = findViewByIdCached(this, R.id.tv_area_range_down_common, TextView::class.java)
private inline val AndroidExtensionsBase.areaRangeDownIcon : IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_area_range_down_common, IconicsImageView::class.java)
/**
 * The Down group repeats the area-range shape of text, icon, container and input, each bound to a
 * separate "down" id.
 */
private inline val AndroidExtensionsBase.areaRangeDownLayout : LinearLayout
    get() = findViewByIdCached(this, R.id.ll_area_range_down_common, LinearLayout::class.java)
private inline val AndroidExtensionsBase.areaRangeDownEdit : EditText
    get() = findViewByIdCached(this, R.id.et_area_range_down_common, EditText::class.java)

/**
 * This input belongs to no group and has no container getter.
 */
private inline val AndroidExtensionsBase.pubBuyIntroduceEdit : EditText
    get() = findViewByIdCached(this, R.id.et_pub_buy_introduce, EditText::class.java)

/**
 * This is the only Button in the file; every other input is an EditText.
 */
private inline val AndroidExtensionsBase.buyWantedButton : Button
    get() = findViewByIdCached(this, R.id.bt_buy_wanted_common, Button::class.java)

//endregion



//region Activity

val Activity.workAreaText : TextView
    get() = (this as AndroidExtensionsBase).workAreaText
/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves to the
 * private property of the same name; without it, the getter would resolve to itself and recurse
 * until the stack overflows.
 */
val Activity.workAreaIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).workAreaIcon

val Activity.emptylandText : TextView
    get() = (this as AndroidExtensionsBase).emptylandText
val Activity.emptylandIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).emptylandIcon

val Activity.frontageLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).frontageLayout
val Activity.frontageEdit : EditText
    get() = (this as AndroidExtensionsBase).frontageEdit

val Activity.workshopText : TextView
    get() = (this as AndroidExtensionsBase).workshopText
val Activity.workshopIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).workshopIcon
val Activity.workshopLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).workshopLayout
val Activity.workshopEdit : EditText
    get() = (this as AndroidExtensionsBase).workshopEdit

val Activity.officeAreaLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).officeAreaLayout
val Activity.officeAreaEdit : EditText
    get() = (this as AndroidExtensionsBase).officeAreaEdit

val Activity.areaRangeText : TextView
    get() = (this as AndroidExtensionsBase).areaRangeText
/**
 * Public getters return exactly the type the private getter declares, so a change to a view's type
 * must be made in the private getter and in both host regions.
 */
val Activity.areaRangeIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).areaRangeIcon
val Activity.areaRangeLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).areaRangeLayout
val Activity.areaRangeUpEdit : EditText
    get() = (this as AndroidExtensionsBase).areaRangeUpEdit

val Activity.areaRangeDownText : TextView
    get() = (this as AndroidExtensionsBase).areaRangeDownText
val Activity.areaRangeDownIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).areaRangeDownIcon
val Activity.areaRangeDownLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).areaRangeDownLayout
val Activity.areaRangeDownEdit : EditText
    get() = (this as AndroidExtensionsBase).areaRangeDownEdit

val Activity.pubBuyIntroduceEdit : EditText
    get() = (this as AndroidExtensionsBase).pubBuyIntroduceEdit

val Activity.buyWantedButton : Button
    get() = (this as AndroidExtensionsBase).buyWantedButton

//endregion



//region Fragment

val Fragment.workAreaText : TextView
    get() = (this as AndroidExtensionsBase).workAreaText
/**
 * The Fragment getters use the same unchecked cast, so a Fragment that does not implement
 * AndroidExtensionsBase compiles but fails with ClassCastException on first access.
 */
val Fragment.workAreaIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).workAreaIcon

val Fragment.emptylandText : TextView
    get() = (this as AndroidExtensionsBase).emptylandText
val Fragment.emptylandIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).emptylandIcon

val Fragment.frontageLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).frontageLayout
val Fragment.frontageEdit : EditText
    get() = (this as AndroidExtensionsBase).frontageEdit

val Fragment.workshopText : TextView
    get() = (this as AndroidExtensionsBase).workshopText
val Fragment.workshopIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).workshopIcon
val Fragment.workshopLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).workshopLayout
val Fragment.workshopEdit : EditText
    get() = (this as AndroidExtensionsBase).workshopEdit

val Fragment.officeAreaLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).officeAreaLayout
val Fragment.officeAreaEdit : EditText
    get() = (this as AndroidExtensionsBase).officeAreaEdit

val Fragment.areaRangeText : TextView
    get() = (this as AndroidExtensionsBase).areaRangeText
val Fragment.areaRangeIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).areaRangeIcon
val Fragment.areaRangeLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).areaRangeLayout
/**
 * Names here match the Activity region one for one, so the same call site compiles inside either
 * kind of host.
 */
val Fragment.areaRangeUpEdit : EditText
    get() = (this as AndroidExtensionsBase).areaRangeUpEdit

val Fragment.areaRangeDownText : TextView
    get() = (this as AndroidExtensionsBase).areaRangeDownText
val Fragment.areaRangeDownIcon : IconicsImageView
    get() = (this as AndroidExtensionsBase).areaRangeDownIcon
val Fragment.areaRangeDownLayout : LinearLayout
    get() = (this as AndroidExtensionsBase).areaRangeDownLayout
val Fragment.areaRangeDownEdit : EditText
    get() = (this as AndroidExtensionsBase).areaRangeDownEdit

val Fragment.pubBuyIntroduceEdit : EditText
    get() = (this as AndroidExtensionsBase).pubBuyIntroduceEdit


/**
 * Exposing a new view takes three edits: a private getter with its id and class, one line in the
 * Activity region and one line here.
 */
val Fragment.buyWantedButton : Button
    get() = (this as AndroidExtensionsBase).buyWantedButton
//endregion
