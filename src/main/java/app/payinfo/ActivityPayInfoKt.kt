/*
 * Exposes the views of a pay-info screen as read-only extension properties on both Activity and
 * Fragment, so callers can write activity.payInfoMoney instead of looking a view up by id. Every
 * public property casts its receiver to b_2 and hands off to a private inline getter on b_2. Each
 * getter passes that receiver, one R.id value and the expected view class to p, and returns the
 * result typed as that class. Each of the 28 views has one Activity property and one Fragment
 * property, and both call the same getter. No property has a backing field, so nothing is stored
 * here and every read repeats the cast and the call to p.
 */
package app.payinfo

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

/**
 * The receiver must itself be a b_2: the cast `this as b_2` throws ClassCastException for any
 * other Activity, at the point of reading the property. The property's TextView type is inferred
 * from getSelectedCity, not declared here.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.selectedCity get() = (this as b_2).getSelectedCity()

/**
 * The declared type is the library PayFromLayout rather than a platform widget, because
 * PayFromLayout::class.java is what getPayFromLayout passes to p and returns.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.payFromLayout get() = (this as b_2).getPayFromLayout()

/**
 * For Fragment receivers the Fragment object itself is cast, not its host activity. A Fragment
 * that is not a b_2 therefore fails here even when its activity is one.
 */
@Suppress("NOTHING_TO_INLINE")
val Fragment.selectedCity get() = (this as b_2).getSelectedCity()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payFromLayout get() = (this as b_2).getPayFromLayout()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectedProvince get() = (this as b_2).getSelectedProvince()

/**
 * The four radio properties and payInfoRadioGroup each resolve their own id (rb_pay_info_one to
 * rb_pay_info_four, rg_pay_info). Nothing in this file links a button to the group, so reading one
 * property never reads another.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoFourRadio get() = (this as b_2).getPayInfoFourRadio()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectedProvince get() = (this as b_2).getSelectedProvince()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoFourRadio get() = (this as b_2).getPayInfoFourRadio()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoOneRadio get() = (this as b_2).getPayInfoOneRadio()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoOneRadio get() = (this as b_2).getPayInfoOneRadio()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoThreeRadio get() = (this as b_2).getPayInfoThreeRadio()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoThreeRadio get() = (this as b_2).getPayInfoThreeRadio()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoTwoRadio get() = (this as b_2).getPayInfoTwoRadio()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoTwoRadio get() = (this as b_2).getPayInfoTwoRadio()

/**
 * The group is typed RadioGroup and each button RadioButton. Reading the group does not return or
 * refresh the four RadioButton properties; callers read those separately.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoRadioGroup get() = (this as b_2).getPayInfoRadioGroup()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoRadioGroup get() = (this as b_2).getPayInfoRadioGroup()

@Suppress("NOTHING_TO_INLINE")
val Activity.toolbarLayout get() = (this as b_2).getToolbarLayout()

@Suppress("NOTHING_TO_INLINE")
val Fragment.toolbarLayout get() = (this as b_2).getToolbarLayout()

@Suppress("NOTHING_TO_INLINE")
val Activity.allCitiesClear get() = (this as b_2).getAllCitiesClear()

@Suppress("NOTHING_TO_INLINE")
val Fragment.allCitiesClear get() = (this as b_2).getAllCitiesClear()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoHead get() = (this as b_2).getPayInfoHead()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoPayButton get() = (this as b_2).getPayInfoPayButton()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoHead get() = (this as b_2).getPayInfoHead()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoPayButton get() = (this as b_2).getPayInfoPayButton()

/**
 * For example, activity.payInfoMoney casts activity to b_2 and calls getPayInfoMoney. That getter
 * calls p(activity, R.id.tv_pay_info_money, TextView::class.java) and returns the result as a
 * TextView. Reading the property twice runs both the cast and p twice.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoMoney get() = (this as b_2).getPayInfoMoney()

/**
 * This property resolves R.id.iv_payinfo_sanple exactly as spelled. Renaming that id in the layout
 * resources means editing getPayInfoSampleImage too, or R.id will no longer have the referenced
 * field.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoSampleImage get() = (this as b_2).getPayInfoSampleImage()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoMoney get() = (this as b_2).getPayInfoMoney()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoSampleImage get() = (this as b_2).getPayInfoSampleImage()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoMoneyTitle get() = (this as b_2).getPayInfoMoneyTitle()

/**
 * The returned type is ConstraintLayout even though the id begins with ll_. The class argument in
 * getPayInfoContainer decides the type, not the id prefix.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoContainer get() = (this as b_2).getPayInfoContainer()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoMoneyTitle get() = (this as b_2).getPayInfoMoneyTitle()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoContainer get() = (this as b_2).getPayInfoContainer()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoMoneyUnit get() = (this as b_2).getPayInfoMoneyUnit()

/**
 * The three select layouts (all cities, city, province) and servicePushLayout are typed
 * LinearLayout. Their texts and selections are separate TextView properties with their own ids.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.selectAllCitiesLayout get() = (this as b_2).getSelectAllCitiesLayout()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoMoneyUnit get() = (this as b_2).getPayInfoMoneyUnit()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectAllCitiesLayout get() = (this as b_2).getSelectAllCitiesLayout()

@Suppress("NOTHING_TO_INLINE")
val Activity.payInfoPushTime get() = (this as b_2).getPayInfoPushTime()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectCityLayout get() = (this as b_2).getSelectCityLayout()

@Suppress("NOTHING_TO_INLINE")
val Fragment.payInfoPushTime get() = (this as b_2).getPayInfoPushTime()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectCityLayout get() = (this as b_2).getSelectCityLayout()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectAllCitiesText get() = (this as b_2).getSelectAllCitiesText()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectProvinceLayout get() = (this as b_2).getSelectProvinceLayout()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectAllCitiesText get() = (this as b_2).getSelectAllCitiesText()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectProvinceLayout get() = (this as b_2).getSelectProvinceLayout()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectCityText get() = (this as b_2).getSelectCityText()

@Suppress("NOTHING_TO_INLINE")
val Activity.servicePushLayout get() = (this as b_2).getServicePushLayout()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectCityText get() = (this as b_2).getSelectCityText()

@Suppress("NOTHING_TO_INLINE")
val Fragment.servicePushLayout get() = (this as b_2).getServicePushLayout()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectProvinceText get() = (this as b_2).getSelectProvinceText()

/**
 * AppBarLayout and CollapsingToolbarLayout come from the Material library imported above. They
 * resolve main_appbar and toolbar_layout independently of mainToolbar.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.mainAppBar get() = (this as b_2).getMainAppBar()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectProvinceText get() = (this as b_2).getSelectProvinceText()

@Suppress("NOTHING_TO_INLINE")
val Fragment.mainAppBar get() = (this as b_2).getMainAppBar()

@Suppress("NOTHING_TO_INLINE")
val Activity.selectedAllCities get() = (this as b_2).getSelectedAllCities()

/**
 * The type is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. That appcompat class
 * is what getMainToolbar passes to p for main_toolbar.
 */
