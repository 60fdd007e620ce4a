/*
 * Exposes the personal card and settings views to activities and fragments. These are text labels
 * and LinearLayout rows for fields such as birthday, email, name, occupation, phone and sex, plus
 * the portrait image and an exit button. Every view follows the same three-part shape: public
 * Activity and Fragment extensions cast the receiver to b_2 and call one private b_2 extension.
 * That extension hands the host, an id from com.velvonix.v2.R and the expected class to p. The
 * sign text and exit button helpers are interleaved, so the three functions for one view are not
 * always adjacent.
 */
package app.personal.card

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the host's cached view lookup; the host must implement b_2.
fun Activity.findPersonalSignLayout(): LinearLayout = (this as b_2).findPersonalSignLayoutFromHost()

/**
 * The cast applies to the Fragment itself, so the fragment class, not only its hosting activity,
 * must implement b_2.
 */
fun Fragment.findPersonalSignLayoutInFragment(): LinearLayout = (this as b_2).findPersonalSignLayoutFromHost()

/**
 * The LinearLayout class literal must agree with the element declared under ll_personal_sign. The
 * return types of both public wrappers depend on it.
 */
private fun b_2.findPersonalSignLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_sign, LinearLayout::class.java)

fun Activity.findSettingReviseLayout(): LinearLayout = (this as b_2).findSettingReviseLayoutFromHost()

fun Fragment.findSettingReviseLayoutInFragment(): LinearLayout = (this as b_2).findSettingReviseLayoutFromHost()

/**
 * Along with bt_setting_exit, this is one of two ids in this file that use the setting_ naming
 * rather than personal_. Both still come from the same com.velvonix.v2.R.
 */
private fun b_2.findSettingReviseLayoutFromHost(): LinearLayout = p(this, R.id.ll_setting_revise, LinearLayout::class.java)

fun Activity.findBirthdayText(): TextView = (this as b_2).findBirthdayTextFromHost()

fun Fragment.findBirthdayTextInFragment(): TextView = (this as b_2).findBirthdayTextFromHost()

/**
 * A field's text label and its row layout are separate lookups with separate ids,
 * tv_personal_birthday here and ll_personal_birthday further down. Renaming one id leaves the
 * other lookup untouched.
 */
private fun b_2.findBirthdayTextFromHost(): TextView = p(this, R.id.tv_personal_birthday, TextView::class.java)

fun Activity.findEmailText(): TextView = (this as b_2).findEmailTextFromHost()

fun Fragment.findEmailTextInFragment(): TextView = (this as b_2).findEmailTextFromHost()

private fun b_2.findEmailTextFromHost(): TextView = p(this, R.id.tv_personal_email, TextView::class.java)

fun Activity.findNameText(): TextView = (this as b_2).findNameTextFromHost()

fun Fragment.findNameTextInFragment(): TextView = (this as b_2).findNameTextFromHost()

private fun b_2.findNameTextFromHost(): TextView = p(this, R.id.tv_personal_name, TextView::class.java)

fun Activity.findOccupationText(): TextView = (this as b_2).findOccupationTextFromHost()

fun Fragment.findOccupationTextInFragment(): TextView = (this as b_2).findOccupationTextFromHost()

private fun b_2.findOccupationTextFromHost(): TextView = p(this, R.id.tv_personal_occupation, TextView::class.java)

fun Activity.findPhoneText(): TextView = (this as b_2).findPhoneTextFromHost()

fun Fragment.findPhoneTextInFragment(): TextView = (this as b_2).findPhoneTextFromHost()

private fun b_2.findPhoneTextFromHost(): TextView = p(this, R.id.tv_personal_phone, TextView::class.java)

fun Activity.findSexText(): TextView = (this as b_2).findSexTextFromHost()

fun Fragment.findSexTextInFragment(): TextView = (this as b_2).findSexTextFromHost()

private fun b_2.findSexTextFromHost(): TextView = p(this, R.id.tv_personal_sex, TextView::class.java)

