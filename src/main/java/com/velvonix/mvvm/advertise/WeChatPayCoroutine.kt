/*
 * Places a WeChat Pay order through the pay view model, parses the result into a pay request and
 * sends it; a null parse or any non-cancellation failure shows the error dialog.
 */
package com.velvonix.mvvm.advertise

import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.sendWeChatPay
import kotlin.coroutines.cancellation.CancellationException

/**
 * 微信支付。
 */
internal suspend fun payWeChat(activity: PayInfoActivity, advert: AdvertArg) {
    try {
        val vm = activity.payViewModel
        val mergeArg = activity.buildPayParams(PayChannel.WeChatPay, advert)
        val result = vm.payOrder(mergeArg)
        val payReq = result.parseResult()
        if (payReq != null) activity.sendWeChatPay(payReq) else activity.showErrorDialog()
    } catch (e: CancellationException) {
        // Cancellation propagates instead of showing an error.
        throw e
    } catch (_: Throwable) {
        activity.showErrorDialog()
    }
}
