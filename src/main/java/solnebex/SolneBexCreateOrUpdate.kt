/*
 * Exposes each widget of the meet create-or-update screen as a typed property on Activity and
 * Fragment. Every view follows one three-step chain: the internal getter casts its receiver to
 * AndroidExtensionsBase, that cast selects the file-private extension of the same name, and the
 * private extension calls p with the receiver, the view's R.id and the Class literal for the
 * widget. The private layer is the only place an id is paired with a widget class, so retargeting
 * a view means editing one line. No state is held in this file, and every read goes back through
 * p.
 */
package solnebex

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the meet_scene_create_or_update layout; Activity and Fragment
// receivers must implement AndroidExtensionsBase.

internal inline val Activity.toolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * Casts the Fragment itself, not its host activity, so the fragment class must implement
 * AndroidExtensionsBase. Otherwise the first read of any property here throws ClassCastException,
 * because as is a checked cast that fails rather than yielding null.
 */
internal inline val Fragment.toolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast in the two getters above gives this call the static type AndroidExtensionsBase, so
 * Kotlin resolves the name to this private extension and not to the Activity or Fragment one,
 * which would otherwise call itself without end. Being private, it cannot be reached from outside
 * the file.
 */
private inline val AndroidExtensionsBase.toolbar get() = p(this, R.id.toolbar, Toolbar::class.java)

/**
 * As an inline val with a getter and no initializer, the property has no backing field. Every read
 * runs the cast and calls p again, and whether repeated reads give back the same view instance
 * depends on p.
 */
internal inline val Activity.nameEdit get() = (this as AndroidExtensionsBase).nameEdit

internal inline val Fragment.nameEdit get() = (this as AndroidExtensionsBase).nameEdit

/**
 * Declared with EditText, so callers can read and set nameEdit's text without a further cast. The
 * same holds for the other EditText entries below.
 */
private inline val AndroidExtensionsBase.nameEdit get() = p(this, R.id.meet_ed_name, EditText::class.java)

internal inline val Activity.publishTitleText get() = (this as AndroidExtensionsBase).publishTitleText

internal inline val Fragment.publishTitleText get() = (this as AndroidExtensionsBase).publishTitleText

private inline val AndroidExtensionsBase.publishTitleText get() = p(this, R.id.meet_tv_publish_title, TextView::class.java)

internal inline val Activity.selectLocationImage get() = (this as AndroidExtensionsBase).selectLocationImage

internal inline val Fragment.selectLocationImage get() = (this as AndroidExtensionsBase).selectLocationImage

private inline val AndroidExtensionsBase.selectLocationImage get() = p(this, R.id.meet_tv_select_location, ImageView::class.java)

internal inline val Activity.locationDetailLayout get() = (this as AndroidExtensionsBase).locationDetailLayout

internal inline val Fragment.locationDetailLayout get() = (this as AndroidExtensionsBase).locationDetailLayout

private inline val AndroidExtensionsBase.locationDetailLayout get() = p(this, R.id.meet_ll_location_detail, LinearLayout::class.java)

internal inline val Activity.locationDetailEdit get() = (this as AndroidExtensionsBase).locationDetailEdit

internal inline val Fragment.locationDetailEdit get() = (this as AndroidExtensionsBase).locationDetailEdit

private inline val AndroidExtensionsBase.locationDetailEdit get() = p(this, R.id.meet_tv_location_detail, EditText::class.java)

internal inline val Activity.startTimeLayout get() = (this as AndroidExtensionsBase).startTimeLayout

internal inline val Fragment.startTimeLayout get() = (this as AndroidExtensionsBase).startTimeLayout

/**
 * startTimeLayout and startTimeText use separate ids, so the LinearLayout and the TextView are two
 * distinct properties and a caller can address either one alone. The end-time pair below repeats
 * the same shape.
 */
private inline val AndroidExtensionsBase.startTimeLayout get() = p(this, R.id.meet_ll_start_time, LinearLayout::class.java)

