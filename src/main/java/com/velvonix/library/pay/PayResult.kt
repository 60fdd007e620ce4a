/*
 * Final outcome of a payment attempt.
 */
package com.velvonix.library.pay

/**
 * 支付结果
 */
enum class PayResult {
    Success, Cancel, Error
}
