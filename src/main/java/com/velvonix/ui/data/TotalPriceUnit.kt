/*
 * Total-price unit whose convert returns the value unchanged, so 3.5 stays 3.5.
 */
package com.velvonix.ui.data

object TotalPriceUnit : PriceUnit("总价：万元/年") {
    override fun convert(value: Double) = value
}
