/*
 * Adds View getters for a plant-detail item: a call ImageView, a RelativeLayout, the tv1_square
 * text, text slots numbered 3 to 9, and phone and date texts. Each getter runs the kace
 * findViewByIdCached extension on its receiver, so it must be called on the inflated item view
 * holding these ids. The getters share nothing and need no call order.
 */
package views.plantdetails

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.getCallIcon(): ImageView = findViewByIdCached(R.id.iiv_icon_call, ImageView::class.java)

fun View.getParentLayout(): RelativeLayout = findViewByIdCached(R.id.ll_parent, RelativeLayout::class.java)

fun View.getSquareText1(): TextView = findViewByIdCached(R.id.tv1_square, TextView::class.java)

/**
 * The digit in each getPlantDetailText name equals the digit that opens its
 * cont_plant_details_item id, so getPlantDetailText3 reads tv3_cont_plant_details_item.
 */
fun View.getPlantDetailText3(): TextView = findViewByIdCached(R.id.tv3_cont_plant_details_item, TextView::class.java)

fun View.getPlantDetailText4(): TextView = findViewByIdCached(R.id.tv4_cont_plant_details_item, TextView::class.java)

fun View.getPlantDetailText5(): TextView = findViewByIdCached(R.id.tv5_cont_plant_details_item, TextView::class.java)

fun View.getPlantDetailText6(): TextView = findViewByIdCached(R.id.tv6_cont_plant_details_item, TextView::class.java)

fun View.getPlantDetailText7(): TextView = findViewByIdCached(R.id.tv7_cont_plant_details_item, TextView::class.java)

fun View.getPlantDetailText8(): TextView = findViewByIdCached(R.id.tv8_cont_plant_details_item, TextView::class.java)

fun View.getPlantDetailText9(): TextView = findViewByIdCached(R.id.tv9_cont_plant_details_item, TextView::class.java)

fun View.getCallPhoneText(): TextView = findViewByIdCached(R.id.tv_callphone, TextView::class.java)

fun View.getDateText(): TextView = findViewByIdCached(R.id.tv_date, TextView::class.java)
