/*
 * Payment channels, each tagged with the integer code held in channel.
 */
package com.velvonix.library.pay

/**
 * 支付渠道
 */
enum class PayChannel(val channel: Int) {
    Balance(1), AliPay(2), WeChatPay(3)
}
