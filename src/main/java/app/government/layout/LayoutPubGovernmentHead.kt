/*
 * Exposes the views of one layout as typed Kotlin properties, so Activity and Fragment code can
 * reach them by name instead of calling findViewById itself. The views form eight rows, keyed by
 * the id infix: choose, location, point, contact, name, identify, level and type. Each row has a
 * container LinearLayout, a label TextView, a content view and an IconicsImageView icon. The
 * private AndroidExtensionsBase properties do the lookup through findViewByIdCached, while the
 * internal Activity and Fragment properties only cast their receiver and delegate to them. Every
 * property is an inline getter with no backing field, so each read repeats the lookup call where
 * it is used.
 */
package app.government.layout

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// Cached view lookups; Activity and Fragment receivers are cast to AndroidExtensionsBase below
private val AndroidExtensionsBase.governmentTypeLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_type_government, LinearLayout::class.java)

/**
 * Label of the choose row. Throughout the file, each "...NameText" property reads a tv_name_* id
 * and each "...Content...Text" property reads the tv_content_* id of the same row.
 */
private val AndroidExtensionsBase.governmentChooseNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_choose_government, TextView::class.java)

/**
 * The choose row's content is a plain TextView. Only the location and name rows expose an EditText
 * for their content.
 */
private val AndroidExtensionsBase.governmentContentChooseText: TextView inline get() = findViewByIdCached(this, R.id.tv_content_choose_government, TextView::class.java)

/**
 * The class argument sets the static type handed to callers. Every icon in the file is requested
 * as IconicsImageView, and every container as LinearLayout.
 */
private val AndroidExtensionsBase.governmentChooseIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_choose_government, IconicsImageView::class.java)

/**
 * Container of the choose row. It is distinct from governmentTypeLayout, which reads
 * ll_type_government even though it is declared first in the file.
 */
private val AndroidExtensionsBase.governmentChooseLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_choose_government, LinearLayout::class.java)

/**
 * Container of the location row. Together with its label, editable content and icon it makes up
 * the four location views.
 */
private val AndroidExtensionsBase.governmentLocationLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_location_government, LinearLayout::class.java)

private val AndroidExtensionsBase.governmentLocationNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_location_government, TextView::class.java)

/**
 * Location content reads an et_content_ id rather than tv_content_. Its EditText type lets callers
 * read typed input through its text property.
 */
private val AndroidExtensionsBase.governmentLocationEditText: EditText inline get() = findViewByIdCached(this, R.id.et_content_location_government, EditText::class.java)

private val AndroidExtensionsBase.governmentLocationIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_location_government, IconicsImageView::class.java)

/**
 * Point row views follow the same ll_, tv_name_, tv_content_ and iv_ id pattern with the "point"
 * infix.
 */
private val AndroidExtensionsBase.governmentPointLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_point_government, LinearLayout::class.java)

private val AndroidExtensionsBase.governmentPointNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_point_government, TextView::class.java)

private val AndroidExtensionsBase.governmentContentPointText: TextView inline get() = findViewByIdCached(this, R.id.tv_content_point_government, TextView::class.java)

private val AndroidExtensionsBase.governmentPointIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_point_government, IconicsImageView::class.java)

/**
 * Contact row views follow the same id pattern with the "contact" infix. The content is a
 * TextView, so it is display-only through this API.
 */
private val AndroidExtensionsBase.governmentContactLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_contact_government, LinearLayout::class.java)

private val AndroidExtensionsBase.governmentContactNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_contact_government, TextView::class.java)

private val AndroidExtensionsBase.governmentContentContactText: TextView inline get() = findViewByIdCached(this, R.id.tv_content_contact_government, TextView::class.java)

private val AndroidExtensionsBase.governmentContactIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_contact_government, IconicsImageView::class.java)

/**
 * Container of the name row. Its ids use the "name" infix, which is why the label id below
 * contains "name" twice.
 */
private val AndroidExtensionsBase.governmentNameLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_name_government, LinearLayout::class.java)

/**
 * Label of the name row. It reads tv_name_name_government, which is the tv_name_ label prefix plus
 * the "name" infix. It is called NameLabelText, not NameNameText.
 */
private val AndroidExtensionsBase.governmentNameLabelText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_name_government, TextView::class.java)

/**
 * Second editable field, read from et_content_name_government, alongside the location EditText.
 */
