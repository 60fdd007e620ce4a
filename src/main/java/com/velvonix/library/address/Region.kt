/*
 * Holds one chosen location as mutable strings: names and codes for province, city and area, plus
 * latitude and longitude. The code getters read the value "0" as "". The comparison helpers go by
 * names, not codes. AddressCompact stores it as JSON in its caches and reads it back with
 * Region::class.java.
 */
package com.velvonix.library.address

import android.text.TextUtils
import java.io.Serializable

class Region : Serializable {
    var province: String = ""
    // a code of "0" is read back as empty
    var provinceCode: String = ""
        get() {
            return if (field == "0") {
                ""
            } else {
                field
            }
        }
    var city: String = ""
    var cityCode: String = ""
        get() {
            return if (field == "0") {
                ""
            } else {
                field
            }
        }
    var area: String? = ""
    var areaCode: String? = ""
        get() {
            return if (field == "0") {
                ""
            } else {
                // A null backing value also reads as "", so areaCode never returns null despite
                // its nullable type; area can still be null.
                field ?: ""
            }
        }

    var latitude: String = ""
    var longitude: String = ""

    /**
     * Sets every field to "", the same as the initializers.
     */
    constructor() {
        this.province = ""
        this.city = ""
        this.area = ""
        this.provinceCode = ""
        this.cityCode = ""
        this.areaCode = ""
        this.latitude = ""
        this.longitude = ""
    }

    /**
     * Copies names and codes but not latitude or longitude. Codes pass through the getters, so a
     * source code of "0" is copied as "".
     */
    fun copyFrom(last: Region): Region {
        this.province = last.province
        this.provinceCode = last.provinceCode
        this.city = last.city
        this.cityCode = last.cityCode
        this.area = last.area
        this.areaCode = last.areaCode
        return this
    }

    fun isSameArea(o: Region): Boolean {
        // Areas are compared by name, and only after isSameCity holds.
        return isSameCity(o) && o.area == area
    }

    fun isSameCity(o: Region): Boolean {
        // False whenever either side lacks a province or city name; codes are not compared.
        return hasProvinceAndCity() && o.hasProvinceAndCity() && o.province == province && o.city == city
    }

    /** The city code, or null when there is none. */
    fun codeOrNull(): String? = cityCode.ifEmpty { null }

    fun isCodeComplete(): Boolean {
        // Goes through the getters, so a code of "0" counts as missing.
        return !TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode)
    }

    fun hasProvinceAndCity(): Boolean {
        return !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)
    }

    /**
     * cityCode has a default but sits before areaName, so callers that skip it must pass areaName
     * by name; every other field stays "".
     */
    constructor(provinceName: String, cityName: String, cityCode: String = "", areaName: String) {
        this.province = provinceName
        this.city = cityName
        this.cityCode = cityCode
        this.area = areaName
    }

    fun setAreaName(areaName: String) {
        this.area = areaName
    }

    fun setCityName(cityName: String) {
        this.city = cityName
    }

    fun setProvinceName(provinceName: String) {
        this.province = provinceName
    }


    constructor(
        province: String,
        city: String,
        area: String,
        provinceCode: String,
        cityCode: String,
        areaCode: String,
        latitude: String,
        longitude: String
    ) {
        this.province = province
        this.city = city
        this.area = area
        this.provinceCode = provinceCode
        this.cityCode = cityCode
        this.areaCode = areaCode
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * The codes stay "", so isCodeComplete is false for a Region built this way.
     */
    constructor(province: String, city: String, area: String, latitude: String, longitude: String) {
        this.province = province
        this.city = city
        this.area = area
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Area, area code and coordinates stay "".
     */
    constructor(province: String, city: String, cityCode: String) {
        this.province = province
        this.city = city
        this.cityCode = cityCode
    }
    override fun toString(): String {
        return "CityEvent(province='$province', city='$city', area='$area', provinceCode='$provinceCode', cityCode='$cityCode', areaCode='$areaCode', latitude='$latitude', longitude='$longitude')"
    }


}
