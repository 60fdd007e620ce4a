/*
 * A phone-number login screen. It pre-fills the username and password from the view model's stored
 * history, checks each throttled sign-in tap for a valid phone number and an accepted agreement,
 * then hides the keyboard and starts the view model's login. The view model's login result drives
 * a progress dialog, error toasts and completion. Both completion and view destruction report to
 * the CC call ids passed in the arguments, and a flag makes sure that list is sent at most once.
 * All Rx subscriptions are added to the view model's disposables container.
 */
package com.velvonix.component.user.login

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.user.R
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isValidPhoneNumber
import com.velvonix.library.exts.newPushOptions
import com.velvonix.library.exts.resourceOf
import com.velvonix.library.exts.viewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.scene_login.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import api.error.ApiException

class LoginScene : BaseGroupScene() {

    private val loginViewModel: LoginViewModel by viewModel()

    private var loadingDialog: MaterialDialog? = null
    private var secondaryDialog: MaterialDialog? = null
    /**
     * This is the live sign-in click subscription. It is kept so that rebindSignInClick can
     * dispose it and take it out of the container before subscribing again.
     */
    private var clickDisposable: Disposable? = null


    /**
     * This runs at first binding and again from LoginClickSubscriber.onError, because a subscriber
     * that has received an error is terminated and would ignore later taps. throttleFirst lets
     * only the first tap in each one-second window through.
     */
    private fun rebindSignInClick(view: View) {
        clickDisposable?.dispose()
        clickDisposable?.let { loginViewModel.disposables().remove(it) }
        //表单提交
        clickDisposable = RxView.clicks(view.login_sign_in_button).throttleFirst(1, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeWith(LoginClickSubscriber(view, this@LoginScene)).also { loginViewModel.disposables().add(it) }
    }

    private fun dismissLoadingDialog() = loadingDialog?.dismiss()//关闭登录中...


    /**
     * The first caller wins. completeLogin sets this with success, so the later
     * sendPendingCalls(false) from onDestroyView returns early.
     */
    private var callsSent = false

    //处理发出的CC回调
    private fun sendPendingCalls(success: Boolean) {
        if (callsSent) {
            return
        }
        callsSent = true

        // If the arguments or the list are absent, nothing is sent, but the flag stays set.
        val callIds = arguments?.getStringArrayList(CALL_IDS_KEY)
        Logger.d("sendCC $callIds")
        callIds?.forEach { ccId ->
            Logger.d("sendCC -> $ccId")
            CC.sendCCResult(ccId, if (success) CCResult.success() else CCResult.error("not login for call id $ccId"))
        }
    }

    //初始化 UI View
    private fun bindWidgets(view: View) {
        val activity = requireActivity()
        // The tint applies only when the background is a GradientDrawable. Any other drawable
        // keeps its own colour.
        view.login_sign_in_button.background.let { (it as? GradientDrawable)?.setColor(getColor(R.color.colorAccent)) }


        //读取登陆(登出)名
        val lastUserName = loginViewModel.loginHistory.firstOrNull() ?: ""
        // History entries are read as "name:password". For example, "13800000000:abc" puts
        // "13800000000" in the username field.
        view.login_username_auto.setText(lastUserName.split(":").firstOrNull())
        view.login_password.setText(loginViewModel.extractPassword(lastUserName))//得到密码
        val adapter = ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, loginViewModel.getUserNames())//本地历史 login name
        view.login_username_auto.setAdapter(adapter)
        view.login_username_auto.setOnItemClickListener { parent, _, i, _ ->
            //读取密码
            val name = parent.getItemAtPosition(i)?.toString()
            // If two entries share a name, the first one wins. If no entry matches, the password
            // field is set to null.
            val history = loginViewModel.loginHistory.firstOrNull { it.split(":").firstOrNull() == name }
            // With limit = 2, a password that contains ':' stays whole: "138...:a:b" gives the
            // password "a:b".
            val split = history?.split(":", limit = 2)
            view.login_password.setText(split?.getOrNull(1))
        }
        view.iv_login_close.setOnClickListener {
            dismissDialogs(false)
            // Only the dialogs are closed here. The pending calls are reported as failures later,
            // from onDestroyView.
            view.requireNavigationScene().pop()
        }

        view.goto_register.setOnClickListener {
            view.requireNavigationScene().push(RegisterScene(), newPushOptions {
                // A null result, such as backing out of registration, is ignored. A non-null
                // result shows a toast, waits one second in a coroutine and then completes the
                // login through showContent.
                setPushResultCallback { r ->
                    if (r != null) {
                        ToastUtils.showToast("注册成功,马上跳转...")
                        launch {
                            delay(1000)
                            showContent(r)
                        }
                    }
                }
            })
        }
        view.goto_forget_pwd.setOnClickListener { view.requireNavigationScene().push(ForgetScene()) }
        Glide.with(view).load(resourceOf(R.mipmap.ic_launcher))
            .transform(CenterCrop(), RoundedCornersTransformation(view.resources.getDimensionPixelOffset(R.dimen.material_4dp) * 2, 0))
            .into(view.iv_logo_v2)

        // The tag set here must match the one LoginClickSubscriber.onNext uses to find this child
        // scene and read its agreement state.
        replace(R.id.login_frame_container, UserAgreePrivacyScene(), UserAgreePrivacyScene::class.java.name)

        setNavigationBarVisible(ImmersionBar.isNavigationAtBottom(requireActivity()))

        // The four checks are separate ifs, so one finished, successful result both dismisses the
        // dialog and completes the login.
        loginViewModel.getLoginResult().observe(this, Observer {
            if (it.isLoading()) showLoginDialog()
            if (it.isFinished()) dismissLoadingDialog()
            if (it.isSuccess()) showContent(it.getOrNull())
            if (it.isFailure()) showError(it.exceptionOrNull())//异常处理
        })
    }

