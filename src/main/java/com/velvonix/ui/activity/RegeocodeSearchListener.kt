package com.velvonix.ui.activity

import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.velvonix.library.Logger

class RegeocodeSearchListener(
        private val activity : V2MapFilterActivity
) : GeocodeSearch.OnGeocodeSearchListener {

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        Logger.f("onRegeocodeSearched $p1 :  $p0")
        // Only result code 1000 updates the location text; other codes are only logged.
        if (p1 == 1000) {
            // A missing result or address shows as an empty string.
            activity.showMarkerAddress(p0?.regeocodeAddress?.formatAddress ?: "")
        }
    }
}
