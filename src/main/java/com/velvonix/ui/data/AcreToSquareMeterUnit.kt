/*
 * Turns a mu amount into whole square meters, so 1.5 becomes 1000.
 */
package com.velvonix.ui.data

object AcreToSquareMeterUnit : AreaUnit("亩") {

    private const val SQUARE_METERS_PER_MU = 666.67

    override fun convert(value: Double): Long = Math.round(value * SQUARE_METERS_PER_MU)
}
