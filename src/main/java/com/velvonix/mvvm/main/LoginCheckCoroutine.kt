package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination

internal class LoginCheckCoroutine {
    suspend operator fun invoke() {
        val token = Destination.LoginState.getAccountToken()
        // The token is handed on only after a successful login check.
        if (token.result.isSuccess()) {
            DalbeTraCoroutine().invoke(result = token)
        }
    }
}
