/*
 * Gives Activity and Fragment hosts typed access to a set of TextViews whose ids all start with
 * tv_buy_middle. Each field is a triple: an Activity getter and a Fragment getter that both cast
 * the host to AndroidExtensionsBase, and one private AndroidExtensionsBase getter that alone holds
 * the resource id and calls findViewByIdCached. Every read runs from the public getter, through
 * the cast, to the private getter and then the library lookup. A host that does not implement
 * AndroidExtensionsBase fails the cast on first access. Top-level order has no effect, so split or
 * interleaved triples still resolve the same way.
 */
package ui.plant_middle_cfbuy

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

//占地面积
private val AndroidExtensionsBase.findMiddleLanduseView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_landuse, TextView::class.java)
//起吊高度
val Activity.findMiddleLiftingHeightView : TextView get() = (this as AndroidExtensionsBase).findMiddleLiftingHeightView
/**
 * The cast changes the static receiver type, so this call binds to the private
 * AndroidExtensionsBase extension below; without it the name would resolve to this same Fragment
 * getter and recurse until StackOverflowError.
 */
val Fragment.findMiddleLiftingHeightView : TextView get() = (this as AndroidExtensionsBase).findMiddleLiftingHeightView
/**
 * Only this line carries the id tv_buy_middle_lifting_height, so the Activity and Fragment getters
 * above stay in step when the id changes.
 */
private val AndroidExtensionsBase.findMiddleLiftingHeightView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_lifting_height, TextView::class.java)
//行车吊承载
val Activity.findMiddleLiftsLoadWeightView : TextView get() = (this as AndroidExtensionsBase).findMiddleLiftsLoadWeightView
/**
 * Fragment lookups go through the fragment object itself, cast to AndroidExtensionsBase, not
 * through a root View as the View extension files do.
 */
val Fragment.findMiddleLiftsLoadWeightView : TextView get() = (this as AndroidExtensionsBase).findMiddleLiftsLoadWeightView
/**
 * Being private, this getter is visible only in this file, so other files may declare an extension
 * with the same name without a clash.
 */
private val AndroidExtensionsBase.findMiddleLiftsLoadWeightView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_liftsLoadWeight, TextView::class.java)
//工厂匹配度
val Activity.findMiddleMatchingView : TextView get() = (this as AndroidExtensionsBase).findMiddleMatchingView
/**
 * A plain as is used rather than as?, so a host class that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of yielding null.
 */
val Fragment.findMiddleMatchingView : TextView get() = (this as AndroidExtensionsBase).findMiddleMatchingView
/**
 * TextView::class.java tells findViewByIdCached which type to return, so the layout element under
 * tv_buy_middle_matching is expected to be a TextView.
 */
private val AndroidExtensionsBase.findMiddleMatchingView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_matching, TextView::class.java)
//天然气情况
val Activity.findMiddleNaturalGasView : TextView get() = (this as AndroidExtensionsBase).findMiddleNaturalGasView
/**
 * The property has no backing field and is recomputed on every access; any reuse of the found view
 * comes from findViewByIdCached, not from this getter.
 */
val Fragment.findMiddleNaturalGasView : TextView get() = (this as AndroidExtensionsBase).findMiddleNaturalGasView
/**
 * Unlike the View-based files, the host is passed explicitly as the first argument of
 * findViewByIdCached.
 */
private val AndroidExtensionsBase.findMiddleNaturalGasView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_natural_gas, TextView::class.java)
//办公面积
val Activity.findMiddleOfficeAreaBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleOfficeAreaBuyView
/**
 * Activity and Fragment versions share one private getter, so both host types read the same id,
 * tv_buy_middle_office_area_buy.
 */
val Fragment.findMiddleOfficeAreaBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleOfficeAreaBuyView
private val AndroidExtensionsBase.findMiddleOfficeAreaBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_office_area_buy, TextView::class.java)
//价格区间
val Activity.findMiddlePriceIntervalBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddlePriceIntervalBuyView
/**
 * Extension properties are resolved statically, so an Activity subclass gets this getter through
 * its declared type and cannot override it.
 */
val Fragment.findMiddlePriceIntervalBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddlePriceIntervalBuyView
/**
 * A misspelled id here fails to compile unless a matching R.id field exists, since R.id constants
 * are generated from the module's resources.
 */
private val AndroidExtensionsBase.findMiddlePriceIntervalBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_price_interval_buy, TextView::class.java)
//污水
val Activity.findMiddleSewageView : TextView get() = (this as AndroidExtensionsBase).findMiddleSewageView
val Fragment.findMiddleSewageView : TextView get() = (this as AndroidExtensionsBase).findMiddleSewageView
/**
 * The R.id constant only proves tv_buy_middle_sewage exists in some resource of the module, not in
 * the layout the host actually inflates.
 */
private val AndroidExtensionsBase.findMiddleSewageView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_sewage, TextView::class.java)
//蒸汽
val Activity.findMiddleSteamView : TextView get() = (this as AndroidExtensionsBase).findMiddleSteamView
val Fragment.findMiddleSteamView : TextView get() = (this as AndroidExtensionsBase).findMiddleSteamView
/**
 * Because the id is fixed here, reusing this getter for a second steam view would need a new id
 * and a new private getter.
 */
