/*
 * Gives Activity and Fragment receivers property-style access to two LinearLayouts and sixteen
 * numbered TextViews of a plant detail screen. Each view has three getters: a public one on
 * Activity and one on Fragment, which cast the receiver to AndroidExtensions, and a private inline
 * one on AndroidExtensions. That private getter passes the receiver, a resource id and the
 * expected class to findViewByIdCached. No state is kept in this file, and every read repeats that
 * path.
 */
package ui.plantdetail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

/**
 * The `as` cast throws ClassCastException if this Activity does not implement AndroidExtensions.
 * After the cast, the getter hands off to the private AndroidExtensions getter below instead of
 * repeating the lookup.
 */
val Activity.plantdetailLayout: LinearLayout
    get() = (this as AndroidExtensions).plantdetailLayout

/**
 * The Fragment getter takes the same path as the Activity one. Both public receivers lead into one
 * private getter, so a change to the id or the view class is made in one place.
 */
val Fragment.plantdetailLayout: LinearLayout
    get() = (this as AndroidExtensions).plantdetailLayout

/**
 * Being private and inline, its body is copied into the two public getters and it cannot be
 * reached from outside this file. The class argument and the declared LinearLayout type must agree
 * with the view that carries this id in the layout.
 */
private inline val AndroidExtensions.plantdetailLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_plantdetail, LinearLayout::class.java)

/**
 * This second container is resolved through ll_plantdetail_other, using the same three-getter
 * pattern as plantdetailLayout.
 */
val Activity.plantdetailOtherLayout: LinearLayout
    get() = (this as AndroidExtensions).plantdetailOtherLayout

val Fragment.plantdetailOtherLayout: LinearLayout
    get() = (this as AndroidExtensions).plantdetailOtherLayout

private inline val AndroidExtensions.plantdetailOtherLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_plantdetail_other, LinearLayout::class.java)

/**
 * This is the first of sixteen TextView accessors, findBuyItem1 to findBuyItem16, and each number
 * matches the suffix of its tv_find_buy_item id. Adding another item needs the id in the layout
 * plus an Activity getter, a Fragment getter and a private getter like these.
 */
val Activity.findBuyItem1: TextView
    get() = (this as AndroidExtensions).findBuyItem1

val Fragment.findBuyItem1: TextView
    get() = (this as AndroidExtensions).findBuyItem1

/**
 * Passing TextView::class.java sets the class the lookup is asked for, so it must fit the view
 * declared under tv_find_buy_item1.
 */
private inline val AndroidExtensions.findBuyItem1: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item1, TextView::class.java)

val Activity.findBuyItem2: TextView
    get() = (this as AndroidExtensions).findBuyItem2

val Fragment.findBuyItem2: TextView
    get() = (this as AndroidExtensions).findBuyItem2

private inline val AndroidExtensions.findBuyItem2: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item2, TextView::class.java)

val Activity.findBuyItem3: TextView
    get() = (this as AndroidExtensions).findBuyItem3

val Fragment.findBuyItem3: TextView
    get() = (this as AndroidExtensions).findBuyItem3

private inline val AndroidExtensions.findBuyItem3: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item3, TextView::class.java)

val Activity.findBuyItem4: TextView
    get() = (this as AndroidExtensions).findBuyItem4

val Fragment.findBuyItem4: TextView
    get() = (this as AndroidExtensions).findBuyItem4

private inline val AndroidExtensions.findBuyItem4: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item4, TextView::class.java)

val Activity.findBuyItem5: TextView
    get() = (this as AndroidExtensions).findBuyItem5

val Fragment.findBuyItem5: TextView
    get() = (this as AndroidExtensions).findBuyItem5

private inline val AndroidExtensions.findBuyItem5: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item5, TextView::class.java)

val Activity.findBuyItem6: TextView
    get() = (this as AndroidExtensions).findBuyItem6

val Fragment.findBuyItem6: TextView
    get() = (this as AndroidExtensions).findBuyItem6

private inline val AndroidExtensions.findBuyItem6: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item6, TextView::class.java)

val Activity.findBuyItem7: TextView
    get() = (this as AndroidExtensions).findBuyItem7

val Fragment.findBuyItem7: TextView
    get() = (this as AndroidExtensions).findBuyItem7

private inline val AndroidExtensions.findBuyItem7: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item7, TextView::class.java)

val Activity.findBuyItem8: TextView
    get() = (this as AndroidExtensions).findBuyItem8

val Fragment.findBuyItem8: TextView
    get() = (this as AndroidExtensions).findBuyItem8

private inline val AndroidExtensions.findBuyItem8: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item8, TextView::class.java)

val Activity.findBuyItem9: TextView
    get() = (this as AndroidExtensions).findBuyItem9

val Fragment.findBuyItem9: TextView
    get() = (this as AndroidExtensions).findBuyItem9

private inline val AndroidExtensions.findBuyItem9: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item9, TextView::class.java)

/**
 * The two-digit items use unpadded ids such as tv_find_buy_item10, so the suffix from 10 to 16 is
 * simply the number.
 */
val Activity.findBuyItem10: TextView
    get() = (this as AndroidExtensions).findBuyItem10

val Fragment.findBuyItem10: TextView
    get() = (this as AndroidExtensions).findBuyItem10

private inline val AndroidExtensions.findBuyItem10: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item10, TextView::class.java)

val Activity.findBuyItem11: TextView
    get() = (this as AndroidExtensions).findBuyItem11

val Fragment.findBuyItem11: TextView
    get() = (this as AndroidExtensions).findBuyItem11

private inline val AndroidExtensions.findBuyItem11: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item11, TextView::class.java)

val Activity.findBuyItem12: TextView
    get() = (this as AndroidExtensions).findBuyItem12

val Fragment.findBuyItem12: TextView
    get() = (this as AndroidExtensions).findBuyItem12

private inline val AndroidExtensions.findBuyItem12: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item12, TextView::class.java)

val Activity.findBuyItem13: TextView
    get() = (this as AndroidExtensions).findBuyItem13

val Fragment.findBuyItem13: TextView
    get() = (this as AndroidExtensions).findBuyItem13

private inline val AndroidExtensions.findBuyItem13: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item13, TextView::class.java)

val Activity.findBuyItem14: TextView
    get() = (this as AndroidExtensions).findBuyItem14

val Fragment.findBuyItem14: TextView
    get() = (this as AndroidExtensions).findBuyItem14

private inline val AndroidExtensions.findBuyItem14: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item14, TextView::class.java)

val Activity.findBuyItem15: TextView
    get() = (this as AndroidExtensions).findBuyItem15

val Fragment.findBuyItem15: TextView
    get() = (this as AndroidExtensions).findBuyItem15

private inline val AndroidExtensions.findBuyItem15: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item15, TextView::class.java)

/**
 * Item 16 ends the run, and no accessor beyond tv_find_buy_item16 is declared.
 */
val Activity.findBuyItem16: TextView
    get() = (this as AndroidExtensions).findBuyItem16

val Fragment.findBuyItem16: TextView
    get() = (this as AndroidExtensions).findBuyItem16

private inline val AndroidExtensions.findBuyItem16: TextView
    get() = findViewByIdCached(this, R.id.tv_find_buy_item16, TextView::class.java)
