/*
 * Acts as a CC component that loads the setting module once and then answers each call by action
 * name: AboutSetting returns a new SettingScene, and any other action returns an
 * unsupported-action error.
 */
package com.velvonix.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.component.di.settingModule
import com.velvonix.component.settings.SettingScene
import com.velvonix.lib.router.Destination
import modules.ModuleLoader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * About 组件的 CC 入口
 * 首次调用时加载设置模块，并按 action 返回对应结果
 */
class AppInitHandler : IComponent {
    private val initialized = AtomicBoolean(false)

    private fun initOnce() {
        // compareAndSet lets exactly one caller run the load. The flag is set before loading, so a
        // failure is not retried.
        if (!initialized.compareAndSet(false, true)) return
        // runCatching swallows any exception from the load, and onCall still sends its result.
        runCatching {
            ModuleLoader.load(settingModule)
        }
    }

    override fun onCall(cc: CC): Boolean {
        initOnce()
        if (cc.actionName == Destination.About.AboutSetting()) {
            CC.sendCCResult(cc.callId, CCResult.successWithNoKey(SettingScene()))
        } else {
            CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        }
        // Every branch above has already sent the result for this callId by this point.
        return false
    }

    override fun getName(): String = Destination.About()
}
