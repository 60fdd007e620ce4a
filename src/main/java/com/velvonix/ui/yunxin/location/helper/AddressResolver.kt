package com.velvonix.ui.yunxin.location.helper

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.velvonix.ui.yunxin.location.model.LocationInfo
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Turns coordinates into an address with the system geocoder, off the main thread; the callback
 * gets the point on the main thread, with the address when one was found.
 */
class AddressResolver(context: Context, private var callback: AddressCallback?) {

    fun interface AddressCallback {
        fun onAddress(location: LocationInfo)
    }

    private val geocoder = Geocoder(context.applicationContext, Locale.CHINA)
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun queryAddress(latitude: Double, longitude: Double) {
        if (executor.isShutdown) return
        executor.execute {
            val info = LocationInfo(latitude, longitude).apply { provider = "geocoder" }
            runCatching {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            }.getOrNull()?.let { found ->
                info.address = (0..found.maxAddressLineIndex).joinToString("") { found.getAddressLine(it) ?: "" }
                    .ifBlank { null }
                info.province = found.adminArea
                info.city = found.locality ?: found.subAdminArea
                info.district = found.subLocality
            }
            main.post { callback?.onAddress(info) }
        }
    }

    /** Drops the callback; later answers are not delivered. */
    fun release() {
        callback = null
        executor.shutdownNow()
    }
}
