/*
 * Binds the views of a map screen to extension properties on Activity and Fragment. These include
 * a collapsing app bar, a search field, location text, a pin image and a map view. Every getter
 * casts its receiver to b_2 and calls p with that receiver, an R.id constant and the class the
 * property is typed as, so the lookup repeats on each read. Private functions taking b_2 make the
 * same call without the cast.
 */
package ui.mapfilter

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

/**
 * Appears ahead of the public marker_address getters near the end of the file. Top-level
 * declarations in a Kotlin file can refer to each other in any order, so this placement changes
 * nothing.
 */
private fun getMarker_address(base: b_2): TextView
        = base.p(base, R.id.marker_address, TextView::class.java)

/**
 * Typed CollapsingToolbarLayout from the Material library rather than View, so collapse-related
 * setters are reachable without casting.
 */
val Activity.toolbar_layout: CollapsingToolbarLayout
    get() = (this as b_2).run { p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java) }

val Fragment.toolbar_layout: CollapsingToolbarLayout
    get() = (this as b_2).run { p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java) }

private fun getToolbar_layout(base: b_2): CollapsingToolbarLayout
        = base.p(base, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val Activity.tv_main_location: TextView
    get() = (this as b_2).run { p(this, R.id.tv_main_location, TextView::class.java) }

val Fragment.tv_main_location: TextView
    get() = (this as b_2).run { p(this, R.id.tv_main_location, TextView::class.java) }

private fun getTv_main_location(base: b_2): TextView
        = base.p(base, R.id.tv_main_location, TextView::class.java)

/**
 * The property name and the ID constant are independent, so renaming one without the other keeps
 * the lookup on the old ID.
 */
val Activity.tv_map_show_cancle: TextView
    get() = (this as b_2).run { p(this, R.id.tv_map_show_cancle, TextView::class.java) }

val Fragment.tv_map_show_cancle: TextView
    get() = (this as b_2).run { p(this, R.id.tv_map_show_cancle, TextView::class.java) }

private fun getTv_map_show_cancle(base: b_2): TextView
        = base.p(base, R.id.tv_map_show_cancle, TextView::class.java)

/**
 * Typed as plain View, so callers who need a subclass API must cast the result themselves.
 */
val Activity.assist_my_location: View
    get() = (this as b_2).run { p(this, R.id.assist_my_location, View::class.java) }

val Fragment.assist_my_location: View
    get() = (this as b_2).run { p(this, R.id.assist_my_location, View::class.java) }

private fun getAssist_my_location(base: b_2): View
        = base.p(base, R.id.assist_my_location, View::class.java)

/**
 * Typed as com.amap.api.maps.MapView, so this file needs that library on the classpath even for
 * callers that never touch the map.
 */
val Activity.autonavi_mapView: MapView
    get() = (this as b_2).run { p(this, R.id.autonavi_mapView, MapView::class.java) }

val Fragment.autonavi_mapView: MapView
    get() = (this as b_2).run { p(this, R.id.autonavi_mapView, MapView::class.java) }

private fun getAutonavi_mapView(base: b_2): MapView
        = base.p(base, R.id.autonavi_mapView, MapView::class.java)

/**
 * The EditText type gives callers direct access to the editable query text.
 */
val Activity.et_map_show_query: EditText
    get() = (this as b_2).run { p(this, R.id.et_map_show_query, EditText::class.java) }

val Fragment.et_map_show_query: EditText
    get() = (this as b_2).run { p(this, R.id.et_map_show_query, EditText::class.java) }

private fun getEt_map_show_query(base: b_2): EditText
        = base.p(base, R.id.et_map_show_query, EditText::class.java)

val Activity.ll_map_show_container: LinearLayout
    get() = (this as b_2).run { p(this, R.id.ll_map_show_container, LinearLayout::class.java) }

val Fragment.ll_map_show_container: LinearLayout
    get() = (this as b_2).run { p(this, R.id.ll_map_show_container, LinearLayout::class.java) }

private fun getLl_map_show_container(base: b_2): LinearLayout
        = base.p(base, R.id.ll_map_show_container, LinearLayout::class.java)

/**
 * Both this and ll_map_show_container request LinearLayout, so swapping the two IDs would still
 * compile.
 */
val Activity.location_info: LinearLayout
    get() = (this as b_2).run { p(this, R.id.location_info, LinearLayout::class.java) }

val Fragment.location_info: LinearLayout
    get() = (this as b_2).run { p(this, R.id.location_info, LinearLayout::class.java) }

private fun getLocation_info(base: b_2): LinearLayout
        = base.p(base, R.id.location_info, LinearLayout::class.java)

val Activity.location_pin: ImageView
    get() = (this as b_2).run { p(this, R.id.location_pin, ImageView::class.java) }

val Fragment.location_pin: ImageView
    get() = (this as b_2).run { p(this, R.id.location_pin, ImageView::class.java) }

private fun getLocation_pin(base: b_2): ImageView
        = base.p(base, R.id.location_pin, ImageView::class.java)

/**
 * Looked up by its own ID, independently of toolbar_layout, even though the collapsing layout
 * usually sits inside the app bar.
 */
val Activity.main_appbar: AppBarLayout
    get() = (this as b_2).run { p(this, R.id.main_appbar, AppBarLayout::class.java) }

val Fragment.main_appbar: AppBarLayout
    get() = (this as b_2).run { p(this, R.id.main_appbar, AppBarLayout::class.java) }

private fun getMain_appbar(base: b_2): AppBarLayout
        = base.p(base, R.id.main_appbar, AppBarLayout::class.java)

/**
 * ui.dratenia also declares main_toolbar for the same R.id.main_toolbar. Star-importing both
 * packages leaves the name ambiguous.
 */
val Activity.main_toolbar: Toolbar
    get() = (this as b_2).run { p(this, R.id.main_toolbar, Toolbar::class.java) }

/**
 * A Fragment receiver that does not implement b_2 fails the cast here with ClassCastException.
 */
val Fragment.main_toolbar: Toolbar
    get() = (this as b_2).run { p(this, R.id.main_toolbar, Toolbar::class.java) }

private fun getMain_toolbar(base: b_2): Toolbar
        = base.p(base, R.id.main_toolbar, Toolbar::class.java)

/**
 * These public getters and the private function near the top of the file all request TextView for
 * R.id.marker_address.
 */
val Activity.marker_address: TextView
    get() = (this as b_2).run { p(this, R.id.marker_address, TextView::class.java) }

val Fragment.marker_address: TextView
    get() = (this as b_2).run { p(this, R.id.marker_address, TextView::class.java) }
