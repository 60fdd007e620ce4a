/*
 * Exposes the views of an advert-publishing screen as typed properties on Activity and Fragment,
 * so callers can write advMoneyText instead of doing a lookup by hand. Each public getter casts
 * its receiver to b_2 and reads a private inline property of the same name. That property passes
 * the receiver, a layout id from the advertise module's R class and the expected view class to p.
 * Nothing is stored here: extension properties cannot have a backing field, so every read repeats
 * the cast and the p call. The receiver must implement b_2; if it does not, the cast throws
 * ClassCastException before any lookup happens.
 */
package app.publish.adv

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.b_2

/**
 * Activity and Fragment versions come in pairs with the same name and return type, and Kotlin
 * picks one from the receiver's static type, so both can live at top level. Changing a view's type
 * means editing the Activity getter, the Fragment getter and the private getter together.
 */
val Activity.selectedAllCitiesText: TextView get() = (this as b_2).selectedAllCitiesText
val Activity.advProgressBar: ProgressBar get() = (this as b_2).advProgressBar
val Fragment.selectedAllCitiesText: TextView get() = (this as b_2).selectedAllCitiesText
val Fragment.advProgressBar: ProgressBar get() = (this as b_2).advProgressBar
val Activity.selectedCityText: TextView get() = (this as b_2).selectedCityText
/**
 * PayFromLayout comes from the shared UI library rather than the platform. The return type here
 * and the class literal in the private getter both name it, so keep the two in step if that view
 * changes type in the layout.
 */
val Activity.payFromLayout: PayFromLayout get() = (this as b_2).payFromLayout
val Fragment.selectedCityText: TextView get() = (this as b_2).selectedCityText
val Fragment.payFromLayout: PayFromLayout get() = (this as b_2).payFromLayout
val Activity.selectedProvinceText: TextView get() = (this as b_2).selectedProvinceText
/**
 * The four week buttons are exposed one by one as well as through priceWeeksGroup. Callers can
 * then read the group as a whole or work on a single option without another lookup.
 */
val Activity.week1Radio: RadioButton get() = (this as b_2).week1Radio
val Fragment.selectedProvinceText: TextView get() = (this as b_2).selectedProvinceText
val Fragment.week1Radio: RadioButton get() = (this as b_2).week1Radio
val Activity.week2Radio: RadioButton get() = (this as b_2).week2Radio
val Fragment.week2Radio: RadioButton get() = (this as b_2).week2Radio
val Activity.week3Radio: RadioButton get() = (this as b_2).week3Radio
val Fragment.week3Radio: RadioButton get() = (this as b_2).week3Radio
val Activity.week4Radio: RadioButton get() = (this as b_2).week4Radio
val Fragment.week4Radio: RadioButton get() = (this as b_2).week4Radio
val Activity.priceWeeksGroup: RadioGroup get() = (this as b_2).priceWeeksGroup
val Fragment.priceWeeksGroup: RadioGroup get() = (this as b_2).priceWeeksGroup
val Activity.advCitiesText: TextView get() = (this as b_2).advCitiesText
val Fragment.advCitiesText: TextView get() = (this as b_2).advCitiesText
val Activity.advMoneyText: TextView get() = (this as b_2).advMoneyText
val Activity.advertConfigLayout: ConstraintLayout get() = (this as b_2).advertConfigLayout
val Fragment.advMoneyText: TextView get() = (this as b_2).advMoneyText
val Fragment.advertConfigLayout: ConstraintLayout get() = (this as b_2).advertConfigLayout
val Activity.advTimeConfirmText: TextView get() = (this as b_2).advTimeConfirmText
/**
 * Guideline is a View subclass from ConstraintLayout, so gl_1 is fetched the same way as the
 * visible widgets.
 */
val Activity.guideline: Guideline get() = (this as b_2).guideline
val Fragment.advTimeConfirmText: TextView get() = (this as b_2).advTimeConfirmText
val Fragment.guideline: Guideline get() = (this as b_2).guideline
val Activity.allCitiesClearText: TextView get() = (this as b_2).allCitiesClearText
val Activity.advCitiesLayout: LinearLayout get() = (this as b_2).advCitiesLayout
val Fragment.allCitiesClearText: TextView get() = (this as b_2).allCitiesClearText
val Fragment.advCitiesLayout: LinearLayout get() = (this as b_2).advCitiesLayout
val Activity.payInfoHeadText: TextView get() = (this as b_2).payInfoHeadText
val Activity.advTimeLayout: LinearLayout get() = (this as b_2).advTimeLayout
val Fragment.payInfoHeadText: TextView get() = (this as b_2).payInfoHeadText
val Fragment.advTimeLayout: LinearLayout get() = (this as b_2).advTimeLayout
val Activity.pubAdvCancelText: TextView get() = (this as b_2).pubAdvCancelText
val Activity.advTimeConfirmLayout: LinearLayout get() = (this as b_2).advTimeConfirmLayout
val Fragment.pubAdvCancelText: TextView get() = (this as b_2).pubAdvCancelText
val Fragment.advTimeConfirmLayout: LinearLayout get() = (this as b_2).advTimeConfirmLayout
/**
 * The confirm and cancel controls are typed as TextView, so callers get TextView members directly
 * with no further cast.
 */
