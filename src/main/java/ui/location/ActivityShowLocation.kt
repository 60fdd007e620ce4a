/*
 * Exposes typed getters for the views of a location screen layout, each offered on both Activity
 * and Fragment receivers. Every public getter casts its receiver to b_2 and reads a file-private
 * inline property, which passes the receiver, a layout id and the expected view class to p. The
 * receiver must implement b_2, or the cast throws ClassCastException before any lookup runs.
 * Because the properties are inline and have no backing field, each getter call repeats the p call
 * rather than holding the view in this file.
 */
package ui.location

import android.app.Activity
import android.view.View
import android.widget.Button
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

// Cached view lookup through the KACE extensions interface
private inline val b_2.toolbarLayout: CollapsingToolbarLayout get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
/**
 * The Activity and Fragment variants share one private property, so a changed id or view type only
 * needs editing in that property.
 */
fun Activity.getTvShowLocationHead(): TextView = (this as b_2).tvShowLocationHead
fun Fragment.getTvShowLocationHead(): TextView = (this as b_2).tvShowLocationHead
private inline val b_2.tvShowLocationHead: TextView get() = p(this, R.id.tv_show_location_head, TextView::class.java)
fun Activity.getTvShowLocationNavigation(): TextView = (this as b_2).tvShowLocationNavigation
fun Fragment.getTvShowLocationNavigation(): TextView = (this as b_2).tvShowLocationNavigation
private inline val b_2.tvShowLocationNavigation: TextView get() = p(this, R.id.tv_show_location_navigation, TextView::class.java)
fun Activity.getAssistMyLocation(): View = (this as b_2).assistMyLocation
fun Fragment.getAssistMyLocation(): View = (this as b_2).assistMyLocation
private inline val b_2.assistMyLocation: View get() = p(this, R.id.assist_my_location, View::class.java)
fun Activity.getAutonaviMapView(): MapView = (this as b_2).autonaviMapView
fun Fragment.getAutonaviMapView(): MapView = (this as b_2).autonaviMapView
private inline val b_2.autonaviMapView: MapView get() = p(this, R.id.autonavi_mapView, MapView::class.java)
fun Activity.getLocationInfo(): LinearLayout = (this as b_2).locationInfo
fun Fragment.getLocationInfo(): LinearLayout = (this as b_2).locationInfo
private inline val b_2.locationInfo: LinearLayout get() = p(this, R.id.location_info, LinearLayout::class.java)
fun Activity.getLocationPin(): ImageView = (this as b_2).locationPin
fun Fragment.getLocationPin(): ImageView = (this as b_2).locationPin
private inline val b_2.locationPin: ImageView get() = p(this, R.id.location_pin, ImageView::class.java)
fun Activity.getMainAppbar(): AppBarLayout = (this as b_2).mainAppbar
fun Fragment.getMainAppbar(): AppBarLayout = (this as b_2).mainAppbar
private inline val b_2.mainAppbar: AppBarLayout get() = p(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * Toolbar here is the androidx.appcompat widget, not android.widget.Toolbar, so callers typed
 * against the framework class will not accept it.
 */
fun Activity.getMainToolbar(): Toolbar = (this as b_2).mainToolbar
fun Fragment.getMainToolbar(): Toolbar = (this as b_2).mainToolbar
private inline val b_2.mainToolbar: Toolbar get() = p(this, R.id.main_toolbar, Toolbar::class.java)
fun Activity.getMarkerAddress(): TextView = (this as b_2).markerAddress
fun Fragment.getMarkerAddress(): TextView = (this as b_2).markerAddress
private inline val b_2.markerAddress: TextView get() = p(this, R.id.marker_address, TextView::class.java)
/**
 * getMyLocation returns a Button for R.id.my_location, while getAssistMyLocation returns a plain
 * View for R.id.assist_my_location.
 */
fun Activity.getMyLocation(): Button = (this as b_2).myLocation
fun Fragment.getMyLocation(): Button = (this as b_2).myLocation
private inline val b_2.myLocation: Button get() = p(this, R.id.my_location, Button::class.java)
/**
 * toolbarLayout is declared near the top of the file; Kotlin resolves top-level declarations
 * regardless of order, so these getters can sit anywhere after it.
 */
fun Activity.getToolbarLayout(): CollapsingToolbarLayout = (this as b_2).toolbarLayout
fun Fragment.getToolbarLayout(): CollapsingToolbarLayout = (this as b_2).toolbarLayout
