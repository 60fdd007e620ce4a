/*
 * Exposes the widgets of one plan-publishing screen as typed Kotlin properties on any Activity or
 * Fragment, so callers can write sbProgress instead of a findViewById call with an id and a cast.
 * Each view id gets three getters. A private inline one on AndroidExtensionsBase passes the
 * receiver, the R.id constant and the expected widget class to findViewByIdCached. Public Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and read that private one. No
 * getter has a backing field, so any reuse of a found view depends on findViewByIdCached alone.
 */
package app.plant.publish

import android.app.Activity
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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the activity_plant_publish_plan layout; Activity and Fragment receivers are cast to AndroidExtensionsBase.
private inline val AndroidExtensionsBase.chbVer1: CheckBox get() = findViewByIdCached(this, R.id.chb_ver_1, CheckBox::class.java)

/**
 * The cast decides which getter runs. With the receiver typed as AndroidExtensionsBase,
 * llSelectProvince resolves to the private extension further down rather than to this Activity
 * getter, which would otherwise call itself endlessly. An Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException on the first read.
 */
val Activity.llSelectProvince: LinearLayout get() = (this as AndroidExtensionsBase).llSelectProvince

/**
 * The cast applies to the Fragment object itself, not to its host Activity or its root view. The
 * Fragment class therefore has to implement AndroidExtensionsBase for this getter to work.
 */
val Fragment.rgPriceWeeks: RadioGroup get() = (this as AndroidExtensionsBase).rgPriceWeeks

/**
 * Because it is private and inline, this body is copied into the two public tvPushHomeTitle
 * getters at compile time. Code outside this file can reach the lookup only through those public
 * getters.
 */
private inline val AndroidExtensionsBase.tvPushHomeTitle: TextView get() = findViewByIdCached(this, R.id.tv_push_home_title, TextView::class.java)

/**
 * The declared type is a non-null CheckBox and the getter adds no null check. What a caller sees
 * when chb_ver_2 is missing from the current layout is decided entirely by findViewByIdCached.
 */
val Activity.chbVer2: CheckBox get() = (this as AndroidExtensionsBase).chbVer2

val Fragment.llSelectProvince: LinearLayout get() = (this as AndroidExtensionsBase).llSelectProvince

/**
 * The class literal passed as the third argument matches the declared property type, RadioGroup.
 * The two must be changed together so that the requested class and the returned type stay in
 * agreement.
 */
private inline val AndroidExtensionsBase.rgPriceWeeks: RadioGroup get() = findViewByIdCached(this, R.id.rg_price_weeks, RadioGroup::class.java)

/**
 * Declarations follow no order by id or widget kind. Kotlin resolves top-level properties
 * regardless of position, so a public getter may appear before the private lookup it reads.
 */
val Activity.tvPushListTitle: TextView get() = (this as AndroidExtensionsBase).tvPushListTitle

val Fragment.chbVer2: CheckBox get() = (this as AndroidExtensionsBase).chbVer2

/**
 * Both public llSelectProvince getters inline this one body. Activity and Fragment callers
 * therefore share a single mapping to R.id.ll_select_province, and changing the id here changes it
 * for both.
 */
private inline val AndroidExtensionsBase.llSelectProvince: LinearLayout get() = findViewByIdCached(this, R.id.ll_select_province, LinearLayout::class.java)

val Activity.rgShowPrice: RadioGroup get() = (this as AndroidExtensionsBase).rgShowPrice

/**
 * Extension properties with the same name but different receivers (Activity, Fragment,
 * AndroidExtensionsBase) coexist because the compiler picks one by the static type of the receiver
 * at the call site.
 */
val Fragment.tvPushListTitle: TextView get() = (this as AndroidExtensionsBase).tvPushListTitle

/**
 * This is one of three parallel CheckBox lookups, chb_ver_1 to chb_ver_3, that differ only in
 * their id. The digit in each property name follows the digit in its id.
 */
private inline val AndroidExtensionsBase.chbVer2: CheckBox get() = findViewByIdCached(this, R.id.chb_ver_2, CheckBox::class.java)

/**
 * The public getters are not inline, so a caller in another file makes an ordinary function call.
 * Only the lookup inside that call is inlined.
 */
val Activity.planCdVer1: CardView get() = (this as AndroidExtensionsBase).planCdVer1

val Fragment.rgShowPrice: RadioGroup get() = (this as AndroidExtensionsBase).rgShowPrice

/**
 * The R constants come from com.velvonix.v2.R, not from this file's package. Every id used here
 * must therefore exist in that package's generated resources, or the file fails to compile.
 */
