/*
 * Receives reverse-geocoding results. On success it passes the formatted address to the activity
 * to show at the marker. Forward-geocoding results are ignored.
 */
package com.velvonix.ui.activity

import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.velvonix.library.Logger

class RegeocodeSearchListener(
        private val activity : V2MapFilterActivity
) : GeocodeSearch.OnGeocodeSearchListener {

    override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {}

    override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
        Logger.f("onRegeocodeSearched $resultCode :  $result")
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            // A null result or null address is still shown, as an empty string.
            activity.showMarkerAddress(result?.regeocodeAddress?.formatAddress ?: "")
        }
    }
}
