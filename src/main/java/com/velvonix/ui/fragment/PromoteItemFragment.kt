/*
 * Shows a bottom sheet where the user picks a promotion length for one PromoteBean, sees the
 * quoted price and pays by balance, AliPay or WeChat Pay. initWidget registers observers on
 * PayOrderViewModel's LiveData and only then clicks the first day chip, so the first price query
 * started by onDayClick is observed. Confirming reads the last successful price, the selected chip
 * and the chosen channel, then runs payOrder in a coroutine. A balance payment finishes in place;
 * the other channels hand off to the activity, and the fragment reacts when payStatus or
 * navigationEvent emits a result for payResultHandler.
 */
package com.velvonix.ui.fragment

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.app.library.arch.Resource
import com.velvonix.library.exts.getColor
import com.velvonix.library.logX
import com.velvonix.library.pay.InquiryDetail
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.PrePayResult
import com.velvonix.library.pay.Relate
import com.velvonix.library.pay.SpreadArg
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPay
import com.velvonix.library.pay.util.SignedPayResult
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.DisposableManager
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.utils.dp
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import dispatcher.AppDispatchers
import app.event2.PublishPromoteEvent
import kotlinx.android.synthetic.main.layout_promote_item.view.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.math.BigDecimal

class PromoteItemFragment : BaseBottomSheetFragment() {

    @get:JvmName("contentViewLazy")
    private val contentView by lazy {
        // Inflated once, on first access, against the hosting activity; touching it while detached
        // throws instead of returning null.
        activity?.inflateView(R.layout.layout_promote_item) ?: error("activity in PromoteItemFragment is null")
    }
    /**
     * Falls back to FactorySellDataType when "key1" is missing or is not a DataType, so
     * durationDays and trackPromote always have a type.
     */
    private val promoteType by lazy { arguments?.getSerializable("key1") as? DataType ?: FactorySellDataType }
    /**
     * Unlike the type, a missing bean is fatal on first access; newInstance is the path that fills
     * "key2".
     */
    private val promoteBean by lazy { (arguments?.getSerializable("key2") as? PromoteBean) ?: error("no PromoteBean info") }
    /**
     * Index-aligned with dayViews: the chip at position 2 stands for 15 days.
     */
    private val dayOptions by lazy { listOf(1, 7, 15, 30) }
    private val dayViews by lazy { ArrayList<TextView>() }
    private val rxManager by lazy { DisposableManager() }
    private val payViewModel by viewModel<PayOrderViewModel>()

    private fun onCloseClick() {
        this.dismiss()
    }

    /**
     * Hides the progress bar for every emission and shows it again only while the resource is
     * loading.
     */
    private fun showLoading(
        rootView: View,
        it: Resource<*>?
    ) {
        rootView.pb_promote_item_progress.visibility = View.GONE
        if (it is Resource.Loading) {
            rootView.pb_promote_item_progress.visibility = View.VISIBLE
        }
    }

