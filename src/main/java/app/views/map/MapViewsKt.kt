/*
 * Typed View extension properties for the map screen, one per id. Each getter passes its receiver,
 * an id from the app's R and the expected widget class to g_2.a. None has a backing field, so
 * every read makes that call again.
 */
package app.views.map

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * Typed only as View, unlike the Button behind findMyLocation, so callers get no widget-specific
 * methods here.
 */
val View.findAssistMyLocation: View get() = g_2.a(this, R.id.assist_my_location, View::class.java)

/**
 * Ids resolve against com.velvonix.v2.R, unlike the meet views, which use the meet module's R.
 */
val View.findAutonaviMapView: MapView get() = g_2.a(this, R.id.autonavi_mapView, MapView::class.java)

val View.findMapFindSelectLayout: LinearLayout get() = g_2.a(this, R.id.ll_mapfind_select, LinearLayout::class.java)

val View.findSearchContainer: LinearLayout get() = g_2.a(this, R.id.ll_search_container, LinearLayout::class.java)

val View.findLocationInfo: LinearLayout get() = g_2.a(this, R.id.location_info, LinearLayout::class.java)

val View.findLocationPin: ImageView get() = g_2.a(this, R.id.location_pin, ImageView::class.java)

val View.findMainAppBar: AppBarLayout get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

val View.findMarkerAddress: TextView get() = g_2.a(this, R.id.marker_address, TextView::class.java)

val View.findMyLocation: Button get() = g_2.a(this, R.id.my_location, Button::class.java)

/**
 * Typed as the framework android.widget.SearchView imported above, not an AppCompat one.
 */
val View.findSearchPoi: SearchView get() = g_2.a(this, R.id.search_poi, SearchView::class.java)

/**
 * Same property name as findToolbar in app.views.meet2, which reads the meet module's R, so a file
 * importing both needs an alias.
 */
val View.findToolbar: Toolbar get() = g_2.a(this, R.id.toolbar, Toolbar::class.java)

val View.findToolbarLayout: CollapsingToolbarLayout get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val View.findMapFindSelectText: TextView get() = g_2.a(this, R.id.tv_mapfind_select, TextView::class.java)

val View.findToolbarTitle: TextView get() = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
