package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination

internal class LoginCheckCoroutine {
    suspend operator fun invoke() {
        val login = Destination.LoginState.login()
        // The result is handed on only after a successful login check.
        if (login.result.isSuccess()) {
            DalbeTraCoroutine().invoke(result = login)
        }
    }
}
