/*
 * Answers CC calls for the application-init home destination, returning the SetupUserScene class
 * itself rather than an instance. Like the home component, it loads the home Koin module before
 * handling an action. Every outcome, including unknown actions and exceptions, is sent back
 * synchronously.
 */
package com.velvonix.v2.component.home

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.v2.component.home.di.HomeModule
import com.velvonix.v2.component.home.ui.SetupUserScene
import injection.loadModules
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent

class HomeRouteComponent : IComponent, KoinComponent {

    private val initialized = AtomicBoolean(false)

    override fun getName(): String {
        return Destination.ApplicationInit.ApplicationInitHomeComp()
    }

    private fun init() {
        // This component keeps its own flag, separate from HomeComponent, so each may try loading
        // the home module until it succeeds.
        if (initialized.compareAndSet(false, true)) {
            // Register the home module once
            runCatching {
                loadModules(HomeModule)
            }.onFailure { initialized.set(false) }
        }
    }

    override fun onCall(cc: CC): Boolean {
        init()
        val actionName = cc.actionName
        try {
            when (actionName) {
                Destination.ApplicationInit.ApplicationInitHomeComp.ApplicationInitSetUpUserScene() -> {
                    // Sends the Class object, which leaves creating the scene to the caller.
                    CC.sendCCResult(cc.callId, CCResult.successWithNoKey(SetupUserScene::class.java))
                }
                else -> {
                    CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
                }
            }
        } catch (e: Exception) {
            Logger.error("$cc call error $e")
            // The exception's message, which may be null, becomes the error result.
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
        }
        // Returns false because the result has already been sent on every path.
        return false
    }
}
