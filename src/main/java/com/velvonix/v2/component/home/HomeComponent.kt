/*
 * Answers CC component calls for the home destination, mapping each action name to a result sent
 * back through CC.sendCCResult. Before handling any action it loads the home Koin module once. The
 * action that returns the fragment builds it on the main thread through the class's MainScope
 * coroutine scope. Unknown actions and any exception are reported as error results.
 */
package com.velvonix.v2.component.home

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.v2.component.home.di.HomeModule
import com.velvonix.v2.component.home.ui.EnterpriseHomeFragment
import com.velvonix.v2.component.home.ui.HomeScene
import injection.loadModules
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class HomeComponent : IComponent, KoinComponent, CoroutineScope by MainScope() {

    /**
     * Guards init so that only the first of several concurrent callers loads the module.
     */
    private val initialized = AtomicBoolean(false)

    override fun getName(): String {
        return Destination.Home.invoke()
    }

    private fun init() {
        // Loading errors are swallowed and the flag stays set, so loading is tried only on the
        // first call.
        if (initialized.compareAndSet(false, true)) {
            // Register the home module once
            runCatching {
                loadModules(HomeModule)
            }
        }
    }

    override fun onCall(cc: CC): Boolean {
        init()
        val actionName = cc.actionName
        try {
            when (actionName) {
                Destination.Home.HomePageFragment() -> {
                    // The fragment is created in a main-thread coroutine, which runs at once if
                    // the call is already on the main thread. Returning true tells CC that the
                    // result arrives asynchronously.
                    launch(Dispatchers.Main.immediate) {
                        CC.sendCCResult(cc.callId, CCResult.successWithNoKey(EnterpriseHomeFragment()))
                    }
                    return true
                }

                Destination.Home.HomePageScene() -> {
                    // The scene is built on the calling thread and its result is sent
                    // synchronously.
                    CC.sendCCResult(cc.callId, CCResult.successWithNoKey(HomeScene()))
                }

                Destination.Home.HomePageFragment() -> {
                    launch(Dispatchers.Main.immediate) {
                        CC.sendCCResult(cc.callId, CCResult.successWithNoKey(EnterpriseHomeFragment()))
                    }
                    return true
                }

                Destination.Home.HomeActionSerChange() -> {

                    // The Koin scope is looked up by the action name. If no such scope exists
                    // nothing is posted, but success is still reported.
                    getKoin().getScopeOrNull(
                        Destination.Home.HomeActionSerChange()
                    )?.let {
                        it.get<CityObserverLiveData<Unit>>().postValue(Unit)
                    }

                    CC.sendCCResult(cc.callId, CCResult.successWithNoKey("home action ser refresh success!"))
                }

                else -> {
                    CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
                }
            }
        } catch (e: Exception) {
            Logger.error("$cc call error $e")
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
        }
        // Synchronous branches reach this line after sending their result, so false tells CC not
        // to wait for a later one.
        return false
    }
}
