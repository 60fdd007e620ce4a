/*
 * Declares getters on any View for about seventy widgets: region selectors, three numbered cards
 * with images, checkboxes and frames, radio groups for day, week and show options, price and
 * percent texts, a SeekBar, layout helpers and a publish button. Every getter passes the receiver,
 * a com.velvonix.v2.R id and the Class of its declared type to com.kanyun.kace.g_2.a, so the Class
 * literal and the declared type must name the same widget class. No property stores a result, and
 * each read repeats the call. Declaration order has no effect, and the ids come from the shared R
 * class, not from this package.
 */
package app.plan.views

/**
 * View extensions resolving the layout's children by id through the kace view cache.
 */
val android.view.View.llSelectProvince: android.widget.LinearLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ll_select_province,android.widget.LinearLayout::class.java)
/**
 * planCdVer1 to planCdVer3 resolve to androidx CardView. Elevation and corner radius are therefore
 * changed through CardView methods such as setCardElevation and setRadius, not the plain View
 * elevation.
 */
val android.view.View.planCdVer1: androidx.cardview.widget.CardView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_cd_ver_1,androidx.cardview.widget.CardView::class.java)
val android.view.View.planCdVer2: androidx.cardview.widget.CardView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_cd_ver_2,androidx.cardview.widget.CardView::class.java)
val android.view.View.planCdVer3: androidx.cardview.widget.CardView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_cd_ver_3,androidx.cardview.widget.CardView::class.java)
/**
 * planIvTitle and planIvVer1 to planIvVer3 return ImageViews. Their picture changes through
 * setImageResource or setImageDrawable on the result, and the getter itself never touches the
 * image.
 */
val android.view.View.planIvTitle: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_iv_title,android.widget.ImageView::class.java)
val android.view.View.planIvVer1: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_iv_ver_1,android.widget.ImageView::class.java)
val android.view.View.planIvVer2: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_iv_ver_2,android.widget.ImageView::class.java)
val android.view.View.planIvVer3: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.plan_iv_ver_3,android.widget.ImageView::class.java)
/**
 * rbDay1 to rbDay4 are typed RadioButton. A RadioGroup enforces single choice only among
 * RadioButtons that are its direct children, so whether these are exclusive depends on where the
 * layout places them.
 */
val android.view.View.rbDay1: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_day_1,android.widget.RadioButton::class.java)
val android.view.View.rbDay2: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_day_2,android.widget.RadioButton::class.java)
val android.view.View.rbDay3: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_day_3,android.widget.RadioButton::class.java)
val android.view.View.rbDay4: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_day_4,android.widget.RadioButton::class.java)
/**
 * The four week options follow the same pattern. Since nothing is cached in the property,
 * isChecked always reads the live widget state.
 */
val android.view.View.rbWeek1: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_week_1,android.widget.RadioButton::class.java)
val android.view.View.rbWeek2: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_week_2,android.widget.RadioButton::class.java)
val android.view.View.rbWeek3: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_week_3,android.widget.RadioButton::class.java)
val android.view.View.rbWeek4: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rb_week_4,android.widget.RadioButton::class.java)
/**
 * rgDayPrice, rgPriceWeeks and rgShowPrice return RadioGroups. A RadioGroup's checkedRadioButtonId
 * is -1 when no child is checked, so code mapping ids to choices needs a branch for that case, for
 * example when no button starts checked.
 */
val android.view.View.rgDayPrice: android.widget.RadioGroup get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rg_day_price,android.widget.RadioGroup::class.java)
val android.view.View.rgPriceWeeks: android.widget.RadioGroup get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rg_price_weeks,android.widget.RadioGroup::class.java)
val android.view.View.rgShowPrice: android.widget.RadioGroup get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.rg_show_price,android.widget.RadioGroup::class.java)
/**
 * SeekBar progress runs from its min (0 by default) to its max. Turning it into a percentage means
 * dividing by the range: progress 30 with max 60 and min 0 gives 50.
 */
val android.view.View.sbProgress: android.widget.SeekBar get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.sb_progress,android.widget.SeekBar::class.java)
/**
 * toolBar, with a capital B, is separate from mainToolbar in app.main.views2. Because the names
 * differ, one file can import both packages without a clash.
 */
