package com.velvonix.common

import com.velvonix.lib.di.BaseModules
import com.velvonix.ui.fragment.MineOrUserPublishFragment
import app.mine.pub.MinePubRefreshLiveData
import org.koin.core.module.Module

object GlobalLiveDataModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }

    fun defineModule(module: Module) {
        // Scoped to MineOrUserPublishFragment, so each fragment scope gets its own live data,
        // which is dropped when that scope closes.
        module.scope<MineOrUserPublishFragment> {
            // The live data is created first, then the owning scope is handed BaseModules.ScopeLogger.
            scoped { MinePubRefreshLiveData().also { registerCallback(BaseModules.ScopeLogger) } }
        }
    }
}
