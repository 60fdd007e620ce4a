/*
 * Exposes the widgets of the personal profile page as View extension properties, each resolved
 * through g_2.a on every read. Eight fields, name through birthday, come as a pair: an
 * ll_v2_personal_* LinearLayout and a tv_v2_personal_* TextView with the same suffix, with the
 * layout ids and the text ids kept in separate groups below.
 */
package personal

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findPersonalPortrait get() = g_2.a(this, R.id.iv_v2_personal_portrait, ImageView::class.java)

/**
 * The portrait is the one field here paired with an ImageView instead of a TextView.
 */
val View.findPersonalPortraitLayout  get() = g_2.a(this, R.id.ll_v2_personal_portrait, LinearLayout::class.java)
val View.findPersonalNameLayout get() = g_2.a(this, R.id.ll_v2_personal_name, LinearLayout::class.java)
val View.findPersonalSexLayout get() = g_2.a(this, R.id.ll_v2_personal_sex, LinearLayout::class.java)
val View.findPersonalPhoneLayout get() = g_2.a(this, R.id.ll_v2_personal_phone, LinearLayout::class.java)
val View.findPersonalNativePlaceLayout get() = g_2.a(this, R.id.ll_v2_personal_native_place, LinearLayout::class.java)
val View.findPersonalEmailLayout  get() = g_2.a(this, R.id.ll_v2_personal_email, LinearLayout::class.java)
/**
 * Both industry properties use the id spelling industury, which must match the layout resource as
 * written.
 */
val View.findPersonalIndustryLayout  get() = g_2.a(this, R.id.ll_v2_personal_industury, LinearLayout::class.java)
val View.findPersonalCompanyLayout  get() = g_2.a(this, R.id.ll_v2_personal_company, LinearLayout::class.java)
val View.findPersonalBirthdayLayout  get() = g_2.a(this, R.id.ll_v2_personal_birthday, LinearLayout::class.java)
val View.findSettingReviseLayout get() = g_2.a(this, R.id.ll_setting_revise, LinearLayout::class.java) //这个也是布局控件

/**
 * These head texts use tv_personal_head_* ids without the v2 prefix, so they are different widgets
 * from findPersonalNameText and findPersonalPhoneText.
 */
val View.findPersonalHeadNameText get() = g_2.a(this, R.id.tv_personal_head_name, TextView::class.java)
val View.findPersonalHeadPhoneText get() = g_2.a(this, R.id.tv_personal_head_phone, TextView::class.java)

val View.findPersonalNameText get() = g_2.a(this, R.id.tv_v2_personal_name, TextView::class.java)
val View.findPersonalSexText get() = g_2.a(this, R.id.tv_v2_personal_sex, TextView::class.java)
val View.findPersonalPhoneText get() = g_2.a(this, R.id.tv_v2_personal_phone, TextView::class.java)
val View.findPersonalNativePlaceText get() = g_2.a(this, R.id.tv_v2_personal_native_place, TextView::class.java)
val View.findPersonalEmailText get() = g_2.a(this, R.id.tv_v2_personal_email, TextView::class.java)
val View.findPersonalIndustryText get() = g_2.a(this, R.id.tv_v2_personal_industury, TextView::class.java)
val View.findPersonalCompanyText get() = g_2.a(this, R.id.tv_v2_personal_company, TextView::class.java)
val View.findPersonalBirthdayText get() = g_2.a(this, R.id.tv_v2_personal_birthday, TextView::class.java)

/**
 * The only Button among these properties.
 */
val View.findShowProfileDialogButton get() = g_2.a(this, R.id.bt_show_profile_dialog, Button::class.java)