private inline val AndroidExtensionsBase.tvPushListTitle: TextView get() = findViewByIdCached(this, R.id.tv_push_list_title, TextView::class.java)

val Activity.chbVer3: CheckBox get() = (this as AndroidExtensionsBase).chbVer3

val Fragment.planCdVer1: CardView get() = (this as AndroidExtensionsBase).planCdVer1

/**
 * This lookup requests RadioGroup under rg_show_price. The public tvShowPrice getter further down
 * is a separate TextView lookup with its own id.
 */
private inline val AndroidExtensionsBase.rgShowPrice: RadioGroup get() = findViewByIdCached(this, R.id.rg_show_price, RadioGroup::class.java)

/**
 * This getter goes through the same two steps as every other Activity getter: the cast, then the
 * inlined lookup with R.id.tv_push_offer and TextView.
 */
val Activity.tvPushOffer: TextView get() = (this as AndroidExtensionsBase).tvPushOffer

val Fragment.chbVer3: CheckBox get() = (this as AndroidExtensionsBase).chbVer3

/**
 * CardView here is the androidx.cardview class from the imports. The class literal passed to the
 * lookup is that class, not a framework widget.
 */
private inline val AndroidExtensionsBase.planCdVer1: CardView get() = findViewByIdCached(this, R.id.plan_cd_ver_1, CardView::class.java)

/**
 * Every read repeats the cast and the lookup call. Holding the SeekBar in a local while attaching
 * several listeners avoids repeating that work on each access.
 */
val Activity.sbProgress: SeekBar get() = (this as AndroidExtensionsBase).sbProgress

val Fragment.tvPushOffer: TextView get() = (this as AndroidExtensionsBase).tvPushOffer

private inline val AndroidExtensionsBase.chbVer3: CheckBox get() = findViewByIdCached(this, R.id.chb_ver_3, CheckBox::class.java)

/**
 * Three CardView getters, planCdVer1 to planCdVer3, follow the same numbering as chbVer1 to
 * chbVer3. Nothing in this file links a card to a checkbox, so any pairing depends on the code
 * that uses them.
 */
val Activity.planCdVer2: CardView get() = (this as AndroidExtensionsBase).planCdVer2

val Fragment.sbProgress: SeekBar get() = (this as AndroidExtensionsBase).sbProgress

private inline val AndroidExtensionsBase.tvPushOffer: TextView get() = findViewByIdCached(this, R.id.tv_push_offer, TextView::class.java)

val Activity.frPlan1: FrameLayout get() = (this as AndroidExtensionsBase).frPlan1

val Fragment.planCdVer2: CardView get() = (this as AndroidExtensionsBase).planCdVer2

/**
 * Declaring the type as SeekBar lets callers use its progress methods directly, without casting
 * the result at each call site.
 */
private inline val AndroidExtensionsBase.sbProgress: SeekBar get() = findViewByIdCached(this, R.id.sb_progress, SeekBar::class.java)

val Activity.tvRealPrice: TextView get() = (this as AndroidExtensionsBase).tvRealPrice

val Fragment.frPlan1: FrameLayout get() = (this as AndroidExtensionsBase).frPlan1

private inline val AndroidExtensionsBase.planCdVer2: CardView get() = findViewByIdCached(this, R.id.plan_cd_ver_2, CardView::class.java)

/**
 * Toolbar is the androidx.appcompat class named in the imports, not android.widget.Toolbar. The
 * returned object has the AppCompat type.
 */
val Activity.toolBar: Toolbar get() = (this as AndroidExtensionsBase).toolBar

val Fragment.tvRealPrice: TextView get() = (this as AndroidExtensionsBase).tvRealPrice

private inline val AndroidExtensionsBase.frPlan1: FrameLayout get() = findViewByIdCached(this, R.id.fr_plan_1, FrameLayout::class.java)

val Activity.planCdVer3: CardView get() = (this as AndroidExtensionsBase).planCdVer3

val Fragment.toolBar: Toolbar get() = (this as AndroidExtensionsBase).toolBar

private inline val AndroidExtensionsBase.tvRealPrice: TextView get() = findViewByIdCached(this, R.id.tv_real_price, TextView::class.java)

val Activity.frPlan2: FrameLayout get() = (this as AndroidExtensionsBase).frPlan2

val Fragment.planCdVer3: CardView get() = (this as AndroidExtensionsBase).planCdVer3

