/*
 * Each call returns a new list of five payment-status labels, always in this order.
 */
package com.velvonix.ui.activity

internal class PaymentStatusList: () -> List<String> {
    override operator fun invoke(): List<String> {
        return listOf("待付款","已付款","尾款已付","已退款","未退款")
    }
}
