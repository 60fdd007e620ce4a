// Synthetic accessors of layout activity_plant_publish_plan on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_plant_publish_plan

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Each accessor in this file reads its view on demand: there is no backing field, and every read
 * casts the receiver to AndroidExtensionsBase and then calls findByHost.
 */
val Activity.btn_plan_pub: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_plan_pub, Button::class.java)

/**
 * The Fragment receiver is cast directly, so this getter throws ClassCastException for any
 * Fragment subclass that does not implement AndroidExtensionsBase, even if its Activity does.
 */
val Fragment.btn_plan_pub: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_plan_pub, Button::class.java)

/**
 * chb_push_home and fr_push_home are separate ids and separate lookups; nothing here ties the
 * CheckBox to its FrameLayout.
 */
val Activity.chb_push_home: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_push_home, CheckBox::class.java)

val Fragment.chb_push_home: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_push_home, CheckBox::class.java)

val Activity.chb_push_list: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_push_list, CheckBox::class.java)

val Fragment.chb_push_list: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_push_list, CheckBox::class.java)

/**
 * chb_select_all is a CheckBox lookup only; checking it does not affect chb_ver_1 to chb_ver_3,
 * because these getters hold no listeners or state.
 */
val Activity.chb_select_all: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_select_all, CheckBox::class.java)

val Fragment.chb_select_all: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_select_all, CheckBox::class.java)

/**
 * Although it carries the chb_ prefix, this id is fetched as a RadioButton, not a CheckBox.
 * Changing the Class literal without the declared type, or the other way round, breaks
 * compilation, because T is inferred from the literal.
 */
val Activity.chb_show: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_show, RadioButton::class.java)

val Fragment.chb_show: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_show, RadioButton::class.java)

/**
 * chb_show_never is the second RadioButton with this prefix. Whether it is exclusive with chb_show
 * depends on the layout's RadioGroup, not on these accessors.
 */
val Activity.chb_show_never: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_show_never, RadioButton::class.java)

val Fragment.chb_show_never: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_show_never, RadioButton::class.java)

/**
 * chb_ver_1 to chb_ver_3 are three independent CheckBox lookups with distinct R.id constants, so
 * each can be checked separately.
 */
val Activity.chb_ver_1: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_ver_1, CheckBox::class.java)

val Fragment.chb_ver_1: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_ver_1, CheckBox::class.java)

val Activity.chb_ver_2: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_ver_2, CheckBox::class.java)

val Fragment.chb_ver_2: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_ver_2, CheckBox::class.java)

val Activity.chb_ver_3: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_ver_3, CheckBox::class.java)

val Fragment.chb_ver_3: CheckBox
    get() = findByHost(this as AndroidExtensionsBase, R.id.chb_ver_3, CheckBox::class.java)

/**
 * fr_push_home and fr_push_list are typed FrameLayout. Code that needs a more specific container
 * type must change both the Class literal and the property type.
 */
val Activity.fr_push_home: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_push_home, FrameLayout::class.java)

val Fragment.fr_push_home: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_push_home, FrameLayout::class.java)

val Activity.fr_push_list: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_push_list, FrameLayout::class.java)

val Fragment.fr_push_list: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_push_list, FrameLayout::class.java)

/**
 * iv_minus and iv_plus are plain ImageView lookups. Any stepping of a value they control is done
 * outside these accessors.
 */
val Activity.iv_minus: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_minus, ImageView::class.java)

val Fragment.iv_minus: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_minus, ImageView::class.java)

val Activity.iv_plus: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_plus, ImageView::class.java)

val Fragment.iv_plus: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_plus, ImageView::class.java)

/**
 * ll_order_accept pairs by name with tv_order_accept and tv_order_accept_tip below, but each is
 * resolved on its own.
 */
val Activity.ll_order_accept: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_order_accept, LinearLayout::class.java)

val Fragment.ll_order_accept: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_order_accept, LinearLayout::class.java)

val Activity.ll_plant_ensure: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_plant_ensure, LinearLayout::class.java)

val Fragment.ll_plant_ensure: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_plant_ensure, LinearLayout::class.java)

/**
 * These city-selection ids are also exposed as View extensions in the activity_pay_info.view
 * package. Both packages use the same R.id values, so which views a reference reaches depends on
 * the receiver it is read from.
 */
val Activity.ll_select_all_cities: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_select_all_cities, LinearLayout::class.java)

val Fragment.ll_select_all_cities: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_select_all_cities, LinearLayout::class.java)

val Activity.ll_select_city: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_select_city, LinearLayout::class.java)

val Fragment.ll_select_city: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_select_city, LinearLayout::class.java)

val Activity.ll_select_province: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_select_province, LinearLayout::class.java)

val Fragment.ll_select_province: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_select_province, LinearLayout::class.java)

/**
 * rb_day_1 is one RadioButton inside the day-price group. Reading its checked state does not
 * require fetching rg_day_price first.
 */
val Activity.rb_day_1: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.rb_day_1, RadioButton::class.java)