private val AndroidExtensionsBase.governmentNameEditText: EditText inline get() = findViewByIdCached(this, R.id.et_content_name_government, EditText::class.java)

private val AndroidExtensionsBase.governmentNameIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_name_government, IconicsImageView::class.java)

/**
 * Identify row views follow the same four-view pattern with the "identify" infix.
 */
private val AndroidExtensionsBase.governmentIdentifyLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_identify_government, LinearLayout::class.java)

private val AndroidExtensionsBase.governmentIdentifyNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_identify_government, TextView::class.java)

private val AndroidExtensionsBase.governmentContentIdentifyText: TextView inline get() = findViewByIdCached(this, R.id.tv_content_identify_government, TextView::class.java)

private val AndroidExtensionsBase.governmentIdentifyIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_identify_government, IconicsImageView::class.java)

/**
 * Level row views follow the same four-view pattern with the "level" infix.
 */
private val AndroidExtensionsBase.governmentLevelLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_level_government, LinearLayout::class.java)

private val AndroidExtensionsBase.governmentLevelNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_level_government, TextView::class.java)

private val AndroidExtensionsBase.governmentContentLevelText: TextView inline get() = findViewByIdCached(this, R.id.tv_content_level_government, TextView::class.java)

private val AndroidExtensionsBase.governmentLevelIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_level_government, IconicsImageView::class.java)

/**
 * The rest of the type row, whose container governmentTypeLayout is declared at the top. These
 * three views read tv_name_, tv_content_ and iv_ ids with the "type" infix.
 */
private val AndroidExtensionsBase.governmentTypeNameText: TextView inline get() = findViewByIdCached(this, R.id.tv_name_type_government, TextView::class.java)

private val AndroidExtensionsBase.governmentContentTypeText: TextView inline get() = findViewByIdCached(this, R.id.tv_content_type_government, TextView::class.java)

private val AndroidExtensionsBase.governmentTypeIcon: IconicsImageView inline get() = findViewByIdCached(this, R.id.iv_type_government, IconicsImageView::class.java)

/**
 * The Activity-facing properties are internal, so any code in the module can use them while the
 * lookups stay private to this file. The `as` cast is checked at run time, so an Activity that
 * does not implement AndroidExtensionsBase throws ClassCastException on the first read. The cast
 * also makes the name resolve to the private lookup property; without it, governmentTypeLayout
 * here would refer back to this same Activity property.
 */
internal val Activity.governmentTypeLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentTypeLayout

/**
 * Because the getter is inline, the cast and lookup are copied into each caller. Reading the same
 * property twice makes two lookup calls.
 */
internal val Activity.governmentChooseNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentChooseNameText

internal val Activity.governmentContentChooseText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentChooseText

internal val Activity.governmentChooseIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentChooseIcon

/**
 * Choose-row container for Activities. Each delegation keeps the static type of the private
 * property it forwards to.
 */
internal val Activity.governmentChooseLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentChooseLayout

internal val Activity.governmentLocationLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentLocationLayout

internal val Activity.governmentLocationNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentLocationNameText

/**
 * The cast keeps the EditText type, so Activity code can read the entered location text without
 * casting again.
 */
internal val Activity.governmentLocationEditText: EditText inline get() = (this as AndroidExtensionsBase).governmentLocationEditText

internal val Activity.governmentLocationIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentLocationIcon

internal val Activity.governmentPointLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentPointLayout

internal val Activity.governmentPointNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentPointNameText

internal val Activity.governmentContentPointText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentPointText

internal val Activity.governmentPointIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentPointIcon

/**
 * Contact row for Activities, forwarding to the contact lookups above in the same order.
 */
internal val Activity.governmentContactLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentContactLayout

internal val Activity.governmentContactNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentContactNameText

internal val Activity.governmentContentContactText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentContactText

internal val Activity.governmentContactIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentContactIcon

internal val Activity.governmentNameLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentNameLayout

internal val Activity.governmentNameLabelText: TextView inline get() = (this as AndroidExtensionsBase).governmentNameLabelText

/**
 * EditText for the name row on Activities. Like the location field, it is one of the only two
 * editable views reached from an Activity.
 */
internal val Activity.governmentNameEditText: EditText inline get() = (this as AndroidExtensionsBase).governmentNameEditText

internal val Activity.governmentNameIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentNameIcon

internal val Activity.governmentIdentifyLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentIdentifyLayout

