/*
 * Binds the image, LinearLayout and text widgets of the plant list layout to View extension
 * properties. Extension properties have no backing field, so each getter calls findViewByIdCached
 * on every read. The call passes the receiver, an id from com.velvonix.v2.R and the class the
 * property is typed as. The receiver must be a view whose hierarchy holds these ids.
 */
package app.plant.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

/**
 * Typed as XCRoundRectImageView from the shared widget package rather than a plain ImageView, and
 * that class is the one passed to the lookup.
 */
val View.plantListIcon: XCRoundRectImageView get() = findViewByIdCached(this, R.id.iv_plant_list_icon, XCRoundRectImageView::class.java)

val View.plantTipVip: ImageView get() = findViewByIdCached(this, R.id.iv_plant_tip_vip, ImageView::class.java)

val View.plantTimePrice: LinearLayout get() = findViewByIdCached(this, R.id.ll_plant_time_price, LinearLayout::class.java)

val View.plantVisitCollect: LinearLayout get() = findViewByIdCached(this, R.id.ll_plant_visit_collect, LinearLayout::class.java)

/**
 * The property name reorders its id, tv_flag_plant.
 */
val View.flagPlant: TextView get() = findViewByIdCached(this, R.id.tv_flag_plant, TextView::class.java)

val View.itemTipLicence: TextView get() = findViewByIdCached(this, R.id.tv_item_tip_licence, TextView::class.java)

val View.plantListCollectCount: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_collect_count, TextView::class.java)

val View.plantListLocation: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_location, TextView::class.java)

val View.plantListPrice: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_price, TextView::class.java)

/**
 * plantListPrice, plantListPrice1 and plantListPrice2 map to three separate ids:
 * tv_plant_list_price, tv_plant_list_price1 and tv_plant_list_price2.
 */
val View.plantListPrice1: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_price1, TextView::class.java)

val View.plantListPrice2: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_price2, TextView::class.java)

val View.plantListSquare: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_square, TextView::class.java)

val View.plantListTime: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_time, TextView::class.java)

val View.plantListTitle: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_title, TextView::class.java)

val View.plantListVisitCount: TextView get() = findViewByIdCached(this, R.id.tv_plant_list_visit_count, TextView::class.java)
