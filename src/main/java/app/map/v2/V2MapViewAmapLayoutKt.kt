/*
 * Gives activities and fragments typed access to the map screen's views: the toolbar, the scene
 * container, two text labels, a location assist view, the map view and a location button. Each
 * view has a public Activity extension and a public Fragment extension. Both cast the receiver to
 * b_2 and call one private b_2 extension, which passes the host, an id from com.velvonix.v2.R and
 * the expected view class to p. A receiver that does not implement b_2 fails the cast with
 * ClassCastException before any id is used.
 */
package app.map.v2

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the host's cached view lookup; the host must implement b_2.
fun Activity.findMainToolbar(): Toolbar = (this as b_2).findMainToolbarFromHost()

/**
 * This casts the Fragment object itself, not its activity, so the fragment class must implement
 * b_2 for this call to succeed.
 */
fun Fragment.findMainToolbarInFragment(): Toolbar = (this as b_2).findMainToolbarFromHost()

private fun b_2.findMainToolbarFromHost(): Toolbar = p(this, R.id.main_toolbar, Toolbar::class.java)

fun Activity.findMapSceneContainer(): FrameLayout = (this as b_2).findMapSceneContainerFromHost()

fun Fragment.findMapSceneContainerInFragment(): FrameLayout = (this as b_2).findMapSceneContainerFromHost()

/**
 * This id has the same name as the meet scene container but comes from com.velvonix.v2.R and is typed
 * FrameLayout, so this layout must use a FrameLayout.
 */
private fun b_2.findMapSceneContainerFromHost(): FrameLayout = p(this, R.id.scene_container, FrameLayout::class.java)

fun Activity.findSelectJumpText(): TextView = (this as b_2).findSelectJumpTextFromHost()

fun Fragment.findSelectJumpTextInFragment(): TextView = (this as b_2).findSelectJumpTextFromHost()

private fun b_2.findSelectJumpTextFromHost(): TextView = p(this, R.id.tv_map_find_select_jump, TextView::class.java)

fun Activity.findMapFindHeadText(): TextView = (this as b_2).findMapFindHeadTextFromHost()

fun Fragment.findMapFindHeadTextInFragment(): TextView = (this as b_2).findMapFindHeadTextFromHost()

private fun b_2.findMapFindHeadTextFromHost(): TextView = p(this, R.id.tv_v2_map_find_head, TextView::class.java)

fun Activity.findMyLocationAssistView(): View = (this as b_2).findMyLocationAssistViewFromHost()

fun Fragment.findMyLocationAssistViewInFragment(): View = (this as b_2).findMyLocationAssistViewFromHost()

private fun b_2.findMyLocationAssistViewFromHost(): View = p(this, R.id.v2_assist_my_location, View::class.java)

fun Activity.findAmapMapView(): MapView = (this as b_2).findAmapMapViewFromHost()

fun Fragment.findAmapMapViewInFragment(): MapView = (this as b_2).findAmapMapViewFromHost()

/**
 * The class literal here is the MapView from com.amap.api.maps, and it fixes the return type of
 * both public wrappers. If the widget under v2_autonavi_mapView changes type, change this literal
 * and both return types together.
 */
private fun b_2.findAmapMapViewFromHost(): MapView = p(this, R.id.v2_autonavi_mapView, MapView::class.java)

fun Activity.findMyLocationButton(): Button = (this as b_2).findMyLocationButtonFromHost()

fun Fragment.findMyLocationButtonInFragment(): Button = (this as b_2).findMyLocationButtonFromHost()

private fun b_2.findMyLocationButtonFromHost(): Button = p(this, R.id.v2_my_location, Button::class.java)
