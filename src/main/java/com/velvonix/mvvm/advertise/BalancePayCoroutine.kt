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
        val vm = activity.payViewModel
        val mergeArg = activity.buildPayParams(PayChannel.Balance, advert)
        val result = vm.payOrder(mergeArg)
        if (result.isSuccess()) {
            activity.showSuccessDialog()
        } else {
            activity.showErrorDialog()
        }
    } catch (_: Throwable) {
        activity.showErrorDialog()
    }
}
