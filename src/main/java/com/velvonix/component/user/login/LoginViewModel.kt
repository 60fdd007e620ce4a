/*
 * Drives the login and registration screens: it holds the LiveData the views observe, runs
 * password, one-key and SMS-code logins as coroutines, and keeps a short list of recent account
 * names saved as JSON in Props.AppConfig. Password and one-key logins share loginJob, so starting
 * either cancels the other, and all three logins report to the same loginResult. SMS codes are
 * requested and checked through UMSMS callbacks wrapped as suspending functions. As an activity
 * lifecycle callback it styles the title bar of AuthWebVeiwActivity when that activity is created,
 * and onCleared unregisters it from the Application.
 */
package com.velvonix.component.user.login

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.collection.arrayMapOf
import app.account.api.AccountService
import com.google.gson.JsonObject
import com.velvonix.library.exts.encryptAesWithDefaultKey
import org.koin.core.component.inject
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.library.Logger
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.prop.Props
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity
import com.umeng.sms.UMSMS
import com.umeng.sms.listener.UMSMSCheckListener
import com.umeng.sms.listener.UMSMSCodeListener
import api.error.ApiException
import app.model.UserAccountInfo
import java.io.Serializable
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.koin.core.component.get

class LoginViewModel : BaseViewModel(), Application.ActivityLifecycleCallbacks {

    // Saved account names, newest first (older entries may still be "userName:pwd")
    val loginHistory: LinkedList<String> by lazy {
        // The cached JSON is parsed once, on first access. A null parse result falls back to an
        // empty list, so callers never get null.
        Props.AppConfig.cacheAccountList.run {
            gson.fromJson<LinkedList<String>>(this, object : TypeToken<LinkedList<String>>() {}.type)
        } ?: LinkedList()
    }

    /**
     * Cancels any running login first, then runs the same cleanup as onCleared, which unregisters
     * the lifecycle callbacks.
     */
    fun release() {
        cancelLoginJob()
        onCleared()
    }

    override fun onCleared() {
        super.onCleared()
        // The Application comes from Koin's get, because the ViewModel holds no activity
        // reference.
        val application: Application = get()
        application.unregisterActivityLifecycleCallbacks(this)
    }

