package com.velvonix.ui.yunxin.location.model

import android.location.Location

/**
 * A located point: its coordinates, where they came from, and once resolved its address.
 */
class LocationInfo() {

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /** Who located it (a location provider's name, or the resolver). */
    var provider: String? = null
    var address: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var time: Long = 0L

    constructor(location: Location, provider: String) : this() {
        latitude = location.latitude
        longitude = location.longitude
        time = location.time
        this.provider = provider
    }

    constructor(latitude: Double, longitude: Double) : this() {
        this.latitude = latitude
        this.longitude = longitude
    }

    /** Whether it holds a position: (0, 0) is taken as none. */
    val isValid: Boolean
        get() = latitude != 0.0 || longitude != 0.0

    val hasAddress: Boolean
        get() = !address.isNullOrBlank()

    val description: String
        get() = "LocationInfo(provider=$provider, lat=$latitude, lng=$longitude, address=$address)"

    override fun toString() = description
}