/**
 * The name toolBar maps to R.id.tool_bar by turning the snake_case id words into camelCase. That
 * rule holds for most entries here, but not for the guideline and barrier lookups.
 */
private inline val AndroidExtensionsBase.toolBar: Toolbar get() = findViewByIdCached(this, R.id.tool_bar, Toolbar::class.java)

val Activity.tvSelectAllCities: TextView get() = (this as AndroidExtensionsBase).tvSelectAllCities

val Fragment.frPlan2: FrameLayout get() = (this as AndroidExtensionsBase).frPlan2

private inline val AndroidExtensionsBase.planCdVer3: CardView get() = findViewByIdCached(this, R.id.plan_cd_ver_3, CardView::class.java)

val Activity.tvAllCitiesClear: TextView get() = (this as AndroidExtensionsBase).tvAllCitiesClear

val Fragment.tvSelectAllCities: TextView get() = (this as AndroidExtensionsBase).tvSelectAllCities

/**
 * frPlan1 to frPlan3 are three FrameLayout lookups that differ only in their id digit. Each public
 * getter reaches its own private one.
 */
private inline val AndroidExtensionsBase.frPlan2: FrameLayout get() = findViewByIdCached(this, R.id.fr_plan_2, FrameLayout::class.java)

val Activity.planIvTitle: ImageView get() = (this as AndroidExtensionsBase).planIvTitle

val Fragment.tvAllCitiesClear: TextView get() = (this as AndroidExtensionsBase).tvAllCitiesClear

private inline val AndroidExtensionsBase.tvSelectAllCities: TextView get() = findViewByIdCached(this, R.id.tv_select_all_cities, TextView::class.java)

val Activity.frPlan3: FrameLayout get() = (this as AndroidExtensionsBase).frPlan3

val Fragment.planIvTitle: ImageView get() = (this as AndroidExtensionsBase).planIvTitle

private inline val AndroidExtensionsBase.tvAllCitiesClear: TextView get() = findViewByIdCached(this, R.id.tv_all_cities_clear, TextView::class.java)

val Activity.tvSelectAllTip: TextView get() = (this as AndroidExtensionsBase).tvSelectAllTip

val Fragment.frPlan3: FrameLayout get() = (this as AndroidExtensionsBase).frPlan3

/**
 * ImageView getters such as planIvTitle return the widget only. Loading or changing an image is
 * left to the caller.
 */
private inline val AndroidExtensionsBase.planIvTitle: ImageView get() = findViewByIdCached(this, R.id.plan_iv_title, ImageView::class.java)

val Activity.tvFitPercent: TextView get() = (this as AndroidExtensionsBase).tvFitPercent

val Fragment.tvSelectAllTip: TextView get() = (this as AndroidExtensionsBase).tvSelectAllTip

private inline val AndroidExtensionsBase.frPlan3: FrameLayout get() = findViewByIdCached(this, R.id.fr_plan_3, FrameLayout::class.java)

val Activity.planIvVer1: ImageView get() = (this as AndroidExtensionsBase).planIvVer1

val Fragment.tvFitPercent: TextView get() = (this as AndroidExtensionsBase).tvFitPercent

private inline val AndroidExtensionsBase.tvSelectAllTip: TextView get() = findViewByIdCached(this, R.id.tv_select_all_tip, TextView::class.java)

/**
 * frPushHome and frPushList use the same FrameLayout pattern with ids fr_push_home and
 * fr_push_list. Each is paired by name with a chb and a tv getter of the same suffix.
 */
val Activity.frPushHome: FrameLayout get() = (this as AndroidExtensionsBase).frPushHome

val Fragment.planIvVer1: ImageView get() = (this as AndroidExtensionsBase).planIvVer1

private inline val AndroidExtensionsBase.tvFitPercent: TextView get() = findViewByIdCached(this, R.id.tv_fit_percent, TextView::class.java)

val Activity.tvSelectCity: TextView get() = (this as AndroidExtensionsBase).tvSelectCity

val Fragment.frPushHome: FrameLayout get() = (this as AndroidExtensionsBase).frPushHome

private inline val AndroidExtensionsBase.planIvVer1: ImageView get() = findViewByIdCached(this, R.id.plan_iv_ver_1, ImageView::class.java)

/**
 * tvMaxPercent, tvMinPercent and tvFitPercent are plain TextView lookups. Nothing here reads or
 * formats their values, so any link to sbProgress is made by callers.
 */
val Activity.tvMaxPercent: TextView get() = (this as AndroidExtensionsBase).tvMaxPercent

val Fragment.tvSelectCity: TextView get() = (this as AndroidExtensionsBase).tvSelectCity

