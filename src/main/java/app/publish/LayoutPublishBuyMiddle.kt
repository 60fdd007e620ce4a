/*
 * Provides typed access to views in the layout by resource id for Activity and Fragment code. Each
 * public function casts its receiver to AndroidExtensionsBase and reads a private extension
 * property. That property calls findViewByIdCached with the host, one R.id constant and the Class
 * of the view expected there. Every Activity function has a Fragment twin with the same name,
 * return type and id, so both host kinds reach the same set of views through identical calls.
 */
package app.publish

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.

fun Activity.findLlBuyAdviertisement(): LinearLayout = (this as AndroidExtensionsBase).llBuyAdviertisement

/**
 * The `as` cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase still compiles, but throws ClassCastException when any of these functions
 * is called.
 */
fun Activity.findLlBuyAreaBuildType(): LinearLayout = (this as AndroidExtensionsBase).llBuyAreaBuildType


fun Activity.findLlBuyConstructureArea(): LinearLayout = (this as AndroidExtensionsBase).llBuyConstructureArea

fun Activity.findLlBuyPrice(): LinearLayout = (this as AndroidExtensionsBase).llBuyPrice

fun Activity.findLlLandCharacteristicsBuy(): LinearLayout = (this as AndroidExtensionsBase).llLandCharacteristicsBuy

fun Activity.findLlLandareaBuy(): LinearLayout = (this as AndroidExtensionsBase).llLandareaBuy

fun Activity.findLlTransferModeBuy(): LinearLayout = (this as AndroidExtensionsBase).llTransferModeBuy

/**
 * Each layout row appears as up to four views: an ll container, a tv label, an et input and an iv
 * icon. Each kind is reached through its own function.
 */
fun Activity.findTvBuyAdviertisement(): TextView = (this as AndroidExtensionsBase).tvBuyAdviertisement


fun Activity.findTvBuyConstructureArea(): TextView = (this as AndroidExtensionsBase).tvBuyConstructureArea

fun Activity.findTvBuyPrice(): TextView = (this as AndroidExtensionsBase).tvBuyPrice

fun Activity.findEtBuyAdviertisement(): EditText = (this as AndroidExtensionsBase).etBuyAdviertisement

fun Activity.findTvContentBuyAreaBuildType(): TextView = (this as AndroidExtensionsBase).tvContentBuyAreaBuildType


/**
 * The return type is AutoSetEditText, not EditText. It must stay in step with the type and Class
 * argument of the private etBuyConstructureArea property, since this function just returns that
 * property.
 */
fun Activity.findEtBuyConstructureArea(): AutoSetEditText = (this as AndroidExtensionsBase).etBuyConstructureArea

fun Activity.findTvContentLandCharacteristicsBuy(): TextView = (this as AndroidExtensionsBase).tvContentLandCharacteristicsBuy


fun Activity.findEtBuyPrice(): AutoSetEditText = (this as AndroidExtensionsBase).etBuyPrice

fun Activity.findTvContentTransferModeBuy(): TextView = (this as AndroidExtensionsBase).tvContentTransferModeBuy

/**
 * This input is a plain EditText, while the price, construction-area and land-area inputs are
 * AutoSetEditText. Callers get only the members of the type declared here.
 */
fun Activity.findEtBuyWantIntroduce(): EditText = (this as AndroidExtensionsBase).etBuyWantIntroduce

fun Activity.findEtLandareaBuy(): AutoSetEditText = (this as AndroidExtensionsBase).etLandareaBuy

fun Activity.findIvBuyAdviertisement(): IconicsImageView = (this as AndroidExtensionsBase).ivBuyAdviertisement

fun Activity.findIvBuyConstructureArea(): IconicsImageView = (this as AndroidExtensionsBase).ivBuyConstructureArea

fun Activity.findIvBuyPrice(): IconicsImageView = (this as AndroidExtensionsBase).ivBuyPrice

/**
 * These repeat the Activity functions name for name. The names do not clash because each set
 * extends a different receiver type. The cast is applied to the Fragment itself, not to its
 * Activity, so the Fragment class must implement AndroidExtensionsBase.
 */
fun Fragment.findLlBuyAdviertisement(): LinearLayout = (this as AndroidExtensionsBase).llBuyAdviertisement

fun Fragment.findLlBuyAreaBuildType(): LinearLayout = (this as AndroidExtensionsBase).llBuyAreaBuildType


fun Fragment.findLlBuyConstructureArea(): LinearLayout = (this as AndroidExtensionsBase).llBuyConstructureArea

fun Fragment.findLlBuyPrice(): LinearLayout = (this as AndroidExtensionsBase).llBuyPrice

fun Fragment.findLlLandCharacteristicsBuy(): LinearLayout = (this as AndroidExtensionsBase).llLandCharacteristicsBuy

fun Fragment.findLlLandareaBuy(): LinearLayout = (this as AndroidExtensionsBase).llLandareaBuy

fun Fragment.findLlTransferModeBuy(): LinearLayout = (this as AndroidExtensionsBase).llTransferModeBuy

fun Fragment.findTvBuyAdviertisement(): TextView = (this as AndroidExtensionsBase).tvBuyAdviertisement


fun Fragment.findTvBuyConstructureArea(): TextView = (this as AndroidExtensionsBase).tvBuyConstructureArea

fun Fragment.findTvBuyPrice(): TextView = (this as AndroidExtensionsBase).tvBuyPrice

