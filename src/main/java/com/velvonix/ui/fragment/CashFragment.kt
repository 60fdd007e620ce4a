/*
 * Lets the user withdraw an amount of money to the first account passed in the fragment's
 * arguments. initWidget fills the tip texts, wires the remark character counter and the fill-max
 * link, and calls bindAmountInput on the amount field. bindAmountInput caps the typed amount at
 * 50000 and turns the confirm button on or off as the field becomes empty or not. On confirm,
 * onSubmitClick checks the amount's format, a 10 minimum and the balance, then hands the amount
 * and account to a WithdrawObserver. That observer's onNext sends a money/accountid/remark map to
 * the presenter's withdraw call.
 */
package com.velvonix.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.core.text.HtmlCompat
import com.velvonix.common.AppContext
import com.velvonix.common.BaseFragment
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.WithdrawPresenter
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.debounced
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.UserInfoContract
import io.reactivex.android.schedulers.AndroidSchedulers

class CashFragment : BaseFragment<UserInfoContract.UserInfoPresenter<UserInfoContract.UserInfoView>,
        UserInfoContract.UserInfoView>(), UserInfoContract.UserInfoView {
    /**
     * Read from the "accounts" parcelable list in the arguments; with no arguments or no list it
     * is empty, and the confirm button then gets no click listener.
     */
    private val accounts: List<AccountBean> by lazy {
        arguments?.getParcelableArrayList("accounts") ?: emptyList()
    }
    /**
     * Read lazily from the "balance" argument; Bundle.getDouble gives 0.0 for a missing key, and
     * null arguments give 0.00 as well.
     */
    private val balance: Double by lazy {
        arguments?.getDouble("balance") ?: 0.00
    }
    /**
     * Holds the same "balance" argument as balance, read separately; onSubmitClick compares the
     * amount against this value.
     */
    val fallbackBalance: Double by lazy {
        arguments?.getDouble("balance", 0.0) ?: 0.0
    }
    private val layoutId = R.layout.layout_cash_fragment

    override fun getLayoutId(): Int = layoutId

    override fun initWidget(rootView: View) {
        rootView.findViewById<TextView>(R.id.tv_cash_tip)
            .text = HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", 0)
        rootView.findViewById<EditText>(R.id.et_cash_account_tip)
            .setText(HtmlCompat.fromHtml("最多可以输入50个字(含标点和空格),当前已输入<font color='#ff4455'>0</font>/50个字", 0))
        rootView.findViewById<EditText>(R.id.et_cash_account).hint = "当前余额${balance}"

        rootView.findViewById<TextView>(R.id.tv_cash_account_click).setOnClickListener { onFillMaxAmountClick() }
        // Each edit of the remark rewrites the counter with the current length, so 12 typed
        // characters show 12/50.
        rootView.findViewById<EditText>(R.id.ed_account_remark).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                rootView.findViewById<EditText>(R.id.et_cash_account_tip)
                    .setText(HtmlCompat.fromHtml("最多可以输入50个字(含标点和空格),当前已输入<font color='#ff4455'>${s?.length ?: 0}</font>/50个字", 0))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Attaches the 50000 cap and the empty-state button toggle to the amount field.
        val cashInput = requireView().findViewById<EditText>(R.id.et_cash_account)
        bindAmountInput(cashInput)

        // Only the first account is shown and used for withdrawal.
        if (accounts.isNotEmpty()) {
            val account = accounts.getOrNull(0)
            account?.let {
                rootView.findViewById<TextView>(R.id.tv_account_account)
                    .text = "${getPayTypeName(it.pay_type?.toIntOrNull())}   ${it.payee_name}  ${it.email}"
            }
            rootView.findViewById<TextView>(R.id.bt_confirm_account_cash)
                .setOnClickListener { onSubmitClick(it) }
        }
    }


    private fun onFillMaxAmountClick() {
        // A balance below 50000, such as 1234.5, fills "1234.5"; a larger one fills 50000.00 and
        // shows the cap toast. Setting the text also fires AmountLimitWatcher and the emptiness
        // check.
        if (balance < 50000.00) {
            requireView().findViewById<EditText>(R.id.et_cash_account).setText(balance.toString())
        } else {
            requireView().findViewById<EditText>(R.id.et_cash_account).setText("50000.00")
            ToastUtils.showToast("提现最大金额为50000.00元")
        }
    }


    /**
     * Checks run in order and stop at the first failure, each with a toast: empty field, format
     * rejected by toPlainNumber, amount not positive, below 10, then above fallbackBalance.
     */
    private fun onSubmitClick(view: View?) {
        val cashInput = requireView().findViewById<EditText>(R.id.et_cash_account)
        if (cashInput.isEmpty2()) {
            ToastUtils.showToast("提现金额不能为空")
            return
        }
        if (cashInput.text.toString().toPlainNumber() == null) {
            ToastUtils.showToast("请输入正确格式的金额")
            return
        }
        // A failed parse falls back to 0.0, which the next check then rejects.
        val amount = cashInput.text.toString().toDoubleOrNull() ?: 0.0
        if (amount <= 0) {
            ToastUtils.showToast("提现金额不能小于0")
            return
        }
        // 9.99 stops here and 10 passes.
        if (amount < 10) {
            ToastUtils.showToast("提现金额不低于10元")
            return
        }
        // An amount of 200 against a balance of 150 is rejected here.
        if (!amount.isEmpty2() && amount > fallbackBalance) {
            ToastUtils.showToast("对不起，账户余额不足")
            return
        }


        // error throws IllegalStateException when there is no account.
        val account = accounts.getOrNull(0) ?: error("没有可以提现的帐号")
        // The withdrawal is sent from WithdrawObserver.onNext whenever RxUtils.clicks emits for
        // this view, with the account as the emitted item.
        RxUtils.clicks(view!!).map { account }
            .subscribe(WithdrawObserver(this@CashFragment, amount, account))
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter()
    }

    override fun initData() {
    }

    /**
     * The chain maps each text to an emptiness flag and debounces it. distinctUntilChanged
     * restyles the button only when the flag flips, and the chain moves to the main thread before
     * it touches views.
     */
    fun bindAmountInput(view: EditText) {
        view.addTextChangedListener(AmountLimitWatcher(view))
        RxTextView.textChanges(view)
            .map { it.isEmpty2() }
            .debounced()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SimpleSubscriber<Boolean>() {
                override fun onNext(t: Boolean) {
                    super.onNext(t)
                    // an empty amount disables the confirm button
                    if (t) {
                        // The fragment's view can be null once it has been destroyed, and the safe
                        // calls then skip the update.
                        this@CashFragment.view
                                ?.findViewById<TextView>(R.id.bt_confirm_account_cash)
                                ?.setTextColor(AppContext.getInstance().resources.getColor(R.color.gray))
                        this@CashFragment.view
                                ?.findViewById<TextView>(R.id.bt_confirm_account_cash)?.isClickable = false
                    } else {
                        this@CashFragment.view
                                ?.findViewById<TextView>(R.id.bt_confirm_account_cash)?.setTextColor(AppContext.getInstance().resources.getColor(R.color.black))
                        this@CashFragment.view
                                ?.findViewById<TextView>(R.id.bt_confirm_account_cash)?.isClickable = true
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Turns the account's pay_type code into a display name; null, unparsable or any other code
     * gives the unknown label.
     */
    private fun getPayTypeName(integer: Int?): String {
        when (integer) {
            1 -> {
                return "支付宝"
            }
            2 -> {
                return "微信"
            }
            3 -> {
                return "余额"
            }
            else -> return "未知"
        }
    }

    /**
     * 提现金额上限为50000.00
     */
    private class AmountLimitWatcher(private val input: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Typing 60000 replaces the text with "50000.00" and shows a toast. setText re-enters this
         * method, where 50000.00 is not above the limit, so it stops there. Non-numeric text
         * parses to null, counts as 0.0 and is left alone. The cursor is then moved to the end of
         * the text.
         */
        override fun afterTextChanged(s: Editable?) {
            val current = s?.toString()?.toDoubleOrNull()
            if ((current ?: 0.0) > 50000) {
                ToastUtils.showToast("提现最大金额为50000.00元")
                input.setText("50000.00")
            }
            // 移动到最后
            input.setSelection(input.text.length)
        }
    }


    /**
     * 提现
     */
    private class WithdrawObserver(private val fragment: CashFragment, private val amount: Double, private val account: AccountBean) : SimpleSubscriber<AccountBean>() {
        /**
         * Uses the fragment's presenter, which may be null; withdraw is then skipped.
         */
        private fun getPresenter() = fragment.getPresenter()

        override fun onNext(t: AccountBean) {
            super.onNext(t)
            // The remark is read from the view when an item is emitted, not when the observer was
            // built; account.id!! throws if the account has no id.
            getPresenter()?.withdraw(
                arrayMapOf(
                    "money" to amount,
                    "accountid" to account.id!!,
                    "remark" to fragment.requireView().findViewById<EditText>(R.id.ed_account_remark).text.toString()
                )
            )
        }
    }
}
