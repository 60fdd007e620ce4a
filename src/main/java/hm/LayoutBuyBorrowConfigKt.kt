/*
 * Gives Activity and Fragment typed access to fourteen views of one layout: three LinearLayouts,
 * four TextViews, two EditTexts and five plain Views. Each public property casts its receiver to
 * AndroidExtensionsBase and calls a private inline getter of the same name. That getter passes the
 * view's R.id and expected class to findViewByIdCached.
 */
package hm

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter sits ahead of its public Activity and Fragment getters, which come at the end of the
 * file. Top-level order does not matter in Kotlin, and because it is private it can be used only
 * within this file.
 */
private inline val AndroidExtensionsBase.spConfigSp1: View get() = findViewByIdCached(this, R.id.sp_config_sp1, View::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The Fragment overload below has the same precondition.
 */
internal val Activity.tvBuyBorrowConfigArea: TextView get() =
	(this as AndroidExtensionsBase).tvBuyBorrowConfigArea

internal val Fragment.tvBuyBorrowConfigArea: TextView get() =
	(this as AndroidExtensionsBase).tvBuyBorrowConfigArea

/**
 * The class passed here matches the declared TextView type. Changing one without the other makes
 * the lookup's expected class disagree with the property's type.
 */
private inline val AndroidExtensionsBase.tvBuyBorrowConfigArea: TextView get() =
	findViewByIdCached(this, R.id.tv_buy_borrow_config_area, TextView::class.java)

internal val Activity.tvBuyBorrowConfigDreamArea: TextView get() =
	(this as AndroidExtensionsBase).tvBuyBorrowConfigDreamArea

internal val Fragment.tvBuyBorrowConfigDreamArea: TextView get() =
	(this as AndroidExtensionsBase).tvBuyBorrowConfigDreamArea

private inline val AndroidExtensionsBase.tvBuyBorrowConfigDreamArea: TextView get() =
	findViewByIdCached(this, R.id.tv_buy_borrow_config_dream_area, TextView::class.java)

internal val Activity.tvBuyBorrowConfigSufferMoney: TextView get() =
	(this as AndroidExtensionsBase).tvBuyBorrowConfigSufferMoney

internal val Fragment.tvBuyBorrowConfigSufferMoney: TextView get() =
	(this as AndroidExtensionsBase).tvBuyBorrowConfigSufferMoney

private inline val AndroidExtensionsBase.tvBuyBorrowConfigSufferMoney: TextView get() =
	findViewByIdCached(this, R.id.tv_buy_borrow_config_suffer_money, TextView::class.java)

internal val Activity.tvBuyBorrowConfigTip: TextView get() = (this as AndroidExtensionsBase).tvBuyBorrowConfigTip

internal val Fragment.tvBuyBorrowConfigTip: TextView get() = (this as AndroidExtensionsBase).tvBuyBorrowConfigTip

private inline val AndroidExtensionsBase.tvBuyBorrowConfigTip: TextView get() =
	findViewByIdCached(this, R.id.tv_buy_borrow_config_tip, TextView::class.java)

/**
 * EditText extends TextView, so the dream-area EditText and the dream-area TextView both offer
 * text access. They use different ids, et_ and tv_, and are separate views.
 */
internal val Activity.etBuyBorrowConfigDreamArea: EditText get() =
	(this as AndroidExtensionsBase).etBuyBorrowConfigDreamArea

internal val Fragment.etBuyBorrowConfigDreamArea: EditText get() =
	(this as AndroidExtensionsBase).etBuyBorrowConfigDreamArea

private inline val AndroidExtensionsBase.etBuyBorrowConfigDreamArea: EditText get() =
	findViewByIdCached(this, R.id.et_buy_borrow_config_dream_area, EditText::class.java)

internal val Activity.etBuyBorrowConfigSufferMoney: EditText get() =
	(this as AndroidExtensionsBase).etBuyBorrowConfigSufferMoney

internal val Fragment.etBuyBorrowConfigSufferMoney: EditText get() =
	(this as AndroidExtensionsBase).etBuyBorrowConfigSufferMoney

private inline val AndroidExtensionsBase.etBuyBorrowConfigSufferMoney: EditText get() =
	findViewByIdCached(this, R.id.et_buy_borrow_config_suffer_money, EditText::class.java)

/**
 * The three LinearLayout properties share name stems with the tv_ and et_ ids, but nothing in this
 * file ties those views together.
 */
internal val Activity.llBuyBorrowConfigArea: LinearLayout get() =
	(this as AndroidExtensionsBase).llBuyBorrowConfigArea

internal val Fragment.llBuyBorrowConfigArea: LinearLayout get() =
	(this as AndroidExtensionsBase).llBuyBorrowConfigArea

private inline val AndroidExtensionsBase.llBuyBorrowConfigArea: LinearLayout get() =
	findViewByIdCached(this, R.id.ll_buy_borrow_config_area, LinearLayout::class.java)

internal val Activity.llBuyBorrowConfigDreamArea: LinearLayout get() =
	(this as AndroidExtensionsBase).llBuyBorrowConfigDreamArea

internal val Fragment.llBuyBorrowConfigDreamArea: LinearLayout get() =
	(this as AndroidExtensionsBase).llBuyBorrowConfigDreamArea

private inline val AndroidExtensionsBase.llBuyBorrowConfigDreamArea: LinearLayout get() =
	findViewByIdCached(this, R.id.ll_buy_borrow_config_dream_area, LinearLayout::class.java)

internal val Activity.llBuyBorrowConfigSufferMoney: LinearLayout get() =
	(this as AndroidExtensionsBase).llBuyBorrowConfigSufferMoney

internal val Fragment.llBuyBorrowConfigSufferMoney: LinearLayout get() =
	(this as AndroidExtensionsBase).llBuyBorrowConfigSufferMoney

private inline val AndroidExtensionsBase.llBuyBorrowConfigSufferMoney: LinearLayout get() =
	findViewByIdCached(this, R.id.ll_buy_borrow_config_suffer_money, LinearLayout::class.java)

/**
 * spBuyBorrowConfig1 to 3 and spConfigSp1 are typed as plain View, so only View members are
 * reachable through them.
 */
internal val Activity.spBuyBorrowConfig1: View get() = (this as AndroidExtensionsBase).spBuyBorrowConfig1

internal val Fragment.spBuyBorrowConfig1: View get() = (this as AndroidExtensionsBase).spBuyBorrowConfig1

private inline val AndroidExtensionsBase.spBuyBorrowConfig1: View get() =
	findViewByIdCached(this, R.id.sp_buy_borrow_config1, View::class.java)

internal val Activity.spBuyBorrowConfig2: View get() = (this as AndroidExtensionsBase).spBuyBorrowConfig2

internal val Fragment.spBuyBorrowConfig2: View get() = (this as AndroidExtensionsBase).spBuyBorrowConfig2

private inline val AndroidExtensionsBase.spBuyBorrowConfig2: View get() =
	findViewByIdCached(this, R.id.sp_buy_borrow_config2, View::class.java)

internal val Activity.spBuyBorrowConfig3: View get() = (this as AndroidExtensionsBase).spBuyBorrowConfig3

internal val Fragment.spBuyBorrowConfig3: View get() = (this as AndroidExtensionsBase).spBuyBorrowConfig3

private inline val AndroidExtensionsBase.spBuyBorrowConfig3: View get() =
	findViewByIdCached(this, R.id.sp_buy_borrow_config3, View::class.java)

/**
 * These public getters come last, but they call the private getter declared near the top of the
 * file.
 */
internal val Activity.spConfigSp1: View get() = (this as AndroidExtensionsBase).spConfigSp1

internal val Fragment.spConfigSp1: View get() = (this as AndroidExtensionsBase).spConfigSp1
