package com.velvonix.library.arch.livedata

import android.content.Context
import androidx.lifecycle.LiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.velvonix.library.Logger
import com.velvonix.library.address.Region

/**
 * Locates through AMap while observed: the client starts when the first observer becomes active
 * and stops when the last one goes away. Only successful fixes are delivered.
 */
class AMapLocationLiveData(context: Context) : LiveData<AMapLocation>(), AMapLocationListener {

    private val client = AMapLocationClient(context).apply {
        setLocationListener(this@AMapLocationLiveData)
    }

    override fun onActive() {
        client.startLocation()
    }

    override fun onInactive() {
        client.stopLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null || location.errorCode != AMapLocation.LOCATION_SUCCESS) {
            Logger.debug("location failed ${location?.errorCode} ${location?.errorInfo}")
            return
        }
        value = location
    }

    companion object {
        /** The province, city and district of a fix; the codes come from its 6-digit adCode. */
        fun toRegion(location: AMapLocation): Region {
            val adCode = location.adCode.orEmpty()
            return Region().apply {
                province = location.province.orEmpty()
                city = location.city.orEmpty()
                area = location.district.orEmpty()
                if (adCode.length == 6) {
                    provinceCode = adCode.take(2) + "0000"
                    cityCode = adCode.take(4) + "00"
                    areaCode = adCode
                }
                latitude = location.latitude.toString()
                longitude = location.longitude.toString()
            }
        }
    }
}
