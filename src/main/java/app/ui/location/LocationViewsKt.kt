/*
 * Extension functions on View for a map-based location layout; each forwards the receiver, one
 * R.id constant and the expected widget class to g_2.a and returns that result.
 */
package app.ui.location

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

fun View.assistMyLocation() = g_2.a(this, R.id.assist_my_location, View::class.java)

/**
 * The class passed is the MapView from the imported com.amap.api.maps package, not a platform
 * widget.
 */
fun View.mapView() = g_2.a(this, R.id.autonavi_mapView, MapView::class.java)

fun View.locationInfo() = g_2.a(this, R.id.location_info, LinearLayout::class.java)

fun View.locationPin() = g_2.a(this, R.id.location_pin, ImageView::class.java)

/**
 * app.ui.store4 declares mainAppBar and mainToolbar with the same ids; as top-level functions in
 * different packages they do not clash, and the caller's import picks one.
 */
fun View.mainAppBar() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.mainToolbar() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.markerAddress() = g_2.a(this, R.id.marker_address, TextView::class.java)

fun View.myLocationButton() = g_2.a(this, R.id.my_location, Button::class.java)

fun View.toolbarLayout() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun View.locationHeadText() = g_2.a(this, R.id.tv_show_location_head, TextView::class.java)

fun View.locationNavigationText() = g_2.a(this, R.id.tv_show_location_navigation, TextView::class.java)
