/*
 * Exposes six widgets of a lottery result layout to Activities and Fragments: a cancel button, two
 * images, a container and two texts. Each name appears three times: public Activity and Fragment
 * getters that cast their receiver to AndroidExtensionsBase, and a private inline getter on that
 * interface which hands the id and expected class to findViewByIdCached. Because the Activity and
 * Fragment overloads differ only in receiver type, callers in either kind of host use the same
 * property name.
 */
package view.lottery

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.component.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic view accessors for R.layout.layout_lottery_result_fragment, resolved
 * through the view cache of the owning Activity or Fragment.
 */
public val Activity.bt_cancle_fragment: Button
    get() = (this as AndroidExtensionsBase).bt_cancle_fragment

/**
 * Ids in this file come from com.app.component.user.R rather than com.velvonix.v2.R, so they must be
 * declared in that module's resources to compile.
 */
public val Fragment.bt_cancle_fragment: Button
    get() = (this as AndroidExtensionsBase).bt_cancle_fragment

/**
 * This getter requests Button while the others request ImageView, LinearLayout or TextView, so
 * each property returns its widget already typed and callers need no cast.
 */
private inline val AndroidExtensionsBase.bt_cancle_fragment: Button
    get() = findViewByIdCached(this, R.id.bt_cancle_fragment, Button::class.java)

public val Activity.iv_back_ground_fragment: ImageView
    get() = (this as AndroidExtensionsBase).iv_back_ground_fragment

public val Fragment.iv_back_ground_fragment: ImageView
    get() = (this as AndroidExtensionsBase).iv_back_ground_fragment

private inline val AndroidExtensionsBase.iv_back_ground_fragment: ImageView
    get() = findViewByIdCached(this, R.id.iv_back_ground_fragment, ImageView::class.java)

public val Activity.iv_money_or_score: ImageView
    get() = (this as AndroidExtensionsBase).iv_money_or_score

public val Fragment.iv_money_or_score: ImageView
    get() = (this as AndroidExtensionsBase).iv_money_or_score

private inline val AndroidExtensionsBase.iv_money_or_score: ImageView
    get() = findViewByIdCached(this, R.id.iv_money_or_score, ImageView::class.java)

public val Activity.ll_lottery_result: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_lottery_result

public val Fragment.ll_lottery_result: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_lottery_result

private inline val AndroidExtensionsBase.ll_lottery_result: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_lottery_result, LinearLayout::class.java)

public val Activity.tv_money_or_score: TextView
    get() = (this as AndroidExtensionsBase).tv_money_or_score

public val Fragment.tv_money_or_score: TextView
    get() = (this as AndroidExtensionsBase).tv_money_or_score

private inline val AndroidExtensionsBase.tv_money_or_score: TextView
    get() = findViewByIdCached(this, R.id.tv_money_or_score, TextView::class.java)

/**
 * Adding another view means writing all three getters with one id, because leaving out the private
 * one gives the public getters' casts no extension of the right receiver type to resolve to.
 */
public val Activity.tv_tip_fragment: TextView
    get() = (this as AndroidExtensionsBase).tv_tip_fragment

public val Fragment.tv_tip_fragment: TextView
    get() = (this as AndroidExtensionsBase).tv_tip_fragment

private inline val AndroidExtensionsBase.tv_tip_fragment: TextView
    get() = findViewByIdCached(this, R.id.tv_tip_fragment, TextView::class.java)
