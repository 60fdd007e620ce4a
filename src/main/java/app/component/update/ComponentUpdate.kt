/*
 * Answers component calls for the update feature: onCall loads the update Koin modules once, then
 * branches on the action name. One action returns the UpdateManager from Koin as a success result.
 * Another pushes a fresh UpdateDialogScene and forwards the push result. A third builds the scene
 * from the call and opens it in the caller's context, and any other name gets an
 * unsupported-action error.
 */
package app.component.update

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.exts.createPushOptions
import com.velvonix.library.exts.pushSceneData
import com.velvonix.library.exts.tryOpenScene
import com.velvonix.v2.component.update.data.UpdateManager
import com.velvonix.v2.component.update.di.UpdateModules
import com.velvonix.v2.component.update.ui.UpdateDialogScene
import modules.ModuleLoader
import org.koin.core.component.KoinComponent
import java.util.concurrent.atomic.AtomicBoolean

class ComponentUpdate : IComponent, KoinComponent {
    // 避免多次重复初始化
    private val initialized = AtomicBoolean(false)

    override fun getName(): String = Destination.Update()

    /**
     * compareAndSet lets only the first caller load. If the load throws, the flag is cleared so a
     * later call tries again.
     */
    private fun initModules() {
        if (initialized.compareAndSet(false, true)) {
            // runCatching swallows the load error, so onCall still goes on to dispatch the action
            // even when loading failed.
            runCatching {
                ModuleLoader.load(UpdateModules)
            }.onFailure { initialized.set(false) }
        }
    }

    override fun onCall(cc: CC): Boolean {
        initModules()
        // A call with no action name returns false without sending any result.
        val actionName = cc.actionName ?: return false

        when (actionName) {
            Destination.Update.UpdateRequestUpdate() -> {
                // 请求更新

                val updateSilently = getKoin().get<UpdateManager>()

                CC.sendCCResult(cc.callId, CCResult.successWithNoKey(updateSilently))
            }

            Destination.Update.UpdateDialog() -> {
                // 进行弹窗升级

                val scene = UpdateDialogScene()

                val pushRes = pushSceneData(scene, createPushOptions {})
                CC.sendCCResult(cc.callId, pushRes)
            }

            Destination.Update.UpdateShowSuspendDialog() -> {
                // 显示升级弹窗

                val context = cc.context

                val scene = UpdateDialogScene.create(cc)

                tryOpenScene(context, scene, createPushOptions {})

                // Only this branch sends no result itself and returns true.
                return true
            }

            else -> {
                CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            }
        }

        return false
    }
}
