/*
 * Serves as the CC component named by Destination.Store(). Each onCall first loads the store Koin
 * module once, then answers the action with sendCCResult. The store list action gets push data for
 * a new StoreListScene, other actions get a plain success, and an exception becomes an error
 * result.
 */
package com.velvonix.v2.component.store

import com.bytedance.scene.interfaces.PushOptions
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.exts.createPushOptions
import com.velvonix.library.exts.pushSceneData
import com.velvonix.v2.component.store.di.StoreModules
import com.velvonix.v2.component.store.ui.home.StoreListScene
import org.koin.core.context.loadKoinModules
import java.util.concurrent.atomic.AtomicBoolean

class StoreComponent : IComponent {

    /**
     * Shared across calls so the Koin module is registered at most once.
     */
    private val initialized = AtomicBoolean(false)

    private fun initOnce() {
        // Only the caller that flips false to true loads the module; the flag stays set even if
        // loading throws, because runCatching swallows the failure.
        if (initialized.compareAndSet(false, true)) {
            kotlin.runCatching {
                loadKoinModules(StoreModules.getModule())
            }
        }
    }

    override fun onCall(cc: CC): Boolean {
        initOnce()
        val actionName = cc.actionName
        try {
            when (actionName) {
                Destination.Store.StoreRenviRen() -> CC.sendCCResult(
                    cc.callId,
                    pushSceneData(
                        StoreListScene(),
                        createPushOptions {
                            it.setRemovePredicate(PushOptions.ClassPathPredicate(StoreListScene::class.java))
                        }))
                else -> CC.sendCCResult(cc.callId, CCResult.success())
            }
        } catch (e: Exception) {
            Logger.error("$cc call error $e")
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
        }
        // False tells CC the result was already sent synchronously above.
        return false
    }

    override fun getName(): String = Destination.Store()
}