val Activity.pubAdvOkText: TextView get() = (this as b_2).pubAdvOkText
val Activity.moneyPayLayout: LinearLayout get() = (this as b_2).moneyPayLayout
val Fragment.pubAdvOkText: TextView get() = (this as b_2).pubAdvOkText
val Fragment.moneyPayLayout: LinearLayout get() = (this as b_2).moneyPayLayout
val Activity.selectAllCitiesText: TextView get() = (this as b_2).selectAllCitiesText
val Activity.selectAllCitiesLayout: LinearLayout get() = (this as b_2).selectAllCitiesLayout
val Fragment.selectAllCitiesText: TextView get() = (this as b_2).selectAllCitiesText
val Fragment.selectAllCitiesLayout: LinearLayout get() = (this as b_2).selectAllCitiesLayout
val Activity.selectCityText: TextView get() = (this as b_2).selectCityText
val Activity.selectCityLayout: LinearLayout get() = (this as b_2).selectCityLayout
val Fragment.selectCityText: TextView get() = (this as b_2).selectCityText
val Fragment.selectCityLayout: LinearLayout get() = (this as b_2).selectCityLayout
val Activity.selectProvinceText: TextView get() = (this as b_2).selectProvinceText
val Activity.selectProvinceLayout: LinearLayout get() = (this as b_2).selectProvinceLayout
val Fragment.selectProvinceText: TextView get() = (this as b_2).selectProvinceText
val Fragment.selectProvinceLayout: LinearLayout get() = (this as b_2).selectProvinceLayout


/**
 * Private and inline: the body is copied into each public getter that reads it, and code outside
 * this file reaches these views only through the Activity and Fragment properties.
 */
private inline val b_2.selectProvinceLayout: LinearLayout get() = p(this, R.id.ll_select_province, LinearLayout::class.java)


/**
 * Every private getter has one shape: receiver, R.id constant, class literal. Across the file the
 * id prefix matches the class: tv with TextView, ll with LinearLayout, rb with RadioButton, rg
 * with RadioGroup, pb with ProgressBar, csl with ConstraintLayout. A copied line with a wrong
 * pairing therefore stands out.
 */
private inline val b_2.selectedAllCitiesText: TextView get() = p(this, R.id.tv_selected_all_cities, TextView::class.java)
private inline val b_2.advProgressBar: ProgressBar get() = p(this, R.id.pb_adv_progress, ProgressBar::class.java)


private inline val b_2.selectedCityText: TextView get() = p(this, R.id.tv_selected_city, TextView::class.java)
private inline val b_2.payFromLayout: PayFromLayout get() = p(this, R.id.pfl_pay_from, PayFromLayout::class.java)


private inline val b_2.selectedProvinceText: TextView get() = p(this, R.id.tv_selected_province, TextView::class.java)
/**
 * The rb_week ids are read separately from rg_price_weeks, so each button's getter depends only on
 * its own id, not on the group's.
 */
private inline val b_2.week1Radio: RadioButton get() = p(this, R.id.rb_week_1, RadioButton::class.java)


private inline val b_2.week2Radio: RadioButton get() = p(this, R.id.rb_week_2, RadioButton::class.java)


private inline val b_2.week3Radio: RadioButton get() = p(this, R.id.rb_week_3, RadioButton::class.java)


private inline val b_2.week4Radio: RadioButton get() = p(this, R.id.rb_week_4, RadioButton::class.java)


private inline val b_2.priceWeeksGroup: RadioGroup get() = p(this, R.id.rg_price_weeks, RadioGroup::class.java)


private inline val b_2.advCitiesText: TextView get() = p(this, R.id.tv_adv_cities, TextView::class.java)


private inline val b_2.advMoneyText: TextView get() = p(this, R.id.tv_adv_money, TextView::class.java)
/**
 * csl_advert_config is typed as the AndroidX ConstraintLayout from the import, not a platform
 * layout class.
 */
private inline val b_2.advertConfigLayout: ConstraintLayout get() = p(this, R.id.csl_advert_config, ConstraintLayout::class.java)


private inline val b_2.advTimeConfirmText: TextView get() = p(this, R.id.tv_adv_time_confirm, TextView::class.java)
private inline val b_2.guideline: Guideline get() = p(this, R.id.gl_1, Guideline::class.java)


private inline val b_2.allCitiesClearText: TextView get() = p(this, R.id.tv_all_cities_clear, TextView::class.java)
private inline val b_2.advCitiesLayout: LinearLayout get() = p(this, R.id.ll_adv_cities, LinearLayout::class.java)


private inline val b_2.payInfoHeadText: TextView get() = p(this, R.id.tv_pay_info_head, TextView::class.java)
private inline val b_2.advTimeLayout: LinearLayout get() = p(this, R.id.ll_adv_time, LinearLayout::class.java)


private inline val b_2.pubAdvCancelText: TextView get() = p(this, R.id.tv_pub_adv_cancel, TextView::class.java)
private inline val b_2.advTimeConfirmLayout: LinearLayout get() = p(this, R.id.ll_adv_time_confirm, LinearLayout::class.java)


private inline val b_2.pubAdvOkText: TextView get() = p(this, R.id.tv_pub_adv_ok, TextView::class.java)
private inline val b_2.moneyPayLayout: LinearLayout get() = p(this, R.id.ll_money_pay, LinearLayout::class.java)


private inline val b_2.selectAllCitiesText: TextView get() = p(this, R.id.tv_select_all_cities, TextView::class.java)
private inline val b_2.selectAllCitiesLayout: LinearLayout get() = p(this, R.id.ll_select_all_cities, LinearLayout::class.java)


private inline val b_2.selectCityText: TextView get() = p(this, R.id.tv_select_city, TextView::class.java)
private inline val b_2.selectCityLayout: LinearLayout get() = p(this, R.id.ll_select_city, LinearLayout::class.java)


/**
 * The lookup runs again on every access. Code that touches the same view many times, for example
 * inside a loop, can hold it in a local val instead.
 */
private inline val b_2.selectProvinceText: TextView get() = p(this, R.id.tv_select_province, TextView::class.java)
