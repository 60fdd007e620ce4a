/*
 * Shows a bottom sheet that charges a fee for the store whose ID comes in the "key1" argument,
 * paid by AliPay or WeChat Pay. On setup it asks PayOrderViewModel for the price and shows the
 * amount once the priceQueryResult LiveData delivers it. The confirm button places an order for
 * the selected channel and hands the response to that channel's payment app. Results from
 * navigationEvent and payStatus all go to one callback: success posts StoreRefreshEvent and closes
 * the sheet, and anything else shows a dialog.
 */
package com.velvonix.ui.fragment

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPay
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView
import dispatcher.AppDispatchers
import event.StoreRefreshEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StorePayFragment : BaseBottomSheetFragment() {

    private val price by lazy {
        // Holds the store ID that newInstance writes under "key1", not an amount. It is read
        // lazily, so a missing argument only throws on first use, in the price query or in
        // buildPayParams.
        arguments?.getString("key1")?: throw IllegalStateException("StorePayFragment must have price")
    }

    private val renewal by lazy {
        // Falls back to false when there are no arguments or no "key2" entry.
        arguments?.getBoolean("key2", false)?: false
    }

    @get:JvmName("contentViewLazy")
    private val contentView by lazy {
        // Inflated once and cached, so createContentView and initWidget work on the same view. It
        // throws if no activity is attached on first read.
        activity?.inflateView(R.layout.layout_pay_store) ?: throw IllegalStateException("activity in StorePayFragment is null")
    }

    private val payViewModel by viewModel<PayOrderViewModel>()

    // 根据支付结果分发处理
    private val payResultCallback: (PayResult) -> Unit = {
        when(it) {
            // Success is the only result that refreshes stores and closes the sheet.
            PayResult.Success -> onPaySuccess()
            // Cancel gets its own message; every other result falls through to the generic failure
            // dialog.
            PayResult.Cancel -> showCancelDialog()
            else -> showNoDefaultStoreDialog()
        }
    }

    private fun postRefreshEvent() {
        EventBus.post(StoreRefreshEvent())
    }

    private fun showCancelDialog() {
        MaterialDialog.Builder(requireActivity()).content("用户已取消支付~").positiveText("知道了").show()
    }

    private fun showNoDefaultStoreDialog() {
        MaterialDialog.Builder(activity!!).content("支付没有成功的话店铺是默认驳回哦~").positiveText("知道了").show()
    }

    /**
     * Sends way "3", the channel code, and the store ID nested under "os_arg". The price query
     * below sends the same ID under "liquid_arg".
     */
    fun buildPayParams(from: PayChannel): ArrayMap<String, Any> {
        return arrayMapOf(
            "way" to "3",
            "channel" to from.channel,
            "os_arg" to mapOf(
                "store_id" to price  // 添加店铺ID参数
            )
        )
    }

    private fun onPaySuccess() {
        ToastUtils.showToastText("支付成功！")
        postRefreshEvent()
        dismissSheet() // 关闭支付页面
    }

    override fun createContentView(): View = contentView

    override fun initWidget() {
        val contentView = createContentView()

        // 续期提示
        if(renewal) {
            // Adds the renewal note to the label's existing text instead of replacing it.
            contentView.findViewById<TextView>(R.id.tv_pay_store).append("（支付成功后，店铺有效期将延长一年）")
        }

        // 隐藏余额支付
        contentView.findViewById<PayFromLayout>(R.id.pfl_pay_from)
            .hidePayTypes(PayChannel.Balance)

        // Both LiveData sources feed the same callback, so a result is handled the same way
        // whichever one delivers it. Null values are ignored.
        payViewModel.navigationEvent.observe(this) {
            it?.let {
                payResultCallback(it.result)
            }
        }

        payViewModel.payStatus.observe(this) {
            it?.let {
                payResultCallback(it.result)
            }
        }

        payViewModel.priceQueryResult.observe(this) {
            // A failed Result or any null link leaves the placeholder showing. For example, "12.5"
            // is shown as "12.5元".
            val money = it?.getOrNull()?.totalValuation2?.presentMoney2
            if(money != null) {
                contentView.findViewById<TextView>(R.id.tv_store_pay_money).text = money + "元"
            } else {
                contentView.findViewById<TextView>(R.id.tv_store_pay_money).text = "价格计算中..."
            }
        }

        // 关闭支付
        contentView.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss)
            .setOnClickListener {
                dismissSheet()
            }

        // 确认支付
        contentView.findViewById<TextView>(R.id.tv_confirm_pay)
            .setOnClickListener {
                // The channel is read from PayFromLayout at click time. Balance is hidden above,
                // so with no selection the choose-one toast appears.
                when(contentView.findViewById<PayFromLayout>(R.id.pfl_pay_from).selectPayType) {
                    PayChannel.AliPay -> {
                        launch {
                            try {
                                val result = payViewModel.payOrder(buildPayParams(PayChannel.AliPay))
                                // AliPay takes the raw sourceText of the order response.
                                requireActivity().startSignPay(result.sourceText)
                            } catch (e: CancellationException) {
                                // Rethrown so that cancelling the coroutine is not reported to the
                                // user as a failed payment.
                                throw e
                            } catch (ignore: Throwable) {
                                showNoDefaultStoreDialog()
                            }
                        }
                    }
                    PayChannel.WeChatPay -> {
                        launch {
                            try {
                                // WeChat needs the response parsed first, and a null parse is
                                // treated like a failed order.
                                val result = payViewModel.payOrder(buildPayParams(PayChannel.WeChatPay)).parseResult()
                                if(result != null) {
                                    requireActivity().sendWeChatPay(result)
                                } else {
                                    showNoDefaultStoreDialog()
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (ignore: Throwable) {
                                showNoDefaultStoreDialog()
                            }
                        }
                    }
                    else -> { ToastUtils.showToastText("请至少选择一项支付") }
                }
            }

        // The screen's price text is set only by the priceQueryResult observer above; the value
        // returned here is only logged.
        launch (AppDispatchers.context()) {
            val detail = payViewModel.queryPriceByRequest(
                PayParams(liquid_arg = arrayMapOf(
                    "store_id" to price  // 添加店铺ID参数
                ))
            )
            Logger.e(detail)
        }
    }

    companion object {

        /**
         * renewal defaults to false, so a plain purchase shows no extension note.
         */
        fun newInstance(storeId: String, renewal: Boolean = false): StorePayFragment {
            return StorePayFragment().apply {
                arguments = Bundle().also {
                    // These keys must match the ones the lazy fields above read.
                    it.putString("key1", storeId)
                    it.putBoolean("key2", renewal)
                }
            }
        }

    }
}
