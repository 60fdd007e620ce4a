/*
 * Implements the pay-info presenter contract. Only error reporting does anything: a promotion
 * error code is turned into a toast message.
 */
package com.app.mvp.presenter

import app.mvp.contract.PayInfoContract
import com.velvonix.library.ToastUtils

class PromotionPresenter : BasePresenter2<PayInfoContract.View2>(), PayInfoContract.Presenter<PayInfoContract.View2> {

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        if (loading) {
            init()
        }
    }

    fun init() {

    }

    override fun queryPayStatus() {

    }

    override fun loadPayChannels() {

    }

    override fun cancelPay() {

    }

    fun showPromotionError(code: Int) {
        // Codes 1008, 1004 and 1009 show data error, data not found and promotion day count not
        // allowed; any other code shows nothing.
        when (code) {
            1008 -> {
                ToastUtils.showToast("数据错误")
            }
            1004 -> {
                ToastUtils.showToast("数据不存在")
            }
            1009 -> {
                ToastUtils.showToast("推广天数不符合要求")
            }
            else -> {

            }
        }
    }



}