val Fragment.rb_day_1: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.rb_day_1, RadioButton::class.java)

/**
 * rg_day_price, rg_price_weeks and rg_show_price are three separate RadioGroup ids. Each keeps its
 * own checked child, because these accessors share no state.
 */
val Activity.rg_day_price: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_day_price, RadioGroup::class.java)

val Fragment.rg_day_price: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_day_price, RadioGroup::class.java)

val Activity.rg_price_weeks: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_price_weeks, RadioGroup::class.java)

val Fragment.rg_price_weeks: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_price_weeks, RadioGroup::class.java)

val Activity.rg_show_price: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_show_price, RadioGroup::class.java)

val Fragment.rg_show_price: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_show_price, RadioGroup::class.java)

/**
 * The SeekBar is fetched without touching its progress. The percent labels below are separate
 * TextView lookups that these accessors do not update.
 */
val Activity.sb_progress: SeekBar
    get() = findByHost(this as AndroidExtensionsBase, R.id.sb_progress, SeekBar::class.java)

val Fragment.sb_progress: SeekBar
    get() = findByHost(this as AndroidExtensionsBase, R.id.sb_progress, SeekBar::class.java)

/**
 * Toolbar here is the androidx.appcompat one, chosen by the import. Swapping the import to
 * android.widget.Toolbar would change the Class literal and the returned type together.
 */
val Activity.tool_bar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.tool_bar, Toolbar::class.java)

val Fragment.tool_bar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.tool_bar, Toolbar::class.java)

/**
 * tv_all_cities_clear is typed TextView; click handling, if any, goes through View's
 * setOnClickListener on the returned instance.
 */
val Activity.tv_all_cities_clear: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_all_cities_clear, TextView::class.java)

val Fragment.tv_all_cities_clear: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_all_cities_clear, TextView::class.java)

/**
 * tv_fit_percent, tv_max_percent and tv_min_percent only return the label views; no value or range
 * between min and max is computed or checked here.
 */
val Activity.tv_fit_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_fit_percent, TextView::class.java)

val Fragment.tv_fit_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_fit_percent, TextView::class.java)

val Activity.tv_max_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_max_percent, TextView::class.java)

val Fragment.tv_max_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_max_percent, TextView::class.java)

val Activity.tv_min_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_min_percent, TextView::class.java)

val Fragment.tv_min_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_min_percent, TextView::class.java)

val Activity.tv_order_accept: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_order_accept, TextView::class.java)

val Fragment.tv_order_accept: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_order_accept, TextView::class.java)

val Activity.tv_order_accept_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_order_accept_tip, TextView::class.java)

val Fragment.tv_order_accept_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_order_accept_tip, TextView::class.java)

/**
 * Like the other TextView accessors, this one returns the view itself; reading or writing its text
 * goes through the standard TextView API on the result.
 */
val Activity.tv_plan_feed: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plan_feed, TextView::class.java)

val Fragment.tv_plan_feed: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plan_feed, TextView::class.java)

val Activity.tv_plant_ensure_price: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_ensure_price, TextView::class.java)

val Fragment.tv_plant_ensure_price: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_ensure_price, TextView::class.java)

val Activity.tv_plant_recommend_price: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_recommend_price, TextView::class.java)

val Fragment.tv_plant_recommend_price: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_recommend_price, TextView::class.java)

val Activity.tv_plant_ver_1_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_ver_1_tip, TextView::class.java)

val Fragment.tv_plant_ver_1_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_ver_1_tip, TextView::class.java)

/**
 * tv_plant_ver_1_tip_explain is a distinct id from tv_plant_ver_1_tip, so the two text views are
 * looked up and cached independently.
 */
val Activity.tv_plant_ver_1_tip_explain: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_ver_1_tip_explain, TextView::class.java)

val Fragment.tv_plant_ver_1_tip_explain: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_plant_ver_1_tip_explain, TextView::class.java)

val Activity.tv_push_home_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_push_home_title, TextView::class.java)

val Fragment.tv_push_home_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_push_home_title, TextView::class.java)

val Activity.tv_push_list_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_push_list_title, TextView::class.java)

val Fragment.tv_push_list_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_push_list_title, TextView::class.java)

/**
 * tv_selected_all_cities, tv_selected_city and tv_selected_province each match a ll_select_
 * container above, but every pair is still two separate lookups.
 */
val Activity.tv_selected_all_cities: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_selected_all_cities, TextView::class.java)

val Fragment.tv_selected_all_cities: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_selected_all_cities, TextView::class.java)

val Activity.tv_selected_city: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_selected_city, TextView::class.java)

val Fragment.tv_selected_city: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_selected_city, TextView::class.java)

val Activity.tv_selected_province: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_selected_province, TextView::class.java)

val Fragment.tv_selected_province: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_selected_province, TextView::class.java)

/**
 * This file-private helper is shared by every accessor in this file. Each one casts its receiver
 * before calling it, so the helper itself never handles a receiver that lacks
 * AndroidExtensionsBase.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