fun Fragment.findEtBuyAdviertisement(): EditText = (this as AndroidExtensionsBase).etBuyAdviertisement

fun Fragment.findTvContentBuyAreaBuildType(): TextView = (this as AndroidExtensionsBase).tvContentBuyAreaBuildType


fun Fragment.findEtBuyConstructureArea(): AutoSetEditText = (this as AndroidExtensionsBase).etBuyConstructureArea

fun Fragment.findTvContentLandCharacteristicsBuy(): TextView = (this as AndroidExtensionsBase).tvContentLandCharacteristicsBuy


fun Fragment.findEtBuyPrice(): AutoSetEditText = (this as AndroidExtensionsBase).etBuyPrice

fun Fragment.findTvContentTransferModeBuy(): TextView = (this as AndroidExtensionsBase).tvContentTransferModeBuy

fun Fragment.findEtBuyWantIntroduce(): EditText = (this as AndroidExtensionsBase).etBuyWantIntroduce

fun Fragment.findEtLandareaBuy(): AutoSetEditText = (this as AndroidExtensionsBase).etLandareaBuy

fun Fragment.findIvBuyAdviertisement(): IconicsImageView = (this as AndroidExtensionsBase).ivBuyAdviertisement

fun Fragment.findIvBuyConstructureArea(): IconicsImageView = (this as AndroidExtensionsBase).ivBuyConstructureArea

fun Fragment.findIvBuyPrice(): IconicsImageView = (this as AndroidExtensionsBase).ivBuyPrice

/**
 * A private inline extension property with no backing field. Its getter body is copied into each
 * find function that reads it, and code outside this file can reach the view only through those
 * functions. Each getter passes `this` as the host, the id constant and the Class of the expected
 * view.
 */
private inline val AndroidExtensionsBase.llBuyAdviertisement: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_buy_adviertisement, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llBuyAreaBuildType: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_buy_area_build_type, LinearLayout::class.java)


private inline val AndroidExtensionsBase.llBuyConstructureArea: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_buy_constructure_area, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llBuyPrice: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_buy_price, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llLandCharacteristicsBuy: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_land_characteristics_buy, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llLandareaBuy: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_landarea_buy, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llTransferModeBuy: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_transfer_mode_buy, LinearLayout::class.java)

/**
 * The tv views are typed as TextView, and the Class argument matches that type. Changing one
 * without the other makes the property's declared type differ from the Class it requests.
 */
private inline val AndroidExtensionsBase.tvBuyAdviertisement: TextView
	get() = findViewByIdCached(this, R.id.tv_buy_adviertisement, TextView::class.java)


private inline val AndroidExtensionsBase.tvBuyConstructureArea: TextView
	get() = findViewByIdCached(this, R.id.tv_buy_constructure_area, TextView::class.java)

private inline val AndroidExtensionsBase.tvBuyPrice: TextView
	get() = findViewByIdCached(this, R.id.tv_buy_price, TextView::class.java)

private inline val AndroidExtensionsBase.etBuyAdviertisement: EditText
	get() = findViewByIdCached(this, R.id.et_buy_adviertisement, EditText::class.java)

private inline val AndroidExtensionsBase.tvContentBuyAreaBuildType: TextView
	get() = findViewByIdCached(this, R.id.tv_content_buy_area_build_type, TextView::class.java)


/**
 * For example, et_buy_constructure_area is requested as AutoSetEditText::class.java. Both find
 * functions that use this property declare AutoSetEditText as their return type.
 */
private inline val AndroidExtensionsBase.etBuyConstructureArea: AutoSetEditText
	get() = findViewByIdCached(this, R.id.et_buy_constructure_area, AutoSetEditText::class.java)

private inline val AndroidExtensionsBase.tvContentLandCharacteristicsBuy: TextView
	get() = findViewByIdCached(this, R.id.tv_content_land_characteristics_buy, TextView::class.java)


private inline val AndroidExtensionsBase.etBuyPrice: AutoSetEditText
	get() = findViewByIdCached(this, R.id.et_buy_price, AutoSetEditText::class.java)

private inline val AndroidExtensionsBase.tvContentTransferModeBuy: TextView
	get() = findViewByIdCached(this, R.id.tv_content_transfer_mode_buy, TextView::class.java)

/**
 * Like etBuyAdviertisement, this requests a plain EditText Class.
 */
private inline val AndroidExtensionsBase.etBuyWantIntroduce: EditText
	get() = findViewByIdCached(this, R.id.et_buy_want_introduce, EditText::class.java)

private inline val AndroidExtensionsBase.etLandareaBuy: AutoSetEditText
	get() = findViewByIdCached(this, R.id.et_landarea_buy, AutoSetEditText::class.java)

private inline val AndroidExtensionsBase.ivBuyAdviertisement: IconicsImageView
	get() = findViewByIdCached(this, R.id.iv_buy_adviertisement, IconicsImageView::class.java)

private inline val AndroidExtensionsBase.ivBuyConstructureArea: IconicsImageView
	get() = findViewByIdCached(this, R.id.iv_buy_constructure_area, IconicsImageView::class.java)

/**
 * Adding a view takes three matching edits: a private property here with its R.id and Class, an
 * Activity function, and a Fragment function, all declaring the same type.
 */
private inline val AndroidExtensionsBase.ivBuyPrice: IconicsImageView
	get() = findViewByIdCached(this, R.id.iv_buy_price, IconicsImageView::class.java)
