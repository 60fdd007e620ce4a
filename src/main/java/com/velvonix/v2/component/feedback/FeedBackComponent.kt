/*
 * Answers component calls for the feedback feature by action name, after registering the feature's
 * Koin module. The scene action replies at once with a new scene carrying a toolbar title
 * argument. The show action checks login in a coroutine, then either opens the activity and
 * reports success or passes the login result back. Unknown actions get an unsupported-action
 * error. Every reply goes through CC.sendCCResult keyed by the call id.
 */
package com.velvonix.v2.component.feedback

import androidx.core.os.bundleOf
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.billy.cc.core.component.IMainThread
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.v2.component.feedback.di.getFeedBackModule
import com.velvonix.v2.component.feedback.ui.FeedBackQuickActivity
import com.velvonix.v2.component.feedback.ui.FeedBackQuickScene
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.context.loadKoinModules

class FeedBackComponent : IComponent, IMainThread, CoroutineScope by MainScope() {
    /**
     * Guards initKoin so the module is loaded once per component instance, unless the load fails.
     */
    private val initialized = AtomicBoolean(false)

    override fun getName() = Destination.FeedBack()

    // Registers the feedback Koin module once, on the first call
    private fun initKoin() {
        // The flag is set before loading, so concurrent calls load at most once, and a failed load
        // clears it so a later call tries again.
        if (initialized.compareAndSet(false, true)) {
            runCatching { loadKoinModules(getFeedBackModule()) }.onFailure { initialized.set(false) }
        }
    }

    override fun onCall(cc: CC): Boolean {
        initKoin()
        try {
            when (cc.getActionName()) {
                Destination.FeedBack.FeedBackScene() -> {
                    val callId = cc.getCallId()
                    CC.sendCCResult(callId, CCResult.successWithNoKey(FeedBackQuickScene().apply {
                        // The toolbar title comes from the call's unnamed parameter, or an empty
                        // string when none is given.
                        arguments = bundleOf("toolBarTitle" to (cc.getParamItemWithNoKey<String>()
                            ?: ""))
                    }))
                }
                Destination.FeedBack.FeedBackShow() -> {
                    // The reply is sent from this coroutine after the login check, so onCall has
                    // already returned by then.
                    launch(Dispatchers.Main) {
                        val result = Destination.LoginState.checkLogin()
                        if (result.result.isSuccess()) {
                            CCUtil.navigateTo(cc, FeedBackQuickActivity::class.java)
                            CC.sendCCResult(cc.getCallId(), CCResult.success())
                        } else {
                            CC.sendCCResult(cc.getCallId(), result.result)
                        }
                    }
                    // Returning true here, unlike the other paths, marks that the result is sent
                    // later from the coroutine.
                    return true
                }
                else -> {
                    CC.sendCCResult(cc.getCallId(), CCResult.errorUnsupportedActionName())
                }
            }
        } catch (e: Exception) {
            Logger.error("$cc call error $e")
            CC.sendCCResult(cc.getCallId(), CCResult.error(e.message))
        }
        return false
    }

    override fun shouldActionRunOnMainThread(componentName: String?, cc: CC?): Boolean {
        // Only a name equal to the show action value asks for the main thread.
        return Destination.FeedBack.FeedBackShow() == componentName
    }
}
