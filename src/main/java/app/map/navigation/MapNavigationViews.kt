/*
 * Exposes the autonavi_mapView MapView on Activity and Fragment through one private getter that
 * calls findViewByIdCached.
 */
package app.map.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if the activity does not implement AndroidExtensionsBase.
 */
val Activity.autonaviMapView
    get() = (this as AndroidExtensionsBase).autonaviMapView


val Fragment.autonaviMapView
    get() = (this as AndroidExtensionsBase).autonaviMapView

private inline val AndroidExtensionsBase.autonaviMapView
    get() = findViewByIdCached<MapView>(this, R.id.autonavi_mapView, MapView::class.java)
