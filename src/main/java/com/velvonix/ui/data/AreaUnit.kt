/*
 * Sealed base for area units whose subclasses each convert a Double to a Long.
 */
package com.velvonix.ui.data

sealed class AreaUnit(name: String) : UnitBase(label = name) {
    override val label: String = name

    /**
     * 1亩 = 666.67 ㎡（约数）
     */
    val factor: Double = 666.67

    abstract fun convert(value: Double): Long
}
