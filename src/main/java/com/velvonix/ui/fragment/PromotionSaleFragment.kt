/*
 * Shows a bottom sheet that fetches and displays the price of one item, lets the user pick a pay
 * channel and pays for it. The item comes from the arguments written by newInstance. initWidget
 * wires the views, observes the view model's price, navigation and pay-status streams, then starts
 * the price query. A confirm click calls payOrder for the chosen channel. Channel results come
 * back through the observers or the call itself and end in the shared handler: success posts an
 * event and closes the sheet, cancel and failure show dialogs.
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
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.EventBus
import com.app.library.arch.Resource
import com.velvonix.library.pay.InquiryDetail
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.PrePayResult
import com.velvonix.library.pay.Relate
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPay
import com.velvonix.library.pay.util.SignedPayResult
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView
import app.event2.PromotionSaleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionSaleFragment : BaseBottomSheetFragment() {

    /**
     * Reads the key newInstance writes with putString; without arguments the id becomes empty and
     * is still sent in queries.
     */
    private val infoIdHolder by lazy { arguments?.getString("key1") ?: "" }
    /**
     * Falls back to FactorySellDataType.index only when arguments are null; a Bundle missing
     * "key2" yields 0 from getInt instead.
     */
    private val identHolder by lazy { arguments?.getInt("key2") ?: FactorySellDataType.index }

    private val payViewModel by viewModel<PayOrderViewModel>()

    override fun createContentView() = rootView

    override fun initWidget() {

        // createContentView returns the lazy rootView, so this is the same inflated view the sheet
        // shows.
        val root = createContentView()
        root.findViewById<PayFromLayout>(R.id.pfl_pay_from)
            .hidePayTypes(PayChannel.Balance)
        root.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss)
            .setOnClickListener(::onCloseClicked)
        payViewModel.priceQueryResult.observe(this) {
            bindPriceInfo(root, it)
        }
        root.findViewById<TextView>(R.id.tv_confirm_pay)
            .setOnClickListener { root.let { v -> onConfirmClicked(v, it) } }
        // The query runs after the observer above is registered, so its result reaches
        // bindPriceInfo.
        launch {
            payViewModel.queryPriceByParams(
                arrayMapOf("sd_arg" to arrayMapOf("relates" to arrayMapOf(
                    "info_id" to infoIdHolder,
                    "ident" to identHolder
                )))
            )
        }
        payViewModel.navigationEvent.observe(this) {
            dispatchPayState(it)
        }
        payViewModel.payStatus.observe(this) {
            dispatchPayResult(it)
        }
    }

    // The progress stays visible until a parsable price has arrived.
    private fun bindPriceInfo(root: View, res: Resource<InquiryDetail>?) {
        root.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.VISIBLE
        // A value such as "1E+2" parses to a BigDecimal and shows as "100" through toPlainString;
        // a null resource or a non-numeric value returns here.
        val price = res?.getOrNull()?.totalValuation2?.presentMoney2?.toBigDecimalOrNull()?: return
        root.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.GONE
        root.findViewById<TextView>(R.id.tv_promote_item_price).text = price.toPlainString()
    }

    private fun onConfirmClicked(root: View, view: View) {
        val item = DataParamsVo(
            DataType.fromIndex(identHolder), infoIdHolder
        )
        // Reads the channel selected at click time; channels other than the three handled do
        // nothing.
        when (root.findViewById<PayFromLayout>(R.id.pfl_pay_from).selectPayType) {
            PayChannel.AliPay -> {
                launch {
                    runCatching {
                        requireActivity().startSignPay(
                            payViewModel.payOrder(buildPayParams(PayChannel.AliPay, item)).sourceText
                        )
                    }.onFailure {
                        // runCatching also catches coroutine cancellation; rethrowing keeps a
                        // cancelled scope from showing the error dialog.
                        if (it is CancellationException) throw it
                        showPayErrorDialog()
                    }
                }
            }
            PayChannel.WeChatPay -> {
                launch {
                    runCatching {
                        // A null from parseResult makes `also` yield null, so the elvis shows the
                        // error instead of opening WeChat.
                        payViewModel.payOrder(buildPayParams(PayChannel.WeChatPay, item)).parseResult()?.also {
                            requireActivity().sendWeChatPay(it)
                        } ?: showPayErrorDialog()
                    }.onFailure {
                        if (it is CancellationException) throw it
                        showPayErrorDialog()
                    }
                }
            }
            PayChannel.Balance -> {
                launch {
                    runCatching {
                        // Balance is settled by the payOrder response itself, with no observer
                        // callback.
                        if (payViewModel.payOrder(buildPayParams(PayChannel.Balance, item)).isSuccess()) {
                            onPaySuccess()
                        } else {
                            showPayErrorDialog()
                        }
                    }.onFailure {
                        if (it is CancellationException) throw it
                        showPayErrorDialog()
                    }
                }
            }
            else -> {}
        }
    }

    fun buildPayParams(
        from: PayChannel,
        item: DataParamsVo
    ): ArrayMap<String, Any> {
        // The query in initWidget nests info_id and ident in a map, while this request sends them
        // as a list of one Relate (index, id).
        return arrayMapOf(
            "way" to "3",
            "channel" to from.channel,
            "sd_arg" to arrayMapOf(
                "relates" to listOf(Relate(item.dataType.index, item.id))
            )
        )
    }

    private fun dispatchPayState(it: PrePayResult?) {
        it?.let {
            payResultHandler(it.result)
        }
    }

    private fun dispatchPayResult(it: SignedPayResult?) {
        it?.let {
            payResultHandler(it.result)
        }
    }

    /**
     * Shared by both observers; any result other than Success or Cancel is shown as an error.
     */
    private val payResultHandler: (PayResult) -> Unit = { res ->
        when (res) {
            PayResult.Success -> onPaySuccess()
            PayResult.Cancel -> showCancelDialog()
            else -> showPayErrorDialog()
        }
    }

    @get:JvmName("rootViewLazy")
    private val rootView by lazy {
        // Needs an attached activity; the lazy delegate inflates the layout only once per fragment
        // instance.
        val view = requireActivity().inflateView(R.layout.promotion_sale_pay)
        view
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun requestPayOrder() {
        // Relate takes the type index before the id, the same order used in buildPayParams.
        EventBus.post(PromotionSaleEvent(Relate(identHolder, infoIdHolder)))
    }

    private fun showCancelDialog() {
        MaterialDialog.Builder(requireActivity()).content("用户已取消支付~").positiveText("知道了")
            .show()
    }

    private fun showPayErrorDialog() {
        MaterialDialog.Builder(requireActivity()).content("支付出现错误,请稍后再试！").positiveText("知道了").show()
    }

    private fun onPaySuccess() {
        // The event is posted before dismiss, while the fragment's arguments are still readable.
        requestPayOrder()
        dismiss()
    }

    companion object {
        /**
         * The keys here must match the ones read by infoIdHolder and identHolder.
         */
        fun newInstance(id: String, ident: Int) = PromotionSaleFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString("key1", id)
                bundle.putInt("key2", ident)
            }
        }
    }
}
