/*
 * Shows a bottom sheet that pays for a promotion item, by Alipay or by WeChat, using the bean,
 * apply id and pay type passed in its arguments. initWidget fills the labels and wires the two
 * mutually exclusive method buttons, and onConfirmPay reads which button is selected to build one
 * shared set of request parameters. The Alipay path makes one request and hands the returned
 * string to the sign-pay helper. The WeChat path chains a prepay request, a signature request and
 * a parse before calling sendWeChatPay. A ResetEvent is posted on every dismissal, on each
 * PrePayInfo event and when the WeChat prepay returns only a message.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import api.error.ApiException
import app.event2.PrePayInfo
import app.event2.ResetEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.AppContext
import com.velvonix.library.ToastUtils
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.pay.PayParams2
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.isWeChatInstalled
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPayWithCallback
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.android.inject
import com.mikepenz.iconics.view.IconicsImageView
import io.reactivex.rxkotlin.addTo
import io.reactivex.Flowable

open class PeldaRioFragment : BaseBottomSheetFragment() {

    /**
     * Read on first use, in initWidget. It throws if arguments are null, if "key1" is missing, or
     * if it holds something other than a PromoteBean.
     */
    private val promoteBean by lazy {
        val serializable = arguments?.getSerializable("key1")
        serializable as? PromoteBean
                ?: throw IllegalStateException("no PromoteBean info")
    }

    /**
     * Koin supplies this instance. Both WeChat parse steps use it to turn JSON into PayParams2.
     */
    private val gson: Gson by inject()

    /**
     * Required for both payment requests. It throws on first access when "key2" is absent.
     */
    private val applyId by lazy {
        arguments?.getString("key2") ?: throw IllegalStateException("need apply id")
    }

    /**
     * Bundle.getInt gives 0 when "key3" is missing, so this is null only when arguments themselves
     * are null.
     */
    private val payType by lazy {
        arguments?.getInt("key3")
    }

    /**
     * Maps payType 2 to 4 and payType 3 to 5, and any other value throws. Since it is lazy and
     * first read in onConfirmPay, a bad pay type only fails when the user confirms. Subclasses may
     * override it.
     */
    protected open val channelType by lazy {
        if (payType == 2) {
            4
        } else if (payType == 3) {
            5
        } else {
            throw IllegalStateException("release type is not 2 or 3 ")
        }
    }

    /**
     * The property's default getter would be named getContentView and clash with the overridden
     * method below, so the getter gets another JVM name.
     */
    @get:JvmName("contentViewLazy")
    private val contentView by lazy {
        activity?.inflateView(R.layout.layout_pay_prepaid)
                ?: throw IllegalStateException("activity in PeldaRioFragment is null")
    }

    /**
     * Returns the one lazily inflated view, so every caller, including initWidget, works on the
     * same widgets.
     */
    override fun getContentView(): View = contentView

    /**
     * Every label test is payType != 2, so pay type 3 and pay type 2 each get their own title and
     * price caption. Alipay starts out selected.
     */
    override fun initWidget() {
        val view = getContentView()
        view.findViewById<TextView>(R.id.tv_promote_item_title).text = promoteBean.title
        view.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.GONE
        val taskTv = view.findViewById<TextView>(R.id.tv_pay_task_title)
        taskTv.text = if (payType != 2) "平台担保-诚意金支付" else "预付赏金-尾款支付"
        view.findViewById<TextView>(R.id.tv_price_tip).text = if (payType != 2) "诚意金金额" else "尾款金额"
        view.findViewById<TextView>(R.id.tv_promote_item_price).text = promoteBean.money
        Logger.log("from activity : ${activity} ")
        view.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected = true
        view.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected = false
        view.findViewById<TextView>(R.id.tv_confirm_pay).setOnClickListener {
            onConfirmPay(view)
        }
        view.findViewById<ImageButton>(R.id.ib_promote_alipay).setOnClickListener {
            onAlipaySelected(view, it)
        }
        view.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).setOnClickListener {
            onWechatSelected(view, it)
        }
        view.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss).setOnClickListener {
            onCloseClicked()
        }
    }

    /**
     * Selecting one method clears the other. The selected flags are the only record of the user's
     * choice that onConfirmPay reads.
     */
    private fun onAlipaySelected(root: View, clicked: View) {
        clicked.isSelected = true
        root.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected = false
    }

    private fun onWechatSelected(root: View, clicked: View) {
        clicked.isSelected = true
        root.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected = false
    }


    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * Posts a ResetEvent with no payload. It is called from onDismiss, from the PrePayInfo
     * subscription and from the WeChat message-only branch.
     */
    private fun clearPayState() {
        EventBus.post(ResetEvent())
    }

    // 确认支付
    private fun onConfirmPay(root: View) {
        // Alipay is tested first. With neither button selected, the last branch only shows a
        // toast.
        val promoteId = promoteBean.id
        if (root.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected) {
            // The dialog is stored in the shared field before the request starts, because every
            // callback below dismisses it.
            dialog = MaterialDialog.Builder(requireActivity())
                    .content(R.string.loading)
                    .progress(true, 0).show()

            // The balance checkbox is looked up from the root view's rootView. For example, a
            // checked box sends "flag" 1 and an unchecked one sends 0.
            val params = arrayMapOf("kind" to "05",
                    "type" to channelType,
                    "payid" to promoteId,
                    "channel" to 3,
                    "applyid" to applyId,
                    "flag" to if (root.rootView.findViewById<CheckBox>(R.id.cb_promote_item_balance).isChecked) 1 else 0)
            Logger.log("params : $params")
            // The request runs on the computation scheduler and its callbacks are delivered on the
            // main thread.
            BaseCacheRequestImpl.getOrCreate("user/pay/pay").request(params)
                    .compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                        override fun onNext(t: JsonObject) {
                            super.onNext(t)
                            dialog.dismiss()
                            // A missing "data" does nothing. Gson's getAsBoolean parses
                            // non-boolean text, so only a true value or the text "true" shows the
                            // server message. Any other string is passed to the sign-pay helper.
                            t.getAsJsonPrimitive("data")?.apply {
                                if (this.getAsBoolean()) {
                                    ToastUtils.showToast(t.get("message")?.asString)
                                } else {
                                    activity?.let {
                                        // The callback runs after the user leaves the payment
                                        // screen. Only PayResult.Success closes the sheet, and
                                        // every other result shows the cancel toast.
                                        it.startSignPayWithCallback(
                                                asString) { result ->
                                            if (result === PayResult.Success) {
                                                ToastUtils.showToast("支付成功")
                                                dismiss()
                                            } else {
                                                ToastUtils.showToast("取消支付")
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The sheet is closed when the stream completes, whether or not onNext
                        // started a payment.
                        override fun onComplete() {
                            super.onComplete()
                            dialog.dismiss()
                            dismiss()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            dialog.dismiss()
                            // Only ApiException codes are mapped to messages. Any other error just
                            // closes the dialog and the sheet.
                            if (e is ApiException) {
                                onPayError(e.code)
                            }
                            dismiss()
                        }
                    }).addTo(this.compositeDisposable)
        } else if (root.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected) {
            // The application context is used for the install check, so it does not depend on the
            // fragment's activity.
            val context = AppContext.getInstance()
            if (isWeChatInstalled(context)) {
                dialog = MaterialDialog.Builder(requireActivity())
                        .content(R.string.loading)
                        .progress(true, 0).show()

                val params = arrayMapOf("kind" to "05",
                        "type" to channelType,
                        "payid" to promoteId,
                        "channel" to 3,
                        "applyid" to applyId,
                        "flag" to if (root.rootView.findViewById<CheckBox>(R.id.cb_promote_item_balance).isChecked) 1 else 0)
                // Create the prepay order, fetch its signature, then parse the final pay parameters
                BaseCacheRequestImpl.getOrCreate("user/pay/wxpay").request(params)
                        .flatMap<PayParams2> { json ->
                            json.get("data")?.let {
                                // For primitive data the message is shown and the state reset. The
                                // empty Flowable then completes without onNext, so onComplete
                                // closes the sheet. A missing "data" completes the same way but
                                // without the toast.
                                if (it.isJsonPrimitive()) {
                                    ToastUtils.showToast(json.get("message")?.asString)
                                    // When the server returns only a message, a ResetEvent is
                                    // posted, and the empty result yields no PayParams2 to send on.
                                    clearPayState()
                                    Flowable.empty<PayParams2>()
                                } else {
                                    // Object data becomes the PayParams2 whose prepayid and sign
                                    // feed the next request.
                                    Flowable.just(gson.fromJson<PayParams2>(it, object : TypeToken<PayParams2>() {}.type))
                                }
                            } ?: Flowable.empty<PayParams2>()

                        }.flatMap { params ->
                            val sign = params.sign ?: ""
                            // A second request fetches a signature for the prepay id. "package" is
                            // sent with the fixed value the WeChat SDK expects.
                            BaseCacheRequestImpl.getOrCreate("user/pay/getsign").request(ArrayMap<String, Any>().apply {
                                put("prepayid", params.prepayid)
                                put("package", "Sign=WXPay")
                                put("channel", 3)
                            }).doOnNext {
                                // The first response's sign is copied into this response's data
                                // object. The final parse therefore has both the second response's
                                // fields and the original sign. A null sign is copied as an empty
                                // string.
                                it.getAsJsonObject("data").addProperty("sign", sign)
                            }
                        }
                        .map {
                            // The merged data object is what reaches onNext and is passed to
                            // sendWeChatPay.
                            gson.fromJson<PayParams2>(it.get("data"), object : TypeToken<PayParams2>() {}.type)
                        }
                        .compose(RxSchedulers.computationToMainFlowable())
                        .subscribeWith(object : SimpleSubscriber<PayParams2>() {
                            // The dialog and sheet are closed before WeChat is launched. If the
                            // activity is already gone, nothing is sent.
                            override fun onNext(payParams: PayParams2) {
                                super.onNext(payParams)
                                dialog.dismiss()
                                dismiss()
                                activity?.let {
                                    it.sendWeChatPay(payParams)
                                }
                            }

                            override fun onComplete() {
                                super.onComplete()
                                dialog.dismiss()
                                dismiss()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                dialog.dismiss()
                                if (e is ApiException) {
                                    onPayError(e.code)
                                }
                                dismiss()
                            }
                        }).addTo(this.compositeDisposable)
            } else {
                ToastUtils.showToast("您的手机没有安装微信，请安装后重试")
            }
        } else {
            ToastUtils.showToast("请至少选择一种支付方式")
        }
    }

    /**
     * Both payment branches share this field. Each assigns it before subscribing, because the
     * callbacks dismiss it.
     */
    private lateinit var dialog: MaterialDialog


    /**
     * Every PrePayInfo event posted while the fragment lives triggers a reset. The subscription is
     * released with the composite disposable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.toFlowable2(PrePayInfo::class.java)
                .subscribe {
                    clearPayState()
                }.addTo(this.compositeDisposable)
    }

    /**
     * Only 1004 and 1008 show a toast. Any other code is ignored, and the callers close the sheet
     * either way.
     */
    fun onPayError(code: Int) {
        when (code) {
            1004 -> {
                ToastUtils.showToast("${promoteBean.title}已支付,无需支付")
            }
            1008 -> {
                ToastUtils.showToast("数据错误")
            }
        }
    }

    /**
     * Every way of closing the sheet, whether the close icon, a callback or the system, ends in a
     * reset.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearPayState()
    }

    companion object {
        /**
         * Writes the three arguments under the keys the lazy properties read, so an instance made
         * without this method throws on first use. The Bundle capacity of 1 is only an initial
         * size.
         */
        fun newInstance(applyId: String, payType: Int, promoteBean: PromoteBean): PeldaRioFragment {
            return PeldaRioFragment().apply {
                arguments = Bundle(1).apply {
                    putSerializable("key1", promoteBean)
                    putString("key2", applyId)
                    putInt("key3", payType)
                }
            }
        }
    }

}
