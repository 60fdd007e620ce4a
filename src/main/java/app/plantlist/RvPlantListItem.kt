/*
 * Gives Activity and Fragment fifteen typed getters over one item layout: eleven TextViews, one
 * ImageView, one XCRoundRectImageView and two LinearLayouts. Each public overload casts its
 * receiver to b_2, which throws ClassCastException for any host that is not one. It then calls the
 * private inline b_2 extension of the same name, and that extension passes the receiver, a
 * resource id and the expected class to p. Declaration order carries no meaning: the unsuffixed
 * price getter's private part sits at the top, while its public overloads close the file.
 */
package app.plantlist

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for the rv_plant_list_item layout; lookups go through the Kace view cache of the host.

private inline fun b_2.getPlantListPrice(): TextView =
        p(this, R.id.tv_plant_list_price, TextView::class.java)

/**
 * Price1 and Price2 read the distinct ids tv_plant_list_price1 and tv_plant_list_price2. Neither
 * reads the unsuffixed price view, whose public getters come last.
 */
fun Activity.getPlantListPrice1(): TextView =
        (this as b_2).getPlantListPrice1()

fun Fragment.getPlantListPrice1(): TextView =
        (this as b_2).getPlantListPrice1()

private inline fun b_2.getPlantListPrice1(): TextView =
        p(this, R.id.tv_plant_list_price1, TextView::class.java)

fun Activity.getPlantListPrice2(): TextView =
        (this as b_2).getPlantListPrice2()

fun Fragment.getPlantListPrice2(): TextView =
        (this as b_2).getPlantListPrice2()

private inline fun b_2.getPlantListPrice2(): TextView =
        p(this, R.id.tv_plant_list_price2, TextView::class.java)

fun Activity.getPlantListSquare(): TextView =
        (this as b_2).getPlantListSquare()

fun Fragment.getPlantListSquare(): TextView =
        (this as b_2).getPlantListSquare()

private inline fun b_2.getPlantListSquare(): TextView =
        p(this, R.id.tv_plant_list_square, TextView::class.java)

fun Activity.getPlantListTime(): TextView =
        (this as b_2).getPlantListTime()

fun Fragment.getPlantListTime(): TextView =
        (this as b_2).getPlantListTime()

private inline fun b_2.getPlantListTime(): TextView =
        p(this, R.id.tv_plant_list_time, TextView::class.java)

fun Activity.getPlantListTitle(): TextView =
        (this as b_2).getPlantListTitle()

fun Fragment.getPlantListTitle(): TextView =
        (this as b_2).getPlantListTitle()

private inline fun b_2.getPlantListTitle(): TextView =
        p(this, R.id.tv_plant_list_title, TextView::class.java)

fun Activity.getPlantListVisitCount(): TextView =
        (this as b_2).getPlantListVisitCount()

fun Fragment.getPlantListVisitCount(): TextView =
        (this as b_2).getPlantListVisitCount()

private inline fun b_2.getPlantListVisitCount(): TextView =
        p(this, R.id.tv_plant_list_visit_count, TextView::class.java)

/**
 * The icon is returned as the custom XCRoundRectImageView class, so callers get that type directly
 * without casting.
 */
fun Activity.getPlantListIcon(): XCRoundRectImageView =
        (this as b_2).getPlantListIcon()

fun Fragment.getPlantListIcon(): XCRoundRectImageView =
        (this as b_2).getPlantListIcon()

/**
 * XCRoundRectImageView::class.java goes to p here, so if the layout swaps the widget, this class
 * and both declared return types must change together.
 */
private inline fun b_2.getPlantListIcon(): XCRoundRectImageView =
        p(this, R.id.iv_plant_list_icon, XCRoundRectImageView::class.java)

fun Activity.getPlantTipVip(): ImageView =
        (this as b_2).getPlantTipVip()

fun Fragment.getPlantTipVip(): ImageView =
        (this as b_2).getPlantTipVip()

private inline fun b_2.getPlantTipVip(): ImageView =
        p(this, R.id.iv_plant_tip_vip, ImageView::class.java)

/**
 * This getter and getPlantVisitCollect are the only two that return LinearLayout; all the other
 * getters return text or image views.
 */
fun Activity.getPlantTimePrice(): LinearLayout =
        (this as b_2).getPlantTimePrice()

fun Fragment.getPlantTimePrice(): LinearLayout =
        (this as b_2).getPlantTimePrice()

private inline fun b_2.getPlantTimePrice(): LinearLayout =
        p(this, R.id.ll_plant_time_price, LinearLayout::class.java)

fun Activity.getPlantVisitCollect(): LinearLayout =
        (this as b_2).getPlantVisitCollect()

fun Fragment.getPlantVisitCollect(): LinearLayout =
        (this as b_2).getPlantVisitCollect()

private inline fun b_2.getPlantVisitCollect(): LinearLayout =
        p(this, R.id.ll_plant_visit_collect, LinearLayout::class.java)

fun Activity.getFlagPlant(): TextView =
        (this as b_2).getFlagPlant()

fun Fragment.getFlagPlant(): TextView =
        (this as b_2).getFlagPlant()

private inline fun b_2.getFlagPlant(): TextView =
        p(this, R.id.tv_flag_plant, TextView::class.java)

fun Activity.getItemTipLicence(): TextView =
        (this as b_2).getItemTipLicence()

fun Fragment.getItemTipLicence(): TextView =
        (this as b_2).getItemTipLicence()

private inline fun b_2.getItemTipLicence(): TextView =
        p(this, R.id.tv_item_tip_licence, TextView::class.java)

fun Activity.getPlantListCollectCount(): TextView =
        (this as b_2).getPlantListCollectCount()

fun Fragment.getPlantListCollectCount(): TextView =
        (this as b_2).getPlantListCollectCount()

private inline fun b_2.getPlantListCollectCount(): TextView =
        p(this, R.id.tv_plant_list_collect_count, TextView::class.java)

fun Activity.getPlantListLocation(): TextView =
        (this as b_2).getPlantListLocation()

fun Fragment.getPlantListLocation(): TextView =
        (this as b_2).getPlantListLocation()

private inline fun b_2.getPlantListLocation(): TextView =
        p(this, R.id.tv_plant_list_location, TextView::class.java)

/**
 * These overloads bind to the private getPlantListPrice declared at the top of the file. Kotlin
 * resolves top-level functions regardless of order, so it compiles even though it appears before
 * its callers.
 */
fun Activity.getPlantListPrice(): TextView =
        (this as b_2).getPlantListPrice()

/**
 * As with every Fragment getter here, the Fragment object itself is cast, not its root view, so
 * the Fragment class must implement b_2.
 */
fun Fragment.getPlantListPrice(): TextView =
        (this as b_2).getPlantListPrice()
