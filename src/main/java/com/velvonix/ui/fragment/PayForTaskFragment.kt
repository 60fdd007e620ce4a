/*
 * A bottom sheet that charges a deposit: a chosen percentage of a reward task's amount, paid
 * through Alipay or WeChat. `initWidget` shows the task title and the starting percentage, then
 * turns taps on the add and lose icons into steps of 10 that refresh the bar, the amount and the
 * tip text. `onConfirmPay` reads which pay button is selected. It either asks for an order string
 * and hands it to `startSignPayWithCallback`, or runs three steps: fetch prepay data, fetch a
 * sign, parse both into `PayParams2`. `PayFinishedEvent` is posted on dismissal, when a
 * `PrePayInfo` event arrives, and when the WeChat order comes back with null data.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.pay.PayParams2
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPayWithCallback
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.debounced
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.iconics.view.IconicsImageView
import api.error.ApiException
import app.event2.PayFinishedEvent
import app.event2.PrePayInfo
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.text.DecimalFormat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.reactivestreams.Publisher
import org.koin.android.ext.android.inject

class PayForTaskFragment : BaseBottomSheetFragment() {

    /**
     * Read from the "key2" argument, with 2 as the default. It is null only when the fragment has
     * no arguments.
     */
    private val payTypeLazy by lazy {
        arguments?.getInt("key2", 2)
    }

    /**
     * Throws on first access when "key1" is missing or does not hold a `PromoteBean`, so the
     * fragment must be built through `newInstance`.
     */
    private val promoteBeanLazy by lazy {
        arguments?.getSerializable("key1") as? PromoteBean ?: throw IllegalStateException("no PromoteBean info")
    }

    private val gson: Gson by inject()

    /**
     * Inflated once and reused by `contentView`. Throws if the fragment is not attached to an
     * activity.
     */
    private val rootViewLazy by lazy {
        activity?.inflateView(R.layout.layout_pay_for_task) ?: throw IllegalStateException("activity in PayForTaskFragment is null")
    }


    /*
     * 支付方式类型：3 为平台担保，其余为预付赏金
     * */
    private val payType: Int? get() = payTypeLazy

    /*
     * 悬赏任务信息
     * */
    private val promoteBean get() = promoteBeanLazy

    /**
     * Starts at 10. Assignments outside 10..100 are silently dropped, so `percent` keeps its last
     * valid value.
     */
    private val percentDelegate = PercentVetoableDelegate(10)

    /**
     * Sent as the "percent" request parameter, so the server sees the last accepted value rather
     * than whatever the bar shows.
     */
    private var percent by percentDelegate

    private lateinit var progressDialog: MaterialDialog

    override fun contentView(): View = rootViewLazy

    override fun initWidget() {
        val content = contentView()
        content.findViewById<TextView>(R.id.tv_promote_item_title).text = promoteBean.title
        // A starting value outside 10..100 still sets the bar and the scale text, but `percent`
        // stays at its previous value.
        bindPromote(content, arguments?.getInt("key3", 10) ?: 10)
        // Each tap yields the bar's progress plus or minus 10, clamped to 10..100. So the
        // `require` below holds for any bar value from 0 upward.
        Observable.merge(
            RxView.clicks(content.findViewById<ImageView>(R.id.iv_pub_ent_add)).map { increaseProgress(content, it) },
            RxView.clicks(content.findViewById<ImageView>(R.id.iv_pub_ent_lose)).map { decreaseProgress(content, it) }
        ).map { percent: Int ->
            Logger.debug("map :  bean $promoteBean , $percent ")
            require(percent in 10..100)
            // `bindPromote` returns Unit, which is why the stream is typed to
            // `SimpleSubscriber<Unit>`.
            bindPromote(content, percent)
        }.debounced()
            .subscribeWith(SimpleSubscriber<Unit>())
            .addTo(disposables())

        content.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.GONE
        // A null `payType` also takes the prepaid-reward branch.
        if (payType != 3) {
            content.findViewById<TextView>(R.id.tv_pay_task_title).text = "预付赏金-诚意金支付"
        } else {
            content.findViewById<TextView>(R.id.tv_pay_task_title).text = "平台担保-诚意金支付"
        }

        Logger.debug("from activity : $activity ")
        // These selected flags are the only record of the chosen pay method; `onConfirmPay` reads
        // them back.
        content.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected = true
        content.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected = false

        content.findViewById<ImageButton>(R.id.ib_promote_alipay)
            .setOnClickListener {
                selectAlipay(content, it)
            }
        content.findViewById<ImageButton>(R.id.ib_promote_wechat_pay)
            .setOnClickListener {
                selectWechatPay(content, it)
            }

        content.findViewById<TextView>(R.id.tv_confirm_pay).setOnClickListener {
            onConfirmPay(content, it)
        }
        content.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss).setOnClickListener { dismiss() }
    }

    /**
     * Writes the bar, the label and `percent` first, so the tip text below uses the value the
     * delegate accepted.
     */
    private fun bindPromote(content: View, percent: Int) {
        content.findViewById<ProgressBar>(R.id.pb_progressbar).progress = percent
        content.findViewById<TextView>(R.id.tv_scale).text = "诚意金比例$percent%"
        this@PayForTaskFragment.percent = percent

        //计算诚意金
        val format = DecimalFormat("0.00")
        // For example, money "250" at 30% gives 250 * 30 / 100 = 75.0, shown as "75.00". A null or
        // non-numeric money falls back to 0, shown as "0.00".
        val sincerity = promoteBean.money?.toDoubleOrNull()?.let { it * percent / 100 } ?: 0
        val result = format.format(sincerity)
        Logger.debug("sincerity : $result")
        content.findViewById<TextView>(R.id.tv_promote_item_price).text = result
        content.findViewById<TextView>(R.id.tv_promote_item_tip).text = "悬赏金额${promoteBean.money}元,诚意金比例${this@PayForTaskFragment.percent}%,需支付${result}元"
    }

    /**
     * Alipay is checked first. Both branches send the same parameters, with flag 1 when the
     * balance checkbox is ticked and 0 otherwise. The progress dialog is assigned before
     * subscribing because both observers dismiss it.
     */
    private fun onConfirmPay(content: View, view: View) {
        if (content.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected) {
            progressDialog = MaterialDialog.Builder(requireActivity()).content(R.string.loading).progress(true, 0).show()
            BaseCacheRequestImpl
                    .getOrCreate("user/pay/pay")
                    .fetchRemote(arrayMapOf("percent" to percent, "kind" to "05", "type" to 3, "payid" to promoteBean.id, "channel" to 3, "flag" to when (content.rootView.findViewById<CheckBox>(R.id.cb_promote_item_balance).isChecked) {
                        true -> 1
                        else -> 0
                    })
                            .apply {
                                Logger.debug("params : $this")
                            }
                    )
                    .compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(PayOrderObserver())
                    .addTo(disposables())
        } else if (content.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected) {
            progressDialog = MaterialDialog.Builder(requireActivity()).content(R.string.loading).progress(true, 0).show()
            BaseCacheRequestImpl
                    .getOrCreate("user/pay/wxpay")
                    .fetchRemote(arrayMapOf("percent" to percent, "kind" to "05", "type" to 3, "payid" to promoteBean.id, "channel" to 3, "flag" to when (content.rootView.findViewById<CheckBox>(R.id.cb_promote_item_balance).isChecked) {
                        true -> 1
                        else -> 0
                    }))
                    .map<PayParams2>(PayResponseParser())
                    .flatMap { SignRequestMapper(it) }
                    .map<PayParams2>(PayInfoParser())
                    .compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(PayResultObserver())
                    .addTo(disposables())
        } else ToastUtils.showToast("请至少选择一种支付方式")
    }


    /**
     * Handles the Alipay order response, whose "data" must be a JSON primitive.
     */
    private inner class PayOrderObserver : SimpleSubscriber<JsonObject>() {
        override fun onNext(t: JsonObject) {
            super.onNext(t)
            progressDialog.dismiss()
            t.getAsJsonPrimitive("data")?.also {
                // A boolean "data" means no order string came back, so only the server message is
                // shown. Otherwise the string is passed to the payment SDK.
                if (it.isBoolean) {
                    ToastUtils.showToast(t.get("message")?.asString)
                } else {
                    activity?.run {
                        startSignPayWithCallback(it.asString, PayResultCallback())
                    }
                }
            }
        }

        /**
         * Dismissing the sheet also posts `PayFinishedEvent` through `onDismiss`.
         */
        override fun onComplete() {
            super.onComplete()
            progressDialog.dismiss()
            dismiss()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            progressDialog.dismiss()
            // Only `ApiException` codes get a message; any other error just closes the sheet.
            if (e is ApiException) {
                showPayError(e.code)
            }
            dismiss()
        }

        /**
         * Any result other than `Success`, null included, shows the cancel toast and leaves the
         * sheet open.
         */
        private inner class PayResultCallback : (PayResult?) -> Unit {
            override fun invoke(it: PayResult?) {
                if (it == PayResult.Success) {
                    ToastUtils.showToast("支付成功")
                    dismiss()
                } else {
                    ToastUtils.showToast("取消支付")
                }
            }

        }
    }

    private inner class PayResultObserver : SimpleSubscriber<PayParams2>() {
        override fun onNext(t: PayParams2) {
            super.onNext(t)
            progressDialog.dismiss()
            // The sheet closes before `sendWeChatPay` runs; the call still needs the activity, and
            // is skipped if it is gone.
            dismiss()
            activity?.run {
                sendWeChatPay(t)
            }
        }

        override fun onComplete() {
            super.onComplete()
            progressDialog.dismiss()
            dismiss()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            progressDialog.dismiss()
            if (e is ApiException) {
                showPayError(e.code)
            }
            dismiss()
        }
    }

    /**
     * A JSON-null "data" shows the server message, posts `PayFinishedEvent` and yields null. A
     * missing "data" yields null without a toast.
     */
    private inner class PayResponseParser : (JsonObject) -> PayParams2? {

        override fun invoke(json: JsonObject): PayParams2? = json.get("data")?.run {
            if (isJsonNull) {
                ToastUtils.showToast(json.get("message")?.asString)
                notifyPayFinished()
                null
            } else {
                gson.fromJson<PayParams2>(json.get("data"), object : TypeToken<PayParams2>() {}.type)
            }
        }
    }

    /**
     * An object because it uses no fragment state. The sign from the first response is kept here
     * because the "getsign" response is parsed without it.
     */
    private object SignRequestMapper : (PayParams2) -> Publisher<JsonObject> {
        override fun invoke(it: PayParams2): Publisher<JsonObject> {
            // A missing sign is sent on as an empty string.
            val sign = it.sign ?: ""
            val params = ArrayMap<String, Any?>().apply {
                put("prepayid", it.prepayid)
                put("channel", 3)
            }
            return BaseCacheRequestImpl
                    .getOrCreate("user/pay/getsign")
                    .fetchRemote(params)
                    .doOnNext(SignParamsInitializer(sign))
        }

        private class SignParamsInitializer(private val sign: String) : (JsonObject) -> Unit {
            override fun invoke(json: JsonObject) {
                // Writes the sign into the response's "data" object, so `PayInfoParser` reads it
                // as part of `PayParams2`.
                json.getAsJsonObject("data").addProperty("sign", sign)
            }

        }
    }

    /**
     * Same parsing as `PayResponseParser`, without the null check, applied to the sign response.
     */
    private inner class PayInfoParser : (JsonObject) -> PayParams2 {
        override fun invoke(it: JsonObject): PayParams2 {
            return gson.fromJson<PayParams2>(it.get("data"), object : TypeToken<PayParams2>() {}.type)
        }
    }

    private class PercentVetoableDelegate(initialValue: Int) : ObservableProperty<Int>(initialValue) {
        /**
         * Returning false vetoes the assignment, so the old value is kept.
         */
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean = when (newValue) {
            in 10..100 -> true
            else -> false
        }
    }

    /**
     * Other codes show nothing. 1004 names the task, whose deposit has already been paid.
     */
    fun showPayError(code: Int) {
        when (code) {
            1004 -> ToastUtils.showToast(promoteBean.title + "的诚意金已经支付,无需再次支付")
            1008 -> ToastUtils.showToast("数据错误")
        }
    }

    /**
     * Example: progress 90 gives 100, and 100 gives 110, clamped to 100. The click value is
     * ignored.
     */
    private fun increaseProgress(content: View, it: Any) = content.findViewById<ProgressBar>(R.id.pb_progressbar).progress.plus(10).let {
        when {
            it > 100 -> 100
            else -> it
        }
    }

    /**
     * Example: progress 20 gives 10, and 10 gives 0, raised to 10.
     */
    private fun decreaseProgress(content: View, it: Any) = content.findViewById<ProgressBar>(R.id.pb_progressbar).progress.minus(10).let {
        when {
            it < 10 -> 10
            else -> it
        }
    }

    /**
     * The two pay buttons act as a radio pair: selecting one clears the other.
     */
    private fun selectAlipay(content: View, it: View) {
        it.isSelected = true
        content.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected = false
    }

    private fun selectWechatPay(content: View, it: View) {
        it.isSelected = true
        content.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to `disposables()`, so the subscription lasts as long as those disposables.
        EventBus.toFlowable2(PrePayInfo::class.java)
                .subscribe {
                    notifyPayFinished()
                }.addTo(disposables())
    }

    /**
     * Every dismissal posts PayFinishedEvent, whatever the payment outcome, so listeners may receive it
     * more than once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyPayFinished()
    }

    private fun notifyPayFinished() {
        EventBus.post(PayFinishedEvent())
    }

    companion object Factory {
        /**
         * `payType` goes to "key2" and `progress` to "key3", the starting percentage.
         */
        fun newInstance(payType: Int, progress: Int, bean: PromoteBean) = PayForTaskFragment().apply {
            arguments = Bundle(1).apply {
                putSerializable("key1", bean)
                putInt("key2", payType)
                putInt("key3", progress)
            }
        }
    }

}
