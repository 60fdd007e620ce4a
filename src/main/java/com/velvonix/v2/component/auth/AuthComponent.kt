/*
 * Acts as a CC component that routes calls by action name. Every call first makes sure the Auth
 * Koin module is loaded. The AuthList action is answered with push data for an AuthListScene, and
 * any other action gets a plain success. Exceptions raised while handling a call are logged and
 * sent back as an error result.
 */
package com.velvonix.v2.component.auth

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.bytedance.scene.interfaces.PushOptions
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.exts.newPushOptions
import com.velvonix.library.exts.pushSceneData
import com.velvonix.v2.component.auth.di.AuthModule
import com.velvonix.v2.component.auth.list.AuthListScene
import org.koin.core.context.loadKoinModules
import java.util.concurrent.atomic.AtomicBoolean

class AuthComponent : IComponent {

    /**
     * True once the Koin module has been loaded, or while the first load is in progress.
     */
    private val started = AtomicBoolean(false)

    private fun initDependencies() {
        // compareAndSet lets only the first call load the modules, even under concurrent calls.
        // If loading fails, the flag is cleared so a later call tries again.
        if (started.compareAndSet(false, true)) {
            runCatching {
                loadKoinModules(AuthModule)
            }.onFailure { started.set(false) }
        }
    }

    override fun onCall(cc: CC): Boolean {
        initDependencies()
        val actionName = cc.actionName
        try {
            when (actionName) {
                Destination.Auth.AuthList() -> {
                    CC.sendCCResult(
                        cc.callId,
                        pushSceneData(
                            AuthListScene(),
                            newPushOptions {
                                // Matches scenes of the AuthListScene class for removal, so
                                // repeated pushes do not stack copies.
                                setRemovePredicate(PushOptions.ClassPathPredicate(AuthListScene::class.java))
                            }
                        )
                    )
                }
                else -> {
                    CC.sendCCResult(cc.callId, CCResult.success())
                }
            }
        } catch (e: Exception) {
            Logger.e("$cc call error $e")
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
        }
        // Returning false tells CC that the result was already sent synchronously above.
        return false
    }

    /**
     * This name is how CC finds this component.
     */
    override fun getName(): String = Destination.Auth()

}