@Suppress("NOTHING_TO_INLINE")
val Activity.mainToolbar get() = (this as b_2).getMainToolbar()

@Suppress("NOTHING_TO_INLINE")
val Fragment.selectedAllCities get() = (this as b_2).getSelectedAllCities()

@Suppress("NOTHING_TO_INLINE")
val Fragment.mainToolbar get() = (this as b_2).getMainToolbar()

/**
 * Each private getter is the only place where its id and its view class are paired. Changing a
 * view's type or id means editing just that getter, and both public properties pick up the new
 * type by inference. The receiver is b_2, and it goes to p as the first argument.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectedCity(): TextView = p(this, R.id.tv_selected_city, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayFromLayout(): PayFromLayout = p(this, R.id.pfl_pay_from, PayFromLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectedProvince(): TextView = p(this, R.id.tv_selected_province, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoFourRadio(): RadioButton = p(this, R.id.rb_pay_info_four, RadioButton::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoOneRadio(): RadioButton = p(this, R.id.rb_pay_info_one, RadioButton::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoThreeRadio(): RadioButton = p(this, R.id.rb_pay_info_three, RadioButton::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoTwoRadio(): RadioButton = p(this, R.id.rb_pay_info_two, RadioButton::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoRadioGroup(): RadioGroup = p(this, R.id.rg_pay_info, RadioGroup::class.java)

/**
 * CollapsingToolbarLayout is resolved under R.id.toolbar_layout, a different id from main_toolbar.
 * toolbarLayout and mainToolbar therefore never return the same view.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getToolbarLayout(): CollapsingToolbarLayout = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getAllCitiesClear(): TextView = p(this, R.id.tv_all_cities_clear, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoHead(): TextView = p(this, R.id.tv_pay_info_head, TextView::class.java)

/**
 * Only this getter returns a Button; every other clickable-looking view here is typed TextView,
 * LinearLayout or RadioButton by its getter.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoPayButton(): Button = p(this, R.id.bt_pay_info_pay, Button::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoMoney(): TextView = p(this, R.id.tv_pay_info_money, TextView::class.java)

/**
 * ImageView is the only image type resolved in this file.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoSampleImage(): ImageView = p(this, R.id.iv_payinfo_sanple, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoMoneyTitle(): TextView = p(this, R.id.tv_pay_info_money_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoContainer(): ConstraintLayout = p(this, R.id.ll_pay_info_container, ConstraintLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoMoneyUnit(): TextView = p(this, R.id.tv_pay_info_money_unit, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectAllCitiesLayout(): LinearLayout = p(this, R.id.ll_select_all_cities, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getPayInfoPushTime(): TextView = p(this, R.id.tv_pay_info_push_time, TextView::class.java)

/**
 * Same pattern as the other LinearLayout getters: the receiver, R.id.ll_select_city and
 * LinearLayout::class.java go to p.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectCityLayout(): LinearLayout = p(this, R.id.ll_select_city, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectAllCitiesText(): TextView = p(this, R.id.tv_select_all_cities, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectProvinceLayout(): LinearLayout = p(this, R.id.ll_select_province, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectCityText(): TextView = p(this, R.id.tv_select_city, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getServicePushLayout(): LinearLayout = p(this, R.id.ll_service_push, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectProvinceText(): TextView = p(this, R.id.tv_select_province, TextView::class.java)

/**
 * R comes from com.velvonix.v2, so every id used here must exist in that module's resources for
 * the file to compile.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getMainAppBar(): AppBarLayout = p(this, R.id.main_appbar, AppBarLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getSelectedAllCities(): TextView = p(this, R.id.tv_selected_all_cities, TextView::class.java)

/**
 * The last getter follows the same shape as the others: receiver, id and class go to p, and the
 * declared return type fixes the public property's type.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getMainToolbar(): Toolbar = p(this, R.id.main_toolbar, Toolbar::class.java)
