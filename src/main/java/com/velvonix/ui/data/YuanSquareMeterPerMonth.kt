/*
 * Multiplies the price by land, annualizes, then divides by 10000, so 2 × 500 gives 1.2.
 */
package com.velvonix.ui.data

data class YuanSquareMeterPerMonth(
    val land: Double = 0.0,
) : PriceUnit("元/㎡/月") {

    override fun convert(value: Double): Double = value * land * 12 / 10000
}