    /**
     * A toast appears only for an ApiException with a non-zero code. Codes 302 and 404 share one
     * message. Any other throwable, or code 0, is silent.
     */
    private fun showError(error: Throwable?) {
        when (error) {
            is ApiException -> {
                if (error.code != 0) {
                    when (error.code) {
                        302, 404 -> ToastUtils.showToast("云信：" + requireSceneContext().getString(R.string.login_failed_error1))
                        408 -> ToastUtils.showToastResId(R.string.connect_timeout)
                        else -> ToastUtils.showToast("登录失败: " + error.message)
                    }
                }
            }
        }
    }

    /**
     * The back key cancels the dialog, and that also cancels the login job in the view model. A
     * touch outside the dialog does not cancel it.
     */
    private fun showLoginDialog() {
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .content("正在登录...")
            .progress(true, 0)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .cancelListener { loginViewModel.cancelLoginJob() }
            .show()
    }

    /**
     * Any non-null value counts as success. The null passed by LoginClickSubscriber.onError is
     * ignored, so an error never completes the login.
     */
    fun <T> showContent(r: T?) {
        Logger.d("ShowContent $r")
        if (r == null) return//no content
        completeLogin()
    }


    /**
     * Success is sent first so that the failure report from onDestroyView is suppressed. Then the
     * dialogs are closed and this scene is popped.
     */
    private fun completeLogin() {
        sendPendingCalls(true)
        dismissDialogs(true)
        requireNavigationScene().pop()//登录完成自杀
    }

    /**
     * Each throttled sign-in tap arrives at onNext. It validates the form and calls performLogin
     * only when every check passes.
     */
    class LoginClickSubscriber(private val view: View, private val scene: LoginScene) : DisposableSubscriber<Any>() {
        override fun onError(e: Throwable) {
            Logger.e("@@@@      $e")
            scene.showContent<Any>(null)
            scene.rebindSignInClick(view)
        }

        override fun onNext(aVoid: Any) {
            // Three cases: an empty field shows "enter a phone number", an invalid phone number
            // shows "enter a correct phone number", and a valid one clears the error and carries
            // on.
            when (val name = view.login_username_auto.text.toString()) {
                "" -> {
                    scene.setUsernameError(view, true, "请输入手机号")
                    return
                }
                else -> when (name.isValidPhoneNumber()) {//可能是手机号
                    false -> {
                        scene.setUsernameError(view, true, "请输入正确的手机号")
                        return
                    }
                    else -> scene.setUsernameError(view, false, null)//清空
                }
            }
            // The child scene exposes a StateFlow<Boolean> under "Key:AgreeFlow" in its scope. If
            // the scene or the service is missing, the value falls back to false and login is
            // blocked.
            val agreed = scene.findSceneByTag<Scene>(UserAgreePrivacyScene::class.java.name)
                ?.scope?.getService<StateFlow<Boolean>>("Key:AgreeFlow")?.value ?: false
            if (!agreed) {
                ToastUtils.showToast("请先同意用户协议和隐私协议")
                return
            }
            scene.performLogin(view)//login logic
        }

