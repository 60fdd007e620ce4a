/*
 * Drives a phone-number registration screen. Text-change streams from the phone, code and password
 * fields are validated, debounced and combined to enable the register button. Clicks on the send
 * button ask the presenter for an SMS code and start a 60-second countdown in a bound foreground
 * service, which reports back through onTick and onFinish to relabel that button. The shared flag
 * countingDown stops the phone validator from re-enabling send mid-countdown. An injected
 * SmsSession is fed by an SMS broadcast receiver, and its LiveData fills the code field. The
 * service is started and bound in onStart and unbound in onStop.
 */
package com.velvonix.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.provider.Telephony
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bytedance.scene.NavigationSceneUtility
import com.bytedance.scene.SceneDelegate
import com.velvonix.common.BaseMvpActivity
import com.velvonix.library.Logger
import com.velvonix.library.scene.BlankScene
import com.velvonix.library.exts.colorOf
import com.velvonix.library.exts.drawableOf
import com.velvonix.mvp.presenter.RegisterPresenter
import com.velvonix.receiver.SmsReaderReceiver
import com.velvonix.ui.service.CountDownBinder
import com.velvonix.ui.service.CountDownListener
import com.velvonix.ui.service.CountDownService
import com.velvonix.utils.ActivityNavigator
import com.velvonix.utils.bindTo
import com.velvonix.utils.isPhoneNumber
import com.velvonix.v2.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.gyf.immersionbar.BarHide
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.RegisterContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.koin.android.ext.android.inject
import sms.SmsSession

