/*
 * Provides typed view lookups for one layout, callable on an Activity or a Fragment. Each public
 * function casts its receiver to AndroidExtensionsBase and hands off to a private inline extension
 * of the same name. That extension calls findViewByIdCached with a resource id and the expected
 * view class. The ids form rows, each made of an ll_ container, a tv_name_ label and a content
 * view. The content view is an EditText for bonds num, contact, creditors, creditors name,
 * evaluate and location, and a TextView for area and key words. The functions hold no state of
 * their own, and the Activity and Fragment sets match name for name.
 */
package app.publish.layout

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// Cached view lookups; the Activity and Fragment variants below cast their receiver to
// AndroidExtensionsBase, which the host is expected to implement.

private inline fun AndroidExtensionsBase.getLlArea(): LinearLayout {
    // The class literal sets the returned type, so callers get a LinearLayout with no cast. The id
    // and class are passed through unchecked, so if a view's type changes in the layout, the class
    // literal here must change with it.
    return findViewByIdCached(this, R.id.ll_area, LinearLayout::class.java)
}

/**
 * This is the bonds num row container. Its label and input come from getTvNameBondsNum and
 * getEtContentBondsNum further down.
 */
private inline fun AndroidExtensionsBase.getLlBondsNum(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_bonds_num, LinearLayout::class.java)
}

/**
 * Besides its label and input, the contact row has two more views, reached through
 * getIvContactItem and getIvSelectContact.
 */
private inline fun AndroidExtensionsBase.getLlContact(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_contact, LinearLayout::class.java)
}

/**
 * Creditors and creditors name are separate rows, each with its own container, label and EditText
 * id.
 */
