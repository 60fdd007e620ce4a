/*
 * Runs a password-reset screen where the user enters a phone number, an SMS code and a new
 * password. Text-change streams from the three fields enable or disable the send and submit
 * buttons. A send click asks the presenter for an SMS code and starts a countdown in a bound
 * foreground service, whose callbacks relabel the send button. A submit click passes all three
 * fields to the presenter. The service is started and bound in onStart and unbound in onStop, and
 * `bound` guards every use of mService.
 */
package com.velvonix.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseMvpActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtil
import com.velvonix.library.exts.colorOf
import com.velvonix.library.exts.isInputEmpty
import com.app.mvp.presenter.ResetPasswordPresenter
import com.velvonix.ui.service.CountDownBinder
import com.velvonix.ui.service.CountDownListener
import com.velvonix.ui.service.CountDownService
import com.velvonix.utils.PopupHelper
import com.velvonix.utils.addTo
import com.velvonix.utils.asFlowable
import com.velvonix.utils.phoneValid
import com.velvonix.utils.toolbarTitle
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.VerifyCodeContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.activity_forget_v2.*

class ForgetActivity<P : VerifyCodeContract.VerifyCodePresenter<VerifyCodeContract.VerifyCodeView>, V : VerifyCodeContract.VerifyCodeView> :
    BaseMvpActivity<VerifyCodeContract.VerifyCodePresenter<VerifyCodeContract.VerifyCodeView>, VerifyCodeContract.VerifyCodeView>(), VerifyCodeContract.VerifyCodeView,
    CountDownListener {

    // Assigned in setupViews; reading it before that throws, so both loading overrides depend on
    // onCreate having run.
    var loading: MaterialDialog by Delegates.notNull()

    // True only from onServiceConnected until onStop or onServiceDisconnected. mService is
    // lateinit, so reading it before the first connection would throw.
    var bound: Boolean = false
    lateinit var mService: CountDownService
    // The same object is passed to bindService and unbindService, so it must stay the one
    // instance.
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast expects the service's binder to be a CountDownBinder and throws
            // ClassCastException otherwise.
            val binder = service as CountDownBinder
            mService = binder.countDownService
            bound = true
            // Registers this activity so the countdown reaches onTick and onFinish.
            mService.setCountDownListener(this@ForgetActivity)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger.debug("onServiceDisconnected", name)
            bound = false
        }
    }
    override val layoutId: Int get() = R.layout.activity_forget_v2

    override fun createPresenter(): ResetPasswordPresenter = ResetPasswordPresenter()

    fun initData() {
    }

    // setupViews must run first because it assigns loading before bindInputs subscribes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        bindInputs()
    }

    private fun setupViews() {
        setupWindow()
        setToolBar(R.id.main_toolbar, toolbarTitle())
        btn_forget_rest.text = "找回密码"

        loading = MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).build()
    }

    override fun hideLoading() {
        loading.show()
    }

    override fun showLoading() {
        loading.dismiss()
    }

    /** The reset's answer, the server's message, goes through [showError], as ForgetScene's does. */
    override fun <T> onSuccess(result: T?) = showError(result)

    fun <T> showError(error: T?) {
        Logger.log(error)
        if (error is String) ToastUtil.show(error)
        // Every error, and the reset's answer, closes the screen after it is logged. Only Strings
        // are also shown as a toast.
        finish()
    }

    fun bindInputs() {
        val etPhone = register_phone
        val tvSend = btn_send
        // The doOnNext side effects run only while something subscribes; here that is the
        // combineLatest below, which keeps the send-button label live.
        val phoneObs = RxTextView.textChanges(etPhone)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val valid = it.toString().phoneValid
                tvSend.isEnabled = valid
                tvSend.isClickable = valid
                if (TextUtils.isEmpty(it)) {
                    tvSend.setText(R.string.prompt_phone)
                }
                // An empty input is not valid, so it skips the first branch and takes the second;
                // a non-empty invalid number takes the last.
                tvSend.text = when {
                    valid -> "获取验证码"
                    it.isInputEmpty() -> "请输入号码"
                    else -> "号码错误"
                }
            }
        val etCode = register_validate_number
        val codeObs = RxTextView.textChanges(etCode)
        val pwdObs = RxTextView.textChanges(tied_password)
        // Submit is enabled for a valid phone, a non-blank code and a password of 6..16 characters
        val submitEnabled: Disposable = Observables.combineLatest(phoneObs, codeObs, pwdObs) { phone, code, password ->
            phone.toString().phoneValid && !code.isBlank() && password.length in 6..16
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { valid ->
                val btn = btn_forget_rest
                btn.isEnabled = valid
                btn.isClickable = valid
                btn.setTextColor(
                    colorOf(
                        when (valid) {
                            true -> R.color.enable_text
                            else -> R.color.disable_text
                        }
                    )
                )
            }

        // Kept with the activity's other subscriptions in getDisposables().
        submitEnabled.addTo(getDisposables())

        bindSendCode()
        bindReset()
    }

    private fun bindSendCode() {
        val phoneArea = btn_send
        // throttleFirst lets the first click through and drops any others within the next 800 ms.
        RxView.clicks(phoneArea)
            .asFlowable()
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                getDisposables().add(
                    getPresenter()?.requestSmsCode(register_phone.text.toString(), 2)
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ json ->
                            json.get("message")?.asString?.let { ToastUtil.show(it) }
                        }) {
                            // On failure, the countdown started below is cancelled while the
                            // service is still bound.
                            ToastUtil.show(it.message)
                            if (bound) mService.cancelCountDown()
                        }
                )
                // Starts the 60-second countdown as soon as the request is issued, without waiting
                // for the response.
                if (bound) mService.startCountDown(60)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) {
                // Subscribe again after an error so the button keeps working
                bindSendCode()
            }
            .addTo(getDisposables())
    }

    // The presenter's answer returns through onSuccess, which closes the screen.
    private fun bindReset() {
        RxView.clicks(btn_forget_rest)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .subscribe {
                getPresenter()?.resetPassword(
                    register_phone.text.toString(),
                    register_validate_number.text.toString(),
                    tied_password.text.toString()
                )
            }
            .addTo(getDisposables())
    }

    override fun onDestroy() {
        PopupHelper.dismiss()
        super.onDestroy()
    }

    // When a popup is showing, Up only closes it; the next Up press navigates.
    override fun onNavigateUpClicked() {
        if (PopupHelper.isShowing()) {
            PopupHelper.dismiss()
            return
        }
        super.onNavigateUpClicked()
    }

    // startForegroundService keeps the service running on its own, and BIND_AUTO_CREATE connects
    // this activity to it. The countdown can therefore outlive a stop and reattach on the next
    // start.
    override fun onStart() {
        super.onStart()
        val bundle = Bundle().apply { }
        Intent(this, CountDownService::class.java).apply {
            this.putExtras(bundle)
            ContextCompat.startForegroundService(this@ForgetActivity, this)
            bindService(this, connection, Context.BIND_AUTO_CREATE)
        }
    }

    // Unbinding does not trigger onServiceDisconnected, so bound is cleared here by hand.
    override fun onStop() {
        super.onStop()
        unbindService(connection)
        bound = false
    }

    // The send button is enabled only at zero. For example, second = 45 disables it and shows the
    // formatted text with 45.
    override fun onTick(second: Int) {
        if (!bound) return

        val tvSend = btn_send
        tvSend.isEnabled = second == 0
        tvSend.isClickable = second == 0
        tvSend.text = if (second == 0) "获取验证码" else String.format("%d秒后重发", second)
    }

    // Gives the same button state as a tick with zero seconds.
    override fun onFinish() {
        if (!bound) return

        val tvSend = btn_send
        tvSend.isEnabled = true
        tvSend.isClickable = true
        tvSend.text = "获取验证码"
    }

    companion object {
        /**
         * Starts the activity with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, ForgetActivity::class.java)
            context.startActivity(intent)
        }

    }
}
