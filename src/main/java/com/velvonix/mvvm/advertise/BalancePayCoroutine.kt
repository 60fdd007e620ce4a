package com.velvonix.mvvm.advertise

import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel

/**
 * 余额支付。
 */
internal suspend fun payBalance(activity: PayInfoActivity, advert: AdvertArg) {
    // Balance payment settles here, so this one result decides success or error; any throwable
    // also reports an error.
    try {
        val vm = activity.getPayViewModelOf()
        val mergeArg = activity.buildPayExtrasOf(PayChannel.Balance, advert)
        val result = vm.payOrder(mergeArg)
        if (result.isSuccess()) {
            activity.onPaySuccess()
        } else {
            activity.onPayError()
        }
    } catch (_: Throwable) {
        activity.onPayError()
    }
}
