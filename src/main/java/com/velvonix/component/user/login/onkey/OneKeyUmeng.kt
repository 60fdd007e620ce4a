/*
 * Connects a one-key login SDK to app startup and runs a login attempt on request. init registers
 * this object as the SDK's token listener, reads the app keys from manifest metadata and starts an
 * environment check. The result of that check comes back through the onTokenSuccess and
 * onTokenFailed members at the end of the class: success preloads the authorization page, failure
 * marks the SDK unusable. startLogin installs a listener for that attempt, shares the login state
 * with a LoginController, and waits on the main scope until the login state is finished before
 * calling back.
 */
package com.velvonix.component.user.login.onkey

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.model.UserAccountInfo
import com.app.library.arch.Resource
import com.velvonix.lib.initer.Initer
import com.velvonix.library.AppManager
import com.velvonix.library.logD
import com.velvonix.library.logE
import com.velvonix.library.logI
import com.velvonix.library.logThrowable
import com.velvonix.library.prop.AppSettings
import com.umeng.sms.UMSMS
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * 基于友盟一键登录 SDK 的一键登录
 */
class OneKeyUmeng : Initer, UMTokenResultListener, CoroutineScope {
    /**
     * Assigned only after init finds a metadata bundle; while it is null, isReady returns false
     * and startLogin fails.
     */
    private var verifyHelper: UMVerifyHelper? = null
    private var loginController: LoginController? = null
    private val scope = MainScope()
    /**
     * Starts as true; only the init-time onTokenFailed sets it, to false, and nothing in this
     * class sets it back.
     */
    private var sdkReady: Boolean = true
    override fun init(context: Context, scope: CoroutineScope, param: Map<String, Any?>) {
        logI("OneKeyUmeng", "init start")
        // Passing this as the listener sends the environment-check result to the class-level token
        // callbacks below.
        val verifyHelper = UMVerifyHelper.getInstance(context, this)
        // Without a metadata bundle, init returns here, leaving verifyHelper null and the SMS SDK
        // unconfigured.
        val metaData = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData ?: return
        verifyHelper.setAuthSDKInfo(metaData.getString("UMENG_APPKEY_VERIFY"))
        verifyHelper.setLoggerEnable(AppSettings.debugLog2)
        verifyHelper.checkEnvAvailable(2)
        this.verifyHelper = verifyHelper
        UMSMS.setSMSSDKInfo(context, metaData.getString("UMENG_APPKEY_SMS"))
        logI("OneKeyUmeng", "init end")
    }

    /**
     * Coroutines launched through this object, such as the waiter in startLogin, run in the
     * MainScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Sentinel token used as the initial value and restored by resetToken.
     */
    private val emptyToken = UMTokenRet()
    private val tokenStateFlow = MutableStateFlow<UMTokenRet>(emptyToken)
    /**
     * startLogin resets this to loading before each attempt, so its waiter cannot match a finished
     * state left by an earlier attempt.
     */
    private val loginStateFlow = MutableStateFlow<Resource<UserAccountInfo>>(Resource.loading())

    val tokenFlow: StateFlow<UMTokenRet> = tokenStateFlow

    val loginStateView: StateFlow<Resource<UserAccountInfo>> = loginStateFlow

    fun isReady(): Boolean {
        return verifyHelper != null && sdkReady
    }

    fun startLogin(
        context: Context,
        onSuccess: (UserAccountInfo) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Each failed precondition throws CancellationException inside runCatching, so it reaches
        // the caller through onFailure and onError rather than propagating.
        runCatching {
            val verifyHelper = this.verifyHelper ?: throw CancellationException("helper is null")
            if (!sdkReady) throw CancellationException("sdk init false ,return")
            // When the given context is not an Activity, the current top activity is used instead.
            val activity =
                (context as? Activity) ?: AppManager.getTopActivity() ?: throw CancellationException("context is null")
            loginStateFlow.value = Resource.loading()
            val controller = createLoginController(activity, verifyHelper, loginStateFlow)
            loginController = controller
            controller?.start()
            // This listener captures the verifyHelper and context of this call.
            verifyHelper.setAuthListener(object : UMTokenResultListener {
                override fun onTokenFailed(tokenJson: String?) {
                    logE("onTokenFailed", tokenJson, context)
                    verifyHelper.quitLoginPage()
                    loginController?.release()
                    // A cancel code becomes a failure that wraps CancellationException, and any
                    // other code becomes a failure built from the raw JSON. Callers can therefore
                    // recognise a cancel by the exception type.
                    val ret = UMTokenRet.fromJson(tokenJson)
                    // 700000：用户取消登录
                    if (ret.code != "700000") loginStateFlow.value = Resource.failure(tokenJson ?: "")
                    else loginStateFlow.value = Resource.failure(CancellationException(tokenJson ?: ""))
                    tokenStateFlow.value = ret
                }

                override fun onTokenSuccess(tokenJson: String?) {
                    logI("onTokenSuccess", tokenJson)
                    val ret = UMTokenRet.fromJson(tokenJson)
                    // Success only publishes the token; this listener never moves loginStateFlow
                    // to a finished state.
                    tokenStateFlow.value = ret
                }

            })
            launch(Dispatchers.Main) {
                // Both sides are StateFlows, so combine emits at once. first then suspends until
                // the login state is finished and pairs it with the latest token.
                val (token, loginState) = tokenFlow.combine(loginStateView) { token, loginState -> token to loginState }
                    .first { (_, loginState) -> loginState.isFinished() }
                logE("loginToken", token, loginState)
                // A finished state that is neither a success nor a failure calls neither callback.
                when {
                    loginState.isSuccess() -> onSuccess.invoke(loginState.getOrThrow())
                    loginState.isFailure() -> onError.invoke(loginState.exceptionOrNull() ?: error("some error"))
                }
            }
            // The token is requested only after the listener and the waiter are in place.
            verifyHelper.getLoginToken(activity, 3000)
        }.onFailure {
            it.logThrowable()
            onError(it)
        }
    }

    private fun createLoginController(
        activity: Activity,
        helper: UMVerifyHelper,
        loginState: MutableStateFlow<Resource<UserAccountInfo>>
    ): LoginController? = LoginController(helper, tokenFlow, loginState, this)

    /**
     * Stops later observers of tokenFlow from seeing the previous attempt's token.
     */
    fun resetToken() {
        tokenStateFlow.value = emptyToken
    }

    override fun onTokenSuccess(tokenJson: String?) {
        logD("init sdk:onTokenSuccess", tokenJson)
        // Any parsing error in this callback is swallowed by runCatching.
        runCatching {
            // 600024：终端支持认证，预加载授权页
            if (UMTokenRet.fromJson(tokenJson).code == "600024") {
                verifyHelper?.accelerateLoginPage(6000, object : UMPreLoginResultListener {
                    override fun onTokenFailed(vendor: String?, ret: String?) {
                        "init login page fail".run { logD(this, vendor, ret) }
                        // The preload listener is released whether the preload succeeds or fails.
                        verifyHelper?.releasePreLoginResultListener()
                    }

                    override fun onTokenSuccess(vendor: String?) {
                        "init login page success".run { logD(this, vendor) }
                        verifyHelper?.releasePreLoginResultListener()
                    }

                })
            }
        }
    }

    override fun onTokenFailed(tokenJson: String?) {
        logE("onTokenFailed", tokenJson)
        sdkReady = false
    }

    class MessageException(message: String) : Throwable() {
        /**
         * Exposes the constructor argument as the message.
         */
        override val message: String = message
    }
}
