/*
 * Runs the phone-number registration screen. RxBinding streams check the phone, code and password
 * fields and enable the send and register buttons. The first send tap starts and binds a countdown
 * service. `serviceSubject` holds that service once `onServiceConnected` completes it, so sending
 * and tick handling wait for it. A send makes the SMS request and then starts a 60-second
 * countdown, whose ticks relabel the button. The register result observed from the view model
 * shows and hides a loading dialog, and a success pops this scene with a result.
 */
package com.velvonix.component.user.login

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.provider.Telephony
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.user.R
import com.velvonix.ui.service.CountDownBinder
import com.velvonix.ui.service.CountDownListener
import com.velvonix.ui.service.CountDownService
import com.velvonix.component.user.login.sms.SmsReaderReceiver
import com.velvonix.component.user.login.LoginViewModel
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.library.exts.isValidPhoneNumber
import com.velvonix.library.exts.sceneViewModels
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.scene_register_v2.view.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The scene is its own `CountDownListener` and `ServiceConnection`, so both the service binding
 * and the countdown callbacks arrive on this object.
 */
class RegisterScene : BaseGroupScene(), CountDownListener, ServiceConnection {

    private var loadingDialog: MaterialDialog? = null
    private val viewModel by sceneViewModels<LoginViewModel>()
    /**
     * It is created lazily, so the instance registered in `onViewCreated` is the same one
     * unregistered in `onDestroyView`.
     */
    private val smsReceiver by lazy {
        SmsReaderReceiver(viewModel)
    }
    /**
     * It is completed once, in `onServiceConnected`. Coroutines in `observeCountDown` and
     * `bindSend` suspend on it until then, and `onTick` and `onFinish` check `isCompleted` before
     * touching the view.
     */
    private val serviceSubject = CompletableDeferred<CountDownService>()
    /**
     * The phone stream reads this flag, so a valid number does not re-enable sending while a
     * countdown runs.
     */
    private var countingDown = false
    private val contentView: View? by lazy {
        findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.scene_register_v2, container, false) as ViewGroup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering throws if the receiver is not registered; the exception is swallowed so
        // teardown continues.
        try {
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (ex: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exported, since the SMS broadcast comes from the system's telephony.
        ContextCompat.registerReceiver(requireActivity(), smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
        view.initWidget()
        bindFormValidation(view)
        view.setStatusBar()
    }

    //绑定网络请求的view验证
    private fun bindFormValidation(view: View) {
        //手机号验证
        val phoneChanges = RxTextView.textChanges(view.tied_phone)
            .doOnNext {
                // The error is cleared before the debounce, so it goes away at once, while the
                // validity check waits for 800 ms of quiet.
                view.tied_phone.error = null
            }
            .debounce(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // For example, entering a valid number with 42 seconds left keeps the button
                // disabled because `countingDown` is true.
                view.btn_send.isEnabled = it.toString().isValidPhoneNumber() && !countingDown
            }
        // The code field is not debounced, so it feeds `combineLatest` on every change.
        val codeChanges = RxTextView.textChanges(view.tied_code)
        val passwordChanges = RxTextView.textChanges(view.tied_password)
            .doOnNext {
                view.tied_password.error = null
            }
            .debounce(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // This runs before `combineLatest` receives the same value, so the button is
                // disabled and then set again by the combined check below.
                view.btn_register.isEnabled = false
            }
        // `combineLatest` emits only after all three streams have emitted, and the phone and
        // password streams first wait out their debounce. With a valid phone and code "1234", a
        // 5-character password gives false; 6 to 16 characters give true.
        Observables.combineLatest(phoneChanges, codeChanges, passwordChanges) { phone, code, password ->
            phone.toString().isValidPhoneNumber()
                    && !TextUtils.isEmpty(code)
                    && password.length >= 6 && password.length <= 16
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.btn_register.isEnabled = it
            }.addTo(viewModel.compositeDisposable)
        //邀请码整改 TODO
        RxTextView.textChanges(view.tied_inv_code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.tied_inv_code.error = null
            }, {
            }).addTo(viewModel.compositeDisposable)
        //点击发送短信
        view.bindSend()
        //监听服务是否创建成功
        observeCountDown(view)
    }

    private fun observeCountDown(view: View) {
        launch {
            // This suspends until the service connects, then enables send without rechecking the
            // phone number.
            serviceSubject.await()
            view.btn_send.isEnabled = true
        }
    }

    private fun View.bindSend() {
        // Each click cancels the previous job, so only the latest send keeps running.
        var sendSmsJob: Job = Job()
        // the countdown service is bound on the first click only
        var started = false
        // `throttleFirst` lets through the first click in each 800 ms window and drops the rest.
        RxView.clicks(btn_send).throttleFirst(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                sendSmsJob.cancel()
                sendSmsJob = launch {
                    if (!started) {
                        started = true
                        // This starts and binds the service; the await below suspends until
                        // `onServiceConnected` completes the deferred.
                        bindCountDownService()
                    }
                    val service = serviceSubject.await()
                    btn_send.isEnabled = false
                    countingDown = true
                    // The countdown starts only once the code is sent; a failure is shown and
                    // releases the button.
                    try {
                        viewModel.sendSms(tied_phone.text.toString(), 1)
                        service.startCountDown(60)
                    } catch (e: Throwable) {
                        // A cancellation caused by a newer click is rethrown, so no toast is shown
                        // and `cancelCountDown` is not called.
                        if (e is CancellationException) throw e
                        ToastUtils.showToast(e.message)
                        service.cancelCountDown()
                    }
                }
            }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                // On a stream error the click handling is rebuilt by calling `bindSend` again.
                // That gives a fresh job and a reset `started` flag, so the next click binds the
                // service again.
                bindSend()
            }).addTo(viewModel.compositeDisposable)

    }

    private fun View.initWidget() {
        btn_register.setOnClickListener { submitRegister() }
        btn_go_login.setOnClickListener {
            launch {
                requireNavigationScene().pop()
            }
        }
        iv_close.setOnClickListener {
            requireNavigationScene().pop()
        }
        // The launcher icon is center-cropped with a corner radius of twice `material_4dp`; if
        // that dimension is 4 px, the radius is 8 px.
        Glide.with(this)
            .load(buildResourceUri(R.mipmap.ic_launcher))
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    resources.getDimensionPixelOffset(R.dimen.material_4dp) * 2,
                    0
                )
            )
            .into(iv_logo_v2)

        // The button is enabled whenever loading ends, whatever the form's validity.
        viewModel.loading.observe(this@RegisterScene) {
            btn_register.isEnabled = !it
        }

        // This places the agreement scene in `login_frame_container`, tagged with its class name.
        replace(
            R.id.login_frame_container,
            UserAgreePrivacyScene(),
            UserAgreePrivacyScene::class.java.name
        )
        onNavigationBarVisibility(true)

        // The checks are separate `if`s, so one result can both dismiss the dialog and go on to
        // success or error handling.
        viewModel.registerResult.observe(this@RegisterScene) { res ->
            if (res.isLoading())
                showLoading()
            if (res.isFinished())
                dismissLoading()
            if (res.isSuccess()) {
                onRegisterSuccess(res.getOrThrow())
            } else if (res.isFailure()) {
                onRegisterError(res.exceptionOrNull())
            }
        }
    }

    private fun onNavigationBarVisibility(isPopup: Boolean) {
    }

    private fun <T> onRegisterSuccess(result: T) {
        // The string is set as this scene's navigation result before the pop, so the scene beneath
        // receives it.
        requireNavigationScene().setResult(this, "register ok")
        requireNavigationScene().pop()
    }

    private fun onRegisterError(e: Throwable?) {
        ToastUtils.showToast(e?.message)
    }


    private fun showLoading() {
        // Each loading state builds a new dialog and stores it, so `dismissLoading` reaches only
        // the one stored last.
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .content(R.string.loading)
            .progress(true, 0)
            .show()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    private fun bindCountDownService() {
        val service = Intent(sceneContext, CountDownService::class.java)
        // Under Android's rules the service is both started and bound, so unbinding alone does not
        // destroy it.
        ContextCompat.startForegroundService(requireActivity(), service)
        requireActivity().bindService(
            service,
            this,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        (binder as? CountDownBinder)?.countDownService?.run {
            setCountDownListener(this@RegisterScene)
            // The listener is set before completion, so ticks reach this scene by the time waiting
            // coroutines resume.
            serviceSubject.complete(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // This only logs; the deferred stays completed with the earlier service.
        Logger.d("onServiceDisconnected", name)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onTick(seconds: Int) {
        // Any nonzero count marks a countdown in progress.
        countingDown = seconds != 0
        // Ticks that arrive before the connection is recorded, or after the view is gone, are
        // ignored. At 0 the button is usable again; at 42 it reads "42秒后可重发短信".
        if (serviceSubject.isCompleted && view != null) {
            view.btn_send.run {
                isEnabled = seconds == 0
                isClickable = seconds == 0
                text = if (seconds == 0) {
                    //获取验证码
                    "获取验证码"
                } else {
                    String.format("%d秒后可重发短信", seconds)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unbinding throws when no binding exists, for example if send was never tapped. The
            // catch swallows that, and the deferred is cancelled only when unbinding succeeds.
            // Cancelling makes any pending await throw `CancellationException`; an already
            // completed deferred is unaffected.
            requireActivity().unbindService(this)
            serviceSubject.cancel()
        } catch (ex: Throwable) {
        }
    }

    override fun onFinish() {
        // This restores the same state as a tick of 0.
        countingDown = false
        if (serviceSubject.isCompleted && view != null) {
            view.btn_send?.run {
                isEnabled = true
                isClickable = true
                text = "获取验证码"
            }
        }
    }

    fun View.submitRegister() {
        // The values are read at click time; the enabled state of the register button is the only
        // check applied here.
        val phone = tied_phone.text.toString()
        val code = tied_code.text.toString()
        val password = tied_password.text.toString()
        //邀请码整改 TODO
        val inviteCode = tied_inv_code.text.toString()
        // The outcome arrives through `registerResult`, which is observed in `initWidget`.
        viewModel.register(phone, code, password, inviteCode)
    }

    fun View.setStatusBar() {
        ImmersionBar.with(requireActivity())
            .transparentStatusBar()
            .keyboardEnable(true)
            .titleBar(iv_close)
            .setOnKeyboardListener { isPopup, height ->
                Logger.d("onKeyboardChange isPopup : $isPopup  , height : $height")
                // The logo hides while the keyboard is up and shows again when it closes.
                iv_logo_v2.isGone = isPopup
            }
            .setOnNavigationBarListener { isPopup, _ ->
                Logger.d("setOnNavigationBarListener $isPopup")
                onNavigationBarVisibility(isPopup)
            }
            .init()
    }

}
