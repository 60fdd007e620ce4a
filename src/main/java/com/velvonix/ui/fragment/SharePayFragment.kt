/*
 * A payment bottom sheet for one promotion, whose PromoteBean arrives in the fragment arguments
 * that newInstance sets. initWidget starts a price query on the IO dispatcher and observes
 * priceQueryResult to toggle the spinner and show the price. The confirm button reuses the cached
 * price result and the chosen channel, calls payOrder, and hands the reply to the Alipay or WeChat
 * launcher. Payment outcomes come back through two LiveData streams that share one
 * success/cancel/error mapping. Success posts a SharePayEvent on the EventBus and closes the
 * sheet.
 */
package com.velvonix.ui.fragment

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.DialogFragment
import callback.ResultCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPay
import com.velvonix.library.ToastUtils.showToast
import com.velvonix.library.ToastUtils.showToastText
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.utils.inflateLayout
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView
import dispatcher.AppDispatchers
import app.event2.PrePayInfo
import app.event2.SharePayEvent
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharePayFragment : BaseBottomSheetFragment() {

    private var callback: ResultCallback<DialogFragment>? = null

    /**
     * Read lazily, first by the price query. It throws IllegalStateException if the fragment was
     * built without newInstance arguments or if "key2" holds something other than a PromoteBean.
     */
    private val promoteBean by lazy {
        arguments?.getSerializable("key2") as? PromoteBean
            ?: error("no PromoteBean info")
    }

    /**
     * Inflated once, so getRootView and every findViewById below work on the same view tree. It
     * throws if the fragment has no activity on first access.
     */
    private val itemView by lazy {
        activity?.inflateLayout(R.layout.layout_pay_share_item) ?: error("context is null")
    }

    private val payViewModel by viewModel<PayOrderViewModel>()

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    fun setCallback(resultCallback: ResultCallback<DialogFragment>): SharePayFragment {
        callback = resultCallback
        return this
    }

    override fun getRootView(): View = itemView

    override fun initWidget() {
        itemView.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss).setOnClickListener {
            dismissSheet()
        }

        // Balance is hidden because the confirm handler acts only on AliPay and WeChatPay; any
        // other selection does nothing.
        itemView.findViewById<PayFromLayout>(R.id.pfl_pay_from).hidePayTypes(PayChannel.Balance)

        // A null or unfinished result shows the spinner, and a finished one hides it. The price
        // text changes only when a value with both nested fields is present, so a failed query
        // leaves the old text in place.
        payViewModel.priceQueryResult.observe(this) { result ->
            if (result != null && result.isFinished()) {
                itemView.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.GONE
            } else {
                itemView.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.VISIBLE
            }

            result?.getOrNull()?.totalValuation2?.presentMoney2?.let { price ->
                itemView.findViewById<TextView>(R.id.tv_promote_item_price).text = price
            }
        }

        itemView.findViewById<TextView>(R.id.tv_confirm_pay).setOnClickListener {
            // Reads the last cached query value instead of querying again. Before the query
            // succeeds this is null, so the user gets a toast and nothing is sent.
            val detail = payViewModel.priceQueryResult.value?.getOrNull()
            if (detail == null) {
                showToast("无法获取支付金额,请稍后再试！")
                return@setOnClickListener
            }

            val selectPayType = itemView.findViewById<PayFromLayout>(R.id.pfl_pay_from).selectPayType
            if (selectPayType == null) {
                showToast("请至少选择一项支付方式！")
                return@setOnClickListener
            }
            Logger.log("pay form $detail -> $selectPayType")

            when (selectPayType) {
                PayChannel.AliPay -> {
                    launch {
                        // Any failure but cancellation, including from payOrder itself, ends in the error dialog
                        // rather than escaping the coroutine.
                        try {
                            // The sourceText of the payOrder reply is the string handed to the
                            // Alipay sign flow.
                            requireActivity().startSignPay(
                                payViewModel.payOrder(buildPayArgs(PayChannel.AliPay)).sourceText
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            showErrorDialog()
                        }
                    }
                }

                PayChannel.WeChatPay -> {
                    launch {
                        try {
                            // A null parsed result leads to the same error dialog as a thrown
                            // failure.
                            val payInfo = payViewModel.payOrder(buildPayArgs(PayChannel.WeChatPay)).parseResult()
                            if (payInfo != null) {
                                requireActivity().sendWeChatPay(payInfo)
                            } else {
                                showErrorDialog()
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            showErrorDialog()
                        }
                    }
                }

                else -> {
                }
            }
        }

        // Query the price of the promotion
        launch(AppDispatchers.io()) {
            // The result is not returned here; it reaches the screen only through the
            // priceQueryResult observer registered above.
            payViewModel.queryPriceByRequest(
                PayParams(liquid_arg = arrayMapOf("liquid_id" to promoteBean.id))
            )
        }
        // A null result is ignored, and any result other than Success or Cancel shows the error
        // dialog; payStatus below uses the same mapping.
        payViewModel.navigationEvent.observe(this) {
            when (it?.result) {
                null -> {
                }
                PayResult.Success -> onPaySuccess()
                PayResult.Cancel -> showCancelDialog()
                else -> showErrorDialog()
            }
        }
        payViewModel.payStatus.observe(this) {
            when (it?.result) {
                null -> {
                }
                PayResult.Success -> onPaySuccess()
                PayResult.Cancel -> showCancelDialog()
                else -> showErrorDialog()
            }
        }
    }

    /**
     * liquid_arg carries the same promotion id as the price query, so the order refers to the
     * priced item.
     */
    private fun buildPayArgs(type: PayChannel): ArrayMap<String, Any> = arrayMapOf(
        "way" to "3",
        "channel" to type.channel,
        "liquid_arg" to arrayMapOf("liquid_id" to promoteBean.id)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh after a WeChat prepay event
        EventBus.ofType2(PrePayInfo::class.java)
            .subscribe { EventBus.post(SharePayEvent("微信刷新")) }
            .addTo(disposables)
    }

    /**
     * Shows the toast, posts the event, then closes the sheet.
     */
    private fun onPaySuccess() {
        showToastText("支付成功！")
        // The event is posted before dismissSheet() dismisses the sheet.
        EventBus.post(SharePayEvent("支付成功"))
        dismissSheet()
    }

    private fun showCancelDialog() {
        MaterialDialog.Builder(requireActivity())
                .content("用户已取消支付~")
                .positiveText("知道了")
                .show()
    }

    /**
     * requireActivity throws if a late failure arrives after the fragment has been detached.
     */
    private fun showErrorDialog() {
        MaterialDialog.Builder(requireActivity())
                .content("支付出现错误,请稍后再试！")
                .positiveText("知道了")
                .show()
    }

    companion object {

        fun newInstance(bean: PromoteBean): SharePayFragment {
            // "key2" must match the key that promoteBean reads.
            val args = Bundle(1).apply {
                putSerializable("key2", bean)
            }
            return SharePayFragment().apply { arguments = args }
        }
    }
}
