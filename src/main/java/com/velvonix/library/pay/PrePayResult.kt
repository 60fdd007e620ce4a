/*
 * Pairs a prepay id with the PayResult received for it.
 */
package com.velvonix.library.pay

class PrePayResult(
    val prePayId:String,
    val result:PayResult
)
