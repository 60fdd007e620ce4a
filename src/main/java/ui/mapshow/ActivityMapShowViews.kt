/*
 * Exposes the views of a map screen as extension properties: a map, a search field, location
 * controls, a marker address label and a collapsing app bar. Each id comes in three forms. The
 * Activity and Fragment getters cast the receiver to AndroidExtensionsBase and call its p with the
 * id and class. The private getter calls p without a cast. For marker_address the private form
 * opens the file and its public pair closes it. Nothing is cached, so every read calls p again.
 */
package ui.mapshow

import android.app.Activity
import android.view.View
import android.widget.Button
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
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for activity_map_show; the host must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.findMarkerAddress:
  TextView
    get() = p(this, R.id.marker_address, TextView::class.java)


/**
 * my_location is typed Button, while assist_my_location below is a bare View. In each case the
 * class passed to p must match the declared type.
 */
public val Activity.findMyLocationButtonFromActivity: Button
    get() = (this as AndroidExtensionsBase).p(this, R.id.my_location, Button::class.java)
public val Fragment.findMyLocationButtonFromFragment: Button
    get() = (this as AndroidExtensionsBase).p(this, R.id.my_location, Button::class.java)
private val AndroidExtensionsBase.findMyLocationButton:
  Button
    get() = p(this, R.id.my_location, Button::class.java)


/**
 * With the Map prefix, a file that imports both ui.mapshow and ui.cfwithtag gets distinct names
 * for these shared ids. Without it, that file would see two same-named extensions on Activity and
 * Fragment.
 */
public val Activity.findMapToolbarLayoutFromActivity: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
public val Fragment.findMapToolbarLayoutFromFragment: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
private val AndroidExtensionsBase.findMapToolbarLayout:
  CollapsingToolbarLayout
    get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)


/**
 * The getter must use R.id.tv_map_show_cancle exactly as spelled. An id missing from R fails at
 * compile time, not at run time.
 */
public val Activity.findCancelTextFromActivity: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.tv_map_show_cancle, TextView::class.java)
public val Fragment.findCancelTextFromFragment: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.tv_map_show_cancle, TextView::class.java)
private val AndroidExtensionsBase.findCancelText:
  TextView
    get() = p(this, R.id.tv_map_show_cancle, TextView::class.java)


/**
 * Declared as plain View, so callers get only View members and must cast for anything more
 * specific.
 */
public val Activity.findAssistLocationFromActivity: View
    get() = (this as AndroidExtensionsBase).p(this, R.id.assist_my_location, View::class.java)
public val Fragment.findAssistLocationFromFragment: View
    get() = (this as AndroidExtensionsBase).p(this, R.id.assist_my_location, View::class.java)
private val AndroidExtensionsBase.findAssistLocation:
  View
    get() = p(this, R.id.assist_my_location, View::class.java)


/**
 * MapView comes from the AMap SDK. The getter only hands the view back and does nothing else with
 * it, such as lifecycle calls.
 */
public val Activity.findMapViewFromActivity: MapView
    get() = (this as AndroidExtensionsBase).p(this, R.id.autonavi_mapView, MapView::class.java)
public val Fragment.findMapViewFromFragment: MapView
    get() = (this as AndroidExtensionsBase).p(this, R.id.autonavi_mapView, MapView::class.java)
private val AndroidExtensionsBase.findMapView:
  MapView
    get() = p(this, R.id.autonavi_mapView, MapView::class.java)


public val Activity.findQueryEditTextFromActivity: EditText
    get() = (this as AndroidExtensionsBase).p(this, R.id.et_map_show_query, EditText::class.java)
public val Fragment.findQueryEditTextFromFragment: EditText
    get() = (this as AndroidExtensionsBase).p(this, R.id.et_map_show_query, EditText::class.java)
private val AndroidExtensionsBase.findQueryEditText:
  EditText
    get() = p(this, R.id.et_map_show_query, EditText::class.java)


/**
 * ll_map_show_container and location_info below are both LinearLayout. Swapping their ids would
 * still compile, so the id alone decides which view is returned.
 */
public val Activity.findContainerLayoutFromActivity: LinearLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.ll_map_show_container, LinearLayout::class.java)
public val Fragment.findContainerLayoutFromFragment: LinearLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.ll_map_show_container, LinearLayout::class.java)
private val AndroidExtensionsBase.findContainerLayout:
  LinearLayout
    get() = p(this, R.id.ll_map_show_container, LinearLayout::class.java)


public val Activity.findLocationInfoFromActivity: LinearLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.location_info, LinearLayout::class.java)
public val Fragment.findLocationInfoFromFragment: LinearLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.location_info, LinearLayout::class.java)
private val AndroidExtensionsBase.findLocationInfo:
  LinearLayout
    get() = p(this, R.id.location_info, LinearLayout::class.java)


public val Activity.findLocationPinFromActivity: ImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.location_pin, ImageView::class.java)
public val Fragment.findLocationPinFromFragment: ImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.location_pin, ImageView::class.java)
private val AndroidExtensionsBase.findLocationPin:
  ImageView
    get() = p(this, R.id.location_pin, ImageView::class.java)


/**
 * As with every Fragment form in this file, the Fragment's own class must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException when the property is read.
 */
public val Activity.findMapAppBarFromActivity: AppBarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_appbar, AppBarLayout::class.java)
public val Fragment.findMapAppBarFromFragment: AppBarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_appbar, AppBarLayout::class.java)
private val AndroidExtensionsBase.findMapAppBar:
  AppBarLayout
    get() = p(this, R.id.main_appbar, AppBarLayout::class.java)


public val Activity.findMapToolbarFromActivity: Toolbar
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_toolbar, Toolbar::class.java)
public val Fragment.findMapToolbarFromFragment: Toolbar
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_toolbar, Toolbar::class.java)
private val AndroidExtensionsBase.findMapToolbar:
  Toolbar
    get() = p(this, R.id.main_toolbar, Toolbar::class.java)


/**
 * These two public getters pair with the private findMarkerAddress at the top of the file. All
 * three pass the same id and TextView class to p.
 */
public val Activity.findMarkerAddressFromActivity: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.marker_address, TextView::class.java)
public val Fragment.findMarkerAddressFromFragment: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.marker_address, TextView::class.java)
