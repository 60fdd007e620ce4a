/*
 * View extensions for the map screen. Each forwards its receiver, a layout id and the widget class
 * to g_2.a.
 */
package mapfind

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findMainToolbar() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findSceneContainer() = g_2.a(this, R.id.scene_container, FrameLayout::class.java)
fun View.findSelectJumpText() = g_2.a(this, R.id.tv_map_find_select_jump, TextView::class.java)

fun View.findHeadText() = g_2.a(this, R.id.tv_v2_map_find_head, TextView::class.java)

/**
 * Requests plain View, so callers get no narrower type for this id.
 */
fun View.findAssistMyLocation() = g_2.a(this, R.id.v2_assist_my_location, View::class.java)
/**
 * MapView here is the AMap SDK class imported from com.amap.api.maps.
 */
fun View.findAutonaviMapView() = g_2.a(this, R.id.v2_autonavi_mapView, MapView::class.java)
fun View.findMyLocationButton() = g_2.a(this, R.id.v2_my_location, Button::class.java)
