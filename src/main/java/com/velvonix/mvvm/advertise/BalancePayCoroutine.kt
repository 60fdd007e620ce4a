package com.velvonix.mvvm.advertise

import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import kotlin.coroutines.cancellation.CancellationException

/**
 * 余额支付。
 */
internal suspend fun payBalance(activity: PayInfoActivity, advert: AdvertArg) {
    // Balance payment settles here, so this one result decides success or error; any other throwable
    // also reports an error, while cancellation is passed on.
    try {
        val vm = activity.payViewModel
        val mergeArg = activity.buildPayParams(PayChannel.Balance, advert)
        val result = vm.payOrder(mergeArg)
        if (result.isSuccess()) {
            activity.showSuccessDialog()
        } else {
            activity.showErrorDialog()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        activity.showErrorDialog()
    }
}
