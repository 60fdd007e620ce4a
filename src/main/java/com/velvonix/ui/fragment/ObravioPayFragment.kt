/*
 * Shows a bottom sheet for paying for a promotion, with Alipay or WeChat chosen by two buttons
 * whose selected state acts as a radio pair. newInstance stores a request map as JSON and a
 * PromoteBean in the arguments; reqParams and promoteBean read them lazily, and buildRequestParams
 * adds two fields before each payment request. The Alipay path calls one endpoint and hands its
 * data string to startSignPayWithCallback. The WeChat path calls a second endpoint, then a signing
 * endpoint, and passes the resulting PayParams2 to sendWeChatPay. Outcomes go out as
 * ObravioPayEvent on the EventBus, and every dismissal is reported through dismissCallback.
 */
package com.velvonix.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.AppContext
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isNotValid
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.pay.PayParams2
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.isWeChatInstalled
import com.velvonix.library.pay.sendWeChatPay
import com.velvonix.library.pay.startSignPayWithCallback
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import app.event2.PrePayInfo
import app.event2.ObravioPayEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.android.inject
import com.mikepenz.iconics.view.IconicsImageView
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import callback.ResultCallback

@Deprecated("not use")
class ObravioPayFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * The map is stored as a JSON string rather than as a Bundle value. Because reqParams and
         * promoteBean parse the arguments lazily, they must be set before initWidget first reads
         * them.
         */
        fun newInstance(map: Map<String, Any>, bean: PromoteBean): ObravioPayFragment {
            val fragment = ObravioPayFragment()
            fragment.arguments = Bundle(1)
                    .apply {
                        putString("key1", fragment.gson.toJson(map))
                        putSerializable("key2", bean)
                    }
            return fragment
        }
    }

    private val gson: Gson by inject()

    private var dismissCallback: ResultCallback<DialogFragment>? = null
    /**
     * If "key1" is missing, the empty string parses to null and the map falls back to an empty
     * ArrayMap. Gson turns JSON numbers read as Any into Double, so a 3 in the original map comes
     * back as 3.0.
     */
    private val reqParams: ArrayMap<String, Any> by lazy {
        gson.fromJson(arguments?.getString("key1") ?: "",
                object : TypeToken<ArrayMap<String, Any>>() {}.type) ?: ArrayMap()
    }
    private val promoteBean: PromoteBean by lazy {
        // If the bean is missing, the first read throws IllegalStateException, and that read
        // happens in initWidget.
        arguments?.getSerializable("key2") as? PromoteBean ?: error("no PromoteBean info")
    }
    /**
     * The view is inflated on first access. When the fragment has no activity, the application
     * context is used instead.
     */
    private val mRootView: View by lazy { (activity ?: AppContext.getInstance()).inflateView(R.layout.layout_promote_item) }

    /**
     * This is assigned only on the Alipay path. It is then dismissed from that request's onNext
     * and onError.
     */
    private lateinit var progressDialog: MaterialDialog

    /**
     * This holds the PrePayInfo relay subscription from onCreate until onDestroy.
     */
    private var prePayDisposable: Disposable? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setDismissCallback(Consumer: ResultCallback<DialogFragment>): ObravioPayFragment {
        this.dismissCallback = Consumer
        return this
    }

    /**
     * The first call triggers inflation of mRootView.
     */
    override fun getRootView(): View {
        return mRootView
    }

    override fun initWidget() {
        mRootView.findViewById<TextView>(R.id.tv_promote_item_title)?.text = promoteBean.title
        view?.findViewById<LinearLayout>(R.id.ll_time_pay)?.visibility = View.GONE
        mRootView.findViewById<TextView>(R.id.tv_promote_item_tip)?.visibility = View.GONE
        mRootView.findViewById<IconicsImageView>(R.id.iv_promote_item_dismiss)?.setOnClickListener { handleDismissClick(it) }
        mRootView.findViewById<TextView>(R.id.tv_promote_item_price)?.apply { text = promoteBean.money ?: "0" }

        // Alipay starts out selected, so pressing confirm without touching either button takes the
        // Alipay branch.
        mRootView.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected = true
        mRootView.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected = false

        mRootView.findViewById<TextView>(R.id.tv_confirm_pay).setOnClickListener { onConfirmPayClick(mRootView, it) }

        mRootView.findViewById<ImageButton>(R.id.ib_promote_alipay)?.apply { setOnClickListener { selectAlipay(mRootView, it) } }
        mRootView.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).setOnClickListener { selectWechatPay(mRootView, it) }

        hideProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every PrePayInfo event is relayed as a ObravioPayEvent.
        prePayDisposable = EventBus.toFlowable2(PrePayInfo::class.java)
                .subscribe { EventBus.post(ObravioPayEvent("微信刷新")) }
    }

    override fun onDestroy() {
        // Disposing here stops the relay once the fragment is destroyed.
        prePayDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Every dismissal path ends here, including dismissIfNotValid and the close icon, so the
     * callback receives this fragment each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss")
        dismissCallback?.accept(this)
    }

    /**
     * Falls back to the application context while the fragment is not attached.
     */
    val safeContext: Context
        get() = activity ?: AppContext.getInstance()

    /**
     * Calls dismiss only when the isNotValid extension returns false.
     */
    fun dismissIfNotValid() {
        if (!isNotValid) {
            dismiss()
        }
    }

    private fun handleDismissClick(view: View) {
        dismiss()
    }

    /**
     * Selecting WeChat clears Alipay, which keeps at most one of the two selected.
     */
    private fun selectWechatPay(thisApply: View, view: View) {
        view.isSelected = true
        thisApply.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected = false
    }

    /**
     * Selecting Alipay clears WeChat, the mirror of selectWechatPay.
     */
    private fun selectAlipay(thisApply: View, view: View) {
        view.isSelected = true
        thisApply.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected = false
    }

    /**
     * Alipay is checked first, so it wins if both buttons were selected. If neither is selected,
     * only a toast is shown.
     */
    private fun onConfirmPayClick(thisApply: View, view: View) {
        if (thisApply.findViewById<ImageButton>(R.id.ib_promote_alipay).isSelected) {
            // The progress dialog is created before the request so that both onNext and onError
            // can dismiss it.
            progressDialog = MaterialDialog.Builder(activity ?: AppContext.getInstance()).content(R.string.loading).progress(true, 0).show()
            BaseCacheRequestImpl
                    .getOrCreate("user/sublease/payentrust")
                    .fetchRemote(buildRequestParams())
                    .compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                        override fun onNext(it: JsonObject) {
                            super.onNext(it)
                            progressDialog.dismiss()
                            // A response without "code" returns here. The dialog has already
                            // closed and nothing else is shown.
                            val code = it["code"]?.asString ?: return
                            // Codes are matched with contains and the branches are tested in
                            // order, so the first substring found decides the toast.
                            when {
                                code.contains("1005") -> {
                                    // The data element's JSON text is measured. A missing field
                                    // gives the Kotlin string "null", whose length is 4, and an
                                    // empty string gives "\"\"", whose length is 2. Both count as
                                    // having no payment data.
                                    if (it["data"].toString().length < 5) {
                                        ToastUtils.showToast(it["message"].asString)
                                        EventBus.post(ObravioPayEvent(it["message"].asString))
                                        progressDialog.dismiss()
                                        this@ObravioPayFragment.dismissIfNotValid()
                                    } else
                                        activity?.startSignPayWithCallback(it["data"].asString) { result ->
                                            if (result == PayResult.Success) {
                                                // Only a successful payment posts the server message
                                                // and closes the sheet. A cancelled or failed one
                                                // shows a toast and leaves the sheet open.
                                                ToastUtils.showToast("支付成功")
                                                EventBus.post(ObravioPayEvent(it["message"].asString))
                                                progressDialog.dismiss()
                                                this@ObravioPayFragment.dismissIfNotValid()
                                            } else {
                                                ToastUtils.showToast("取消支付")
                                            }
                                        }
                                }
                                code.contains("1000") -> ToastUtils.showToast("数据不存在")
                                code.contains("2000") -> ToastUtils.showToast("参数错误")
                                code.contains("2001") -> ToastUtils.showToast("面积过大")
                                code.contains("2002") -> ToastUtils.showToast("剩下面积必须全部租赁")
                                else -> ToastUtils.showToast("请求错误")
                            }
                        }

                        // On a network or parse failure, the dialog closes and the throwable's
                        // message is shown, or an empty toast if it has none.
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            progressDialog.dismiss()
                            ToastUtils.showToast(t.message.orEmpty())
                        }
                    })?.addTo(DisposableManager())
        } else if (thisApply.findViewById<ImageButton>(R.id.ib_promote_wechat_pay).isSelected) {
            // The install check uses the application context, so it works even when the fragment
            // is detached.
            val context = AppContext.getInstance()
            if (isWeChatInstalled(context)) {
                BaseCacheRequestImpl
                        .getOrCreate("user/sublease/wxpayentrust")
                        .fetchRemote(buildRequestParams())
                        .filter {
                            // Unlike the Alipay branch, this compares the code for exact equality
                            // with "1005". Any other code is dropped here after its message is
                            // toasted.
                            val ok = it["code"]?.asString == "1005"
                            if (!ok) runDelayed { ToastUtils.showToast(it["message"]?.asString ?: "请求错误") }
                            ok
                        }
                        .flatMap {
                            // A missing data field yields length 0 here, so it takes the
                            // short-data branch.
                            val length = it.get("data")?.toString()?.length ?: 0
                            if (length < 5) {
                                runDelayed {
                                    ToastUtils.showToast(it.get("message")?.asString)
                                    EventBus.post(ObravioPayEvent(""))
                                }
                                // Returning an empty Flowable ends the chain without an error, so
                                // onComplete still runs.
                                Flowable.empty<JsonObject>()
                            } else {
                                Flowable.just(it)
                            }
                        }
                        .filter { (it["data"]?.toString()?.length ?: 0) > 5 }
                        .map { gson.fromJson<PayParams2>(it["data"], object : TypeToken<PayParams2>() {}.type) }
                        .flatMap {
                            // The second request reuses prepayid and sign from the first response,
                            // with a fixed package value and channel 3.
                            val params = ArrayMap<String, Any?>()
                            params["prepayid"] = it.prepayid
                            params["package"] = "Sign=WXPay"
                            params["sign"] = it.sign
                            params["channel"] = 3
                            Flowable.just(params)
                        }
                        .flatMap { BaseCacheRequestImpl.getOrCreate("user/sublease/setsign").fetchRemote(it) }
                        .map { gson.fromJson<PayParams2>(it["data"], object : TypeToken<PayParams2>() {}.type) }
                        .compose(RxSchedulers.computationToMainFlowable())
                        .subscribeWith(object : SimpleSubscriber<PayParams2>() {
                            // Launches WeChat with the PayParams2 parsed from the signing
                            // endpoint's data, not from the first response.
                            override fun onNext(payParams: PayParams2) {
                                super.onNext(payParams)
                                (activity ?: AppContext.getInstance()).sendWeChatPay(payParams)
                            }

                            // This runs whenever the chain completes, including when an earlier
                            // filter dropped the response. A reply with code "2000", for example,
                            // toasts its message and then closes the sheet.
                            override fun onComplete() {
                                super.onComplete()
                                this@ObravioPayFragment.dismissIfNotValid()
                            }
                        })?.addTo(DisposableManager())
            } else {
                // Neither endpoint is called when WeChat is not installed.
                ToastUtils.showToast("您的手机没有安装微信，请安装后重试")
            }
        } else {
            // This toast is reached only when neither payment button is selected.
            ToastUtils.showToast("请至少选择一种支付方式")
        }
    }

    /**
     * Writes into the shared reqParams map and returns that same map, so repeated confirm clicks
     * overwrite the same two keys. fine_status is 1 only when the balance checkbox exists and is
     * checked, and 2 otherwise.
     */
    private fun buildRequestParams(): ArrayMap<String, Any> {
        return reqParams.apply {
            put("fine_status", if (mRootView.findViewById<CheckBox>(R.id.cb_promote_item_balance)?.isChecked == true) 1 else 2)
            put("refund_channel", 3)
        }
    }

    /**
     * The progress bar is hidden as soon as the widgets are set up.
     */
    private fun hideProgress() {
        mRootView.findViewById<ProgressBar>(R.id.pb_promote_item_progress).visibility = View.GONE
    }
}
