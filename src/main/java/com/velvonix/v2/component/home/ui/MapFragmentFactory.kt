/*
 * Makes the map fragment used by HomeMapScene's lazy delegate, with rotate, scroll, zoom and tilt
 * gestures all disabled, so only code moves the camera.
 */
package com.velvonix.v2.component.home.ui

import com.amap.api.maps.AMapOptions
import com.velvonix.library.ui.SupportMapFragment

object MapFragmentFactory : () -> SupportMapFragment {
    override fun invoke(): SupportMapFragment = SupportMapFragment.newInstance(AMapOptions()
        .rotateGesturesEnabled(false)
        .scrollGesturesEnabled(false)
        .zoomGesturesEnabled(false)
        .tiltGesturesEnabled(false))
}