val android.view.View.toolBar: androidx.appcompat.widget.Toolbar get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tool_bar,androidx.appcompat.widget.Toolbar::class.java)
val android.view.View.tvAllCitiesClear: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_all_cities_clear,android.widget.TextView::class.java)
/**
 * tvFitPercent, tvMaxPercent and tvMinPercent are plain TextViews. Nothing in these getters links
 * them to sbProgress, so any syncing of their text happens in calling code.
 */
val android.view.View.tvFitPercent: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_fit_percent,android.widget.TextView::class.java)
val android.view.View.tvMaxPercent: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_max_percent,android.widget.TextView::class.java)
val android.view.View.tvMinPercent: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_min_percent,android.widget.TextView::class.java)
val android.view.View.tvOrderAccept: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_order_accept,android.widget.TextView::class.java)
/**
 * bar1 and bar2 are ConstraintLayout Barriers. A Barrier takes its position from the edges of the
 * views it references, so you move it by changing those views or its referenced ids, not its own
 * margins.
 */
val android.view.View.bar1: androidx.constraintlayout.widget.Barrier get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.bar_1,androidx.constraintlayout.widget.Barrier::class.java)
val android.view.View.tvOrderAcceptTip: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_order_accept_tip,android.widget.TextView::class.java)
val android.view.View.bar2: androidx.constraintlayout.widget.Barrier get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.bar_2,androidx.constraintlayout.widget.Barrier::class.java)
val android.view.View.tvPlanFeed: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_plan_feed,android.widget.TextView::class.java)
/**
 * btnPlanPub is the only Button among these getters. A click listener set on it lives on that
 * widget instance, so a re-inflated layout needs the listener set again.
 */
val android.view.View.btnPlanPub: android.widget.Button get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.btn_plan_pub,android.widget.Button::class.java)
val android.view.View.tvPlantEnsurePrice: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_plant_ensure_price,android.widget.TextView::class.java)
/**
 * chbPushHome, chbPushList, chbSelectAll and chbVer1 to chbVer3 are CheckBoxes. chbShow and
 * chbShowNever, despite the same prefix, are typed RadioButton and cannot be passed where a
 * CheckBox is required.
 */
val android.view.View.chbPushHome: android.widget.CheckBox get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_push_home,android.widget.CheckBox::class.java)
val android.view.View.tvPlantRecommendPrice: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_plant_recommend_price,android.widget.TextView::class.java)
val android.view.View.chbPushList: android.widget.CheckBox get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_push_list,android.widget.CheckBox::class.java)
val android.view.View.tvPlantTaskTip: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_plant_task_tip,android.widget.TextView::class.java)
val android.view.View.chbSelectAll: android.widget.CheckBox get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_select_all,android.widget.CheckBox::class.java)
val android.view.View.tvPlantVer1Tip: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_plant_ver_1_tip,android.widget.TextView::class.java)
/**
 * Both kinds are CompoundButton subclasses, so isChecked and setOnCheckedChangeListener behave
 * alike. Only exclusive selection differs, and that comes from an enclosing RadioGroup.
 */
val android.view.View.chbShow: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_show,android.widget.RadioButton::class.java)
val android.view.View.tvPlantVer1TipExplain: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_plant_ver_1_tip_explain,android.widget.TextView::class.java)
val android.view.View.chbShowNever: android.widget.RadioButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_show_never,android.widget.RadioButton::class.java)
/**
 * tvPriceDetail, tvRealPrice and tvShowPrice accept any CharSequence. Formatting a number for
 * display, such as rounding 12.5 to "12.50", happens in callers, because the getter only returns
 * the widget.
 */
val android.view.View.tvPriceDetail: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_price_detail,android.widget.TextView::class.java)
val android.view.View.chbVer1: android.widget.CheckBox get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_ver_1,android.widget.CheckBox::class.java)
val android.view.View.tvPushHomeTitle: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_push_home_title,android.widget.TextView::class.java)
val android.view.View.chbVer2: android.widget.CheckBox get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_ver_2,android.widget.CheckBox::class.java)
val android.view.View.tvPushListTitle: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_push_list_title,android.widget.TextView::class.java)
val android.view.View.chbVer3: android.widget.CheckBox get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.chb_ver_3,android.widget.CheckBox::class.java)
val android.view.View.tvPushOffer: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_push_offer,android.widget.TextView::class.java)
/**
 * frPlan1 to frPlan3, frPushHome and frPushList are FrameLayouts, which draw their children
 * stacked in the same area. Each child's layout_gravity decides where it sits inside.
 */
