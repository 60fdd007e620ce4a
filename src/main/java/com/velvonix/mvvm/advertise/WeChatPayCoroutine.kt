package com.velvonix.mvvm.advertise

import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.sendWeChatPay

/**
 * 微信支付。
 */
internal suspend fun payWeChat(activity: PayInfoActivity, advert: AdvertArg) {
    try {
        val vm = activity.getPayViewModelOf()
        val mergeArg = activity.buildPayExtrasOf(PayChannel.WeChatPay, advert)
        val result = vm.payOrder(mergeArg)
        val payReq = result.parseResult()
        // A result that parses to null counts as failure, the same as a thrown exception; success
        // is not reported here.
        if (payReq != null) sendWeChatPay(activity, payReq) else activity.onPayError()
    } catch (_: Throwable) {
        activity.onPayError()
    }
}
