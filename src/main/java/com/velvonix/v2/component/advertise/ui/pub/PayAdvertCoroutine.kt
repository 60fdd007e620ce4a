package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.sendWeChatPay
import kotlin.coroutines.cancellation.CancellationException

class PayAdvertCoroutine(
        private val fragment : AdvertisementFragment,
        private val advert : AdvertArg,
) {

    /**
     * Any exception other than cancellation from building the params or placing the order shows the same error dialog as a
     * missing pay request.
     */
    suspend fun run() {
        try {
            val do_payOrder = fragment.payVm.payOrder(fragment.buildPayParams(PayChannel.WeChatPay, advert))
            val result = do_payOrder.parseResult()
            // A null pay request starts no WeChat payment.
            if (result != null) fragment.requireActivity().sendWeChatPay(result) else fragment.onPayFailed()
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            fragment.onPayFailed()
        }
    }
}