val android.view.View.frPlan1: android.widget.FrameLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.fr_plan_1,android.widget.FrameLayout::class.java)
val android.view.View.tvRealPrice: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_real_price,android.widget.TextView::class.java)
val android.view.View.frPlan2: android.widget.FrameLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.fr_plan_2,android.widget.FrameLayout::class.java)
/**
 * tvSelectAllCities and tvSelectedAllCities differ by two letters and resolve different ids; the
 * same holds for the tvSelectCity/tvSelectedCity and tvSelectProvince/tvSelectedProvince pairs.
 * Choosing the wrong name still compiles but changes the other widget.
 */
val android.view.View.tvSelectAllCities: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_all_cities,android.widget.TextView::class.java)
val android.view.View.frPlan3: android.widget.FrameLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.fr_plan_3,android.widget.FrameLayout::class.java)
val android.view.View.tvSelectAllTip: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_all_tip,android.widget.TextView::class.java)
val android.view.View.frPushHome: android.widget.FrameLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.fr_push_home,android.widget.FrameLayout::class.java)
val android.view.View.tvSelectCity: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_city,android.widget.TextView::class.java)
val android.view.View.frPushList: android.widget.FrameLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.fr_push_list,android.widget.FrameLayout::class.java)
val android.view.View.tvSelectCostHome: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_cost_home,android.widget.TextView::class.java)
/**
 * gl1 to gl3 are ConstraintLayout Guidelines. A Guideline stays GONE and serves only as an anchor,
 * so calling setGuidelinePercent or setGuidelineBegin on it shifts every view constrained to it.
 */
val android.view.View.gl1: androidx.constraintlayout.widget.Guideline get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.gl_1,androidx.constraintlayout.widget.Guideline::class.java)
val android.view.View.tvSelectCostList: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_cost_list,android.widget.TextView::class.java)
val android.view.View.gl2: androidx.constraintlayout.widget.Guideline get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.gl_2,androidx.constraintlayout.widget.Guideline::class.java)
val android.view.View.tvSelectPeriod: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_period,android.widget.TextView::class.java)
val android.view.View.gl3: androidx.constraintlayout.widget.Guideline get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.gl_3,androidx.constraintlayout.widget.Guideline::class.java)
val android.view.View.tvSelectPeriodList: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_period_list,android.widget.TextView::class.java)
/**
 * ivMinus and ivPlus are ImageViews, not Buttons. Calling setOnClickListener on them also sets
 * clickable to true, so no separate flag is needed.
 */
val android.view.View.ivMinus: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.iv_minus,android.widget.ImageView::class.java)
val android.view.View.tvSelectProvince: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_select_province,android.widget.TextView::class.java)
val android.view.View.ivPlus: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.iv_plus,android.widget.ImageView::class.java)
val android.view.View.tvSelectedAllCities: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_selected_all_cities,android.widget.TextView::class.java)
val android.view.View.ivStamp: android.widget.ImageView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.iv_stamp,android.widget.ImageView::class.java)
val android.view.View.tvSelectedCity: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_selected_city,android.widget.TextView::class.java)
/**
 * llOrderAccept, llPlantEnsure, llSelectAllCities, llSelectCity and llSelectProvince are
 * LinearLayout containers. Setting one to GONE takes all its children out of layout as well, not
 * just the container.
 */
val android.view.View.llOrderAccept: android.widget.LinearLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ll_order_accept,android.widget.LinearLayout::class.java)
val android.view.View.tvSelectedProvince: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_selected_province,android.widget.TextView::class.java)
val android.view.View.llPlantEnsure: android.widget.LinearLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ll_plant_ensure,android.widget.LinearLayout::class.java)
val android.view.View.tvShowPrice: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_show_price,android.widget.TextView::class.java)
val android.view.View.llSelectAllCities: android.widget.LinearLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ll_select_all_cities,android.widget.LinearLayout::class.java)
/**
 * The last getter follows the same rule as the rest: the R id and the Class literal must match a
 * widget of that type in whatever view the getter is called on.
 */
val android.view.View.llSelectCity: android.widget.LinearLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ll_select_city,android.widget.LinearLayout::class.java)
