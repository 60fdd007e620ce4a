/*
 * A form for adding or editing a payout account, with a payee name and an account that must be a
 * phone number or an email. The first AccountBean passed in the arguments picks the mode: when
 * present, the fields are pre-filled and confirming updates a copy of it; otherwise confirming
 * saves a new bean. The confirm button's color and clickability follow both text fields.
 * Confirming checks that both are non-empty and the account format is valid, then hands the bean
 * to the presenter.
 */
package com.velvonix.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.velvonix.common.BaseFragment
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.presenter.AccountPresenter
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.asFlowable
import com.velvonix.utils.isValidEmail
import com.velvonix.utils.isValidServicePhone
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.AccountContract
import io.reactivex.android.schedulers.AndroidSchedulers
import account.session.UserSession
import org.koin.android.ext.android.inject
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.layout_v2_account_add.*

class AddAccountFragment : BaseFragment<AccountContract.AccountPresenter<AccountContract.AccountView>, AccountContract.AccountView>(), AccountContract.AccountView {
    private val session: UserSession by inject()

    // Read once, on first use, from the "accounts" argument; an empty list is used when there are
    // no arguments or the key is absent.
    private val accountList: ArrayList<AccountBean> by lazy { arguments?.getParcelableArrayList<AccountBean>("accounts") ?: arrayListOf<AccountBean>() }
    override fun getLayoutId(): Int = R.layout.layout_v2_account_add

    override fun initView(rootView: View) {
        bindConfirmEnabled(et_v2_account_add_name, et_v2_account_add_account)
        // The first list entry alone decides edit or add mode; with an empty list firstOrNull is
        // null.
        if (!accountList.firstOrNull().isEmpty2()) {
            // Safe calls leave the header unchanged when the fragment has no activity or the
            // activity has no such view.
            activity?.findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head)?.text = "修改提现账号"
            et_v2_account_add_name.setText(accountList.firstOrNull()?.payee_name ?: "")
            et_v2_account_add_account.setText(accountList.firstOrNull()?.email ?: "")
        } else {
            activity?.findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head)?.text = "添加提现账号"
        }
        bt_confirm_account_add.setOnClickListener {
            if (et_v2_account_add_name.isEmpty2() || et_v2_account_add_account.isEmpty2()) {
                ToastUtils.showToast("姓名或者账号不可为空")
            } else {
                // The account is rejected only when it fails both the phone check and the email
                // check.
                if (!et_v2_account_add_account.text.toString().isValidServicePhone() && !isValidEmail(et_v2_account_add_account.text.toString())) {
                    Toast.makeText(activity, "支付宝账号类型不正确，请检查后再次输入", Toast.LENGTH_SHORT).show()
                } else {
                    // The presenter call is reached only when the subscription on this view's
                    // clicks emits, not directly from this listener.
                    RxUtils.clicks(it).subscribe(object : SimpleSubscriber<View>() {
                        override fun onNext(t: View) {
                            super.onNext(t)
                            if (!accountList.firstOrNull().isEmpty2()) {
                                presenter?.updateAccount(accountList.firstOrNull()!!.copy(
                                        payee_name = et_v2_account_add_name.text.toString(),
                                        email = et_v2_account_add_account.text.toString()
                                ))
                            } else {
                                // Arguments are positional: empty string, the session user's id,
                                // "1", the account text, two nulls, then the payee name.
                                presenter?.saveAccount(AccountBean("", session.account.user?.id, "1",
                                        et_v2_account_add_account.text.toString(), null, null,
                                        et_v2_account_add_name.text.toString()))
                            }
                        }
                    })
                }
            }
        }
    }

    fun bindConfirmEnabled(nameView: EditText, accountView: EditText) {
        // combineLatest emits only once both fields have emitted, then on every change to either;
        // the emitted value is true when at least one field is empty.
        Observables.combineLatest(
                RxTextView.textChanges(nameView),
                RxTextView.textChanges(accountView)
        ) { t1, t2 -> //组合，合并2个输出
            t1.isEmpty2() || t2.isEmpty2()
        }.asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SimpleSubscriber<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        if (t) {
                            // Safe calls because the posted emission may arrive after the view is
                            // gone.
                            bt_confirm_account_add?.setTextColor(Color.parseColor("#bbbaba"))
                            bt_confirm_account_add?.isClickable = false
                        } else {
                            bt_confirm_account_add?.setTextColor(Color.parseColor("#333333"))
                            bt_confirm_account_add?.isClickable = true
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showToast(e.message)
                    }
                })
                .addTo(compositeDisposable)
    }

    override fun initData() {
    }

    override fun createPresenter(): AccountPresenter = AccountPresenter()
}