private inline fun AndroidExtensionsBase.getLlCreditors(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_creditors, LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getLlCreditorsName(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_creditors_name, LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getLlEvaluate(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_evaluate, LinearLayout::class.java)
}

/**
 * This is the key words row container. Its content view is the TextView from getTvContentKeyWords,
 * not an EditText.
 */
private inline fun AndroidExtensionsBase.getLlKeyWords(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_key_words, LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getLlLocation(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_location, LinearLayout::class.java)
}

/**
 * Area and key words are the only rows whose content view is typed TextView. Code that needs
 * EditText methods on them would need both the layout and this literal changed.
 */
private inline fun AndroidExtensionsBase.getTvContentArea(): TextView {
    return findViewByIdCached(this, R.id.tv_content_area, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getTvContentKeyWords(): TextView {
    return findViewByIdCached(this, R.id.tv_content_key_words, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameArea(): TextView {
    return findViewByIdCached(this, R.id.tv_name_area, TextView::class.java)
}

/**
 * This is the bonds num input. It pairs with tv_name_bonds_num, which is declared a few functions
 * later, not next to it.
 */
private inline fun AndroidExtensionsBase.getEtContentBondsNum(): EditText {
    return findViewByIdCached(this, R.id.et_content_bonds_num, EditText::class.java)
}

/**
 * This is the contact input. The same row also holds the two image views declared near the end of
 * the private set.
 */
private inline fun AndroidExtensionsBase.getEtContentContact(): EditText {
    return findViewByIdCached(this, R.id.et_content_contact, EditText::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameBondsNum(): TextView {
    return findViewByIdCached(this, R.id.tv_name_bonds_num, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getEtContentCreditors(): EditText {
    return findViewByIdCached(this, R.id.et_content_creditors, EditText::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameContact(): TextView {
    return findViewByIdCached(this, R.id.tv_name_contact, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getEtContentCreditorsName(): EditText {
    return findViewByIdCached(this, R.id.et_content_creditors_name, EditText::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameCreditors(): TextView {
    return findViewByIdCached(this, R.id.tv_name_creditors, TextView::class.java)
}

/**
 * This is the evaluate input. Its label accessor, getTvNameEvaluate, comes after the location
 * input.
 */
private inline fun AndroidExtensionsBase.getEtContentEvaluate(): EditText {
    return findViewByIdCached(this, R.id.et_content_evaluate, EditText::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameCreditorsName(): TextView {
    return findViewByIdCached(this, R.id.tv_name_creditors_name, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getEtContentLocation(): EditText {
    return findViewByIdCached(this, R.id.et_content_location, EditText::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameEvaluate(): TextView {
    return findViewByIdCached(this, R.id.tv_name_evaluate, TextView::class.java)
}

/**
 * The result is typed as the Iconics library's IconicsImageView, so its icon methods are available
 * to callers without a cast.
 */
private inline fun AndroidExtensionsBase.getIvContactItem(): IconicsImageView {
    return findViewByIdCached(this, R.id.iv_contact_item, IconicsImageView::class.java)
}

private inline fun AndroidExtensionsBase.getTvNameKeyWords(): TextView {
    return findViewByIdCached(this, R.id.tv_name_key_words, TextView::class.java)
}

/**
 * This returns a plain ImageView, unlike the contact item, which uses IconicsImageView.
 */
private inline fun AndroidExtensionsBase.getIvSelectContact(): ImageView {
    return findViewByIdCached(this, R.id.iv_select_contact, ImageView::class.java)
}

/**
 * This is the last private accessor. Each one here has a public Activity wrapper and a public
 * Fragment wrapper below.
 */
private inline fun AndroidExtensionsBase.getTvNameLocation(): TextView {
    return findViewByIdCached(this, R.id.tv_name_location, TextView::class.java)
}

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so Kotlin resolves getLlArea
 * to the private inline extension, not to this function. Without the cast, the call would resolve
 * back to itself and recurse. A receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException here.
 */
fun Activity.getLlArea(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlArea()
}

fun Activity.getLlBondsNum(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlBondsNum()
}

fun Activity.getLlContact(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlContact()
}

fun Activity.getLlCreditors(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlCreditors()
}

fun Activity.getLlCreditorsName(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlCreditorsName()
}

fun Activity.getLlEvaluate(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlEvaluate()
}

fun Activity.getLlKeyWords(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlKeyWords()
}

fun Activity.getLlLocation(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlLocation()
}

/**
 * This follows the same cast-and-delegate pattern as the container accessors. It returns the area
 * content view typed as TextView.
 */
fun Activity.getTvContentArea(): TextView {
    return (this as AndroidExtensionsBase).getTvContentArea()
}

fun Activity.getTvContentKeyWords(): TextView {
    return (this as AndroidExtensionsBase).getTvContentKeyWords()
}

fun Activity.getTvNameArea(): TextView {
    return (this as AndroidExtensionsBase).getTvNameArea()
}

fun Activity.getEtContentBondsNum(): EditText {
    return (this as AndroidExtensionsBase).getEtContentBondsNum()
}

/**
 * Reading the contact input from an Activity goes through the same cast, so the Activity must
 * implement AndroidExtensionsBase.
 */
fun Activity.getEtContentContact(): EditText {
    return (this as AndroidExtensionsBase).getEtContentContact()
}

fun Activity.getTvNameBondsNum(): TextView {
    return (this as AndroidExtensionsBase).getTvNameBondsNum()
}

fun Activity.getEtContentCreditors(): EditText {
    return (this as AndroidExtensionsBase).getEtContentCreditors()
}

fun Activity.getTvNameContact(): TextView {
    return (this as AndroidExtensionsBase).getTvNameContact()
}

fun Activity.getEtContentCreditorsName(): EditText {
    return (this as AndroidExtensionsBase).getEtContentCreditorsName()
}

fun Activity.getTvNameCreditors(): TextView {
    return (this as AndroidExtensionsBase).getTvNameCreditors()
}

fun Activity.getEtContentEvaluate(): EditText {
    return (this as AndroidExtensionsBase).getEtContentEvaluate()
}

fun Activity.getTvNameCreditorsName(): TextView {
    return (this as AndroidExtensionsBase).getTvNameCreditorsName()
}

fun Activity.getEtContentLocation(): EditText {
    return (this as AndroidExtensionsBase).getEtContentLocation()
}

fun Activity.getTvNameEvaluate(): TextView {
    return (this as AndroidExtensionsBase).getTvNameEvaluate()
}

/**
 * Through the private accessor, the Iconics type passes straight through to the caller.
 */
fun Activity.getIvContactItem(): IconicsImageView {
    return (this as AndroidExtensionsBase).getIvContactItem()
}

fun Activity.getTvNameKeyWords(): TextView {
    return (this as AndroidExtensionsBase).getTvNameKeyWords()
}

fun Activity.getIvSelectContact(): ImageView {
    return (this as AndroidExtensionsBase).getIvSelectContact()
}

/**
 * This is the last Activity wrapper. Each Activity function matches a Fragment function with the
 * same name and return type.
 */
fun Activity.getTvNameLocation(): TextView {
    return (this as AndroidExtensionsBase).getTvNameLocation()
}

/**
 * The cast is on the Fragment receiver. So the Fragment itself, not its host Activity, must
 * implement AndroidExtensionsBase, or this throws ClassCastException.
 */
fun Fragment.getLlArea(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlArea()
}

fun Fragment.getLlBondsNum(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlBondsNum()
}

fun Fragment.getLlContact(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlContact()
}

fun Fragment.getLlCreditors(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlCreditors()
}

fun Fragment.getLlCreditorsName(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlCreditorsName()
}

fun Fragment.getLlEvaluate(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlEvaluate()
}

fun Fragment.getLlKeyWords(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlKeyWords()
}

fun Fragment.getLlLocation(): LinearLayout {
    return (this as AndroidExtensionsBase).getLlLocation()
}

/**
 * This is the Fragment route to the area content view. It is typed TextView, as in the Activity
 * wrapper.
 */
fun Fragment.getTvContentArea(): TextView {
    return (this as AndroidExtensionsBase).getTvContentArea()
}

fun Fragment.getTvContentKeyWords(): TextView {
    return (this as AndroidExtensionsBase).getTvContentKeyWords()
}

fun Fragment.getTvNameArea(): TextView {
    return (this as AndroidExtensionsBase).getTvNameArea()
}

fun Fragment.getEtContentBondsNum(): EditText {
    return (this as AndroidExtensionsBase).getEtContentBondsNum()
}

/**
 * The Fragment wrapper for the contact input delegates to the same private accessor the Activity
 * wrapper uses.
 */
fun Fragment.getEtContentContact(): EditText {
    return (this as AndroidExtensionsBase).getEtContentContact()
}

fun Fragment.getTvNameBondsNum(): TextView {
    return (this as AndroidExtensionsBase).getTvNameBondsNum()
}

fun Fragment.getEtContentCreditors(): EditText {
    return (this as AndroidExtensionsBase).getEtContentCreditors()
}

fun Fragment.getTvNameContact(): TextView {
    return (this as AndroidExtensionsBase).getTvNameContact()
}

fun Fragment.getEtContentCreditorsName(): EditText {
    return (this as AndroidExtensionsBase).getEtContentCreditorsName()
}

fun Fragment.getTvNameCreditors(): TextView {
    return (this as AndroidExtensionsBase).getTvNameCreditors()
}

fun Fragment.getEtContentEvaluate(): EditText {
    return (this as AndroidExtensionsBase).getEtContentEvaluate()
}

fun Fragment.getTvNameCreditorsName(): TextView {
    return (this as AndroidExtensionsBase).getTvNameCreditorsName()
}

fun Fragment.getEtContentLocation(): EditText {
    return (this as AndroidExtensionsBase).getEtContentLocation()
}

fun Fragment.getTvNameEvaluate(): TextView {
    return (this as AndroidExtensionsBase).getTvNameEvaluate()
}

/**
 * The Fragment wrapper returns IconicsImageView, matching the private accessor's declared type.
 */
fun Fragment.getIvContactItem(): IconicsImageView {
    return (this as AndroidExtensionsBase).getIvContactItem()
}

fun Fragment.getTvNameKeyWords(): TextView {
    return (this as AndroidExtensionsBase).getTvNameKeyWords()
}

fun Fragment.getIvSelectContact(): ImageView {
    return (this as AndroidExtensionsBase).getIvSelectContact()
}

/**
 * This is the last Fragment wrapper. Adding a view means a private accessor plus one Activity
 * wrapper and one Fragment wrapper, each with the matching return type.
 */
fun Fragment.getTvNameLocation(): TextView {
    return (this as AndroidExtensionsBase).getTvNameLocation()
}
