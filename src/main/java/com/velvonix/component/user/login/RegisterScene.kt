/*
 * Runs a registration screen that takes a phone number, SMS code and password, sends the SMS code
 * and registers the user, then returns to the login flow. The countdown service comes through
 * serviceSubject: onBindView and the send button both call bindCountDownFromOuter, then suspend on
 * that deferred before using the service. Once it arrives, the service gets the phone field, and
 * its countdown values drive the send button's label.
 */
package com.velvonix.component.user.login

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.user.R
import com.velvonix.ui.service.CountDownService
import com.velvonix.component.user.login.LoginViewModel
import com.velvonix.lib.router.Router.UserPath
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.viewModel
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

class RegisterScene : LazyScene(R.layout.scene_register_v2) {

    private val viewModel: LoginViewModel by viewModel()
    /**
     * Shared by onBindView and bindSend. await suspends until the deferred is completed, and a
     * CompletableDeferred completes at most once, so both callers receive the same service.
     */
    private val serviceSubject : CompletableDeferred<CountDownService> = CompletableDeferred()

    /**
     * Runs block with the receiver as this and returns Unit, so widget properties can be set
     * without naming the widget.
     */
    private fun <T : View?> T.fetch(block:T.()-> Unit) { block.invoke(this) }

    @SuppressLint("SetTextI18n")
    override fun View.initWidget() {
        // Back: return to an existing login scene, otherwise open the login page
        findViewById<View>(R.id.imb_back).setOnClickListener {
            launch {
                this@initWidget.requireNavigationScene().apply {
                    // lastOrNull picks the most recent LoginScene in the stack, and popTo discards
                    // every scene above it.
                    val loginScene = sceneList.lastOrNull { s -> s is LoginScene }
                    if (loginScene != null) popTo(loginScene.javaClass) else UserPath.navigateLogin(this@RegisterScene.requireActivity())
                }
            }
        }
        // 注册按钮点击事件
        findViewById<View>(R.id.regist).setOnClickListener { this@initWidget.fetch {
            launch {
                val phone = findViewById<TextInputEditText>(R.id.tied_phone).text.toString()
                val code = findViewById<TextInputEditText>(R.id.tied_code).text.toString()
                val password = findViewById<TextInputEditText>(R.id.tied_password).text.toString()
                // Nothing catches an exception thrown here, so a failed registration skips the
                // success toast and the navigation below.
                viewModel.registern(phone, code, password)
                ToastUtils.showToast("注册成功")
                // The login page opens only when popCurrentScene returns null.
                this@initWidget.requireNavigationScene().apply { popCurrentScene{} ?: let { UserPath.navigateLogin(requireActivity(), null) } }
            }
        }  }
        bindSend()
        // A blank or null SMS value leaves the code field unchanged.
        viewModel.sms.observe(this@RegisterScene) {
            if (!it.isNullOrBlank()) {
                findViewById<TextInputEditText>(R.id.tied_code).setText(it)
            }
        }
        viewModel.sms.observe(this@RegisterScene){ Logger.log("sms", it ) }
    }

    @SuppressLint("Recycle")
    override fun onBindView(view: View) {
        with(this) call@{
            launch {
                var start = false
                super.onBindView(view)
                if (!start) {
                    bindCountDownFromOuter()
                    start = true
                }
                // Suspends until the countdown service is available, so the phone input and
                // observer are attached only after that.
                val service = this@call.serviceSubject.await()
                Logger.log("service init ok",service)
                service.phoneInput = view.findViewById<TextInputEditText>(R.id.tied_phone)
                service.countDownValue.observe(this@call) { view.findViewById<Button>(R.id.send_sms_verificationcode_button).fetch {
                    // Zero restores the label and re-enables the button; any other value, such as
                    // 42, shows 重新获取(42).
                    if (it == 0) { text = "     获取验证码     "; isEnabled = true } else { text = String.format("重新获取(%s)", it.toString()) } } }
            }
        }
    }

    // Sends the SMS code; the countdown service is bound on first use
    private fun View.bindSend() {
        // Captured by the listener, so it persists across clicks and only the first click calls
        // bindCountDownFromOuter.
        var start = false
        findViewById<View>(R.id.send_sms).setOnClickListener {
            launch {
                if (!start) {
                    bindCountDownFromOuter()
                    start = true
                }
                val service = serviceSubject.await()
                Logger.log("service init ok",service)
                try {
                    viewModel.sendSms(findViewById<TextInputEditText>(R.id.tied_phone).text.toString(),1).let{
                        ToastUtils.showToast(it["message"].asString) }
                    service.startCountDown(60)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ToastUtils.showToast(e.message)
                    service.cancelCountDown()
                }
            }
        }
    }

}