private inline val AndroidExtensionsBase.frPushHome: FrameLayout get() = findViewByIdCached(this, R.id.fr_push_home, FrameLayout::class.java)

val Activity.planIvVer2: ImageView get() = (this as AndroidExtensionsBase).planIvVer2

val Fragment.tvMaxPercent: TextView get() = (this as AndroidExtensionsBase).tvMaxPercent

private inline val AndroidExtensionsBase.tvSelectCity: TextView get() = findViewByIdCached(this, R.id.tv_select_city, TextView::class.java)

val Activity.frPushList: FrameLayout get() = (this as AndroidExtensionsBase).frPushList

val Fragment.planIvVer2: ImageView get() = (this as AndroidExtensionsBase).planIvVer2

private inline val AndroidExtensionsBase.tvMaxPercent: TextView get() = findViewByIdCached(this, R.id.tv_max_percent, TextView::class.java)

val Activity.tvSelectCostHome: TextView get() = (this as AndroidExtensionsBase).tvSelectCostHome

val Fragment.frPushList: FrameLayout get() = (this as AndroidExtensionsBase).frPushList

private inline val AndroidExtensionsBase.planIvVer2: ImageView get() = findViewByIdCached(this, R.id.plan_iv_ver_2, ImageView::class.java)

val Activity.tvMinPercent: TextView get() = (this as AndroidExtensionsBase).tvMinPercent

val Fragment.tvSelectCostHome: TextView get() = (this as AndroidExtensionsBase).tvSelectCostHome

private inline val AndroidExtensionsBase.frPushList: FrameLayout get() = findViewByIdCached(this, R.id.fr_push_list, FrameLayout::class.java)

val Activity.planIvVer3: ImageView get() = (this as AndroidExtensionsBase).planIvVer3

val Fragment.tvMinPercent: TextView get() = (this as AndroidExtensionsBase).tvMinPercent

private inline val AndroidExtensionsBase.tvSelectCostHome: TextView get() = findViewByIdCached(this, R.id.tv_select_cost_home, TextView::class.java)

/**
 * The name does not follow the id. This getter reads R.id.gl_1, so searching the layout for
 * guideline1 finds nothing.
 */
val Activity.guideline1: Guideline get() = (this as AndroidExtensionsBase).guideline1

val Fragment.planIvVer3: ImageView get() = (this as AndroidExtensionsBase).planIvVer3

private inline val AndroidExtensionsBase.tvMinPercent: TextView get() = findViewByIdCached(this, R.id.tv_min_percent, TextView::class.java)

val Activity.tvSelectCostList: TextView get() = (this as AndroidExtensionsBase).tvSelectCostList

val Fragment.guideline1: Guideline get() = (this as AndroidExtensionsBase).guideline1

private inline val AndroidExtensionsBase.planIvVer3: ImageView get() = findViewByIdCached(this, R.id.plan_iv_ver_3, ImageView::class.java)

val Activity.tvOrderAccept: TextView get() = (this as AndroidExtensionsBase).tvOrderAccept

val Fragment.tvSelectCostList: TextView get() = (this as AndroidExtensionsBase).tvSelectCostList

/**
 * Guideline is a ConstraintLayout helper view. The lookup treats it like any widget and returns
 * the helper object registered under gl_1.
 */
private inline val AndroidExtensionsBase.guideline1: Guideline get() = findViewByIdCached(this, R.id.gl_1, Guideline::class.java)

val Activity.rbDay1: RadioButton get() = (this as AndroidExtensionsBase).rbDay1

val Fragment.tvOrderAccept: TextView get() = (this as AndroidExtensionsBase).tvOrderAccept

private inline val AndroidExtensionsBase.tvSelectCostList: TextView get() = findViewByIdCached(this, R.id.tv_select_cost_list, TextView::class.java)

val Activity.guideline2: Guideline get() = (this as AndroidExtensionsBase).guideline2

val Fragment.rbDay1: RadioButton get() = (this as AndroidExtensionsBase).rbDay1

private inline val AndroidExtensionsBase.tvOrderAccept: TextView get() = findViewByIdCached(this, R.id.tv_order_accept, TextView::class.java)

val Activity.tvSelectPeriod: TextView get() = (this as AndroidExtensionsBase).tvSelectPeriod

/**
 * This getter reads R.id.bar_1. As with the guidelines, the property name and the id name differ.
 */
val Activity.barrier1: Barrier get() = (this as AndroidExtensionsBase).barrier1

