/*
 * Defines View extension functions that each return one widget of the advert settings and payment
 * layout, found by an id from the advertise component's R. Each one passes its receiver, the id
 * and the widget class to the kace lookup, so callers get a typed reference with no cast at the
 * call site.
 */
package app.ui.advert

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.g_2

// Views are looked up by id through the kace runtime.

fun View.findSelectedAllCitiesText(): TextView = g_2.a(this, R.id.tv_selected_all_cities, TextView::class.java)

/**
 * R here is the advertise component's own class, so these ids resolve from that module rather than
 * from com.velvonix.v2.
 */
fun View.findSelectedCityText(): TextView = g_2.a(this, R.id.tv_selected_city, TextView::class.java)

/**
 * Province, city and all-cities choices each have a layout, a prompt text and a selected-value
 * text, each under its own id.
 */
fun View.findSelectedProvinceText(): TextView = g_2.a(this, R.id.tv_selected_province, TextView::class.java)

/**
 * The class argument and the declared return type are kept equal, so changing the widget type in
 * the layout means changing both.
 */
fun View.findAdvertConfigLayout(): ConstraintLayout = g_2.a(this, R.id.csl_advert_config, ConstraintLayout::class.java)

/**
 * The id gl_1 is used as it stands, and a Guideline is a ConstraintLayout helper that positions
 * other children and draws nothing itself.
 */
fun View.findGuideline(): Guideline = g_2.a(this, R.id.gl_1, Guideline::class.java)

fun View.findAdvCitiesLayout(): LinearLayout = g_2.a(this, R.id.ll_adv_cities, LinearLayout::class.java)

fun View.findAdvTimeLayout(): LinearLayout = g_2.a(this, R.id.ll_adv_time, LinearLayout::class.java)

fun View.findAdvTimeConfirmLayout(): LinearLayout = g_2.a(this, R.id.ll_adv_time_confirm, LinearLayout::class.java)

fun View.findMoneyPayLayout(): LinearLayout = g_2.a(this, R.id.ll_money_pay, LinearLayout::class.java)

fun View.findSelectAllCitiesLayout(): LinearLayout = g_2.a(this, R.id.ll_select_all_cities, LinearLayout::class.java)

fun View.findSelectCityLayout(): LinearLayout = g_2.a(this, R.id.ll_select_city, LinearLayout::class.java)

fun View.findSelectProvinceLayout(): LinearLayout = g_2.a(this, R.id.ll_select_province, LinearLayout::class.java)

fun View.findAdvProgressBar(): ProgressBar = g_2.a(this, R.id.pb_adv_progress, ProgressBar::class.java)

/**
 * PayFromLayout comes from com.velvonix.library.ui, and the class passed must be that custom type,
 * matching the declared return type.
 */
fun View.findPayFromLayout(): PayFromLayout = g_2.a(this, R.id.pfl_pay_from, PayFromLayout::class.java)

/**
 * Each of the four week buttons has its own accessor, so another week option needs a new id and a
 * matching function.
 */
fun View.findWeek1RadioButton(): RadioButton = g_2.a(this, R.id.rb_week_1, RadioButton::class.java)

fun View.findWeek2RadioButton(): RadioButton = g_2.a(this, R.id.rb_week_2, RadioButton::class.java)

fun View.findWeek3RadioButton(): RadioButton = g_2.a(this, R.id.rb_week_3, RadioButton::class.java)

fun View.findWeek4RadioButton(): RadioButton = g_2.a(this, R.id.rb_week_4, RadioButton::class.java)

/**
 * The RadioGroup is fetched by its own id, apart from the buttons; when the week buttons sit
 * inside it, its checked id can be compared with rb_week_1 to rb_week_4.
 */
fun View.findPriceWeeksRadioGroup(): RadioGroup = g_2.a(this, R.id.rg_price_weeks, RadioGroup::class.java)

fun View.findAdvCitiesText(): TextView = g_2.a(this, R.id.tv_adv_cities, TextView::class.java)

fun View.findAdvMoneyText(): TextView = g_2.a(this, R.id.tv_adv_money, TextView::class.java)

fun View.findAdvTimeConfirmText(): TextView = g_2.a(this, R.id.tv_adv_time_confirm, TextView::class.java)

/**
 * None of these functions registers listeners, so click handling for texts such as this clear
 * action is attached wherever the views are fetched.
 */
fun View.findAllCitiesClearText(): TextView = g_2.a(this, R.id.tv_all_cities_clear, TextView::class.java)

fun View.findPayInfoHeadText(): TextView = g_2.a(this, R.id.tv_pay_info_head, TextView::class.java)

fun View.findPubAdvCancelText(): TextView = g_2.a(this, R.id.tv_pub_adv_cancel, TextView::class.java)

fun View.findPubAdvOkText(): TextView = g_2.a(this, R.id.tv_pub_adv_ok, TextView::class.java)

fun View.findSelectAllCitiesText(): TextView = g_2.a(this, R.id.tv_select_all_cities, TextView::class.java)

fun View.findSelectCityText(): TextView = g_2.a(this, R.id.tv_select_city, TextView::class.java)

fun View.findSelectProvinceText(): TextView = g_2.a(this, R.id.tv_select_province, TextView::class.java)
