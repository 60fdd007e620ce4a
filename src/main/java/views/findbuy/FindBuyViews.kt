/*
 * Exposes typed getters on any View for two plant-detail LinearLayouts and sixteen numbered
 * TextViews, tv_find_buy_item1 through tv_find_buy_item16. Every getter runs the kace
 * findViewByIdCached extension on its receiver, so the receiver must be the inflated view whose
 * tree holds these ids rather than an Activity or Fragment. The getters share no state and can be
 * called in any order.
 */
package views.findbuy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.getPlantDetailLayout(): LinearLayout = findViewByIdCached(R.id.ll_plantdetail, LinearLayout::class.java)

fun View.getPlantDetailOtherLayout(): LinearLayout = findViewByIdCached(R.id.ll_plantdetail_other, LinearLayout::class.java)

/**
 * The getters are listed in the string order of their ids: 1, then 10 to 16, then 2 to 9. The
 * number in each getter name matches the number in its id.
 */
fun View.getFindBuyItem1(): TextView = findViewByIdCached(R.id.tv_find_buy_item1, TextView::class.java)

fun View.getFindBuyItem10(): TextView = findViewByIdCached(R.id.tv_find_buy_item10, TextView::class.java)

fun View.getFindBuyItem11(): TextView = findViewByIdCached(R.id.tv_find_buy_item11, TextView::class.java)

fun View.getFindBuyItem12(): TextView = findViewByIdCached(R.id.tv_find_buy_item12, TextView::class.java)

fun View.getFindBuyItem13(): TextView = findViewByIdCached(R.id.tv_find_buy_item13, TextView::class.java)

fun View.getFindBuyItem14(): TextView = findViewByIdCached(R.id.tv_find_buy_item14, TextView::class.java)

fun View.getFindBuyItem15(): TextView = findViewByIdCached(R.id.tv_find_buy_item15, TextView::class.java)

fun View.getFindBuyItem16(): TextView = findViewByIdCached(R.id.tv_find_buy_item16, TextView::class.java)

fun View.getFindBuyItem2(): TextView = findViewByIdCached(R.id.tv_find_buy_item2, TextView::class.java)

fun View.getFindBuyItem3(): TextView = findViewByIdCached(R.id.tv_find_buy_item3, TextView::class.java)

fun View.getFindBuyItem4(): TextView = findViewByIdCached(R.id.tv_find_buy_item4, TextView::class.java)

fun View.getFindBuyItem5(): TextView = findViewByIdCached(R.id.tv_find_buy_item5, TextView::class.java)

fun View.getFindBuyItem6(): TextView = findViewByIdCached(R.id.tv_find_buy_item6, TextView::class.java)

fun View.getFindBuyItem7(): TextView = findViewByIdCached(R.id.tv_find_buy_item7, TextView::class.java)

fun View.getFindBuyItem8(): TextView = findViewByIdCached(R.id.tv_find_buy_item8, TextView::class.java)

fun View.getFindBuyItem9(): TextView = findViewByIdCached(R.id.tv_find_buy_item9, TextView::class.java)
