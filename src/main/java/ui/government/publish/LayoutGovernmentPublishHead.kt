/*
 * Gives every Activity and Fragment typed, property-style access to views by layout id, so callers
 * read a view as activity.tv_name_government_title instead of calling findViewById themselves.
 * Each public property casts its receiver to AndroidExtensionsBase and hands off to a private
 * inline property of the same name declared on that type. That private property passes the
 * receiver, an R.id constant and the expected view class to findViewByIdCached. The properties
 * keep no state of their own, so any lookup state lives behind the AndroidExtensionsBase receiver,
 * and reading any property needs that receiver to implement AndroidExtensionsBase.
 */
package ui.government.publish

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The cast is also what makes the name resolve to the private extension
 * below: without it this getter would call itself and recurse until the stack overflows.
 */
val Activity.tv_name_government_gardenLevel: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_gardenLevel
/**
 * There is no backing field, so the getter runs on every read and nothing is stored on the
 * Activity; caching a view in a local is up to the caller.
 */
val Activity.iv_style_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_style_item

/**
 * This is the Fragment twin of the Activity getter. The cast applies to the Fragment itself, so
 * the Fragment must implement AndroidExtensionsBase whatever its host Activity does.
 */
val Fragment.tv_name_government_gardenLevel: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_gardenLevel
val Fragment.iv_style_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_style_item

/**
 * Being private and inline, this body is copied into each public getter that reads it, and it
 * cannot be reached from outside this file. The receiver goes in as the first argument, so the
 * lookup is scoped to whichever Activity or Fragment was cast above.
 */
private inline val AndroidExtensionsBase.tv_name_government_gardenLevel: TextView
    get() = findViewByIdCached(this, R.id.tv_name_government_gardenLevel, TextView::class.java)
/**
 * The class argument states the type the lookup should yield. Keep it matched with the declared
 * property type, IconicsImageView here, whenever either one changes.
 */
private inline val AndroidExtensionsBase.iv_style_item: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_style_item, IconicsImageView::class.java)

/**
 * Each id follows the same shape: an Activity getter, a Fragment getter and one private lookup,
 * all with the same name. Adding an id means adding all three, or the public getters have nothing
 * to resolve to.
 */
val Activity.tv_name_government_gardenType: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_gardenType
val Activity.ll_founder_contact: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_founder_contact

val Fragment.tv_name_government_gardenType: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_gardenType
val Fragment.ll_founder_contact: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_founder_contact

private inline val AndroidExtensionsBase.tv_name_government_gardenType: TextView
    get() = findViewByIdCached(this, R.id.tv_name_government_gardenType, TextView::class.java)
private inline val AndroidExtensionsBase.ll_founder_contact: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_founder_contact, LinearLayout::class.java)

/**
 * The pairing of two ids per group is only layout of the source. Each property resolves by its own
 * name and receiver type, so ids can be regrouped without changing behaviour.
 */
val Activity.tv_name_government_title: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_title
val Activity.ll_government_area: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_area

val Fragment.tv_name_government_title: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_title
val Fragment.ll_government_area: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_area

private inline val AndroidExtensionsBase.tv_name_government_title: TextView
    get() = findViewByIdCached(this, R.id.tv_name_government_title, TextView::class.java)
private inline val AndroidExtensionsBase.ll_government_area: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_government_area, LinearLayout::class.java)

val Activity.tv_name_identify_gov: TextView
    get() = (this as AndroidExtensionsBase).tv_name_identify_gov
val Activity.ll_government_area_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_area_detail

val Fragment.tv_name_identify_gov: TextView
    get() = (this as AndroidExtensionsBase).tv_name_identify_gov
val Fragment.ll_government_area_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_area_detail

private inline val AndroidExtensionsBase.tv_name_identify_gov: TextView
    get() = findViewByIdCached(this, R.id.tv_name_identify_gov, TextView::class.java)
private inline val AndroidExtensionsBase.ll_government_area_detail: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_government_area_detail, LinearLayout::class.java)

/**
 * This getter follows the same cast-and-delegate path as the others. Only the id and the TextView
 * type differ, so renaming the property means renaming its Fragment and private counterparts too.
 */
val Activity.tv_pub_government_rent_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_pub_government_rent_tip
val Activity.ll_government_gardenLevel: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_gardenLevel

val Fragment.tv_pub_government_rent_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_pub_government_rent_tip
val Fragment.ll_government_gardenLevel: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_gardenLevel

