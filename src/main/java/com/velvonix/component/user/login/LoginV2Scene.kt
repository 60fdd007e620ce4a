/*
 * Builds the login screen for SMS-code login and one-key login, then reports the outcome to
 * waiting callers. The view model is resolved through Koin's root scope, and the scene watches its
 * loginResult to show or dismiss a progress dialog, to finish or to show errors. Rx text streams
 * drive the button styling, and coroutines launched from the scene run the SMS countdown and the
 * keyboard tip delay. Callers' ids come from the "call_ids" argument, and each one gets exactly
 * one CC result, sent on success, on failure or when the view is destroyed. The agreement checkbox
 * state is read from a child UserAgreePrivacyScene, which is found by its tag.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.component.user.login

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.app.component.user.R
import com.velvonix.component.user.login.onkey.OneKeyUmeng
import com.app.library.arch.BaseGroupScene
import com.afollestad.materialdialogs.MaterialDialog
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.viewModels
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.isValidPhoneNumber
import com.gyf.immersionbar.ImmersionBar
import app.model.UserAccountInfo
import api.error.ApiException
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * 新的登录Scene , 集成短信登录和一键登录
 */
class LoginV2Scene : BaseGroupScene() {

    // 通过 Koin 根作用域创建 ViewModel
    private val viewModel: LoginViewModel by viewModels({ this }, {
        // The view model is created with a root-scope Koin factory and no qualifier or parameters,
        // and it is stored against this scene as owner.
        KoinViewModelFactory(LoginViewModel::class, GlobalContext.get().scopeRegistry.rootScope, null, null)
    })

    /**
     * Holds the progress dialog currently shown while logging in, so that both dismissDialog and
     * onDestroyView can close it.
     */
    private var dialog: MaterialDialog? = null


    /**
     * The bounds are set here because setCompoundDrawables, unlike the WithIntrinsicBounds
     * variant, draws a drawable at its existing bounds, and a drawable with empty bounds would not
     * show. Both sides come from the 20sp dimension.
     */
    private fun createIconDrawable(root: View, resId: Int): Drawable? {
        val size = root.resources.getDimensionPixelSize(R.dimen.material_20sp)
        val drawable = ContextCompat.getDrawable(root.context, resId)
        drawable?.setBounds(0, 0, size, size)
        return drawable
    }