fun Activity.findSignText(): TextView = (this as b_2).findSignTextFromHost()

/**
 * This is declared between the sign text's Activity and Fragment wrappers. Its own Fragment
 * wrapper and private helper come a few declarations below.
 */
fun Activity.findExitButton(): Button = (this as b_2).findExitButtonFromHost()

fun Fragment.findSignTextInFragment(): TextView = (this as b_2).findSignTextFromHost()

fun Fragment.findExitButtonInFragment(): Button = (this as b_2).findExitButtonFromHost()

/**
 * The exit button helper directly follows this one. When editing either view, check that each id
 * and class literal stays with the function whose name and return type match it.
 */
private fun b_2.findSignTextFromHost(): TextView = p(this, R.id.tv_personal_sign, TextView::class.java)

/**
 * Requests Button, matching the declared return type of findExitButton and
 * findExitButtonInFragment.
 */
private fun b_2.findExitButtonFromHost(): Button = p(this, R.id.bt_setting_exit, Button::class.java)

fun Activity.findPortraitImage(): ImageView = (this as b_2).findPortraitImageFromHost()

fun Fragment.findPortraitImageInFragment(): ImageView = (this as b_2).findPortraitImageFromHost()

/**
 * This is the only ImageView lookup in this file. The portrait row around it is a separate
 * LinearLayout lookup under ll_personal_portrait.
 */
private fun b_2.findPortraitImageFromHost(): ImageView = p(this, R.id.iv_personal_portrait, ImageView::class.java)

fun Activity.findBirthdayLayout(): LinearLayout = (this as b_2).findBirthdayLayoutFromHost()

fun Fragment.findBirthdayLayoutInFragment(): LinearLayout = (this as b_2).findBirthdayLayoutFromHost()

private fun b_2.findBirthdayLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_birthday, LinearLayout::class.java)

fun Activity.findEmailLayout(): LinearLayout = (this as b_2).findEmailLayoutFromHost()

fun Fragment.findEmailLayoutInFragment(): LinearLayout = (this as b_2).findEmailLayoutFromHost()

private fun b_2.findEmailLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_email, LinearLayout::class.java)

fun Activity.findNameLayout(): LinearLayout = (this as b_2).findNameLayoutFromHost()

fun Fragment.findNameLayoutInFragment(): LinearLayout = (this as b_2).findNameLayoutFromHost()

private fun b_2.findNameLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_name, LinearLayout::class.java)

fun Activity.findOccupationLayout(): LinearLayout = (this as b_2).findOccupationLayoutFromHost()

fun Fragment.findOccupationLayoutInFragment(): LinearLayout = (this as b_2).findOccupationLayoutFromHost()

private fun b_2.findOccupationLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_occupation, LinearLayout::class.java)

fun Activity.findPhoneLayout(): LinearLayout = (this as b_2).findPhoneLayoutFromHost()

fun Fragment.findPhoneLayoutInFragment(): LinearLayout = (this as b_2).findPhoneLayoutFromHost()

private fun b_2.findPhoneLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_phone, LinearLayout::class.java)

fun Activity.findPortraitLayout(): LinearLayout = (this as b_2).findPortraitLayoutFromHost()

fun Fragment.findPortraitLayoutInFragment(): LinearLayout = (this as b_2).findPortraitLayoutFromHost()

private fun b_2.findPortraitLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_portrait, LinearLayout::class.java)

fun Activity.findSexLayout(): LinearLayout = (this as b_2).findSexLayoutFromHost()

fun Fragment.findSexLayoutInFragment(): LinearLayout = (this as b_2).findSexLayoutFromHost()

/**
 * The public wrappers build nothing themselves. Adding a new view means adding a private helper
 * with its id and class, plus the Activity and Fragment wrappers that cast and call it.
 */
private fun b_2.findSexLayoutFromHost(): LinearLayout = p(this, R.id.ll_personal_sex, LinearLayout::class.java)
