/*
 * Plant detail widgets are exposed to Activity and Fragment receivers through pairs of public
 * extension properties that share one private inline getter per widget. That private getter is
 * declared on AndroidExtensionsBase and calls findViewByIdCached with the base as receiver, the
 * resource id and the widget class. The public Fragment and Activity getters only cast their
 * receiver to AndroidExtensionsBase and delegate to it. Because of that cast, a host that does not
 * implement AndroidExtensionsBase throws ClassCastException on access, before any lookup happens.
 * No other state is kept here.
 */
package app.plant.detail2

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1_square, TextView::class.java)
/**
 * Because the private getter is inline, its findViewByIdCached call is inlined into this public
 * getter. The id and type are defined once, and the private property stays out of the public API.
 */
val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1
/**
 * The Activity and Fragment versions share one name, and Kotlin picks between them by the static
 * type of the receiver at the call site.
 */
val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1
/**
 * The tv3 through tv9 properties follow the same three-part pattern, with ids
 * tv3_cont_plant_details_item through tv9_cont_plant_details_item.
 */
private inline val AndroidExtensionsBase.tv3ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv3_cont_plant_details_item, TextView::class.java)
val Activity.tv3ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv3ContPlantDetailsItem
val Fragment.tv3ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv3ContPlantDetailsItem
private inline val AndroidExtensionsBase.tv4ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv4_cont_plant_details_item, TextView::class.java)
val Activity.tv4ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv4ContPlantDetailsItem
val Fragment.tv4ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv4ContPlantDetailsItem
private inline val AndroidExtensionsBase.tv5ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv5_cont_plant_details_item, TextView::class.java)
val Activity.tv5ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv5ContPlantDetailsItem
val Fragment.tv5ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv5ContPlantDetailsItem
private inline val AndroidExtensionsBase.tv6ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv6_cont_plant_details_item, TextView::class.java)
val Activity.tv6ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv6ContPlantDetailsItem
val Fragment.tv6ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv6ContPlantDetailsItem
private inline val AndroidExtensionsBase.tv7ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv7_cont_plant_details_item, TextView::class.java)
val Activity.tv7ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv7ContPlantDetailsItem
val Fragment.tv7ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv7ContPlantDetailsItem
private inline val AndroidExtensionsBase.tv8ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv8_cont_plant_details_item, TextView::class.java)
val Activity.tv8ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv8ContPlantDetailsItem
val Fragment.tv8ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv8ContPlantDetailsItem
private inline val AndroidExtensionsBase.tv9ContPlantDetailsItem: TextView
    get() = findViewByIdCached(this, R.id.tv9_cont_plant_details_item, TextView::class.java)
val Activity.tv9ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv9ContPlantDetailsItem
val Fragment.tv9ContPlantDetailsItem: TextView
    get() = (this as AndroidExtensionsBase).tv9ContPlantDetailsItem
/**
 * The property name date maps to the id tv_date, so the name and the resource id differ when
 * tracing this widget in a layout.
 */
private inline val AndroidExtensionsBase.date: TextView
    get() = findViewByIdCached(this, R.id.tv_date, TextView::class.java)
val Fragment.date: TextView
    get() = (this as AndroidExtensionsBase).date
val Activity.date: TextView
    get() = (this as AndroidExtensionsBase).date
/**
 * The resource id iiv_icon_call is used as spelled, and the property is typed ImageView.
 */
private inline val AndroidExtensionsBase.iconCall: ImageView
    get() = findViewByIdCached(this, R.id.iiv_icon_call, ImageView::class.java)
val Fragment.iconCall: ImageView
    get() = (this as AndroidExtensionsBase).iconCall
val Activity.iconCall: ImageView
    get() = (this as AndroidExtensionsBase).iconCall
private inline val AndroidExtensionsBase.tvCallphone: TextView
    get() = findViewByIdCached(this, R.id.tv_callphone, TextView::class.java)
val Fragment.tvCallphone: TextView
    get() = (this as AndroidExtensionsBase).tvCallphone
val Activity.tvCallphone: TextView
    get() = (this as AndroidExtensionsBase).tvCallphone
/**
 * parentLayout resolves the id ll_parent and returns it as a RelativeLayout, so the view carrying
 * that id has to fit the RelativeLayout class argument.
 */
private inline val AndroidExtensionsBase.parentLayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.ll_parent, RelativeLayout::class.java)
val Fragment.parentLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).parentLayout
val Activity.parentLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).parentLayout