private inline val AndroidExtensionsBase.tv_pub_government_rent_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_pub_government_rent_tip, TextView::class.java)
private inline val AndroidExtensionsBase.ll_government_gardenLevel: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_government_gardenLevel, LinearLayout::class.java)

/**
 * From here some groups hold a single id, which changes nothing. The Activity getter, the Fragment
 * getter and the private lookup still come as a set.
 */
val Activity.ll_government_gardenType: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_gardenType

val Fragment.ll_government_gardenType: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_gardenType

private inline val AndroidExtensionsBase.ll_government_gardenType: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_government_gardenType, LinearLayout::class.java)

/**
 * The LinearLayout type is what callers get back, so they can use container methods without a cast
 * of their own.
 */
val Activity.ll_government_title_gov: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_title_gov

val Fragment.ll_government_title_gov: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_government_title_gov

private inline val AndroidExtensionsBase.ll_government_title_gov: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_government_title_gov, LinearLayout::class.java)

val Activity.ll_identify_gov: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_identify_gov

val Fragment.ll_identify_gov: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_identify_gov

private inline val AndroidExtensionsBase.ll_identify_gov: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_identify_gov, LinearLayout::class.java)

/**
 * In this group the private lookups are declared in the reverse order of the public getters.
 * Top-level declaration order does not affect Kotlin name resolution, so the order can be changed
 * freely.
 */
val Activity.ll_location_common: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_location_common
/**
 * This property is typed as EditText, so callers get an editable view whose text they can read
 * directly. It is one of exactly three EditText properties in this file, alongside
 * ed_content_government_title and et_content_founder_contact.
 */
val Activity.ed_content_government_area_detail: EditText
    get() = (this as AndroidExtensionsBase).ed_content_government_area_detail


val Fragment.ll_location_common: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_location_common
val Fragment.ed_content_government_area_detail: EditText
    get() = (this as AndroidExtensionsBase).ed_content_government_area_detail

/**
 * The private lookup passes EditText::class.java to match the declared type of the two public
 * getters that delegate here.
 */
private inline val AndroidExtensionsBase.ed_content_government_area_detail: EditText
    get() = findViewByIdCached(this, R.id.ed_content_government_area_detail, EditText::class.java)
private inline val AndroidExtensionsBase.ll_location_common: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_location_common, LinearLayout::class.java)

val Activity.tv_content_government_area: TextView
    get() = (this as AndroidExtensionsBase).tv_content_government_area


val Activity.ed_content_government_title: EditText
    get() = (this as AndroidExtensionsBase).ed_content_government_title

val Fragment.tv_content_government_area: TextView
    get() = (this as AndroidExtensionsBase).tv_content_government_area


val Fragment.ed_content_government_title: EditText
    get() = (this as AndroidExtensionsBase).ed_content_government_title

private inline val AndroidExtensionsBase.tv_content_government_area: TextView
    get() = findViewByIdCached(this, R.id.tv_content_government_area, TextView::class.java)
private inline val AndroidExtensionsBase.ed_content_government_title: EditText
    get() = findViewByIdCached(this, R.id.ed_content_government_title, EditText::class.java)

val Activity.tv_content_government_gardenLevel: TextView
    get() = (this as AndroidExtensionsBase).tv_content_government_gardenLevel


/**
 * The prefix here is et_ rather than ed_, as with the other two EditText ids. Use the name exactly
 * as written, because each public getter must match its private lookup letter for letter.
 */
val Activity.et_content_founder_contact: EditText
    get() = (this as AndroidExtensionsBase).et_content_founder_contact

val Fragment.tv_content_government_gardenLevel: TextView
    get() = (this as AndroidExtensionsBase).tv_content_government_gardenLevel


val Fragment.et_content_founder_contact: EditText
    get() = (this as AndroidExtensionsBase).et_content_founder_contact

private inline val AndroidExtensionsBase.tv_content_government_gardenLevel: TextView
    get() = findViewByIdCached(this, R.id.tv_content_government_gardenLevel, TextView::class.java)
private inline val AndroidExtensionsBase.et_content_founder_contact: EditText
    get() = findViewByIdCached(this, R.id.et_content_founder_contact, EditText::class.java)

val Activity.tv_content_government_gardenType: TextView
    get() = (this as AndroidExtensionsBase).tv_content_government_gardenType


/**
 * This is one of six IconicsImageView properties; every iv_ id here uses that type except
 * iv_select_contact.
 */
val Activity.iv_contact_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_contact_item

