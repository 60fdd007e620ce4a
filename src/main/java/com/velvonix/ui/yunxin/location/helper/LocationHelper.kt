package com.velvonix.ui.yunxin.location.helper

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.velvonix.ui.yunxin.location.model.LocationInfo

/**
 * Locates the device through the system's location providers (network first, then GPS) and
 * reports each fix to the listener until [stop]. Without the location permission nothing is
 * reported.
 */
class LocationHelper(context: Context, private val listener: LocationListener) {

    interface LocationListener {
        fun onLocationChanged(location: LocationInfo)
    }

    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private val systemListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            listener.onLocationChanged(LocationInfo(location, location.provider ?: "system_location"))
        }
    }

    private fun providers(): List<String> =
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .filter { runCatching { manager?.isProviderEnabled(it) == true }.getOrDefault(false) }

    /** The newest fix any provider still holds, or null. */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): Location? = providers()
        .mapNotNull { runCatching { manager?.getLastKnownLocation(it) }.getOrNull() }
        .maxByOrNull { it.time }

    @SuppressLint("MissingPermission")
    fun start() {
        val manager = manager ?: return
        providers().forEach {
            runCatching { manager.requestLocationUpdates(it, 2000L, 10f, systemListener, Looper.getMainLooper()) }
        }
    }

    fun stop() {
        runCatching { manager?.removeUpdates(systemListener) }
    }
}