class RegisterActivity : BaseMvpActivity<RegisterContract.Presenter<RegisterContract.View>, RegisterContract.View>(),
    RegisterContract.View, CountDownListener, ServiceConnection {

    /**
     * Assigned only in onServiceConnected; being lateinit, reading it before the first connection
     * throws, so the countdown start checks serviceBound first.
     */
    lateinit var mService: CountDownService
    /**
     * True from onServiceConnected until onServiceDisconnected or onStop clears it.
     */
    var serviceBound = false
    /**
     * Set when a countdown starts and cleared by a zero tick or onFinish; while true, both phone
     * validators keep send disabled even for a valid number.
     */
    private var countingDown = false
    /**
     * Keeps the last dialog shown so dismissLoadingDialog can close it; null until
     * showLoadingDialog first runs.
     */
    private var loadingDialog: MaterialDialog? = null

    // Scene
    lateinit var delegate: SceneDelegate

    override fun getLayoutResId(): Int = R.layout.activity_register_v2

    override fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun createPresenter(): RegisterPresenter = RegisterPresenter()

    override fun onViewReady() {
    }

    override fun showError(e: Throwable?) {
    }

    /**
     * Reports result code 1 to the caller and closes the screen.
     */
    override fun <T> onRegisterSuccess(data: T?) {
        setResult(1)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindInputs()
    }

    private fun initViews() {
        // Finishing after starting login means Back does not return to this screen.
        findViewById<Button>(R.id.btn_go_login).setOnClickListener {
            ActivityNavigator.start(LoginActivity::class.java)
            finish()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

        // The logo is center-cropped, then its corners are rounded with a radius of twice
        // material_4dp and zero margin.
        Glide.with(this)
            .load(drawableOf(R.mipmap.ic_launcher))
            .transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                jp.wasabeef.glide.transformations.RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.material_4dp) * 2, 0)
            )
            .into(findViewById<ImageView>(R.id.iv_logo_v2))

        // Observed with this activity as lifecycle owner; null or blank codes are skipped so they
        // never wipe what the user typed.
        session.smsCode().observe(this, Observer { code ->
            if (!code.isNullOrBlank()) {
                findViewById<TextInputEditText>(R.id.tied_code).setText(code)
            }
        })
        // Exported, since the SMS broadcast comes from the system's telephony.
        ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
        // Hosts a blank scene in login_frame_container and keeps its delegate.
        val scene = NavigationSceneUtility
            .setupWithActivity(this, BlankScene::class.java)
            .toView(R.id.login_frame_container)
            .build()
        delegate = scene

        applyNavigationBar(true)
    }

    private fun bindInputs() {
        // Phone validation & send enable
        val enableSend: (CharSequence) -> Unit = {
            val phone = it.toString()
            val ok = isPhoneNumber(phone)
            findViewById<TextView>(R.id.btn_send).isEnabled = ok && !countingDown
            findViewById<TextView>(R.id.btn_send).isClickable = ok && !countingDown
            findViewById<TextInputLayout>(R.id.til_phone).error = null
            findViewById<TextInputLayout>(R.id.til_phone).isErrorEnabled = false
        }

        // The first doOnNext runs on every keystroke, so send is enabled or disabled at once and
        // any error is cleared. The error text appears only after 800 ms without typing, and an
        // empty field never shows it.
        val phoneObserver = RxTextView.textChanges(findViewById<TextInputEditText>(R.id.tied_phone))
            .doOnNext(enableSend)
            .debounce(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val phone = it.toString()
                val ok = isPhoneNumber(phone)
                findViewById<TextView>(R.id.btn_send).isEnabled = ok && !countingDown
                findViewById<TextView>(R.id.btn_send).isClickable = ok && !countingDown
                findViewById<TextInputLayout>(R.id.til_phone).let { input ->
                    if (TextUtils.isEmpty(it) || ok) {
                        input.error = null
                        input.isErrorEnabled = false
                    } else {
                        input.error = "请输入正确的号码"
                    }
                }
            }

        // Not debounced, so each code keystroke re-runs the combiner below.
        val codeObserver = RxTextView.textChanges(findViewById<TextInputEditText>(R.id.tied_code))

        // Errors clear on each keystroke; after an 800 ms pause a length error shows unless the
        // text is blank or 6 to 16 characters, e.g. "abc" shows it, "" does not.
        val passwordObserver = RxTextView.textChanges(findViewById<TextInputEditText>(R.id.tied_password))
            .doOnNext {
                findViewById<TextInputLayout>(R.id.til_password).error = null
                findViewById<TextInputLayout>(R.id.til_password).isErrorEnabled = false
            }
            .debounce(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val pass = it.toString()
                val ok = pass.isBlank() || (pass.length in 6..16)
                findViewById<TextInputLayout>(R.id.til_password).let { input ->
                    if (ok) {
                        input.error = null
                        input.isErrorEnabled = false
                    } else {
                        input.error = "密码长度6-16位"
                    }
                }
            }

        // Emits only after all three streams have emitted, and two of them are debounced, so the
        // register button state first settles about 800 ms after setup. A blank password raises no
        // field error, yet it still keeps register disabled because the combiner requires 6 to 16
        // characters.
        Observables.combineLatest(
            phoneObserver,
            codeObserver,
            passwordObserver
        ) { phone, code, password ->
            isPhoneNumber(phone.toString()) && code.isNotBlank() && password.length in 6..16
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isSendEnable ->

                findViewById<Button>(R.id.btn_register).let {
                    it.isEnabled = isSendEnable
                    it.isClickable = isSendEnable
                    it.setTextColor(
                        colorOf(
                            if (isSendEnable) R.color.enable_text else R.color.disable_text
                        )
                    )
                }

            }
            .bindTo(disposables())


        // 邀请码
        RxTextView.textChanges(findViewById<TextInputEditText>(R.id.tied_inv_code))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // INVISIBLE rather than GONE keeps the tip icon's space, so the layout does not
                // shift as the invite code is typed.
                if (it.isBlank()) {
                    findViewById<ImageView>(R.id.iv_inv_code_tip).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_inv_code_tip).visibility = View.INVISIBLE
                }
            }, { })
            .bindTo(disposables())

        bindSendCodeButton()

        bindRegisterClicks()
    }

    private fun bindRegisterClicks() {
        // Clicks become a Flow collected in the coroutine started here. throttleFirst drops clicks
        // within 800 ms of an accepted one, and clicks once the activity is finishing are filtered
        // out.
        launch {
            RxView.clicks(findViewById<Button>(R.id.btn_register))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .asFlow()
                .filter { !isFinishing }
                .onEach { submitRegister() }
                .launchIn(this)
        }
    }

    /**
     * Sends the raw field texts, with the invite code possibly empty; the only gate is the
     * register button's enabled state.
     */
    fun submitRegister() {
        getPresenter()?.register(
            findViewById<TextInputEditText>(R.id.tied_phone).text.toString(),
            findViewById<TextInputEditText>(R.id.tied_code).text.toString(),
            findViewById<TextInputEditText>(R.id.tied_password).text.toString(),
            findViewById<TextInputEditText>(R.id.tied_inv_code).text.toString()
        )
    }

    private fun bindSendCodeButton() {
        findViewById<TextView>(R.id.btn_send).let { tv ->
            RxView.clicks(tv)
            .throttleFirst(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Logger.trace()
                // Each accepted click starts a separate request whose subscription joins
                // disposables; failures reach showError.
                disposables().add(
                    this@RegisterActivity.getPresenter()?.requestSmsCode(
                        findViewById<TextInputEditText>(R.id.tied_phone).text.toString(),
                        1
                    )
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ }, {
                            showError(it)
                        })
                )
                // The countdown starts at once, without waiting for the request result. If the
                // service is not bound, no countdown runs and countingDown stays unchanged.
                if (serviceBound) {
                    countingDown = true
                    mService.startCountDown(60)
                }
            }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                {
                    // An error ends this click stream, so calling the method again resubscribes
                    // and keeps the send button responsive.
                    bindSendCodeButton()
                }
            )
            .bindTo(disposables())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is swallowed so onDestroy always completes.
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Throwable) {
        }
    }

    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?
    ) {
        // The binder must be a CountDownBinder or the cast throws. Registering this activity as
        // listener routes ticks to onTick and onFinish.
        this.mService = (service as CountDownBinder).countDownService
        this.serviceBound = true
        this.mService.setCountDownListener(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.print("onServiceDisconnected", name)
        this.serviceBound = false
    }

    override fun onStart() {
        super.onStart()
        val bundle = Bundle()

        val countDownIntent = Intent(this, CountDownService::class.java)
        countDownIntent.putExtras(bundle)
        // Started as a foreground service and then bound each time the screen becomes visible; the
        // intent carries an empty bundle.
        ContextCompat.startForegroundService(this, countDownIntent)
        bindService(
            countDownIntent,
            this,
            Context.BIND_AUTO_CREATE
        )
    }


    override fun onStop() {
        super.onStop()
        // Pairs with the bind in onStart. The flag is cleared here because a normal unbind does
        // not call onServiceDisconnected.
        unbindService(this)
        this.serviceBound = false
    }

    override fun showLoadingDialog() {
        loadingDialog = MaterialDialog.Builder(this)
            .content(R.string.loading)
            .progress(true, 0)
            .show()
    }

    override fun setStatusBar() {
        immersionBar().reset().transparentStatusBar()
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .keyboardEnable(true)
            .titleBar(findViewById<View>(R.id.iv_close))
            .setOnKeyboardListener { visible, keyboardHeight ->
                Logger.print("onKeyboardChange isPopup : $visible  , height : $keyboardHeight")
                // Hides the logo while the soft keyboard is shown to free vertical space.
                findViewById<ImageView>(R.id.iv_logo_v2).visibility =
                    if (visible) View.GONE else View.VISIBLE
            }
            .statusBarDarkFont(true, 0.12f)
            .statusBarColor(R.color.white)
            .setOnNavigationBarListener { visible, bar ->
                Logger.print("setOnNavigationBarListener $visible")
                applyNavigationBar(visible)
            }
            .init()
    }

    private fun applyNavigationBar(visible: Boolean) {
    }

    override fun onTick(secondsLeft: Int) {
        // Example: secondsLeft 45 sets countingDown true, disables send and shows 45 in the label;
        // 0 clears the flag, re-enables send and restores the original label. The button only
        // changes while bound.
        countingDown = secondsLeft != 0
        if (serviceBound) {
            findViewById<TextView>(R.id.btn_send).let { tv ->
                tv.isEnabled = secondsLeft == 0
                tv.isClickable = secondsLeft == 0
                tv.text = if (secondsLeft == 0) "获取验证码" else String.format(
                    "%d秒后可重发短信",
                    secondsLeft
                )
            }
        }
    }

    override fun onFinish() {
        // Clears the flag and re-enables send even if no zero tick arrived.
        countingDown = false
        if (serviceBound) {
            findViewById<TextView>(R.id.btn_send)?.let { tv ->
                tv.isEnabled = true
                tv.isClickable = true
                tv.text = "获取验证码"
            }
        }
    }

    /**
     * 短信验证码读取广播
     */
    private val smsReceiver: SmsReaderReceiver by lazy {
        // Built lazily on first use in initViews; it pushes codes into the same session whose
        // LiveData is observed there.
        SmsReaderReceiver(this.session)
    }

    private val session: SmsSession by inject()

    private val contentRoot: View? by lazy {
        val content: FrameLayout = this.findViewById(android.R.id.content)
        return@lazy content.getChildAt(0)
    }
}