        override fun onComplete() {
        }
    }


    /**
     * Any exception while hiding the keyboard is logged and ignored, so login still goes ahead.
     */
    fun performLogin(view: View) {
        try {//关闭输入法
            val imm = requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val activity = requireActivity()
            if ((activity.currentFocus?.windowToken != null) && imm != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e1: Exception) {
            Logger.w("closeSyskeyBroad", "关闭输入法异常 , 忽略")
        }
        Logger.d("login in")

        val password = view.login_password.text

        // The login starts only when the username field has no error and the password is
        // non-empty. Otherwise the tap does nothing.
        if (TextUtils.isEmpty(view.login_username_auto.error) && !TextUtils.isEmpty(password)) {
            val loginUserName = view.login_username_auto.text?.toString() ?: "errrrrrr"
            val passwordStr = password?.toString() ?: ""
            loginViewModel.login(loginUserName, passwordStr)
        }
    }

    private fun dismissDialogs(logined: Boolean) {
        loadingDialog?.dismiss()
        secondaryDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.scene_login, container, false) as ViewGroup
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * bindWidgets registers the result observer and the agreement child before initBindings
     * subscribes the sign-in click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWidgets(view)
        initBindings(view)
        setUpStatusBar(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoadingDialog()
        loadingDialog = null
        secondaryDialog?.dismiss();
        secondaryDialog = null
        // If the user leaves without logging in, the callers still get an error result.
        sendPendingCalls(false)
    }

    fun setUsernameError(view: View, isError: Boolean, hint: String?) {
        when {
            isError -> view.til_username.error = hint
            else -> {
                view.til_username.error = null
                // When clearing, error display is also switched off, not just emptied.
                view.til_username.isErrorEnabled = false
            }
        }
    }

    //BIND LISTENERS
    private fun initBindings(view: View) {
        view.login_sign_in_button.isEnabled = true
        view.login_sign_in_button.isClickable = true
        view.login_sign_in_button.setTextColor(getColor(R.color.enable_text))

        val dp12 = view.resources.getDimensionPixelSize(R.dimen.material_12dp)
        // 抬起位置是否落在输入框右侧的下拉区域内
        fun MotionEvent.isInTouch(): Boolean {
            return action == MotionEvent.ACTION_UP &&
                    (x > view.login_username_auto.width - view.login_username_auto.totalPaddingRight - dp12) &&
                    (x < view.login_username_auto.width - view.login_username_auto.paddingRight + dp12)
        }
        // The handler predicate consumes the matching touches. The filter passes only those, and
        // the 600 ms throttle keeps repeated taps from reopening the dropdown.
        RxView.touches(view.login_username_auto) { it.isInTouch() }.filter { it.isInTouch() }
            .throttleFirst(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.login_username_auto.showDropDown() }, {}).addTo(loginViewModel.disposables())
        // Any text change clears the username error. RxBinding also emits the current text on
        // subscribe, so any error is cleared once at bind time.
        RxTextView.textChanges(view.login_username_auto)
            .subscribe({ setUsernameError(view, false, null) }, {})
            .addTo(loginViewModel.disposables())

        //表单提交
        rebindSignInClick(view)
    }

    private fun setUpStatusBar(view: View) {
        ImmersionBar.with(requireActivity())
            .transparentStatusBar()
            .keyboardEnable(true)
            .titleBar(view.iv_login_close)
            .setOnKeyboardListener { isPopup, keyboardHeight ->//visible when keyboard not popup
                Logger.d("onKeyboardChange isPopup : $isPopup  , height : $keyboardHeight" + " ,root ")
                // The logo is hidden while the keyboard is up, leaving space for the form.
                view.iv_logo_v2.visibility = if (isPopup) View.GONE else View.VISIBLE
            }
            .statusBarDarkFont(true, 0.12f)
            .statusBarColor(android.R.color.white)
            .setOnNavigationBarListener { isPopup, _ ->
                Logger.d("setOnNavigationBarListener $isPopup")
                setNavigationBarVisible(isPopup)
            }
            .init()
    }

    // 导航栏变化目前不做处理
    private fun setNavigationBarVisible(visible: Boolean) {
    }

    companion object {
        private const val FIRST_KEY = "key1"
        private const val SECOND_KEY = "key2"
        const val MAX_COUNT = 6
        /**
         * This is the argument key holding the CC call ids that sendPendingCalls reports to.
         */
        const val CALL_IDS_KEY = "call_ids"
    }
}
