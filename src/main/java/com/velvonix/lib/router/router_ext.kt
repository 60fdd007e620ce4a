package com.velvonix.lib.router

import com.velvonix.library.exts.CallerResult

/**
 * Waits for the login state, then runs login on success and noLogin otherwise.
 */
suspend inline fun fastLoginAction(
    noinline noLogin: (suspend (CallerResult) -> Unit)? = null,
    login: suspend (CallerResult) -> Unit
) {
    val loginState = Destination.LoginState.awaitLogin()
    when {
        loginState.result.isSuccess -> login(loginState)
        // If login fails and no fallback callback was given, nothing runs.
        noLogin == null -> {
            //do nothing
        }
        else -> noLogin.invoke(loginState)
    }
}