val Fragment.guideline2: Guideline get() = (this as AndroidExtensionsBase).guideline2

/**
 * rbDay1 to rbDay4 are four independent RadioButton lookups. Nothing in this file ties them to
 * rgDayPrice, so any grouping comes from the layout itself.
 */
private inline val AndroidExtensionsBase.rbDay1: RadioButton get() = findViewByIdCached(this, R.id.rb_day_1, RadioButton::class.java)

val Activity.tvOrderAcceptTip: TextView get() = (this as AndroidExtensionsBase).tvOrderAcceptTip

val Fragment.tvSelectPeriod: TextView get() = (this as AndroidExtensionsBase).tvSelectPeriod

val Fragment.barrier1: Barrier get() = (this as AndroidExtensionsBase).barrier1

private inline val AndroidExtensionsBase.guideline2: Guideline get() = findViewByIdCached(this, R.id.gl_2, Guideline::class.java)

val Activity.rbDay2: RadioButton get() = (this as AndroidExtensionsBase).rbDay2

val Fragment.tvOrderAcceptTip: TextView get() = (this as AndroidExtensionsBase).tvOrderAcceptTip

private inline val AndroidExtensionsBase.tvSelectPeriod: TextView get() = findViewByIdCached(this, R.id.tv_select_period, TextView::class.java)

/**
 * Barrier is another ConstraintLayout helper. Its lookup requests Barrier::class.java under bar_1,
 * so the view with that id has to be of that type.
 */
private inline val AndroidExtensionsBase.barrier1: Barrier get() = findViewByIdCached(this, R.id.bar_1, Barrier::class.java)

val Activity.guideline3: Guideline get() = (this as AndroidExtensionsBase).guideline3

val Fragment.rbDay2: RadioButton get() = (this as AndroidExtensionsBase).rbDay2

private inline val AndroidExtensionsBase.tvOrderAcceptTip: TextView get() = findViewByIdCached(this, R.id.tv_order_accept_tip, TextView::class.java)

val Activity.tvSelectPeriodList: TextView get() = (this as AndroidExtensionsBase).tvSelectPeriodList

val Activity.barrier2: Barrier get() = (this as AndroidExtensionsBase).barrier2

val Fragment.guideline3: Guideline get() = (this as AndroidExtensionsBase).guideline3

private inline val AndroidExtensionsBase.rbDay2: RadioButton get() = findViewByIdCached(this, R.id.rb_day_2, RadioButton::class.java)

val Activity.tvPlanFeed: TextView get() = (this as AndroidExtensionsBase).tvPlanFeed

val Fragment.tvSelectPeriodList: TextView get() = (this as AndroidExtensionsBase).tvSelectPeriodList

val Fragment.barrier2: Barrier get() = (this as AndroidExtensionsBase).barrier2

private inline val AndroidExtensionsBase.guideline3: Guideline get() = findViewByIdCached(this, R.id.gl_3, Guideline::class.java)

val Activity.rbDay3: RadioButton get() = (this as AndroidExtensionsBase).rbDay3

val Fragment.tvPlanFeed: TextView get() = (this as AndroidExtensionsBase).tvPlanFeed

private inline val AndroidExtensionsBase.tvSelectPeriodList: TextView get() = findViewByIdCached(this, R.id.tv_select_period_list, TextView::class.java)

/**
 * The second barrier maps to R.id.bar_2. The pattern gl_n and bar_n stands apart from the
 * snake_case-to-camelCase naming used elsewhere.
 */
private inline val AndroidExtensionsBase.barrier2: Barrier get() = findViewByIdCached(this, R.id.bar_2, Barrier::class.java)

val Activity.ivMinus: ImageView get() = (this as AndroidExtensionsBase).ivMinus

val Fragment.rbDay3: RadioButton get() = (this as AndroidExtensionsBase).rbDay3

private inline val AndroidExtensionsBase.tvPlanFeed: TextView get() = findViewByIdCached(this, R.id.tv_plan_feed, TextView::class.java)

val Activity.tvSelectProvince: TextView get() = (this as AndroidExtensionsBase).tvSelectProvince

/**
 * btnPlanPub is the only Button in the file. Like the other widgets, it is reached through the
 * cast and the inlined lookup under R.id.btn_plan_pub.
 */
val Activity.btnPlanPub: Button get() = (this as AndroidExtensionsBase).btnPlanPub

val Fragment.ivMinus: ImageView get() = (this as AndroidExtensionsBase).ivMinus

