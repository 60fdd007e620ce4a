/*
 * Places an Alipay order through the activity's pay view model and hands the returned text to
 * startSignPay; other failures show the error dialog.
 */
package com.velvonix.mvvm.advertise

import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.startSignPay
import kotlin.coroutines.cancellation.CancellationException

/**
 * 支付宝支付。
 */
internal suspend fun payAliPay(activity: PayInfoActivity, advert: AdvertArg) {
    try {
        val vm = activity.payViewModel
        val mergeArg = activity.buildPayParams(PayChannel.AliPay, advert)
        val result = vm.payOrder(mergeArg)
        activity.startSignPay(result.sourceText)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a payment error.
        throw e
    } catch (_: Throwable) {
        activity.showErrorDialog()
    }
}
