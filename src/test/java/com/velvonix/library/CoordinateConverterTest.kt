/*
 * Checks the coordinate conversions on arrays of longitude then latitude: a point in China comes
 * back within 1e-4 degrees after WGS84 to GCJ02 and back, and after GCJ02 to BD09 and back, while
 * a point outside China is returned unchanged.
 */
package com.velvonix.library

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The map and location screens move points between WGS84 (device) and GCJ02/BD09 (map) coordinates. */
class CoordinateConverterTest {

    @Test
    fun pointsInChinaAreShiftedAndComeBackWithinMetres() {
        val wgs = doubleArrayOf(121.4737, 31.2304)
        val gcj = CoordinateConverter.wgs84ToGcj02(wgs[0], wgs[1])
        // Only the longitude is checked for a shift larger than 1e-4 degrees.
        assertTrue("GCJ02 differs from WGS84 in China", kotlin.math.abs(gcj[0] - wgs[0]) > 1e-4)
        assertArrayEquals(wgs, CoordinateConverter.gcj02ToWgs84(gcj[0], gcj[1]), 1e-4)
        val bd = CoordinateConverter.gcj02ToBd09(gcj[0], gcj[1])
        assertArrayEquals(gcj, CoordinateConverter.bd09ToGcj02(bd[0], bd[1]), 1e-4)
    }

    @Test
    fun pointsOutsideChinaAreLeftAlone() {
        val london = CoordinateConverter.wgs84ToGcj02(-0.1276, 51.5072)
        // A delta of 0.0 demands exact equality, so even a tiny shift fails.
        assertEquals(-0.1276, london[0], 0.0)
        assertEquals(51.5072, london[1], 0.0)
    }
}
