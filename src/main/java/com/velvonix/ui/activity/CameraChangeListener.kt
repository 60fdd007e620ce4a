/*
 * Reacts to the map camera coming to rest. It relabels the cancel view as a confirm button and
 * asks the activity to reverse-geocode the new centre point.
 */
package com.velvonix.ui.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.LatLonPoint
import com.velvonix.library.Logger
import kotlinx.android.synthetic.main.activity_v2_map_filter.tv_map_show_cancle

class CameraChangeListener(
        private val activity : V2MapFilterActivity
) : AMap.OnCameraChangeListener {

    /**
     * Movement in progress is ignored, so only the finished position starts a lookup.
     */
    override fun onCameraChange(position: CameraPosition?) {}

    override fun onCameraChangeFinish(position: CameraPosition) {
        Logger.f("CameraPosition $position is in ${activity.city.city}")
        activity.tv_map_show_cancle.text = "确定"
        val latLonPoint = LatLonPoint(position.target.latitude, position.target.longitude)
        activity.reverseGeocode(latLonPoint)
    }

}
