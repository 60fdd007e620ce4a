/*
 * Pairs an order sign with the PayResult that order ended in.
 */
package com.velvonix.library.pay.util

import com.velvonix.library.pay.PayResult

class SignedPayResult(val sign: String, val result: PayResult)
