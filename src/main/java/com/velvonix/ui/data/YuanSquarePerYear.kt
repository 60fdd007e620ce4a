/*
 * Multiplies the yearly per-square-meter price by land, then divides by 10000, so 30 × 1000 gives
 * 3.0.
 */
package com.velvonix.ui.data

data class YuanSquarePerYear(
    val land: Double = 0.0,
) : PriceUnit("元/㎡/年") {

    override fun convert(value: Double): Double = value * land / 10000
}