private inline val AndroidExtensionsBase.rbDay3: RadioButton get() = findViewByIdCached(this, R.id.rb_day_3, RadioButton::class.java)

val Activity.tvPlantEnsurePrice: TextView get() = (this as AndroidExtensionsBase).tvPlantEnsurePrice

val Fragment.tvSelectProvince: TextView get() = (this as AndroidExtensionsBase).tvSelectProvince

val Fragment.btnPlanPub: Button get() = (this as AndroidExtensionsBase).btnPlanPub

/**
 * ivMinus and ivPlus are separate ImageView lookups with ids iv_minus and iv_plus. Any stepping of
 * a value through them belongs to the code that reads these properties.
 */
private inline val AndroidExtensionsBase.ivMinus: ImageView get() = findViewByIdCached(this, R.id.iv_minus, ImageView::class.java)

val Activity.rbDay4: RadioButton get() = (this as AndroidExtensionsBase).rbDay4

val Fragment.tvPlantEnsurePrice: TextView get() = (this as AndroidExtensionsBase).tvPlantEnsurePrice

private inline val AndroidExtensionsBase.tvSelectProvince: TextView get() = findViewByIdCached(this, R.id.tv_select_province, TextView::class.java)

private inline val AndroidExtensionsBase.btnPlanPub: Button get() = findViewByIdCached(this, R.id.btn_plan_pub, Button::class.java)

val Activity.ivPlus: ImageView get() = (this as AndroidExtensionsBase).ivPlus

val Fragment.rbDay4: RadioButton get() = (this as AndroidExtensionsBase).rbDay4

private inline val AndroidExtensionsBase.tvPlantEnsurePrice: TextView get() = findViewByIdCached(this, R.id.tv_plant_ensure_price, TextView::class.java)

val Activity.tvSelectedAllCities: TextView get() = (this as AndroidExtensionsBase).tvSelectedAllCities

val Activity.chbPushHome: CheckBox get() = (this as AndroidExtensionsBase).chbPushHome

val Fragment.ivPlus: ImageView get() = (this as AndroidExtensionsBase).ivPlus

private inline val AndroidExtensionsBase.rbDay4: RadioButton get() = findViewByIdCached(this, R.id.rb_day_4, RadioButton::class.java)

val Activity.tvPlantRecommendPrice: TextView get() = (this as AndroidExtensionsBase).tvPlantRecommendPrice

val Fragment.tvSelectedAllCities: TextView get() = (this as AndroidExtensionsBase).tvSelectedAllCities

val Fragment.chbPushHome: CheckBox get() = (this as AndroidExtensionsBase).chbPushHome

private inline val AndroidExtensionsBase.ivPlus: ImageView get() = findViewByIdCached(this, R.id.iv_plus, ImageView::class.java)

/**
 * rbWeek1 to rbWeek4 mirror the rbDay getters, with ids rb_week_1 to rb_week_4. They are likewise
 * not linked in this file to rgPriceWeeks.
 */
val Activity.rbWeek1: RadioButton get() = (this as AndroidExtensionsBase).rbWeek1

val Fragment.tvPlantRecommendPrice: TextView get() = (this as AndroidExtensionsBase).tvPlantRecommendPrice

private inline val AndroidExtensionsBase.tvSelectedAllCities: TextView get() = findViewByIdCached(this, R.id.tv_selected_all_cities, TextView::class.java)

private inline val AndroidExtensionsBase.chbPushHome: CheckBox get() = findViewByIdCached(this, R.id.chb_push_home, CheckBox::class.java)

val Activity.ivStamp: ImageView get() = (this as AndroidExtensionsBase).ivStamp

val Fragment.rbWeek1: RadioButton get() = (this as AndroidExtensionsBase).rbWeek1

private inline val AndroidExtensionsBase.tvPlantRecommendPrice: TextView get() = findViewByIdCached(this, R.id.tv_plant_recommend_price, TextView::class.java)

val Activity.tvSelectedCity: TextView get() = (this as AndroidExtensionsBase).tvSelectedCity

val Activity.chbPushList: CheckBox get() = (this as AndroidExtensionsBase).chbPushList

val Fragment.ivStamp: ImageView get() = (this as AndroidExtensionsBase).ivStamp

private inline val AndroidExtensionsBase.rbWeek1: RadioButton get() = findViewByIdCached(this, R.id.rb_week_1, RadioButton::class.java)

val Activity.tvPlantTaskTip: TextView get() = (this as AndroidExtensionsBase).tvPlantTaskTip

val Fragment.tvSelectedCity: TextView get() = (this as AndroidExtensionsBase).tvSelectedCity

