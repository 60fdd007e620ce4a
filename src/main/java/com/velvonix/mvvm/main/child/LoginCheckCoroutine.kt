/*
 * Starts a login through Destination.LoginState, then launches V2PersonalCardActivity only when
 * the returned CallerResult reports success; otherwise nothing further happens.
 */
package com.velvonix.mvvm.main.child

import com.velvonix.library.exts.CallerResult
import com.velvonix.lib.router.Destination
import com.velvonix.ui.activity.V2PersonalCardActivity
import com.velvonix.utils.ActivityLauncher

internal class LoginCheckCoroutine {

    private class ShowPersonalCardCoroutine {

        suspend fun invoke(
            result: CallerResult
        ) {
            ActivityLauncher.launch(V2PersonalCardActivity::class.java)
        }
    }

    suspend fun run() {
        // takeIf turns an unsuccessful result into null, so the ?.let block and the activity
        // launch are skipped.
        Destination
            .LoginState
            .login()
            .takeIf { result: CallerResult -> result.result.isSuccess() }
            ?.let {
                ShowPersonalCardCoroutine().invoke(it)
            }
    }
}
