/*
 * Supplies a fixed list of six trait labels as a function value; each call builds a new list.
 */
package com.velvonix.library.config

internal object ServiceTraitsSupplier : () -> List<String> {
    override fun invoke(): List<String> {
        return listOf(
            "专业严谨",
            "认真负责",
            "收费合理",
            "效率高",
            "沟通流畅",
            "服务态度好"
        )
    }
}
