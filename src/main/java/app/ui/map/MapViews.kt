/*
 * Declares View extension functions over map-screen ids in com.velvonix.v2.R. Each passes the
 * receiver, one id and the expected class to g_2.a and returns the result typed as that class, and
 * they share no state. The types come from the platform, AndroidX, the material appbar library and
 * the com.amap maps library.
 */
package app.ui.map

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

fun View.findAssistMyLocation(): View = g_2.a(this, R.id.assist_my_location,
        View::class.java)


/**
 * Typed as the com.amap MapView rather than a platform view class.
 */
fun View.findMapView(): MapView = g_2.a(this, R.id.autonavi_mapView,
        MapView::class.java)


fun View.findQueryEdit(): EditText = g_2.a(this, R.id.et_map_show_query,
        EditText::class.java)


fun View.findMapShowContainer(): LinearLayout = g_2.a(this, R.id.ll_map_show_container,
        LinearLayout::class.java)


fun View.findLocationInfo(): LinearLayout = g_2.a(this, R.id.location_info,
        LinearLayout::class.java)


fun View.findLocationPin(): ImageView = g_2.a(this, R.id.location_pin,
        ImageView::class.java)


fun View.findAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar,
        AppBarLayout::class.java)


/**
 * Has the same name and id as findMainToolbar in app.ui.main2, so importing both packages needs an
 * alias.
 */
fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar,
        Toolbar::class.java)


fun View.findMarkerAddress(): TextView = g_2.a(this, R.id.marker_address,
        TextView::class.java)


fun View.findToolbarLayout(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout,
        CollapsingToolbarLayout::class.java)


fun View.findMainLocationText(): TextView = g_2.a(this, R.id.tv_main_location,
        TextView::class.java)


/**
 * The id is spelled tv_map_show_cancle in R, so changing the spelling only here would not compile.
 */
fun View.findCancelText(): TextView = g_2.a(this, R.id.tv_map_show_cancle,
        TextView::class.java)
