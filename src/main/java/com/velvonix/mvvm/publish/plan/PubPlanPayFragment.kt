/*
 * Shows a bottom sheet that charges a fixed price for a publishing plan through balance, AliPay or
 * WeChat Pay. createInstance stores the price string and the PayParams JSON in the arguments, and
 * the lazy price and payParams fields read them back on first use. initWidget wires the view
 * model's LiveData to the layout, posts the total as a price query result and hooks the confirm
 * button to onConfirmClicked. That method launches a coroutine on the fragment's own MainScope to
 * place the order with arguments from buildPayArgs. Results arriving through payStatus or
 * navigationEvent go to payStateHandler, and onDestroy cancels the scope.
 */
package com.velvonix.mvvm.publish.plan

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.velvonix.utils.KoinHolder
import com.velvonix.utils.toJson
import androidx.collection.arrayMapOf
import event.PaySuccessEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.EventBus
import com.app.library.arch.Resource
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getColor
import com.velvonix.library.pay.InquiryDetail
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPay
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.utils.inflateView
import com.velvonix.utils.toJson2
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView
import dispatcher.AppDispatchers
import java.io.Serializable
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通告安排计划支付
 */
class PubPlanPayFragment : BaseBottomSheetFragment(), CoroutineScope {

    /**
     * The fragment is its own CoroutineScope backed by this MainScope, so every launch in
     * onConfirmClicked is cancelled when onDestroy calls scope.cancel().
     */
    private val scope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Parsed from the "key1" argument on first access; a missing or non-numeric string such as
     * "12.5元" throws IllegalStateException, while "12.50" gives a BigDecimal that keeps its two
     * decimal places.
     */
    private val price by lazy {
        arguments?.getString("key1")?.toBigDecimalOrNull()
            ?: throw IllegalStateException("PubPlanPayFragment must have price")
    }

    /**
     * Deserialized with the Koin-provided Gson from the "key2" JSON written by createInstance;
     * without that argument the first access throws.
     */
    private val payParams: PayParams by lazy {
        arguments?.getString("key2")?.let { return@lazy KoinHolder.getKoin().get<Gson>().fromJson(it, PayParams::class.java) }
        throw IllegalStateException("PubPlanPayFragment must have extra")
    }

    private val payViewModel by viewModel<PayOrderViewModel>()

    override fun getRootView(): View = rootView


    /**
     * The JvmName keeps this lazy property's getter from compiling to the same JVM signature as
     * the getRootView override above.
     */
    @get:JvmName("rootViewLazy")
    private val rootView: View by lazy {
        // Inflated once against the host activity; before the fragment is attached, activity is
        // null and the first access throws.
        activity?.inflateView(R.layout.layout_pay_pub_plan)
            ?: throw IllegalStateException("activity in StorePayFragment is null")
    }


    /**
     * The view passed in is the root layout, used to read the channel chosen in PayFromLayout.
     * Each channel launches on AppDispatchers.main() and treats any exception other than
     * CancellationException as a failure, so a request cut off by onDestroy shows no dialog.
     */
    private fun onConfirmClicked(view: View) {
        val payFrom = view.findViewById<PayFromLayout>(R.id.pfl_pay_from).selectPayType
        when (payFrom) {
            PayChannel.Balance -> {
                Logger.debug("pay balance")
                launch(AppDispatchers.main()) {
                    runCatching {
                        // For balance, the status returned by the order call alone decides between
                        // onPaySuccess and the error dialog.
                        val orderPayStatus = payViewModel.payOrder(buildPayArgs(payChannel = PayChannel.Balance))
                        if (orderPayStatus.isSuccess()) onPaySuccess() else showPayError()
                    }.onFailure {
                        if (it !is CancellationException) showPayError()
                    }
                }
            }
            PayChannel.AliPay -> {
                launch(context = AppDispatchers.main()) {
                    runCatching {
                        // For AliPay, the order's sourceText is handed to the activity to start
                        // the signed payment; this branch never calls onPaySuccess itself.
                        requireActivity().let { activity ->
                            payViewModel.payOrder(buildPayArgs(payChannel = PayChannel.AliPay)).also {
                                activity.startSignPay(it.sourceText)
                            }
                        }
                    }.onFailure {
                        if (it !is CancellationException) showPayError()
                    }
                }
            }
            PayChannel.WeChatPay -> {
                launch(context = AppDispatchers.main()) {
                    runCatching {
                        // For WeChat Pay, a null parseResult shows the error dialog instead of
                        // starting the payment; otherwise the parsed result is passed to
                        // sendWeChatPay on the activity.
                        payViewModel.payOrder(buildPayArgs(payChannel = PayChannel.WeChatPay)).parseResult()?.also {
                            requireActivity().sendWeChatPay(it)
                        } ?: showPayError()
                    }.onFailure {
                        if (it !is CancellationException) showPayError()
                    }
                }
            }
            else -> {
                // Any other selection, including none, only shows a toast asking the user to
                // choose a payment method.
                ToastUtils.showToast("请至少选择一种付款方式！")
            }
        }
    }