internal inline val Activity.startTimeText get() = (this as AndroidExtensionsBase).startTimeText

internal inline val Fragment.startTimeText get() = (this as AndroidExtensionsBase).startTimeText

private inline val AndroidExtensionsBase.startTimeText get() = p(this, R.id.meet_tv_start_time, TextView::class.java)

internal inline val Activity.endTimeLayout get() = (this as AndroidExtensionsBase).endTimeLayout

internal inline val Fragment.endTimeLayout get() = (this as AndroidExtensionsBase).endTimeLayout

private inline val AndroidExtensionsBase.endTimeLayout get() = p(this, R.id.meet_ll_end_time, LinearLayout::class.java)

internal inline val Activity.endTimeText get() = (this as AndroidExtensionsBase).endTimeText

internal inline val Fragment.endTimeText get() = (this as AndroidExtensionsBase).endTimeText

private inline val AndroidExtensionsBase.endTimeText get() = p(this, R.id.meet_tv_end_time, TextView::class.java)

internal inline val Activity.userEdit get() = (this as AndroidExtensionsBase).userEdit

internal inline val Fragment.userEdit get() = (this as AndroidExtensionsBase).userEdit

/**
 * userEdit and userPhoneEdit are EditText entries, while userLayout and userPhoneLayout further
 * down are LinearLayout entries with ids of their own. Reaching both the edit and its layout
 * therefore takes two properties.
 */
private inline val AndroidExtensionsBase.userEdit get() = p(this, R.id.meet_tv_user, EditText::class.java)

internal inline val Activity.selectContactImage get() = (this as AndroidExtensionsBase).selectContactImage

internal inline val Fragment.selectContactImage get() = (this as AndroidExtensionsBase).selectContactImage

private inline val AndroidExtensionsBase.selectContactImage get() = p(this, R.id.meet_iv_select_contact, ImageView::class.java)

internal inline val Activity.userPhoneEdit get() = (this as AndroidExtensionsBase).userPhoneEdit

internal inline val Fragment.userPhoneEdit get() = (this as AndroidExtensionsBase).userPhoneEdit

private inline val AndroidExtensionsBase.userPhoneEdit get() = p(this, R.id.meet_tv_user_phone, EditText::class.java)

internal inline val Activity.partnerCountLayout get() = (this as AndroidExtensionsBase).partnerCountLayout

internal inline val Fragment.partnerCountLayout get() = (this as AndroidExtensionsBase).partnerCountLayout

private inline val AndroidExtensionsBase.partnerCountLayout get() = p(this, R.id.meet_ll_partner_count, LinearLayout::class.java)

internal inline val Activity.partnerCountEdit get() = (this as AndroidExtensionsBase).partnerCountEdit

internal inline val Fragment.partnerCountEdit get() = (this as AndroidExtensionsBase).partnerCountEdit

/**
 * partnerCountEdit is an EditText, so whatever count is typed there comes back from getText as an
 * Editable and must be parsed by the caller.
 */
private inline val AndroidExtensionsBase.partnerCountEdit get() = p(this, R.id.meet_tv_partner_count, EditText::class.java)

internal inline val Activity.partnerDescLayout get() = (this as AndroidExtensionsBase).partnerDescLayout

internal inline val Fragment.partnerDescLayout get() = (this as AndroidExtensionsBase).partnerDescLayout

private inline val AndroidExtensionsBase.partnerDescLayout get() = p(this, R.id.meet_ll_partner_desc, LinearLayout::class.java)

internal inline val Activity.partnerDescEdit get() = (this as AndroidExtensionsBase).partnerDescEdit

internal inline val Fragment.partnerDescEdit get() = (this as AndroidExtensionsBase).partnerDescEdit

private inline val AndroidExtensionsBase.partnerDescEdit get() = p(this, R.id.meet_tv_partner_desc, EditText::class.java)

