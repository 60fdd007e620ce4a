/*
 * Sealed base for price units whose subclasses each map a Double to a Double.
 */
package com.velvonix.ui.data

sealed class PriceUnit(name: String) : UnitBase(label = name) {
    override val label: String = name

    abstract fun convert(value: Double): Double
}
