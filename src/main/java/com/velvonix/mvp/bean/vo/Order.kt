/*
 * Sort orders paired with the symbol used in filters.
 */
package com.velvonix.mvp.bean.vo

enum class Order(val filterChar: String) {
    None(""), ASC("+"), DESC("-");

    companion object {
        @JvmStatic
        fun nextOrder(order: Order): Order {
            // DESC, the last ordinal, wraps to None; from None the next value is ASC, and from ASC
            // it is DESC.
            return if (order.ordinal == values().size - 1) {
                None
            } else {
                if (values()[order.ordinal + 1] == ASC) {
                    ASC
                } else {
                    DESC
                }
            }
        }
    }
}