val Fragment.chbPushList: CheckBox get() = (this as AndroidExtensionsBase).chbPushList

private inline val AndroidExtensionsBase.ivStamp: ImageView get() = findViewByIdCached(this, R.id.iv_stamp, ImageView::class.java)

val Activity.rbWeek2: RadioButton get() = (this as AndroidExtensionsBase).rbWeek2

val Fragment.tvPlantTaskTip: TextView get() = (this as AndroidExtensionsBase).tvPlantTaskTip

private inline val AndroidExtensionsBase.tvSelectedCity: TextView get() = findViewByIdCached(this, R.id.tv_selected_city, TextView::class.java)

private inline val AndroidExtensionsBase.chbPushList: CheckBox get() = findViewByIdCached(this, R.id.chb_push_list, CheckBox::class.java)

val Activity.llOrderAccept: LinearLayout get() = (this as AndroidExtensionsBase).llOrderAccept

val Fragment.rbWeek2: RadioButton get() = (this as AndroidExtensionsBase).rbWeek2

private inline val AndroidExtensionsBase.tvPlantTaskTip: TextView get() = findViewByIdCached(this, R.id.tv_plant_task_tip, TextView::class.java)

val Activity.tvSelectedProvince: TextView get() = (this as AndroidExtensionsBase).tvSelectedProvince

/**
 * chbSelectAll is a CheckBox under R.id.chb_select_all. It stays independent of tvSelectAllCities
 * and llSelectAllCities, which are separate lookups.
 */
val Activity.chbSelectAll: CheckBox get() = (this as AndroidExtensionsBase).chbSelectAll

val Fragment.llOrderAccept: LinearLayout get() = (this as AndroidExtensionsBase).llOrderAccept

private inline val AndroidExtensionsBase.rbWeek2: RadioButton get() = findViewByIdCached(this, R.id.rb_week_2, RadioButton::class.java)

val Activity.tvPlantVer1Tip: TextView get() = (this as AndroidExtensionsBase).tvPlantVer1Tip

val Fragment.tvSelectedProvince: TextView get() = (this as AndroidExtensionsBase).tvSelectedProvince

val Fragment.chbSelectAll: CheckBox get() = (this as AndroidExtensionsBase).chbSelectAll

private inline val AndroidExtensionsBase.llOrderAccept: LinearLayout get() = findViewByIdCached(this, R.id.ll_order_accept, LinearLayout::class.java)

val Activity.rbWeek3: RadioButton get() = (this as AndroidExtensionsBase).rbWeek3

val Fragment.tvPlantVer1Tip: TextView get() = (this as AndroidExtensionsBase).tvPlantVer1Tip

private inline val AndroidExtensionsBase.tvSelectedProvince: TextView get() = findViewByIdCached(this, R.id.tv_selected_province, TextView::class.java)

private inline val AndroidExtensionsBase.chbSelectAll: CheckBox get() = findViewByIdCached(this, R.id.chb_select_all, CheckBox::class.java)

val Activity.llPlantEnsure: LinearLayout get() = (this as AndroidExtensionsBase).llPlantEnsure

val Fragment.rbWeek3: RadioButton get() = (this as AndroidExtensionsBase).rbWeek3

private inline val AndroidExtensionsBase.tvPlantVer1Tip: TextView get() = findViewByIdCached(this, R.id.tv_plant_ver_1_tip, TextView::class.java)

val Activity.tvShowPrice: TextView get() = (this as AndroidExtensionsBase).tvShowPrice

/**
 * This getter is declared and looked up as a RadioButton, unlike the CheckBox getters with the
 * same prefix. Code that assigns it to a CheckBox will not compile.
 */
val Activity.chbShow: RadioButton get() = (this as AndroidExtensionsBase).chbShow

val Fragment.llPlantEnsure: LinearLayout get() = (this as AndroidExtensionsBase).llPlantEnsure

private inline val AndroidExtensionsBase.rbWeek3: RadioButton get() = findViewByIdCached(this, R.id.rb_week_3, RadioButton::class.java)

val Activity.tvPlantVer1TipExplain: TextView get() = (this as AndroidExtensionsBase).tvPlantVer1TipExplain

val Fragment.tvShowPrice: TextView get() = (this as AndroidExtensionsBase).tvShowPrice

val Fragment.chbShow: RadioButton get() = (this as AndroidExtensionsBase).chbShow

private inline val AndroidExtensionsBase.llPlantEnsure: LinearLayout get() = findViewByIdCached(this, R.id.ll_plant_ensure, LinearLayout::class.java)