    fun cancelLoginJob() {
        loginJob.cancel()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.d("register Activity ", activity)
        // The match is on the exact class, so subclasses are ignored. After the first match the
        // callbacks are unregistered, so later activities are no longer reported to this object.
        if (activity.javaClass == AuthWebVeiwActivity::class.java) {
            val application = activity.application
            application.unregisterActivityLifecycleCallbacks(this)

            // Uses the activity's content view as ImmersionBar's title bar, then applies the bar
            // settings.
            ImmersionBar.with(activity)
                .titleBar(activity.findViewById(android.R.id.content))
                .init()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * Splits at the first colon only, so "bob:a:b" yields "a:b". An entry with no colon yields
     * null.
     */
    fun extractPassword(str: String): String? {
        return str.split(":", limit = 2).getOrNull(1)
    }

    fun getUserNames(): List<String> {
        // Locks on the list because login's save step changes it on the IO dispatcher. Each entry
        // is cut to its text before the first colon.
        return synchronized(loginHistory) { loginHistory.mapNotNull {
            it.split(":").firstOrNull()
        } }
    }

    private val repository = LoginPresenterImpl()

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getLoginResult below.
     */
    @get:JvmName("loginResultData")
    val loginResult: MutableLiveData<Resource<UserAccountInfo>> = MutableLiveData()

    fun getLoginResult() = loginResult

    /**
     * Starts as a plain Job so cancelLoginJob works before any login has run. login and
     * loginWithOneKey replace it.
     */
    private var loginJob: Job = Job()

    private val api: AccountService by inject()

    /** True while a registration request runs. */
    val loading = MutableLiveData<Boolean>()

    val registerResult = MutableLiveData<Resource<JsonObject?>>()

    /** The verification code read from an incoming SMS. */
    val sms = MutableLiveData<String>()

    fun onVerifyCodeReceived(code: String) {
        sms.postValue(code)
    }

    fun register(phone: String, code: String, password: String, inviteCode: String) {
        // The assignments below use value rather than postValue, and LiveData allows that only on
        // the main thread.
        launch {
            loading.value = true
            registerResult.value = Resource.loading()
            try {
                // The password is AES-encrypted with the default key before it is sent. The phone
                // and code are sent as given.
                val params = arrayMapOf<String, Any>(
                    "phone" to phone,
                    "code" to code,
                    "password" to password.encryptAesWithDefaultKey()
                )
                if (inviteCode.isNotBlank()) params["inviteCode"] = inviteCode
                registerResult.value = Resource.success(api.register(params))
            } catch (e: Throwable) {
                registerResult.value = Resource.failure(e)
            } finally {
                // Runs on success, on failure and on cancellation alike, so the loading flag is
                // always cleared.
                loading.value = false
            }
        }
    }

    /** Asks for an SMS code; [type] tells its use: 1 registers, 2 resets a forgotten password. */
    suspend fun sendSms(phone: String, type: Int): JsonObject? {
        return api.sendSms(mapOf("phone" to phone, "type" to type))
    }

    /**
     * Fixes the type at 2, the forgotten-password use.
     */
    suspend fun sendValidateCode(phone: String): JsonObject? = sendSms(phone, 2)

    fun login(userName: String, pwd: String) {
        // Cancelling and then replacing the job keeps at most one password or one-key login in
        // flight.
        loginJob.cancel()
        loginJob = launch {
            // Because of the LAZY start, the history is written only when save.await() runs, and
            // that happens only after repository.login returns. A failed login cancels save, so
            // the account is not stored.
            val save = async(Dispatchers.IO, start = CoroutineStart.LAZY) { synchronized(loginHistory) {
                val entry = userName
                if (!isEmpty2(userName)) {
                    val sameAccounts = arrayListOf<String>()
                    for (account in loginHistory) {
                        // Any entry whose name part matches is removed, including old "name:pwd"
                        // entries. This way the account appears only once, at the front.
                        if (account.substringBefore(":") == userName) {
                            sameAccounts.add(account)
                        }
                    }
                    for (account in sameAccounts) {
                        loginHistory.remove(account)
                    }
                    // Only the name is stored. The list holds at most 6 entries: adding a 7th
                    // drops the oldest one from the end.
                    loginHistory.addFirst(entry)
                    if (loginHistory.size > 6) loginHistory.removeLast()
                }
                // The JSON is written back even when userName is empty, which saves the list
                // unchanged.
                val cache = gson.toJson(loginHistory)
                Props.AppConfig.cacheAccountList = cache
            } }
            try {
                getLoginResult().postValue(Resource.loading())
                @Suppress("DEPRECATION")
                val data = repository.login(userName, pwd)
                // Waits for the history write before reporting success, so observers see the
                // updated list.
                save.await()
                getLoginResult().postValue(Resource.success(data))
            } catch (e: Throwable) {
                save.cancel()
                getLoginResult().postValue(Resource.failure(e))
            }
        }
    }

    fun loginWithOneKey(token: String) {
        loginJob.cancel()
        loginJob = launch {
            try {
                getLoginResult().postValue(Resource.loading())
                // After 10 seconds withTimeout throws, and the catch below posts that as a
                // failure.
                val data = withTimeout(10.seconds) {
                    repository.loginOneKey(token)
                }
                getLoginResult().postValue(Resource.success(data))
            } catch (e: Throwable) {
                getLoginResult().postValue(Resource.failure(e))
            }
        }
    }


    fun loginWithSmsCode(phone: String, code: String) {
        // Not tied to loginJob, so neither other logins nor cancelLoginJob cancel it. It runs on
        // IO, so results are posted with postValue.
        launch(Dispatchers.IO) {
            try {
                getLoginResult().postValue(Resource.loading())
                // Throws if UMSMS rejects the code, so loginNew runs only after the code is
                // confirmed.
                commitVerificationCode(phone, code)
                val data = withTimeout(10.seconds) {
                    repository.loginNew(phone)
                }
                getLoginResult().postValue(Resource.success(data))
            } catch (e: Throwable) {
                Logger.exception(e)
                getLoginResult().postValue(Resource.failure(e))
            }
        }
    }

    /**
     * Turns the UMSMS check callback into a suspending call. If the success body parses to a
     * response with success true and verifyStatus true, it resumes with the token. Anything else,
     * including a null parse, resumes with an ApiException.
     */
    private suspend fun commitVerificationCode(phone: String, code: String) = suspendCancellableCoroutine<String> { ca ->
        UMSMS.commitVerificationCode(phone, code, object : UMSMSCheckListener() {
            override fun checkCodeFailed(errorCode: Int, message: String?) {
                Logger.d("checkCode", errorCode, message)
                // A null message becomes an empty one.
                ca.resumeWithException(ApiException(message ?: ""))
            }

            override fun checkCodeSuccess(body: String?) {
                val response = gson.fromJson<ApiResponse<TokenResponse>>(body, object : TypeToken<ApiResponse<TokenResponse>>() {}.type)
                Logger.d("checkCode", response?.success)
                if (response != null && response.success && response.data.verifyStatus == true) {
                    ca.resume(response.data.token)
                } else {
                    ca.resumeWithException(ApiException("验证码已失效！"))
                }
            }

        })
    }

    /**
     * Requests a code for the phone with a fixed template id and suspends until the listener
     * fires. It resumes with the token from a successful response, and otherwise throws with the
     * error message or the raw body.
     */
    suspend fun requestSmsCode(phone: String) = suspendCancellableCoroutine<String> { ca ->
        Logger.i("requestSmsCode", phone)
        UMSMS.getVerificationCode(phone, "SMS_204985615", object : UMSMSCodeListener() {
            override fun getCodeFailed(errorCode: Int, message: String?) {
                Logger.e("error", errorCode, message)
                ca.resumeWithException(Throwable(message ?: ""))
            }

            override fun getCodeSuccess(body: String?) {
                val response = gson.fromJson<ApiResponse<TokenResponse>>(body, object : TypeToken<ApiResponse<TokenResponse>>() {}.type)
                Logger.i("requestSmsCode", response?.success)
                if (response != null && response.success) {
                    ca.resumeWith(Result.success(response.data.token))
                } else {
                    ca.resumeWithException(Throwable(body ?: ""))
                }
            }
        })
    }

    /**
     * Generic wrapper that Gson fills from the UMSMS response bodies. toString prints it under the
     * shorter name Api.
     */
    data class ApiResponse<out T>(
        val code: Int,
        val data: T,
        val requestId: String,
        val success: Boolean
    ) : Serializable {
        override fun toString(): String {
            return "Api(code=$code, data=$data, requestId=$requestId, success=$success)"
        }
    }

    /**
     * verifyStatus is nullable and defaults to false. checkCodeSuccess accepts only an explicit
     * true.
     */
    data class TokenResponse(
        val token: String,
        var verifyStatus: Boolean? = false
    ) : Serializable {

        override fun toString(): String {
            return "Resp(token=$token, verifyStatus=$verifyStatus)"
        }
    }
}