internal val Activity.governmentIdentifyNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentIdentifyNameText

internal val Activity.governmentContentIdentifyText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentIdentifyText

internal val Activity.governmentIdentifyIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentIdentifyIcon

/**
 * Level row for Activities. Every property in this block differs from its private counterpart only
 * in receiver type and visibility.
 */
internal val Activity.governmentLevelLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentLevelLayout

internal val Activity.governmentLevelNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentLevelNameText

internal val Activity.governmentContentLevelText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentLevelText

internal val Activity.governmentLevelIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentLevelIcon

/**
 * The type row is split here too: its container is forwarded first in this block, and its label,
 * content and icon are forwarded last.
 */
internal val Activity.governmentTypeNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentTypeNameText

internal val Activity.governmentContentTypeText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentTypeText

internal val Activity.governmentTypeIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentTypeIcon

/**
 * Fragment-facing copies of the Activity block, with the same names and types. A Fragment that
 * does not implement AndroidExtensionsBase throws ClassCastException on first read, just as an
 * Activity would. Overload resolution by receiver type keeps these distinct from the Activity and
 * AndroidExtensionsBase properties that share each name.
 */
internal val Fragment.governmentTypeLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentTypeLayout

internal val Fragment.governmentChooseNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentChooseNameText

internal val Fragment.governmentContentChooseText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentChooseText

internal val Fragment.governmentChooseIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentChooseIcon

/**
 * Choose-row container for Fragments. Only the receiver differs from the Activity version, and the
 * lookup is given the Fragment itself as its owner.
 */
internal val Fragment.governmentChooseLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentChooseLayout

internal val Fragment.governmentLocationLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentLocationLayout

internal val Fragment.governmentLocationNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentLocationNameText

/**
 * Location EditText for Fragments, typed as EditText so input can be read without a further cast.
 */
internal val Fragment.governmentLocationEditText: EditText inline get() = (this as AndroidExtensionsBase).governmentLocationEditText

internal val Fragment.governmentLocationIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentLocationIcon

internal val Fragment.governmentPointLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentPointLayout

internal val Fragment.governmentPointNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentPointNameText

internal val Fragment.governmentContentPointText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentPointText

internal val Fragment.governmentPointIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentPointIcon

/**
 * Contact row for Fragments, delegating through the same cast as every other property in this
 * block.
 */
internal val Fragment.governmentContactLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentContactLayout

internal val Fragment.governmentContactNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentContactNameText

internal val Fragment.governmentContentContactText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentContactText

internal val Fragment.governmentContactIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentContactIcon

internal val Fragment.governmentNameLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentNameLayout

internal val Fragment.governmentNameLabelText: TextView inline get() = (this as AndroidExtensionsBase).governmentNameLabelText

/**
 * Name-row EditText for Fragments, the second editable view available to Fragment code.
 */
internal val Fragment.governmentNameEditText: EditText inline get() = (this as AndroidExtensionsBase).governmentNameEditText

internal val Fragment.governmentNameIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentNameIcon

/**
 * Identify row for Fragments. Its four views mirror those at the matching Activity properties.
 */
internal val Fragment.governmentIdentifyLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentIdentifyLayout

internal val Fragment.governmentIdentifyNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentIdentifyNameText

internal val Fragment.governmentContentIdentifyText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentIdentifyText

internal val Fragment.governmentIdentifyIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentIdentifyIcon

/**
 * Level row for Fragments, following the same container, label, content and icon order as every
 * other row.
 */
internal val Fragment.governmentLevelLayout: LinearLayout inline get() = (this as AndroidExtensionsBase).governmentLevelLayout

internal val Fragment.governmentLevelNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentLevelNameText

internal val Fragment.governmentContentLevelText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentLevelText

internal val Fragment.governmentLevelIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentLevelIcon

/**
 * The last three Fragment properties finish the type row, whose container is forwarded at the
 * start of this block.
 */
internal val Fragment.governmentTypeNameText: TextView inline get() = (this as AndroidExtensionsBase).governmentTypeNameText

internal val Fragment.governmentContentTypeText: TextView inline get() = (this as AndroidExtensionsBase).governmentContentTypeText

/**
 * The final delegation. The file holds thirty-two views, each reachable through one private and
 * two internal properties.
 */
internal val Fragment.governmentTypeIcon: IconicsImageView inline get() = (this as AndroidExtensionsBase).governmentTypeIcon
