/*
 * Pairs a LocationInfo with a LatLng built from its own latitude and longitude.
 */
package com.velvonix.ui.activity

import com.amap.api.maps.model.LatLng
import com.velvonix.ui.yunxin.location.model.LocationInfo

object LocationToLatLngMapper : Function1<LocationInfo, Pair<LocationInfo, LatLng>>
by ({ locationInfo: LocationInfo -> locationInfo to LatLng(locationInfo.latitude, locationInfo.longitude) })
