/*
 * Provides typed accessors for the wanted-publish form: the area range, frontage, office area and
 * workshop rows, their inputs, an introduction field and a buy button. Each public accessor comes
 * in Activity and Fragment versions. These cast the receiver to b_2 and hand p the receiver, an
 * R.id and the expected class, then return the result as that class. Private b_2 extensions repeat
 * the same ids without a cast. Same-named Activity and Fragment versions pass the same id, so one
 * id is shared by up to three functions.
 */
package app.publish.wanted

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The cast throws ClassCastException when this Activity does not implement b_2; the receiver is
 * both the cast target and p's first argument.
 */
fun Activity.findAreaRangeLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_area_range_wanted, LinearLayout::class.java)
}

fun Activity.findFrontageLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_frontage_wanted, LinearLayout::class.java)
}

/**
 * For fragments the Fragment object itself must implement b_2; the cast does not fall back to its
 * host Activity, so a Fragment without b_2 fails with ClassCastException.
 */
fun Fragment.findFrontageLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_frontage_wanted, LinearLayout::class.java)
}

fun Activity.findOfficeAreaLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_officearea_wanted, LinearLayout::class.java)
}

fun Fragment.findOfficeAreaLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_officearea_wanted, LinearLayout::class.java)
}

fun Activity.findWorkshopLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_workshop_wanted, LinearLayout::class.java)
}

fun Fragment.findWorkshopLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_workshop_wanted, LinearLayout::class.java)
}

/**
 * The id bt_buy_wanted_wanted is used exactly as written here, in the Fragment version and in the
 * private b_2 copy; renaming it in the layout means changing all three.
 */
fun Activity.findBuyButton(): Button {
  return (this as b_2).p(this, R.id.bt_buy_wanted_wanted, Button::class.java)
}

fun Fragment.findBuyButton(): Button {
  return (this as b_2).p(this, R.id.bt_buy_wanted_wanted, Button::class.java)
}

/**
 * The area range has separate down and up fields; this returns the down input and
 * findAreaRangeUpInput the up one, so reading a full range needs both calls.
 */
fun Activity.findAreaRangeDownInput(): EditText {
  return (this as b_2).p(this, R.id.et_area_range_down_wanted, EditText::class.java)
}

fun Fragment.findAreaRangeDownInput(): EditText {
  return (this as b_2).p(this, R.id.et_area_range_down_wanted, EditText::class.java)
}

fun Activity.findAreaRangeUpInput(): EditText {
  return (this as b_2).p(this, R.id.et_area_range_up_wanted, EditText::class.java)
}

fun Fragment.findAreaRangeUpInput(): EditText {
  return (this as b_2).p(this, R.id.et_area_range_up_wanted, EditText::class.java)
}

fun Activity.findFrontageInput(): EditText {
  return (this as b_2).p(this, R.id.et_frontage_wanted, EditText::class.java)
}

fun Fragment.findFrontageInput(): EditText {
  return (this as b_2).p(this, R.id.et_frontage_wanted, EditText::class.java)
}

fun Activity.findOfficeAreaInput(): EditText {
  return (this as b_2).p(this, R.id.et_officearea_wanted, EditText::class.java)
}

fun Fragment.findOfficeAreaInput(): EditText {
  return (this as b_2).p(this, R.id.et_officearea_wanted, EditText::class.java)
}

/**
 * The class literal passed to p and the declared return type are both EditText and have to stay in
 * step if the widget type changes.
 */
fun Activity.findBuyIntroduceInput(): EditText {
  return (this as b_2).p(this, R.id.et_pub_buy_introduce_wanted, EditText::class.java)
}

fun Fragment.findBuyIntroduceInput(): EditText {
  return (this as b_2).p(this, R.id.et_pub_buy_introduce_wanted, EditText::class.java)
}

fun Activity.findWorkShopInput(): EditText {
  return (this as b_2).p(this, R.id.et_work_shop_wanted, EditText::class.java)
}

fun Fragment.findWorkShopInput(): EditText {
  return (this as b_2).p(this, R.id.et_work_shop_wanted, EditText::class.java)
}

/**
 * Uses ll_area_range_down_wanted, which is a different id from the ll_area_range_wanted that
 * findAreaRangeLayout passes.
 */
fun Activity.findAreaRangeDownLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_area_range_down_wanted, LinearLayout::class.java)
}

fun Fragment.findAreaRangeDownLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_area_range_down_wanted, LinearLayout::class.java)
}

/**
 * Fragment twin of findAreaRangeLayout; it sits apart from the Activity version near the top of
 * the file but passes the same ll_area_range_wanted id.
 */
fun Fragment.findAreaRangeLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_area_range_wanted, LinearLayout::class.java)
}

/**
 * Private b_2 extensions call p directly because the receiver is already b_2, so there is no cast
 * and no ClassCastException path; being private, they are callable only within this file.
 */
private fun b_2.findAreaRangeLayout(): LinearLayout {
  return p(this, R.id.ll_area_range_wanted, LinearLayout::class.java)
}

private fun b_2.findFrontageLayout(): LinearLayout {
  return p(this, R.id.ll_frontage_wanted, LinearLayout::class.java)
}

private fun b_2.findOfficeAreaLayout(): LinearLayout {
  return p(this, R.id.ll_officearea_wanted, LinearLayout::class.java)
}

private fun b_2.findWorkshopLayout(): LinearLayout {
  return p(this, R.id.ll_workshop_wanted, LinearLayout::class.java)
}

private fun b_2.findBuyButton(): Button {
  return p(this, R.id.bt_buy_wanted_wanted, Button::class.java)
}

private fun b_2.findAreaRangeDownInput(): EditText {
  return p(this, R.id.et_area_range_down_wanted, EditText::class.java)
}

private fun b_2.findAreaRangeUpInput(): EditText {
  return p(this, R.id.et_area_range_up_wanted, EditText::class.java)
}

private fun b_2.findFrontageInput(): EditText {
  return p(this, R.id.et_frontage_wanted, EditText::class.java)
}

private fun b_2.findOfficeAreaInput(): EditText {
  return p(this, R.id.et_officearea_wanted, EditText::class.java)
}

private fun b_2.findBuyIntroduceInput(): EditText {
  return p(this, R.id.et_pub_buy_introduce_wanted, EditText::class.java)
}

private fun b_2.findWorkShopInput(): EditText {
  return p(this, R.id.et_work_shop_wanted, EditText::class.java)
}

/**
 * Each private copy keeps the same id as its public Activity and Fragment namesakes, so an id
 * change must touch all of them together.
 */
private fun b_2.findAreaRangeDownLayout(): LinearLayout {
  return p(this, R.id.ll_area_range_down_wanted, LinearLayout::class.java)
}