internal inline val Activity.addText get() = (this as AndroidExtensionsBase).addText

internal inline val Fragment.addText get() = (this as AndroidExtensionsBase).addText

/**
 * A plain TextView bound to meet_tv_add. Like every entry, it has matching Activity and Fragment
 * getters, so adding a new view needs all three declarations under one identical name.
 */
private inline val AndroidExtensionsBase.addText get() = p(this, R.id.meet_tv_add, TextView::class.java)

internal inline val Activity.selectCityLayout get() = (this as AndroidExtensionsBase).selectCityLayout

internal inline val Fragment.selectCityLayout get() = (this as AndroidExtensionsBase).selectCityLayout

private inline val AndroidExtensionsBase.selectCityLayout get() = p(this, R.id.meet_ll_select_city, LinearLayout::class.java)

internal inline val Activity.selectCityText get() = (this as AndroidExtensionsBase).selectCityText

internal inline val Fragment.selectCityText get() = (this as AndroidExtensionsBase).selectCityText

private inline val AndroidExtensionsBase.selectCityText get() = p(this, R.id.meet_tv_select_city, TextView::class.java)

internal inline val Activity.userLayout get() = (this as AndroidExtensionsBase).userLayout

internal inline val Fragment.userLayout get() = (this as AndroidExtensionsBase).userLayout

private inline val AndroidExtensionsBase.userLayout get() = p(this, R.id.meet_ll_user, LinearLayout::class.java)

internal inline val Activity.userPhoneLayout get() = (this as AndroidExtensionsBase).userPhoneLayout

internal inline val Fragment.userPhoneLayout get() = (this as AndroidExtensionsBase).userPhoneLayout

private inline val AndroidExtensionsBase.userPhoneLayout get() = p(this, R.id.meet_ll_user_phone, LinearLayout::class.java)

internal inline val Activity.partnerTypeLayout get() = (this as AndroidExtensionsBase).partnerTypeLayout

internal inline val Fragment.partnerTypeLayout get() = (this as AndroidExtensionsBase).partnerTypeLayout

private inline val AndroidExtensionsBase.partnerTypeLayout get() = p(this, R.id.meet_ll_partner_type, LinearLayout::class.java)

internal inline val Activity.partnerTypeText get() = (this as AndroidExtensionsBase).partnerTypeText

internal inline val Fragment.partnerTypeText get() = (this as AndroidExtensionsBase).partnerTypeText

private inline val AndroidExtensionsBase.partnerTypeText get() = p(this, R.id.meet_tv_partner_type, TextView::class.java)

internal inline val Activity.checkBox1 get() = (this as AndroidExtensionsBase).checkBox1

internal inline val Fragment.checkBox1 get() = (this as AndroidExtensionsBase).checkBox1

/**
 * The check boxes map in order: checkBox1 to meet_chb_1, checkBox2 to meet_chb_2 and checkBox3 to
 * meet_chb_3. Code that treats them as a numbered set relies on this pairing.
 */
private inline val AndroidExtensionsBase.checkBox1 get() = p(this, R.id.meet_chb_1, CheckBox::class.java)

internal inline val Activity.checkBox2 get() = (this as AndroidExtensionsBase).checkBox2

internal inline val Fragment.checkBox2 get() = (this as AndroidExtensionsBase).checkBox2

private inline val AndroidExtensionsBase.checkBox2 get() = p(this, R.id.meet_chb_2, CheckBox::class.java)

internal inline val Activity.checkBox3 get() = (this as AndroidExtensionsBase).checkBox3

internal inline val Fragment.checkBox3 get() = (this as AndroidExtensionsBase).checkBox3

/**
 * This is the final entry. Nothing in this file iterates over or counts the boxes, so a fourth one
 * would only need its own three declarations with a new id.
 */
private inline val AndroidExtensionsBase.checkBox3 get() = p(this, R.id.meet_chb_3, CheckBox::class.java)