    private fun buildPayArgs(payChannel: PayChannel): ArrayMap<String, Any> {
        // advert_arg is sent only when advert_arg has at least one city. Arguments that are
        // absent are left out of the request.
        val advertParams = payParams.advert_arg
        // "way" is always "3" and "channel" comes from the chosen PayChannel; for example, AliPay
        // with only spread_arg set yields three entries: way, channel and spread_arg.
        val args = arrayMapOf<String, Any>(
            "way" to "3",
            "channel" to payChannel.channel
        )
        payParams.spread_arg?.let { args["spread_arg"] = it }
        advertParams?.takeIf { it.cities.isNotEmpty() }?.let { args["advert_arg"] = it }
        payParams.real_arg?.let { args["real_arg"] = it }
        return args
    }

    override fun initWidget() {
        // The balance and whether it covers the price become the two setBalance arguments.
        payViewModel.priceValidity.observe(this) {
            // Null emissions are ignored, leaving the balance display unchanged.
            it?.run {
                rootView.findViewById<PayFromLayout>(R.id.pfl_pay_from).setBalance(
                    this.first,
                    this.third
                )
            }
        }
        // navigationEvent and payStatus both feed payStateHandler, so a result delivered through
        // either path gets the same success, cancel or error handling.
        payViewModel.navigationEvent.observe(this) { payResult ->
            payResult?.let { payStateHandler(it.result) }
        }
        payViewModel.payStatus.observe(this) { payStatus ->
            payStatus?.let {
                payStateHandler(it.result)
            }
        }
        // When real_arg lists any relates, the Balance channel is hidden and a note is added to
        // the label. Otherwise all channels stay available.
        if (payParams.real_arg?.relates.isNullOrEmpty()) {
            rootView.findViewById<TextView>(R.id.tv_pay_plan_type).setText("支付方式")
        } else {
            rootView.findViewById<TextView>(R.id.tv_pay_plan_type).setText("支付方式:")
            rootView.findViewById<TextView>(R.id.tv_pay_plan_type).append(buildSpannable(
                " 订单中需要支付保真金，故不能使用余额支付",
                RelativeSizeSpan(0.8f), ForegroundColorSpan(getColor(R.color.action_yellow))
            ))
            rootView.findViewById<PayFromLayout>(R.id.pfl_pay_from)?.hidePayTypes(
                PayChannel.Balance)
        }
        rootView.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss).setOnClickListener { dismiss() }
        rootView.findViewById<TextView>(R.id.tv_store_pay_money).text = "${price}元"
        // Posts the total to the view model as a successful price query, in plain notation so a
        // value like 1E+2 is written as 100.
        payViewModel.priceQueryResult.value =
            Resource.success(InquiryDetail.fromTotal(price.toPlainString()))
        // The root view is passed so that onConfirmClicked reads the selected channel from this
        // sheet's layout.
        rootView.findViewById<TextView>(R.id.tv_confirm_pay).setOnClickListener { onConfirmClicked(rootView) }
    }

    override fun onDestroy() {
        // Cancelling here stops any pending payment coroutine before the base class tears the
        // fragment down.
        scope.cancel()
        super.onDestroy()
    }

    private fun sendPayEvent() {

        EventBus.post(PaySuccessEvent())
    }

    fun showPayError() {
        MaterialDialog.Builder(requireActivity()).content(
            "支付出现错误,请稍后再试！").positiveText("知道了").show()
    }

    fun onPaySuccess() {
        // The event is posted before dismiss, so listeners hear of the payment even though the
        // sheet closes right after.
        sendPayEvent()
        dismiss()
    }

    fun showPayCancelled() {
        MaterialDialog.Builder(requireActivity()).content(
            "用户已取消支付~").positiveText("知道了").show()
    }

    /**
     * Success runs the same path as a successful balance payment, Cancel shows the cancelled
     * dialog, and every other PayResult shows the generic error dialog.
     */
    private val payStateHandler: (PayResult) -> Unit = {
        when (it) {
            PayResult.Success -> {
                onPaySuccess()
            }
            PayResult.Cancel -> {
                showPayCancelled()
            }
            else -> {
                showPayError()
            }
        }
    }

    companion object Factory {

        /**
         * The price is stored as a string and parsed later, and params are serialized with toJson
         * and read back with Gson, so PayParams must survive that round trip.
         */
        fun createInstance(price: String, params: PayParams): PubPlanPayFragment = PubPlanPayFragment().apply {
            val bundle = Bundle()
            bundle.putString("key1", price)
            bundle.putString("key2", params.toJson())
            arguments = bundle
        }

    }


}
