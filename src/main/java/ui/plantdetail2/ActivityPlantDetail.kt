/*
 * Adds six view properties on Activity and Fragment receivers, covering LinearLayout,
 * SwipeRefreshLayout and TextView ids. Each public getter casts its receiver to b_2. That makes
 * the property name resolve to the private b_2 extension below it, not back to the public one, and
 * that extension passes the receiver, the id and the class to p.
 */
package ui.plantdetail2

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.activity_assets_detail
  get() = (this as b_2).activity_assets_detail

/**
 * A Fragment that is not also a b_2 fails here with ClassCastException before p runs.
 */
val Fragment.activity_assets_detail
  get() = (this as b_2).activity_assets_detail

private inline val b_2.activity_assets_detail
  get() = p(this, R.id.activity_assets_detail, LinearLayout::class.java)

val Activity.ll_plant_middle_container
  get() = (this as b_2).ll_plant_middle_container

val Fragment.ll_plant_middle_container
  get() = (this as b_2).ll_plant_middle_container

private inline val b_2.ll_plant_middle_container
  get() = p(this, R.id.ll_plant_middle_container, LinearLayout::class.java)

val Activity.plant_detail_container
  get() = (this as b_2).plant_detail_container

val Fragment.plant_detail_container
  get() = (this as b_2).plant_detail_container

private inline val b_2.plant_detail_container
  get() = p(this, R.id.plant_detail_container, LinearLayout::class.java)

val Activity.plantdetail_container_more
  get() = (this as b_2).plantdetail_container_more

val Fragment.plantdetail_container_more
  get() = (this as b_2).plantdetail_container_more

private inline val b_2.plantdetail_container_more
  get() = p(this, R.id.plantdetail_container_more, LinearLayout::class.java)

val Activity.sr_refresh
  get() = (this as b_2).sr_refresh

val Fragment.sr_refresh
  get() = (this as b_2).sr_refresh

/**
 * The class passed is the androidx SwipeRefreshLayout imported above, not a framework widget.
 */
private inline val b_2.sr_refresh
  get() = p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Activity.tv11_cont_plant_details_item
  get() = (this as b_2).tv11_cont_plant_details_item

val Fragment.tv11_cont_plant_details_item
  get() = (this as b_2).tv11_cont_plant_details_item

/**
 * The id and the property name are the same string, as in every pair in this file.
 */
private inline val b_2.tv11_cont_plant_details_item
  get() = p(this, R.id.tv11_cont_plant_details_item, TextView::class.java)