    private fun createRoundedBackground(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(Color.rgb(239, 246, 254))
            cornerRadius = 200f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.user_scene_login_v2, container, false) as ViewGroup
    }


    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        // Sends a failure result only if nothing was sent before, so after a successful
        // finishWithResult(true) this call does nothing.
        sendCallCallbacks(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val icon = view.findViewById<ImageView>(R.id.iv_logo_v2)
        // The corner radius passed to Glide is twice the material_4dp dimension, with a margin of
        // 0.
        Glide.with(view)
            .load(R.mipmap.ic_launcher)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(view.resources.getDimensionPixelOffset(R.dimen.material_4dp) * 2, 0)
            )
            .into(icon)

        var loginBtn = view.findViewById<TextView>(R.id.user_login_btn)
        loginBtn.background = GradientDrawable().apply {
            setColor(Color.rgb(60, 105, 230))
            cornerRadius = 200f
        }

        view.findViewById<TextView>(R.id.user_login_phone)
            .setCompoundDrawables(createIconDrawable(view, R.drawable.user_icon_phone), null, null, null)

        view.findViewById<TextView>(R.id.user_login_code)
            .setCompoundDrawables(createIconDrawable(view, R.drawable.user_icon_code), null, null, null)

        view.findViewById<EditText>(R.id.user_login_phone_ed).background = createRoundedBackground()
        view.findViewById<EditText>(R.id.user_login_code_ed).background = createRoundedBackground()

        // The input styling must be done before bindViews, which then sets the disabled colours
        // and attaches the listeners.
        bindViews(view)

        // reset() clears any bar settings left by an earlier screen, and keyboardEnable with the
        // listener lets onKeyboardChanged show or hide the second tip.
        ImmersionBar.with(requireActivity())
            .reset()
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                onKeyboardChanged(view, isPopup, keyboardHeight)
            }
            .init()


        // The tag used here must match the one passed to findSceneByTag in the login click
        // handler, or the agreement is always read as false.
        replace(
            R.id.user_login_agree_container,
            UserAgreePrivacyScene(),
            UserAgreePrivacyScene::class.java.name
        )

        val oneKeyUmeng: OneKeyUmeng = get()
        // Readiness is read once, when the view is created. The button's visibility and the flag
        // passed to onOneKeyLoginClick keep this value even if the state changes later.
        val isPreLoginReady = oneKeyUmeng.isReady()
        view.findViewById<TextView>(R.id.user_login_change).apply {
            this.isVisible = isPreLoginReady
            setOnClickListener {
                onOneKeyLoginClick(isPreLoginReady, oneKeyUmeng)
            }
        }

        // The four checks are separate ifs, not else-ifs, so a single result can run more than one
        // branch, for example dismissing the dialog and then finishing or showing an error.
        viewModel.loginResult.observe(this, Observer { result ->
            if (result.isLoading()) {
                showLoginDialog()
            }
            if (result.isFinished()) {
                dismissDialog()
            }
            if (result.isSuccess()) {
                showContent(result.getOrNull())
            }
            if (result.isFailure()) {
                handleLoginError(result.exceptionOrNull())
            }
        })

    }

    /**
     * The pending delayed re-show of user_login_tip2. It is cancelled on every keyboard change so
     * that only the latest event has effect.
     */
    private var tipJob: Job? = null

    private fun onKeyboardChanged(root: View, isPopup: Boolean, height: Int) {
        Logger.log("onKeyboardChange isPopup : $isPopup  , height : $height ,root ")
        if (isPopup) {
            tipJob?.cancel()
            root.findViewById<TextView>(R.id.user_login_tip2).isVisible = false
        } else {
            tipJob?.cancel()
            // The tip reappears only if the keyboard stays closed for 300 ms. A quick close
            // followed by a reopen cancels the job before it shows the tip.
            tipJob = launch {
                delay(300)
                root.findViewById<TextView>(R.id.user_login_tip2).isVisible = true
            }
        }
    }

    private fun onOneKeyLoginClick(isPreLoginReady: Boolean, oneKeyUmeng: OneKeyUmeng) {
        if (isPreLoginReady) {
            // Errors thrown while starting one-key login, including a missing activity, are
            // logged here and shown to the user as a toast.
            runCatching {
                val activity = requireActivity()
                oneKeyUmeng.startLogin(activity, {
                    onOneKeySuccess(it)
                }, {
                    onOneKeyError(it)
                })
            }.onFailure {
                Logger.warn("user_login_change start", it)
                ToastUtils.showToast("使用本机号码登录失败！")
            }
        } else {
            ToastUtils.showToast("使用本机号码登录失败！")
        }
    }

    /**
     * A CancellationException (the java.util.concurrent type) or a MessageException leaves the
     * user on this screen to try SMS login. Any other error pops the scene and sends failure to
     * callers.
     */
    private fun onOneKeyError(it: Throwable) {
        Logger.warn("user_login_change cancel", it)
        if (it is CancellationException
            || it is OneKeyUmeng.MessageException
        ) {
            Logger.warn("continue")
        } else {
            finishWithResult(false)
        }
    }

    private fun onOneKeySuccess(it: UserAccountInfo) {
        launch { showContent(it) }
    }

    /**
     * Guards sendCallCallbacks so that each call id receives at most one CCResult during the
     * scene's lifetime.
     */
    private var callIdsSent = false

    private fun sendCallCallbacks(isSuccess: Boolean) {
        if (callIdsSent) return
        // The flag is set before the arguments are read. If there are no arguments or no
        // "call_ids", nothing is sent, and later calls still return early.
        callIdsSent = true
        val ids = arguments?.getStringArrayList("call_ids")
        Logger.log("sendCC $ids")
        ids?.forEach {
            Logger.log("sendCC -> $it")
            CC.sendCCResult(
                it,
                if (isSuccess) CCResult.success() else CCResult.error("not login for call id $it")
            )
        }
    }

    private fun bindViews(view: View) {

        // The get-code button starts disabled and is enabled only after a debounced phone value
        // passes isValidPhoneNumber.
        var getCode = view.findViewById<TextView>(R.id.user_login_get_code)
        getCode.isClickable = false
        getCode.isEnabled = false
        getCode.setTextColor(getColor(R.color.disable_text))

        val loginBtn = view.findViewById<TextView>(R.id.user_login_btn)
        loginBtn.setTextColor(getColor(R.color.disable_text))

        val phoneEd = view.findViewById<EditText>(R.id.user_login_phone_ed)
        // Phone edits are debounced by 800 ms on the main thread. A quick run of typing therefore
        // updates the get-code button once, 800 ms after the last keystroke.
        val phoneObservable = RxTextView.textChanges(phoneEd).debounce(800L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).doOnNext { phone ->
            updateGetCodeButton(view, phone)
        }
        // combineLatest waits until both streams have emitted. Because the phone stream is
        // debounced, the login button colour first updates about 800 ms after subscription.
        val obs = Observables.combineLatest(
            phoneObservable, RxTextView.textChanges(view.findViewById<EditText>(R.id.user_login_code_ed))
        ) { phone, code -> phone.toString().isValidPhoneNumber() && !TextUtils.isEmpty(code) }
        // The subscription is added to the view model's compositeDisposable, so it is disposed
        // along with that disposable.
        obs.observeOn(AndroidSchedulers.mainThread()).subscribe { isReady ->
            updateLoginButton(view, isReady)
        }.addTo(viewModel.compositeDisposable)

        // The job is created and cancelled at once so that isActive is false and the first click
        // can start a request.
        var getCodeTask: Job = Job()
        getCodeTask.cancel()
        val getCodeNormalText = getCode.text

        getCode.setOnClickListener {
            // 正在倒计时中，不重复请求
            if (getCodeTask.isActive) {
                Logger.print(getCodeTask)
                return@setOnClickListener
            }
            getCodeTask = launch {
                runCatching {
                    getCode.text = "获取中..."
                    val phone = phoneEd.text.toString()
                    val sms = viewModel.requestSmsCode(phone)
                    Logger.info("sms", sms)
                    getCode.text = "获取成功..."
                    // The countdown shows 59 down to 1, one value per second, after "获取成功...". One
                    // more second then restores the original text, so the button stays locked for
                    // about 60 seconds.
                    for (i in (1 until 60).reversed()) {
                        delay(1000)
                        getCode.text = "获取验证码($i" + "s)"
                    }
                    delay(1000)
                    getCode.text = getCodeNormalText
                }.onFailure {
                    Logger.print(it)
                    getCode.text = "获取失败"
                    delay(1000)
                    getCode.text = getCodeNormalText
                }
            }
        }
        // Only the text colour reflects readiness, so this handler runs even for incomplete input
        // and does its own checks.
        loginBtn.setOnClickListener {
            closeSoftKeyboard()

            // 协议是否勾选
            var agree = (findSceneByTag<Scene>(UserAgreePrivacyScene::class.java.name)
                ?.scope?.getService("Key:AgreeFlow") as StateFlow<Boolean>?)?.value ?: false
            if (!agree) {
                ToastUtils.showToast("请先勾选隐私协议！")
                return@setOnClickListener
            } else {
                val phone = view.findViewById<EditText>(R.id.user_login_phone_ed).text.toString()
                val code = view.findViewById<EditText>(R.id.user_login_code_ed).text.toString()
                if (isEmpty2(phone)) {
                    ToastUtils.showToast("请输入手机号码！")
                } else {
                    if (isEmpty2(code)) {
                        ToastUtils.showToast("请输入验证码！")
                    } else {
                        // This returns no value here. The outcome arrives through the loginResult
                        // observer set up in onViewCreated.
                        viewModel.loginWithSmsCode(phone, code)
                    }
                }

            }
        }
    }

    private fun closeSoftKeyboard() {
        // requireView and requireActivity throw when the scene is detached, and any such exception
        // is logged and ignored.
        try {
            val imm = requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (requireActivity().currentFocus?.windowToken != null && imm != null) {
                imm.hideSoftInputFromWindow(
                    requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            Logger.warn("closeSyskeyBroad", "关闭输入法异常 , 忽略")

        }
    }

    private fun updateGetCodeButton(root: View, phone: CharSequence) {
        val isReady = phone.toString().isValidPhoneNumber()
        root.findViewById<TextView>(R.id.user_login_get_code).apply {
            isClickable = isReady
            isEnabled = isReady
            setTextColor(if (isReady) Color.parseColor("#3568D3") else getColor(R.color.disable_text))
        }
    }

    private fun updateLoginButton(root: View, isReady: Boolean) {
        root.findViewById<TextView>(R.id.user_login_btn).apply {
            setTextColor(getColor(if (isReady) R.color.enable_text else R.color.disable_text))
        }
    }


    private fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun finishWithResult(isSuccess: Boolean) {
        sendCallCallbacks(isSuccess)
        requireNavigationScene().pop()
    }

    private fun showLoginDialog() {
        // autoDismiss(false) together with cancelable(true) means the dialog closes only through
        // dismissDialog or a user cancel, and a cancel stops the login job through onDialogCancel.
        dialog = MaterialDialog.Builder(requireActivity())
            .content("正在登录...")
            .progress(true, 0)
            .cancelable(true)
            .autoDismiss(false)
            .cancelListener {
                onDialogCancel(it)
            }.show()

    }

    private fun onDialogCancel(it: DialogInterface) {
        viewModel.cancelLoginJob()
    }

    /**
     * A null value is logged but does not finish the scene. Any non-null value pops the scene and
     * reports success to callers.
     */
    fun <T> showContent(data: T?) {
        Logger.log("ShowContent $data")
        // 登录成功，返回上一场景
        if (data != null) {
            finishWithResult(true)
        }
    }

    private fun handleLoginError(throwable: Throwable?) {
        // A throwable that is not an ApiException, or an ApiException with code 0, shows no toast
        // at all. The codes 302 and 404 share one message, and 408 uses the timeout string.
        if (throwable is ApiException && throwable.code != 0) {
            when (throwable.code) {
                302, 404 -> {
                    ToastUtils.showToast("云信：" + requireSceneContext().getString(R.string.login_failed_error1))
                }

                408 -> {
                    ToastUtils.showToastResId(R.string.connect_timeout)
                }

                else -> {
                    ToastUtils.showToast("登录失败: ${throwable.message}")
                }
            }
        }
    }

}
