/*
 * Recharge screen built from an amount box, a payment-style spinner, a cancel button and a confirm
 * button. bindAmountInput turns text changes into an empty/non-empty flag that is debounced and
 * deduplicated. It enables the cancel button, which finishes the host activity, only while the box
 * has text. The confirm button validates the amount step by step. For spinner item 0 it then
 * range-checks the value before subscribing to clicks that lead to sendRechargeRequest. The
 * Koin-injected UserSession supplies the user id placed on the order.
 */
package com.velvonix.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.velvonix.common.AppContext
import com.velvonix.common.BaseFragment
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.PlaceholderPresenter4
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.debounceInput
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.UploadContract
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_recharge_fragment.*
import app.pay.PayOrderInfo
import account.session.UserSession
import org.koin.android.ext.android.inject

/**
 *Describe: 充值页面
 */
class RechargeFragment : BaseFragment<UploadContract.Presenter<UploadContract.View2>, UploadContract.View2>(), UploadContract.View2 {
    /**
     * Lazy, so the synthetic lookup happens on first use in onConfirmClicked, after the layout
     * exists, and is then kept.
     */
    private val paySpinner: Spinner by lazy { sp_paystyle_account_recharge }

    /**
     * Resolved by Koin on first access.
     */
    private val session: UserSession by inject()

    override fun getLayoutId() = R.layout.layout_recharge_fragment

    override fun subscribeEvents() {}

    override fun createPresenter() = PlaceholderPresenter4()

    override fun initViews(rootView: View) {
        val editText = et_recharge_account
        bindAmountInput(editText)
        bt_confirm_account_recharge
                .setOnClickListener(this::onConfirmClicked)
    }

    /** 通过金额输入框输入的内容控制取消按钮 */
    fun bindAmountInput(view: EditText) {
        // The flag is true when the box is empty; distinctUntilChanged restyles the button only
        // when emptiness flips, e.g. typing "1" then "12" emits false once.
        RxTextView.textChanges(view).map { it.isEmpty2() }
                .debounceInput()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SimpleSubscriber<Boolean>() {
                    override fun onNext(input: Boolean) {
                        super.onNext(input)
                        // The ?. calls skip the update when the synthetic lookup returns null,
                        // such as when the view can't be found.
                        if (input) {
                            bt_cancle_account_recharge?.setTextColor(AppContext.getInstance().resources.getColor(R.color.gray))
                            bt_cancle_account_recharge?.isClickable = false
                        } else {
                            bt_cancle_account_recharge?.setTextColor(AppContext.getInstance().resources.getColor(R.color.colorAccent))
                            bt_cancle_account_recharge?.isClickable = true
                            // Set again on each flip to non-empty; clicking finishes the host
                            // activity.
                            bt_cancle_account_recharge?.setOnClickListener {activity?.finish() }
                        }
                    }
                })
                .addTo(compositeDisposable)

    }

    /** 点击确定 */
    private fun onConfirmClicked(view: View?) {
        val etPayAccount = et_recharge_account
        // Branches are tested in order and stop at the first match, so toPlainNumber sees only
        // non-empty text and toFloat runs only after toPlainNumber accepted it.
        when {
            etPayAccount.isEmpty2() -> ToastUtils.showToast("充值金额不能为空")
            etPayAccount.text.toString().toPlainNumber() == null -> ToastUtils.showToast("请输入有效数字")
            (paySpinner.selectedItemId).toInt() == 0 -> {
                val amount = etPayAccount.text.toString().toFloat() - 0f
                val excess = etPayAccount.text.toString().toFloat() - 100000000f
                when {
                    // Zero is tested before the 0.01 floor so it gets its own message; negative
                    // values and values like 0.005 fall to the next branch.
                    amount == 0f -> ToastUtils.showToast( "充值金额不能为0")
                    amount < 0.01f -> ToastUtils.showToast( "充值金额不能为少于0.01")
                    // excess is the amount above 100000000, so any larger input is rejected here.
                    excess > 0f -> ToastUtils.showToast( "充值金额最多为100000000")
                    else -> RxUtils.clicks(view!!).subscribe(object : SimpleSubscriber<View>() {
                        override fun onNext(t: View) {
                            super.onNext(t)
                            sendRechargeRequest()
                        }
                    })
                }
            }
            else -> paySpinner.selectedItemId
        }
    }

    /** 发送充值请求 */
    private fun sendRechargeRequest() {
        val etPayAccount = et_recharge_account
        // The order carries the raw amount text, the logged-in user's id and a "recharge" type
        // marker; the !! throws if the session has no user.
        val orderInfo = PayOrderInfo(
                etPayAccount.text.toString(),
                session.account.user?.id!!,
                mapOf("type" to "recharge")
        )
        orderInfo.signature = "getUserPayAccount"
    }
}
