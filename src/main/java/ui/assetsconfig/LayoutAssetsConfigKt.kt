/*
 * Provides typed accessors for the views of the assets config screen, callable on either an
 * Activity or a Fragment. Each public accessor casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline helper for that view. The helper calls findViewByIdCached with a
 * fixed R.id and the class the caller expects back. The Activity and Fragment accessors for a view
 * share one helper, so both paths look up the same id with the same type. Nothing here holds
 * state; any caching happens in findViewByIdCached, keyed on the host passed as its first
 * argument.
 */
package ui.assetsconfig

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the assets config layout; hosts must implement AndroidExtensionsBase.
fun Activity.findSpAssetsConfig1(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig1Cached()

/**
 * The Fragment variant differs only in its receiver and its InFragment suffix. The cast is applied
 * to the Fragment itself, not to its activity, so the fragment must implement
 * AndroidExtensionsBase. A fragment that does not will throw ClassCastException at this cast
 * before any lookup runs.
 */
fun Fragment.findSpAssetsConfig1InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig1Cached()

/**
 * Suppressing NOTHING_TO_INLINE silences the compiler's note that inlining a function without
 * lambda parameters gains little. The body is copied into both public callers. The class literal
 * passed must name the same type as the declared return type, so changing one means changing the
 * other.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpAssetsConfig1Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_assets_config1, android.view.View::class.java)

/**
 * Same pattern as the pair above, but for sp_assets_config2. These numbered sp_ accessors return
 * plain View, so a caller that needs a subclass has to cast the result itself.
 */
fun Activity.findSpAssetsConfig2(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig2Cached()

fun Fragment.findSpAssetsConfig2InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig2Cached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpAssetsConfig2Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_assets_config2, android.view.View::class.java)

/**
 * Each numbered accessor differs from its neighbours only in the R.id it passes. Copying a block
 * to add a view means changing the id and both public function names together.
 */
fun Activity.findSpAssetsConfig4(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig4Cached()

fun Fragment.findSpAssetsConfig4InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig4Cached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpAssetsConfig4Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_assets_config4, android.view.View::class.java)

fun Activity.findSpAssetsConfig5(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig5Cached()

fun Fragment.findSpAssetsConfig5InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig5Cached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpAssetsConfig5Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_assets_config5, android.view.View::class.java)

fun Activity.findSpAssetsConfig6(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig6Cached()

fun Fragment.findSpAssetsConfig6InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig6Cached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpAssetsConfig6Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_assets_config6, android.view.View::class.java)

fun Activity.findSpAssetsConfig7(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig7Cached()

fun Fragment.findSpAssetsConfig7InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpAssetsConfig7Cached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpAssetsConfig7Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_assets_config7, android.view.View::class.java)

/**
 * sp_config_sp1 follows the same shape as the numbered sp_assets_config views and is also returned
 * as plain View.
 */
fun Activity.findSpConfigSp1(): android.view.View =
	(this as AndroidExtensionsBase).findSpConfigSp1Cached()

fun Fragment.findSpConfigSp1InFragment(): android.view.View =
	(this as AndroidExtensionsBase).findSpConfigSp1Cached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSpConfigSp1Cached(): android.view.View =
	findViewByIdCached(this, R.id.sp_config_sp1, android.view.View::class.java)

/**
 * From here on, the accessors return concrete widget types. Here TextView::class.java is passed to
 * findViewByIdCached, matching the TextView return type of both public functions and of the
 * helper. The three types and the class argument have to be kept in step.
 */
fun Activity.findAssetsConfigArea(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigAreaCached()

fun Fragment.findAssetsConfigAreaInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigAreaCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigAreaCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_area, android.widget.TextView::class.java)

fun Activity.findAssetsConfigDealStyle(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigDealStyleCached()

fun Fragment.findAssetsConfigDealStyleInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigDealStyleCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigDealStyleCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_deal_style, android.widget.TextView::class.java)

/**
 * The founder-type and less-money-edit accessors are interleaved from here. Each still routes to
 * its own helper, so their order in the file has no effect on behaviour.
 */
fun Activity.findAssetsConfigFounderType(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigFounderTypeCached()

/**
 * This accessor returns an EditText read from et_assets_config_less_money. It is a different view
 * from the TextView that findAssetsConfigLessMoney returns further down; the Edit suffix is what
 * tells them apart.
 */
fun Activity.findAssetsConfigLessMoneyEdit(): android.widget.EditText =
	(this as AndroidExtensionsBase).findAssetsConfigLessMoneyEditCached()

fun Fragment.findAssetsConfigFounderTypeInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigFounderTypeCached()

/**
 * The Fragment counterpart of findAssetsConfigLessMoneyEdit, using the same helper and the same
 * et_ id.
 */
fun Fragment.findAssetsConfigLessMoneyEditInFragment(): android.widget.EditText =
	(this as AndroidExtensionsBase).findAssetsConfigLessMoneyEditCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigFounderTypeCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_founder_type, android.widget.TextView::class.java)

/**
 * The helper passes EditText::class.java, so both less-money-edit accessors are typed as EditText,
 * not TextView.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigLessMoneyEditCached(): android.widget.EditText =
	findViewByIdCached(this, R.id.et_assets_config_less_money, android.widget.EditText::class.java)

fun Activity.findAssetsConfigIndustry(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigIndustryCached()

fun Fragment.findAssetsConfigIndustryInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigIndustryCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigIndustryCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_industry, android.widget.TextView::class.java)

/**
 * This is the much-money counterpart of the less-money edit accessors. It reads
 * et_assets_config_much_money as an EditText, while tv_assets_config_much_money below is a
 * separate TextView.
 */
fun Activity.findAssetsConfigMuchMoneyEdit(): android.widget.EditText =
	(this as AndroidExtensionsBase).findAssetsConfigMuchMoneyEditCached()

fun Fragment.findAssetsConfigMuchMoneyEditInFragment(): android.widget.EditText =
	(this as AndroidExtensionsBase).findAssetsConfigMuchMoneyEditCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigMuchMoneyEditCached(): android.widget.EditText =
	findViewByIdCached(this, R.id.et_assets_config_much_money, android.widget.EditText::class.java)

/**
 * This accessor returns the TextView at tv_assets_config_less_money, not the EditText returned by
 * findAssetsConfigLessMoneyEdit.
 */
fun Activity.findAssetsConfigLessMoney(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigLessMoneyCached()

fun Fragment.findAssetsConfigLessMoneyInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigLessMoneyCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigLessMoneyCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_less_money, android.widget.TextView::class.java)

/**
 * The Layout accessors return LinearLayout containers under their own ll_ ids. Each is looked up
 * independently of the TextView with the matching name, so fetching one never fetches the other.
 */
fun Activity.findAssetsConfigAreaLayout(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigAreaLayoutCached()

fun Fragment.findAssetsConfigAreaLayoutInFragment(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigAreaLayoutCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigAreaLayoutCached(): android.widget.LinearLayout =
	findViewByIdCached(this, R.id.ll_assets_config_area, android.widget.LinearLayout::class.java)

fun Activity.findAssetsConfigMuchMoney(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigMuchMoneyCached()

fun Fragment.findAssetsConfigMuchMoneyInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigMuchMoneyCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigMuchMoneyCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_much_money, android.widget.TextView::class.java)

fun Activity.findAssetsConfigDealStyleLayout(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigDealStyleLayoutCached()

fun Fragment.findAssetsConfigDealStyleLayoutInFragment(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigDealStyleLayoutCached()

/**
 * This id carries a _container suffix that the function name drops. Searching for the function
 * name will not find the resource id directly; the industry layout below works the same way.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigDealStyleLayoutCached(): android.widget.LinearLayout =
	findViewByIdCached(this, R.id.ll_assets_config_deal_style_container, android.widget.LinearLayout::class.java)

fun Activity.findAssetsConfigTip(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigTipCached()

fun Fragment.findAssetsConfigTipInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findAssetsConfigTipCached()

/**
 * The tip TextView is looked up like the other TextViews, under its own tv_ id.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigTipCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.tv_assets_config_tip, android.widget.TextView::class.java)

fun Activity.findAssetsConfigFounderTypeLayout(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigFounderTypeLayoutCached()

fun Fragment.findAssetsConfigFounderTypeLayoutInFragment(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigFounderTypeLayoutCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigFounderTypeLayoutCached(): android.widget.LinearLayout =
	findViewByIdCached(this, R.id.ll_assets_config_founder_type, android.widget.LinearLayout::class.java)

fun Activity.findAssetsConfigIndustryLayout(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigIndustryLayoutCached()

fun Fragment.findAssetsConfigIndustryLayoutInFragment(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigIndustryLayoutCached()

/**
 * Here too the resource id ends in _container while the accessor names end in Layout.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigIndustryLayoutCached(): android.widget.LinearLayout =
	findViewByIdCached(this, R.id.ll_assets_config_industry_container, android.widget.LinearLayout::class.java)

fun Activity.findAssetsConfigLessMoneyLayout(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigLessMoneyLayoutCached()

fun Fragment.findAssetsConfigLessMoneyLayoutInFragment(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigLessMoneyLayoutCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigLessMoneyLayoutCached(): android.widget.LinearLayout =
	findViewByIdCached(this, R.id.ll_assets_config_less_money, android.widget.LinearLayout::class.java)

fun Activity.findAssetsConfigMuchMoneyLayout(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigMuchMoneyLayoutCached()

fun Fragment.findAssetsConfigMuchMoneyLayoutInFragment(): android.widget.LinearLayout =
	(this as AndroidExtensionsBase).findAssetsConfigMuchMoneyLayoutCached()

/**
 * This is the last helper in the file. Like every helper here, it passes its receiver as the first
 * argument, so the lookup runs against whichever Activity or Fragment made the call.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findAssetsConfigMuchMoneyLayoutCached(): android.widget.LinearLayout =
	findViewByIdCached(this, R.id.ll_assets_config_much_money, android.widget.LinearLayout::class.java)
