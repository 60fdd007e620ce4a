/*
 * Handles a POI search made for one region. On success it clears the map, logs the hits and moves
 * the camera to the first hit. It then writes that point's coordinates into the region as strings
 * and emits the region. Any other result code emits nothing.
 */
package com.velvonix.ui.activity

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvonix.library.Logger
import com.velvonix.library.address.Region
import io.reactivex.ObservableEmitter

class PoiSearchListener(
        private val activity : V2MapFilterActivity,
        private val region : Region,
        private val emitter : ObservableEmitter<Region>
) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            try {
                activity.amap.clear()
                Logger.f("政府 : " + result?.pois?.joinToString(transform = PoiItemFormatter::invoke))
                val item = result?.pois?.getOrNull(0)
                // With no hits or no point, both coordinates become 0.0, so the camera moves to
                // 0,0 and the region gets "0.0".
                val lng = LatLng(item?.latLonPoint?.latitude ?: 0.0, item?.latLonPoint?.longitude ?: 0.0)
                activity.moveCamera(lng)
                result?.pois?.clear()
                region.latitude = lng.latitude.toString()
                region.longitude = lng.longitude.toString()
                emitter.onNext(region)
            } catch (e: Exception) {
                result?.pois?.clear()
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, resultCode: Int) {
        Logger.f("onPoiItemSearched : $item")
    }

}