val Activity.rbWeek4: RadioButton get() = (this as AndroidExtensionsBase).rbWeek4

val Fragment.tvPlantVer1TipExplain: TextView get() = (this as AndroidExtensionsBase).tvPlantVer1TipExplain

private inline val AndroidExtensionsBase.tvShowPrice: TextView get() = findViewByIdCached(this, R.id.tv_show_price, TextView::class.java)

/**
 * The private lookup requests RadioButton::class.java under chb_show, which matches the public
 * getters' declared type.
 */
private inline val AndroidExtensionsBase.chbShow: RadioButton get() = findViewByIdCached(this, R.id.chb_show, RadioButton::class.java)

val Activity.llSelectAllCities: LinearLayout get() = (this as AndroidExtensionsBase).llSelectAllCities

val Fragment.rbWeek4: RadioButton get() = (this as AndroidExtensionsBase).rbWeek4

private inline val AndroidExtensionsBase.tvPlantVer1TipExplain: TextView get() = findViewByIdCached(this, R.id.tv_plant_ver_1_tip_explain, TextView::class.java)

/**
 * chbShowNever follows chbShow: the RadioButton type, the same cast and an inlined lookup, here
 * under R.id.chb_show_never.
 */
val Activity.chbShowNever: RadioButton get() = (this as AndroidExtensionsBase).chbShowNever

val Fragment.llSelectAllCities: LinearLayout get() = (this as AndroidExtensionsBase).llSelectAllCities

private inline val AndroidExtensionsBase.rbWeek4: RadioButton get() = findViewByIdCached(this, R.id.rb_week_4, RadioButton::class.java)

val Activity.tvPriceDetail: TextView get() = (this as AndroidExtensionsBase).tvPriceDetail

val Fragment.chbShowNever: RadioButton get() = (this as AndroidExtensionsBase).chbShowNever

private inline val AndroidExtensionsBase.llSelectAllCities: LinearLayout get() = findViewByIdCached(this, R.id.ll_select_all_cities, LinearLayout::class.java)

val Activity.rgDayPrice: RadioGroup get() = (this as AndroidExtensionsBase).rgDayPrice

val Fragment.tvPriceDetail: TextView get() = (this as AndroidExtensionsBase).tvPriceDetail

/**
 * Whether chb_show and chb_show_never sit in rgShowPrice is not visible here. This file only maps
 * each id to its widget type.
 */
private inline val AndroidExtensionsBase.chbShowNever: RadioButton get() = findViewByIdCached(this, R.id.chb_show_never, RadioButton::class.java)

val Activity.llSelectCity: LinearLayout get() = (this as AndroidExtensionsBase).llSelectCity

val Fragment.rgDayPrice: RadioGroup get() = (this as AndroidExtensionsBase).rgDayPrice

private inline val AndroidExtensionsBase.tvPriceDetail: TextView get() = findViewByIdCached(this, R.id.tv_price_detail, TextView::class.java)

/**
 * The private lookup for chbVer1 is the first declaration in the file. Like every lookup here, it
 * is reachable only through this getter and its Fragment counterpart.
 */
val Activity.chbVer1: CheckBox get() = (this as AndroidExtensionsBase).chbVer1

val Fragment.llSelectCity: LinearLayout get() = (this as AndroidExtensionsBase).llSelectCity

private inline val AndroidExtensionsBase.rgDayPrice: RadioGroup get() = findViewByIdCached(this, R.id.rg_day_price, RadioGroup::class.java)

/**
 * The Activity getter for tvPushHomeTitle sits near the end, far from its private lookup near the
 * top. File position plays no part in resolution.
 */
val Activity.tvPushHomeTitle: TextView get() = (this as AndroidExtensionsBase).tvPushHomeTitle

val Fragment.chbVer1: CheckBox get() = (this as AndroidExtensionsBase).chbVer1

private inline val AndroidExtensionsBase.llSelectCity: LinearLayout get() = findViewByIdCached(this, R.id.ll_select_city, LinearLayout::class.java)

/**
 * rgPriceWeeks uses the same RadioGroup lookup under rg_price_weeks as the Fragment getter
 * declared near the top of the file.
 */
val Activity.rgPriceWeeks: RadioGroup get() = (this as AndroidExtensionsBase).rgPriceWeeks

/**
 * This is the last Fragment getter. Like the other Fragment getters, it fails at runtime with
 * ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.tvPushHomeTitle: TextView get() = (this as AndroidExtensionsBase).tvPushHomeTitle
