/*
 * Shows a form for adding a payment account, or for editing one when an AccountBean is passed in
 * the arguments under "key1". While the user types, a combined stream over the name and account
 * fields greys out and disables the cancel button whenever either field is empty. On confirm, the
 * input is checked and then passed to the presenter's addAccount or updateAccount. The presenter
 * reports back through onSuccess, which hands the saved bean to the listener set by newInstance,
 * and through showRefresh, which shows loading and goes back.
 */
package com.velvonix.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.velvonix.common.AppContext
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseFragment
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.ToastUtils.showToast
import com.app.mvp.presenter.AccountSavePresenter
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.isValidEmail
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.throttleInput
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView
import com.netease.nim.uikit.model.ToolBarOptions
import app.mvp.contract.AccountListContract
import app.mvp.contract.AccountListContract.View2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import account.session.UserSession
import org.koin.android.ext.android.inject
import kotlinx.android.synthetic.main.layout_creat_account_fragment.*

class CreateAccountFragment : BaseFragment<AccountListContract.Presenter<View2>, View2>(), View2 {
    // An init block runs during construction, so the base fragment has the container id before any
    // lifecycle method runs.
    init {
        setContainerId(R.id.fl_container)
    }

    private val userSession: UserSession by inject()

    // Null when there are no arguments or no bean under "key1". A non-null value puts both
    // initEditMode and the confirm handler into edit mode. It is read once, because the property
    // is lazy.
    private val accountArgument by lazy { arguments?.getParcelable<AccountBean>("key1") }
    private val paystyleSpinner: Spinner by lazy { sp_paystyle_account_add }
    // Receives the saved account from onSuccess. It is set through setListener, normally from
    // newInstance.
    private var resultListener: ((AccountBean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.layout_creat_account_fragment

    override fun initData() {
        initEditMode(accountArgument)
    }

    override fun initWidget(rootView: View) {
        val etName = et_name_account_add
        val etAccount = et_account_account_add
        bindInputValidation(etName, etAccount)
        bt_confirm_account_add!!.setOnClickListener {
            onConfirmClick(it)
        }
    }

    // Only AccountBean results reach the listener. Other result types, or a missing listener, are
    // ignored.
    override fun <T> onSuccess(t: T?) {
        if (t is AccountBean) {
            resultListener?.invoke(t)
        }
    }

    @SuppressLint("CheckResult")
    fun bindInputValidation(nameView: EditText, accountView: EditText) {
        // combineLatest emits only once both fields have produced text. Then distinctUntilChanged
        // lets the button change only when the empty state actually flips.
        Observable.combineLatest(
            RxTextView.textChanges(nameView),
            RxTextView.textChanges(accountView),
            EmptyInputCombiner()
        ).throttleInput()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SimpleSubscriber<Boolean>() {
                override fun onNext(aBoolean: Boolean) {
                    super.onNext(aBoolean)
                    // True means at least one of the two fields is empty, as computed by
                    // EmptyInputCombiner.
                    if (aBoolean) {
                        bt_cancle_account_add?.run {
                            setTextColor(AppContext.getContext().resources.getColor(R.color.gray))
                        }
                        bt_cancle_account_add?.isClickable = false
                    } else {
                        bt_cancle_account_add?.run {
                            setTextColor(AppContext.getContext().resources.getColor(R.color.colorAccent))
                        }
                        bt_cancle_account_add?.isClickable = true
                        // The back-press listener is attached again on every flip to the non-empty
                        // state, and each time it replaces the previous one.
                        bt_cancle_account_add.setOnClickListener {
                            activity?.onBackPressed()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showToast(e.message)
                }
            }).addTo(compositeDisposable)
    }

    override fun createPresenter(): AccountSavePresenter {
        return AccountSavePresenter()
    }

    fun getListenerAccessor(): ((AccountBean) -> Unit)? {
       return resultListener
    }

    fun setListener(listener: ((AccountBean) -> Unit)?) {
         resultListener=listener
    }

    override fun showRefresh() {
        showLoading()
        activity?.onBackPressed()
    }

    // Fills in the form when an existing account is being edited
    private fun initEditMode(accountBean: AccountBean?) {
        // A null bean leaves the toolbar, button text, spinner and fields at their layout
        // defaults, which is create mode.
        if (accountBean != null) {
            (requireActivity() as BaseActivity).setToolBar(R.id.main_toolbar, ToolBarOptions().also {
                it.isNeedNavigate = true
                it.titleString = "修改支付帐号"
            })
            bt_confirm_account_add.text = "修改"
            accountBean.pay_type?.toIntOrNull()?.let {
                // This reverses the +1 used when adding an account. For example, pay_type "2"
                // selects position 1, while "0" or a negative value clamps to 0. A non-numeric
                // pay_type leaves the spinner unchanged and enabled.
                paystyleSpinner.setSelection(if (it >= 1) it - 1 else 0)
                paystyleSpinner.isEnabled = false
            }
            accountBean.payee_name?.let {
                et_name_account_add.setText(it)
            }
            accountBean.email?.let {
                et_account_account_add.setText(it)
            }
        }
    }

    private fun onConfirmClick(v: View?) {
        val nameString = et_name_account_add
        val accountString = et_account_account_add
        // Both fields must pass the isEmpty2 check before any pay-type branch runs. Otherwise a
        // toast is shown.
        if (!nameString.isEmpty2() && !accountString.isEmpty2()) {
            // Only item id 0 leads to a save. Any other id does nothing.
            when (paystyleSpinner.selectedItemId.toInt()) {
                0 -> {
                    // The account is accepted if it passes either the service-phone check or the
                    // email check, and it is rejected only when both fail.
                    if (!et_account_account_add.text.toString().isValidServicePhone()
                        && !isValidEmail(et_account_account_add.text.toString())) {
                        Toast.makeText(activity, "支付宝账号类型不正确，请检查后再次输入", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The save runs inside a click stream on the confirm view. That subscription
                    // is added to compositeDisposable, so it is disposed along with the fragment's
                    // other subscriptions.
                    RxUtils.clicks(v!!).subscribeWith(object : SimpleSubscriber<View>() {
                        override fun onNext(t: View) {
                            super.onNext(t)
                            if (accountArgument != null) {
                                // Editing: update the existing account with the new name and account
                                presenter?.let { accountPresenter ->
                                    val name = et_name_account_add.text.toString()
                                    val account = et_account_account_add.text.toString()
                                    // copy keeps every other field of the original bean, including
                                    // pay_type, and replaces only email and payee_name.
                                    accountPresenter.updateAccount(
                                        accountArgument!!.copy(
                                            email =  account,
                                            payee_name = name
                                        ))
                                }
                            } else {
                                // A new account gets an empty first field, the current user's id,
                                // and a pay type of spinner position + 1. For example, position 0
                                // stores "1".
                                presenter?.addAccount(
                                    AccountBean(
                                        "",
                                        userSession.account.user?.id,
                                        (paystyleSpinner.selectedItemPosition + 1).toString(),
                                        et_account_account_add.text.toString(),
                                        null,
                                        null,
                                        et_name_account_add.text.toString())
                                )
                            }
                        }
                    }).addTo(compositeDisposable)
                }
                1 -> {
                }
            }

        } else {
            showToast("姓名或者账号不可为空")
        }
    }

    // Combines the two fields' text into a single flag that is true when either one is empty.
    private class EmptyInputCombiner : BiFunction<CharSequence, CharSequence,Boolean> {
        override fun apply(t1: CharSequence, t2: CharSequence): Boolean {
            return TextUtils.isEmpty(t1) || TextUtils.isEmpty(t2)
        }
    }

    companion object {

        /**
         * Wires the listener and the argument bundle together. Passing a null accountBean stores
         * null under "key1", which yields create mode.
         */
        fun newInstance(
            accountBean: AccountBean? = null,
            listener: ((AccountBean) -> Unit)?

        ): CreateAccountFragment =
            CreateAccountFragment().apply {
                setListener(listener)
                arguments = Bundle(1).apply { putParcelable("key1", accountBean) }
            }
    }
}
