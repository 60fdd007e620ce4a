/*
 * Square-metre area unit; convert drops the fraction, so 12.9 becomes 12.
 */
package com.velvonix.ui.data

object SquareMetreUnit : AreaUnit("㎡") {
    override fun convert(value: Double) = value.toLong()
}
