/*
 * Applies a payment progress value to the entrust factory and view, then stores it as the
 * factory's payment string.
 */
package com.velvonix.ui.activity

import android.view.View
import com.velvonix.mvp.bean.PublishEntrustFactory

class PaymentProgressListener(
    private val factory: PublishEntrustFactory,
    private val view: View
): (Int) -> Unit {

    override fun invoke(progress: Int) {
        onPaymentChanged(progress)
    }

    private fun onPaymentChanged(progress: Int) {
        // Outside 10..100 this throws before any change.
        require(progress in 10..100)
        PublishEntrustActivity.applySincerityStatic(factory, view, progress)
        factory.payment = progress.toString()
    }
}
