package com.velvonix.mvvm.main

import android.view.View
import com.bytedance.scene.ktx.g_2
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.CallerResult
import com.velvonix.ui.activity.InvCodeBindActivity
import com.velvonix.ui.activity.DorneLioListActivity
import com.velvonix.ui.activity.StoreManagerActivity

/**
 * Each login-gated flow awaits loginForResult, then hands the result to an inner step that opens
 * the target screen.
 */
class PersonalScene {
    inner class InvCodeBindCoroutine {
        suspend fun run() {
            // The follow-up only runs once the login finished successfully.
            val result = Router.LoginState.loginForResult()
            if (result.state.isSuccess) {
                OpenInvCodeBindCoroutine().run(result)
            }
        }
    }

    inner class LoginCheckCoroutine2 {
        suspend fun run() {
            // Same login gate as InvCodeBindCoroutine: a failed login ends the flow here with
            // nothing shown.
            val result = Router.LoginState.loginForResult()
            if (result.state.isSuccess) {
                OpenDorneLioCoroutine().run(result)
            }
        }

        inner class OpenDorneLioCoroutine {
            suspend fun run(@Suppress("UNUSED_PARAMETER") result: CallerResult) {
                val status = viewModel.account.status
                // A null status falls into the else branch too, so anything but storeStatus 2,
                // including a missing status, shows the go-store tip.
                if (status?.storeStatus == 2) {
                    DorneLioListActivity.start(requireActivity())
                } else {
                    showGoStoreTipDialog()
                }
            }
        }
    }

    inner class OpenInvCodeBindCoroutine {
        suspend fun run(@Suppress("UNUSED_PARAMETER") result: CallerResult) {
            InvCodeBindActivity.startIfUnbound(requireActivity())
        }
    }

    inner class StoreManagerCoroutine {
        suspend fun run() {
            val result = Router.LoginState.loginForResult()
            if (result.state.isSuccess) {
                OpenStoreManagerCoroutine().run(result)
            }
        }

        inner class OpenStoreManagerCoroutine {
            suspend fun run(@Suppress("UNUSED_PARAMETER") result: CallerResult) {
                val activity = requireActivity()
                // The !! throws NullPointerException when userInfo or its id is null, so this step
                // needs the account filled in once login succeeds.
                val id = viewModel
                    .account
                    .userInfo?.id!!
                StoreManagerActivity.start(activity, 4, id)
            }
        }
    }

    inner class GoStoreTipDialogCoroutine {
        suspend fun run() {
            Destination.GoShopPath.navigate(requireActivity())
        }
    }

    inner class NavigationSceneCoroutine(private val view: View) {
        suspend fun run() {
            g_2.c(view)
                .w1(Router.Scenes.FeedBackScene.fetchScene("我有话说"))
        }
    }
}
