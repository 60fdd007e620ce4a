package com.velvonix.component.user.login.onkey

import app.model.UserAccountInfo
import com.app.library.arch.Resource
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.model.UMTokenRet
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Signs in with the token of one one-key login attempt: waits for the token, logs in with it,
 * reports the account or the failure in [loginState] and closes the login page.
 */
class LoginController(
    private val helper: UMVerifyHelper,
    private val tokens: StateFlow<UMTokenRet>,
    private val loginState: MutableStateFlow<Resource<UserAccountInfo>>,
    private val scope: CoroutineScope
) {
    private var job: Job? = null

    fun start() {
        job?.cancel()
        job = scope.launch {
            // 600000：获取 token 成功
            val ret = tokens.first { it.code == "600000" }
            loginState.value = try {
                Resource.success(LoginPresenterImpl().loginOneKey(ret.token))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Resource.failure(e)
            }
            helper.quitLoginPage()
        }
    }

    fun release() {
        job?.cancel()
        job = null
    }
}
