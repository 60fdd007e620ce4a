/*
 * View extensions for the personal profile and settings screens. Each hands its receiver, one R.id
 * and a widget class to g_2.a, and the returned type follows the class it passes.
 */
package personal2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * This is the only Button lookup in this file, for the bt_setting_exit id.
 */
fun View.findSettingExitButton() = g_2.a(this, R.id.bt_setting_exit, Button::class.java)

/**
 * ImageView for the portrait; its row container is requested separately through findPortraitRow.
 */
fun View.findPersonalPortrait() = g_2.a(this, R.id.iv_personal_portrait, ImageView::class.java)
/**
 * The rows from here on request LinearLayout. Most pair with a TextView accessor below that shares
 * the ll_/tv_ suffix; portrait and setting revise do not.
 */
fun View.findBirthdayRow() = g_2.a(this, R.id.ll_personal_birthday, LinearLayout::class.java)
fun View.findEmailRow() = g_2.a(this, R.id.ll_personal_email, LinearLayout::class.java)
fun View.findNameRow() = g_2.a(this, R.id.ll_personal_name, LinearLayout::class.java)
fun View.findOccupationRow() = g_2.a(this, R.id.ll_personal_occupation, LinearLayout::class.java)
fun View.findPhoneRow() = g_2.a(this, R.id.ll_personal_phone, LinearLayout::class.java)
fun View.findPortraitRow() = g_2.a(this, R.id.ll_personal_portrait, LinearLayout::class.java)
fun View.findSexRow() = g_2.a(this, R.id.ll_personal_sex, LinearLayout::class.java)
fun View.findSignRow() = g_2.a(this, R.id.ll_personal_sign, LinearLayout::class.java)
fun View.findSettingReviseRow() = g_2.a(this, R.id.ll_setting_revise, LinearLayout::class.java)
/**
 * TextView accessors for the same profile fields, seven in all.
 */
fun View.findBirthdayText() = g_2.a(this, R.id.tv_personal_birthday, TextView::class.java)
fun View.findEmailText() = g_2.a(this, R.id.tv_personal_email, TextView::class.java)
fun View.findNameText() = g_2.a(this, R.id.tv_personal_name, TextView::class.java)
fun View.findOccupationText() = g_2.a(this, R.id.tv_personal_occupation, TextView::class.java)
fun View.findPhoneText() = g_2.a(this, R.id.tv_personal_phone, TextView::class.java)
fun View.findSexText() = g_2.a(this, R.id.tv_personal_sex, TextView::class.java)
fun View.findSignText() = g_2.a(this, R.id.tv_personal_sign, TextView::class.java)
