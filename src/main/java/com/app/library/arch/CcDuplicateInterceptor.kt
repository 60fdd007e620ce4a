/*
 * Global CC interceptor that allows one pending call per component and action pair, ignoring
 * parameters. A new call with the same pair replaces the stored one and cancels it, and the entry
 * is removed once the chain returns.
 */
package com.app.library.arch

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.Chain
import com.velvonix.library.Logger
import java.util.concurrent.ConcurrentHashMap

object CcDuplicateInterceptor : CcInterceptor {
    private val pendingCcs = ConcurrentHashMap<String, CC>()

    override fun priority(): Int = 9999

    override fun intercept(chain: Chain): CCResult {
        val cc = chain.cc ?: return CCResult.error("chain not have cc")

        // --- 生成 key：组件名+动作名即可（不含参数）
        val key = "${cc.componentName}:${cc.actionName}"

        pendingCcs.put(key, cc)?.also {
            Logger.error("TrackCC drop replace ${it.callId}} for ${cc.callId} ")
            it.cancel()
        }

        // --- 继续执行，结束后清理
        val result = chain.proceed()
        // The two-argument remove drops the entry only if it still maps to this cc, so a newer
        // call that replaced it keeps its slot.
        pendingCcs.remove(key, cc)
        return result
    }

}
