/*
 * Converts a monthly amount to yearly ten-thousands of yuan, so 5000 gives 6.0.
 */
package com.velvonix.ui.data

object YuanPerMonth : PriceUnit("元/月") {
    override fun convert(value: Double): Double = value * 12 / 10000
}
