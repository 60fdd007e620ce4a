/*
 * Typed view accessors for a pay-info layout, including four radio buttons and their group. Each
 * getter passes g_2.a its receiver, a com.velvonix.v2.R id and the class literal of its own
 * declared type, and in every case that class matches the property type. The getters are inline,
 * so every access repeats the lookup where it is written, and no view is stored here. The ids
 * main_appbar, main_toolbar and toolbar_layout are also used by package map.
 */
package pay.info

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

inline val View.selectedCityText: TextView
    get() = g_2.a(this, R.id.tv_selected_city, TextView::class.java)

inline val View.selectedProvinceText: TextView
    get() = g_2.a(this, R.id.tv_selected_province, TextView::class.java)

inline val View.payInfoPayButton: Button
    get() = g_2.a(this, R.id.bt_pay_info_pay, Button::class.java)

/**
 * The id is iv_payinfo_sanple as spelled in R, and the property name plays no part in the lookup.
 */
inline val View.payInfoSampleImage: ImageView
    get() = g_2.a(this, R.id.iv_payinfo_sanple, ImageView::class.java)

/**
 * Despite the ll_ prefix on its id, this view is requested as a ConstraintLayout, not a
 * LinearLayout.
 */
inline val View.payInfoContainer: ConstraintLayout
    get() = g_2.a(this, R.id.ll_pay_info_container, ConstraintLayout::class.java)

inline val View.selectAllCitiesLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_select_all_cities, LinearLayout::class.java)

inline val View.selectCityLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_select_city, LinearLayout::class.java)

inline val View.selectProvinceLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_select_province, LinearLayout::class.java)

inline val View.servicePushLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_service_push, LinearLayout::class.java)

/**
 * This has the same name and id as the property in package map, so importing both packages'
 * accessors by wildcard makes the name ambiguous.
 */
inline val View.mainAppBar: AppBarLayout
    get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

inline val View.mainToolbar: Toolbar
    get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

inline val View.payFromLayout: PayFromLayout
    get() = g_2.a(this, R.id.pfl_pay_from, PayFromLayout::class.java)

/**
 * The radio properties are declared in the order four, one, three, two. Each maps only to its own
 * rb_pay_info_ id, and nothing here ties them to payInfoRadioGroup.
 */
inline val View.payInfoFourRadio: RadioButton
    get() = g_2.a(this, R.id.rb_pay_info_four, RadioButton::class.java)

inline val View.payInfoOneRadio: RadioButton
    get() = g_2.a(this, R.id.rb_pay_info_one, RadioButton::class.java)

inline val View.payInfoThreeRadio: RadioButton
    get() = g_2.a(this, R.id.rb_pay_info_three, RadioButton::class.java)

inline val View.payInfoTwoRadio: RadioButton
    get() = g_2.a(this, R.id.rb_pay_info_two, RadioButton::class.java)

inline val View.payInfoRadioGroup: RadioGroup
    get() = g_2.a(this, R.id.rg_pay_info, RadioGroup::class.java)

inline val View.toolbarLayout: CollapsingToolbarLayout
    get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

inline val View.allCitiesClearText: TextView
    get() = g_2.a(this, R.id.tv_all_cities_clear, TextView::class.java)

inline val View.payInfoHeadText: TextView
    get() = g_2.a(this, R.id.tv_pay_info_head, TextView::class.java)

inline val View.payInfoMoneyText: TextView
    get() = g_2.a(this, R.id.tv_pay_info_money, TextView::class.java)

inline val View.payInfoMoneyTitle: TextView
    get() = g_2.a(this, R.id.tv_pay_info_money_title, TextView::class.java)

inline val View.payInfoMoneyUnit: TextView
    get() = g_2.a(this, R.id.tv_pay_info_money_unit, TextView::class.java)

inline val View.payInfoPushTime: TextView
    get() = g_2.a(this, R.id.tv_pay_info_push_time, TextView::class.java)

/**
 * selectAllCitiesText and selectedAllCitiesText differ by a few letters and look up separate ids,
 * tv_select_all_cities and tv_selected_all_cities.
 */
inline val View.selectAllCitiesText: TextView
    get() = g_2.a(this, R.id.tv_select_all_cities, TextView::class.java)

inline val View.selectCityText: TextView
    get() = g_2.a(this, R.id.tv_select_city, TextView::class.java)

inline val View.selectProvinceText: TextView
    get() = g_2.a(this, R.id.tv_select_province, TextView::class.java)

inline val View.selectedAllCitiesText: TextView
    get() = g_2.a(this, R.id.tv_selected_all_cities, TextView::class.java)
