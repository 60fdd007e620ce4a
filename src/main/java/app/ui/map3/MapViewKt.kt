/*
 * Gives any View a lookup of the autonavi_mapView MapView by passing itself, that id and the
 * MapView class to g_2.a.
 */
package app.ui.map3

import android.view.View
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findMapView(): MapView {
    return g_2.a(this, R.id.autonavi_mapView, MapView::class.java)
}
