/*
 * Converts longitude/latitude pairs among WGS84, GCJ02 and BD09. Every method takes lng then lat
 * and returns a two-element array in that same order. The WGS84 and GCJ02 conversions add or
 * remove an offset computed by transformLng and transformLat relative to (105, 35), turned into
 * degrees with the ellipsoid radii from GeoConstants. Points outside the outOfChina box come back
 * unchanged. The BD09 conversions work in polar form and add or remove a fixed shift.
 */
package com.velvonix.library

import kotlin.math.absoluteValue
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * WGS84、GCJ02（国测局坐标系统）和BD09三套经纬度坐标互转
 */
@Suppress("NAME_SHADOWING")
object CoordinateConverter {

    /**
     * 国测局02协议 ➡ WGS84
     */
    fun gcj02ToWgs84(lng: Double, lat: Double): DoubleArray {
        // Applies the same bounding-box test as wgs84ToGcj02.
        if (outOfChina(lng, lat)) {
            return doubleArrayOf(lng, lat)
        }

        // 经纬度偏移基准
        val rawLng = lng
        val rawLat = lat
        // 将原始经纬度归一化到原点(0, 0)，以计算偏移值
        val lng = rawLng - 105.0
        val lat = rawLat - 35.0

        // The offset is taken at the GCJ02 point rather than at the unknown WGS84 point, so the
        // inverse is a one-step approximation.
        var dLng = transformLng(lng, lat)
        var dLat = transformLat(lng, lat)

        val radLat = rawLat / 180.0 * pi
        var magic = sin(radLat)
        // magic = 1 - e²·sin²φ, which feeds both curvature radii below.
        magic = 1 - eccentricitySquared * magic * magic

        val sqrtMagic = sqrt(magic)

        // 经纬度偏移
        dLng = (dLng * 180.0) / (earthSemiMajorAxis / sqrtMagic * cos(radLat) * pi)
        // Metres become degrees of latitude through the meridian radius, a(1-e²)/magic^1.5.
        dLat = (dLat * 180.0) / ((earthSemiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * pi)

        val rawLat84 = rawLat + dLat
        val rawLng84 = rawLng + dLng

        // 经纬度反向偏移
        val lng84 = 2 * rawLng - rawLng84
        // 2·raw - (raw + d) equals raw - d, so the offset is subtracted rather than added.
        val lat84 = 2 * rawLat - rawLat84

        return doubleArrayOf(
            lng84,
            lat84,
        )
    }

    /**
     * WGS84 ➡ 国测局02协议
     */
    fun wgs84ToGcj02(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) {
            return doubleArrayOf(lng, lat)
        }

        val x = lng - 105.0
        val y = lat - 35.0

        var dLng = transformLng(x, y)
        var dLat = transformLat(x, y)

        val radLat = lat / 180.0 * pi
        // Same radius terms as in gcj02ToWgs84, but here the offset is added to the input.
        val magic = 1 - eccentricitySquared * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        // 子午圈半径与卯酉圈半径
        dLat = (dLat * 180.0) / (earthSemiMajorAxis * (1 - eccentricitySquared) / (magic * sqrtMagic) * pi)
        dLng = (dLng * 180.0) / (earthSemiMajorAxis / sqrtMagic * cos(radLat) * pi)

        return doubleArrayOf(
            lng + dLng,
            lat + dLat,
        )
    }

    /**
     * 判断经纬度是否在中国范围内
     *
     * 经度 72.004 - 137.8347°E
     *
     * 纬度 0.8293 - 55.8271°N
     */
    fun outOfChina(lng: Double, lat: Double): Boolean {
        // A plain rectangle, so it also covers some neighbouring regions, and the edge values
        // count as inside; for example lng 72.0 is out and 72.004 is in.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    /**
     * 纬度计算，中国区域内的经纬度偏移算法
     */
    fun transformLat(x: Double, y: Double): Double {
        // The inputs are offsets from (105, 35); taking the absolute value keeps the square root
        // defined for negative x.
        var lat = -100.0 + x * 2.0 + y * 3.0 + y * 0.2 * y + (x * 0.1 * y) + (0.2 * sqrt(x.absoluteValue))
        lat += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0
        lat += (20.0 * sin(y * pi) + 40.0 * sin(y / 3.0 * pi)) * 2.0 / 3.0
        lat += (160.0 * sin(y / 12.0 * pi) + (320 * sin(y * pi / 30.0))) * 2.0 / 3.0

        return lat
    }

    /**
     * 经度计算，中国区域内的经纬度偏移算法
     */
    fun transformLng(x: Double, y: Double): Double {
        var lng = 300.0 + x + 2.0 * y + x * 0.1 * x + x * 0.1 * y + 0.1 * sqrt(x.absoluteValue)
        lng += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0
        lng += (20.0 * sin(x * pi) + 40.0 * sin(x / 3.0 * pi)) * 2.0 / 3.0
        lng += (150.0 * sin(x / 12.0 * pi) + 300.0 * sin(x / 30.0 * pi)) * 2.0 / 3.0

        return lng
    }

    /**
     * 国测局02协议 ➡ BD09
     */
    fun gcj02ToBd09(lng: Double, lat: Double): DoubleArray {
        // z is the radius and theta the angle of the point, each nudged by a small sinusoidal term
        // before the result is shifted back out of polar form.
        val z = sqrt(lng * lng + lat * lat) + 2E-5 * sin(lat * angleFactor)
        val theta = atan2(lat, lng) + 3.0E-6 * cos(lng * angleFactor)

        return doubleArrayOf(
            (z * cos(theta)) + 6.5E-3,
            (z * sin(theta)) + 6.0E-3,
        )
    }

    /**
     * BD09 ➡ 国测局02协议
     */
    fun bd09ToGcj02(lng: Double, lat: Double): DoubleArray {
        // Removes the fixed shift first; the small correction terms then use shifted values, so
        // the round trip with gcj02ToBd09 is close but not exact.
        val x = lng - 6.5E-3
        val y = lat - 6.0E-3

        val z = sqrt(x * x + y * y) - 2E-5 * sin(y * angleFactor)
        val theta = atan2(y, x) - 3.0E-6 * cos(x * angleFactor)

        return doubleArrayOf(
            z * cos(theta),
            z * sin(theta),
        )
    }
}