    /**
     * Works only from the last successful price result; a null price result falls through to the
     * elvis toast at the end.
     */
    private fun onConfirmPayClick(contentView: View) {
        payViewModel.priceQueryResult.value?.getOrNull()?.let { inquiryDetail ->
            val channel = contentView.pfl_pay_from.selectPayType
            if (channel == null) {
                ToastUtils.showToast("请至少选择一项支付方式！")
                return
            }
            logX("pay form $inquiryDetail -> $channel")
            // With no chip selected, indexOfFirst gives -1 and getOrNull(-1) gives null, which
            // leads to the day toast below.
            val day = dayOptions.getOrNull(dayViews.indexOfFirst { it.isSelected })
            if (day != null) {
                // The day count goes in as text, for example "30" for the last chip, with
                // durationDays paired to the bean id in the Relate.
                val spreadArg = SpreadArg("${day}", listOf(Relate(durationDays(), promoteBean.id)))
                // Only the balance branch can report success directly; AliPay and WeChat Pay just
                // hand the order result to the activity, and any other channel does nothing.
                when (channel) {
                    PayChannel.Balance -> {
                        launch {
                            try {
                                val result = payViewModel.payOrder(buildPayParams(PayChannel.Balance, spreadArg))
                                if (result.isSuccess()) {
                                    onPromoteSuccess()
                                } else {
                                    showPayErrorDialog()
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (_: Throwable) {
                                showPayErrorDialog()
                            }
                        }
                    }
                    PayChannel.AliPay -> {
                        launch {
                            try {
                                val activity = requireActivity()
                                val result = payViewModel.payOrder(buildPayParams(PayChannel.AliPay, spreadArg))
                                // The activity is captured before the suspend call, so a fragment
                                // detached meanwhile still uses that activity reference.
                                activity.startSignPay(result.sourceText)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (_: Throwable) {
                                showPayErrorDialog()
                            }
                        }
                    }
                    PayChannel.WeChatPay -> {
                        launch {
                            try {
                                val result = payViewModel.payOrder(buildPayParams(PayChannel.WeChatPay, spreadArg))
                                // A null parse result means no WeChat parameters were returned,
                                // which is shown as a payment error.
                                val paramData = result.parseResult()
                                if (paramData != null) {
                                    requireActivity().sendWeChatPay(paramData)
                                } else {
                                    showPayErrorDialog()
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (_: Throwable) {
                                showPayErrorDialog()
                            }
                        }
                    }
                    else -> {}
                }
            } else {
                ToastUtils.showToast("无法获取选择的天数！")
            }
        } ?: ToastUtils.showToast("无法获取支付金额,请稍后再试！")
    }

    /**
     * Toggles the same progress bar as showLoading, then shows the formatted total, or clears the
     * text when no successful result is present.
     */
    private fun bindPriceState(
        rootView: View,
        it: Resource<InquiryDetail>?
    ) {
        rootView.pb_promote_item_progress.visibility = View.GONE
        if (it is Resource.Loading) {
            rootView.pb_promote_item_progress.visibility = View.VISIBLE
        }
        rootView.tv_promote_item_price.text = it?.getOrNull()?.totalValuation2?.presentMoney2
    }

    private fun bindPayFromState(
        rootView: View,
        it: Triple<BigDecimal, BigDecimal, Boolean>?
    ) {
        // first is the balance, third whether it covers the price.
        it?.run {
            rootView.pfl_pay_from.setBalance(first, third)
        }
    }

    /**
     * Two types have fixed values; every other type uses its own index.
     */
    private fun durationDays(): Int {
        return when (promoteType) {
            GovernmentListType -> 6
            AssetsDataType -> 7
            else -> promoteType.index
        }
    }

    /**
     * The same map shape serves all three channels; only "channel" changes with the chosen
     * PayChannel.
     */
    private fun buildPayParams(type: PayChannel, spreadArg: SpreadArg): ArrayMap<String, Serializable> {
        return arrayMapOf(
            "way" to "3",
            "channel" to type.channel,
            "spread_arg" to spreadArg
        )
    }

    /**
     * The event key joins type index and bean id with a colon, for example index 3 and id 42 give
     * "3:42".
     */
    private fun trackPromote() {
        EventBus.post(PublishPromoteEvent("${promoteType.index}:${promoteBean.id}"))
    }

    private fun showCancelDialog() {
        MaterialDialog.Builder(this.requireActivity())
            .content("用户已取消支付~")
            .positiveText("知道了")
            .show()
    }

    private fun showPayErrorDialog() {
        MaterialDialog.Builder(this.requireActivity())
            .content("支付出现错误,请稍后再试！")
            .positiveText("知道了")
            .show()
    }

    private fun onPromoteSuccess() {
        ToastUtils.showToastText("推广成功！")
        trackPromote()
        dismiss()
    }

    /**
     * Shared by both result observers, so a third-party success ends exactly like a balance
     * success: toast, event, dismiss.
     */
    private val payResultHandler: (PayResult) -> Unit = {
        when (it) {
            PayResult.Success -> onPromoteSuccess()
            PayResult.Cancel -> {
                showCancelDialog()
            }
            else -> {
                showPayErrorDialog()
            }
        }
    }

    /**
     * Ignores null results and results without an inner result, so an empty emission neither
     * dismisses the sheet nor shows a dialog.
     */
    private fun handleSpreadResult(result: PrePayResult?) {
        if (null == result?.result) return
        payResultHandler(result.result)
    }

    private fun handlePayResult(result: SignedPayResult?) {
        if (null == result?.result) return
        payResultHandler(result.result)
    }

    /**
     * Selection lives in each TextView's isSelected flag, which onConfirmPayClick reads back to
     * find the day.
     */
    private fun onDayClick(tv: TextView, position: Int) {
        (dayViews - tv).forEach {
            it.isSelected = false
            it.setTextColor(getColor(R.color.secondaryText))
        }
        tv.isSelected = true
        tv.setTextColor(getColor(R.color.colorAccent))
        // Runs on the background dispatcher; the answer comes back through the priceQueryResult
        // and priceValidity observers, not through a return value.
        launch(AppDispatchers.background()) {
            val params = PayParams(spread_arg = SpreadArg("${dayOptions[position]}", listOf(Relate(durationDays(), promoteBean.id))))
            payViewModel.queryPriceByRequest(params)
        }
    }

    companion object {
        /**
         * The keys must match the ones the lazy properties read.
         */
        fun newInstance(type: DataType, bean: PromoteBean): PromoteItemFragment {
            val fragment = PromoteItemFragment()
            val bundle = Bundle(1)
            bundle.putSerializable("key1", type)
            bundle.putSerializable("key2", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The observers must be attached before performClick at the end, otherwise the price query for
     * the default day could emit unobserved.
     */
    override fun initWidget() {
        contentView.run {
            tv_promote_item_title.text = promoteBean.title
            tv_promote_item_tip_blue.visibility = View.VISIBLE
            iv_promote_item_dismiss.setOnClickListener {
                onCloseClick()
            }
            payViewModel.priceResult.observe(this@PromoteItemFragment) {
                showLoading(this, it)
            }
            payViewModel.priceQueryResult.observe(this@PromoteItemFragment) {
                bindPriceState(this, it)
            }
            payViewModel.priceValidity.observe(this@PromoteItemFragment) {
                bindPayFromState(this, it)
            }
            payViewModel.navigationEvent.observe(this@PromoteItemFragment) {
                handleSpreadResult(it)
            }
            payViewModel.payStatus.observe(this@PromoteItemFragment) {
                handlePayResult(it)
            }
            tv_confirm_pay.setOnClickListener {
                onConfirmPayClick(this)
            }
        }

        logX("type :$promoteType , bean $promoteBean")
        val margin = 4f.dp
        // Clearing first keeps a second initWidget call from doubling the chips and breaking the
        // index match with dayOptions.
        dayViews.clear()
        dayOptions.forEachIndexed { index, i ->
            val dayTv = requireActivity().inflateView(R.layout.layout_promote_item_day) as TextView
            dayTv.text = "${i}天"
            dayTv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).also { params ->
                params.setMargins(margin, margin, margin, margin)
            }
            dayTv.setOnClickListener { onDayClick(dayTv, index) }
            dayViews.add(dayTv)
        }
        dayViews.forEach {
            contentView.ll_promote_item_days.addView(it)
        }
        // Selects 1 day by default, which starts the first price query through onDayClick.
        dayViews.first().performClick()
        this.contentView.pb_promote_item_progress.visibility = View.GONE
    }

    override fun createContentView(): View {
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        logX("onDestroy")
        rxManager.clear()
    }

    /**
     * Held as a field so it can be set at any time and runs after the base class finishes its own
     * dismiss handling.
     */
    private var dismissListener: ((DialogInterface?) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    /**
     * Returns the fragment so the call can be chained while building and showing it.
     */
    fun setDismissListener(block: (DialogInterface?) -> Unit): DialogFragment {
        dismissListener = block
        return this
    }

}