val Fragment.tv_content_government_gardenType: TextView
    get() = (this as AndroidExtensionsBase).tv_content_government_gardenType


val Fragment.iv_contact_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_contact_item

private inline val AndroidExtensionsBase.tv_content_government_gardenType: TextView
    get() = findViewByIdCached(this, R.id.tv_content_government_gardenType, TextView::class.java)
private inline val AndroidExtensionsBase.iv_contact_item: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_contact_item, IconicsImageView::class.java)

val Activity.tv_content_identify_gov: TextView
    get() = (this as AndroidExtensionsBase).tv_content_identify_gov


/**
 * As with every getter here, reading this from an Activity that is not an AndroidExtensionsBase
 * fails at the cast, before any lookup happens.
 */
val Activity.iv_execute_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_execute_item


val Fragment.tv_content_identify_gov: TextView
    get() = (this as AndroidExtensionsBase).tv_content_identify_gov


val Fragment.iv_execute_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_execute_item


private inline val AndroidExtensionsBase.tv_content_identify_gov: TextView
    get() = findViewByIdCached(this, R.id.tv_content_identify_gov, TextView::class.java)
private inline val AndroidExtensionsBase.iv_execute_item: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_execute_item, IconicsImageView::class.java)


/**
 * The tv_content_ and tv_name_ properties are all plain TextView, so callers get only TextView
 * methods and no subclass.
 */
val Activity.tv_content_location_common: TextView
    get() = (this as AndroidExtensionsBase).tv_content_location_common


val Activity.iv_identify_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_identify_item


val Fragment.tv_content_location_common: TextView
    get() = (this as AndroidExtensionsBase).tv_content_location_common


val Fragment.iv_identify_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_identify_item


private inline val AndroidExtensionsBase.tv_content_location_common: TextView
    get() = findViewByIdCached(this, R.id.tv_content_location_common, TextView::class.java)
private inline val AndroidExtensionsBase.iv_identify_item: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_identify_item, IconicsImageView::class.java)


/**
 * This TextView getter uses the same cast-and-delegate shape as every other property, so its
 * Fragment twin and private lookup below must keep the same name.
 */
val Activity.tv_name_founder_contact: TextView
    get() = (this as AndroidExtensionsBase).tv_name_founder_contact


val Activity.iv_industries_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_industries_item


val Fragment.tv_name_founder_contact: TextView
    get() = (this as AndroidExtensionsBase).tv_name_founder_contact


val Fragment.iv_industries_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_industries_item


private inline val AndroidExtensionsBase.tv_name_founder_contact: TextView
    get() = findViewByIdCached(this, R.id.tv_name_founder_contact, TextView::class.java)
private inline val AndroidExtensionsBase.iv_industries_item: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_industries_item, IconicsImageView::class.java)


/**
 * This getter resolves to the private tv_name_government_area lookup below. It is a different id
 * from tv_content_government_area and tv_name_government_area_detail, despite the shared prefix.
 */
val Activity.tv_name_government_area: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_area


val Activity.iv_lawsuit_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_lawsuit_item


val Fragment.tv_name_government_area: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_area


val Fragment.iv_lawsuit_item: IconicsImageView
    get() = (this as AndroidExtensionsBase).iv_lawsuit_item


private inline val AndroidExtensionsBase.tv_name_government_area: TextView
    get() = findViewByIdCached(this, R.id.tv_name_government_area, TextView::class.java)
private inline val AndroidExtensionsBase.iv_lawsuit_item: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_lawsuit_item, IconicsImageView::class.java)


val Activity.tv_name_government_area_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_area_detail


/**
 * Unlike the other iv_ ids, this one is declared as a plain ImageView rather than
 * IconicsImageView. Its private lookup passes ImageView::class.java to match, and both must change
 * together.
 */
val Activity.iv_select_contact: ImageView
    get() = (this as AndroidExtensionsBase).iv_select_contact

val Fragment.tv_name_government_area_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_name_government_area_detail


val Fragment.iv_select_contact: ImageView
    get() = (this as AndroidExtensionsBase).iv_select_contact

private inline val AndroidExtensionsBase.tv_name_government_area_detail: TextView
    get() = findViewByIdCached(this, R.id.tv_name_government_area_detail, TextView::class.java)
/**
 * This is the last private lookup. Every id in this file has exactly one such lookup, used by both
 * its Activity and Fragment getter.
 */
private inline val AndroidExtensionsBase.iv_select_contact: ImageView
    get() = findViewByIdCached(this, R.id.iv_select_contact, ImageView::class.java)