private val AndroidExtensionsBase.findMiddleSteamView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_steam, TextView::class.java)
//层高
val Activity.findMiddleStoreyView : TextView get() = (this as AndroidExtensionsBase).findMiddleStoreyView
//求租地面积
val Activity.findMiddleAreaIntervalBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleAreaIntervalBuyView
//层高
val Fragment.findMiddleStoreyView : TextView get() = (this as AndroidExtensionsBase).findMiddleStoreyView
//求租地面积
val Fragment.findMiddleAreaIntervalBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleAreaIntervalBuyView
//层高
private val AndroidExtensionsBase.findMiddleStoreyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_storey, TextView::class.java)
//求租地面积
private val AndroidExtensionsBase.findMiddleAreaIntervalBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_area_interval_buy, TextView::class.java)
//交通
val Activity.findMiddleTrafficBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleTrafficBuyView
//建筑结构
val Activity.findMiddleBuildStructureView : TextView get() = (this as AndroidExtensionsBase).findMiddleBuildStructureView
/**
 * Getters pair up by property name only; this Fragment getter sits among Activity getters of other
 * fields, which changes nothing at runtime.
 */
val Fragment.findMiddleTrafficBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleTrafficBuyView
//交通
private val AndroidExtensionsBase.findMiddleTrafficBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_traffic_buy, TextView::class.java)
//建筑结构
val Fragment.findMiddleBuildStructureView : TextView get() = (this as AndroidExtensionsBase).findMiddleBuildStructureView
//建筑结构
private val AndroidExtensionsBase.findMiddleBuildStructureView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_build_structure, TextView::class.java)
//变压器
val Activity.findMiddleTransformerView : TextView get() = (this as AndroidExtensionsBase).findMiddleTransformerView
//食堂面积
val Activity.findMiddleCanteenAreaView : TextView get() = (this as AndroidExtensionsBase).findMiddleCanteenAreaView
//变压器
val Fragment.findMiddleTransformerView : TextView get() = (this as AndroidExtensionsBase).findMiddleTransformerView
//食堂面积
val Fragment.findMiddleCanteenAreaView : TextView get() = (this as AndroidExtensionsBase).findMiddleCanteenAreaView
//变压器
private val AndroidExtensionsBase.findMiddleTransformerView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_transformer, TextView::class.java)
//食堂面积
private val AndroidExtensionsBase.findMiddleCanteenAreaView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_canteenArea, TextView::class.java)
//变压器求租
val Activity.findMiddleTransformerBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleTransformerBuyView
//宿舍面积
val Activity.findMiddleDormitoryAreaView : TextView get() = (this as AndroidExtensionsBase).findMiddleDormitoryAreaView
//变压器求租
val Fragment.findMiddleTransformerBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleTransformerBuyView
//宿舍面积
val Fragment.findMiddleDormitoryAreaView : TextView get() = (this as AndroidExtensionsBase).findMiddleDormitoryAreaView
//变压器求租
private val AndroidExtensionsBase.findMiddleTransformerBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_transformer_buy, TextView::class.java)
//宿舍面积
private val AndroidExtensionsBase.findMiddleDormitoryAreaView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_dormitoryArea, TextView::class.java)
//上下班通勤
val Activity.findMiddleTravelConveView : TextView get() = (this as AndroidExtensionsBase).findMiddleTravelConveView
//行车承载
val Activity.findMiddleDriLoadWeightView : TextView get() = (this as AndroidExtensionsBase).findMiddleDriLoadWeightView
//上下班通勤
val Fragment.findMiddleTravelConveView : TextView get() = (this as AndroidExtensionsBase).findMiddleTravelConveView
//行车承载
val Fragment.findMiddleDriLoadWeightView : TextView get() = (this as AndroidExtensionsBase).findMiddleDriLoadWeightView
//上下班通勤
private val AndroidExtensionsBase.findMiddleTravelConveView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_travelConve, TextView::class.java)
//行车承载
private val AndroidExtensionsBase.findMiddleDriLoadWeightView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_driLoadWeight, TextView::class.java)
//车间
val Activity.findMiddleWorkshopBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleWorkshopBuyView
//门前红线
val Activity.findMiddleFrontageBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleFrontageBuyView
//车间
val Fragment.findMiddleWorkshopBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleWorkshopBuyView
//门前红线
val Fragment.findMiddleFrontageBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleFrontageBuyView
//车间
private val AndroidExtensionsBase.findMiddleWorkshopBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_workshop_buy, TextView::class.java)
//门前红线
private val AndroidExtensionsBase.findMiddleFrontageBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_frontage_buy, TextView::class.java)
//地面承载
val Activity.findMiddleGroundBearBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleGroundBearBuyView
/**
 * The private getter declared just after this line backs both this Fragment getter and the
 * Activity getter above it.
 */
val Fragment.findMiddleGroundBearBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleGroundBearBuyView
//地面承载
private val AndroidExtensionsBase.findMiddleGroundBearBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_ground_bear_buy, TextView::class.java)
//产业
val Activity.findMiddleIndusturyBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleIndusturyBuyView
/**
 * This getter forwards by name, so the private extension must keep exactly the spelling
 * findMiddleIndusturyBuyView; renaming only one side leaves the call unresolved and the file fails
 * to compile.
 */
val Fragment.findMiddleIndusturyBuyView : TextView get() = (this as AndroidExtensionsBase).findMiddleIndusturyBuyView
//产业
private val AndroidExtensionsBase.findMiddleIndusturyBuyView : TextView get() = findViewByIdCached(this, R.id.tv_buy_middle_industury_buy, TextView::class.java)
//占地面积
val Activity.findMiddleLanduseView : TextView get() = (this as AndroidExtensionsBase).findMiddleLanduseView
/**
 * The private getter for this field is declared near the top of the file, and since top-level
 * order does not matter this forward resolves like the others.
 */
val Fragment.findMiddleLanduseView : TextView get() = (this as AndroidExtensionsBase).findMiddleLanduseView
