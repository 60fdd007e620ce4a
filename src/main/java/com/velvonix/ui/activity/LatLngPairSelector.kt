/*
 * Picks the LatLng out of a LocationInfo and LatLng pair and drops the location info.
 */
package com.velvonix.ui.activity

import com.amap.api.maps.model.LatLng
import com.velvonix.ui.yunxin.location.model.LocationInfo

object LatLngPairSelector : Function1<Pair<LocationInfo, LatLng>, LatLng> by ({ (_, it): Pair<LocationInfo, LatLng> -> it })
