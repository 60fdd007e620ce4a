/*
 * Lets the rest of the call chain run first, then opens the returned keyless item itself if it is
 * a Scene or a Class. Navigation options come from the same result, under the PushOptions type
 * name. After a successful open, the keyless entry is overwritten with null.
 */
package com.velvonix.lib.router

import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.Chain
import com.billy.cc.core.component.ICCInterceptor
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.Scene
import com.velvonix.library.Logger
import com.velvonix.library.exts.tryOpenClass
import com.velvonix.library.exts.tryOpenScene
import app.di.koin.getTypeName

object OpenRouteInterceptor : ICCInterceptor {
    override fun intercept(chain: Chain): CCResult {
        val ccResult: CCResult = chain.proceed()
        val result = ccResult.getDataItemWithNoKey<Any>()
        // If there is no keyless item, there is nothing to open, so the result is passed on
        // unchanged.
        if (result == null) {
            return ccResult
        }
        val navigator: PushOptions? =
            ccResult.getDataItem<PushOptions>(PushOptions::class.getTypeName())
        var openSuccess = false
        // a null result from the open helpers means the target was opened
        if (result is Scene) {
            if (tryOpenScene(chain.cc.context, result, navigator) == null) {
                openSuccess = true
            }
        }
        if (result is Class<*>) {
            if (tryOpenClass(chain.cc.context, result, navigator = navigator) == null) {
                openSuccess = true
            }
        }
        if (openSuccess) {
            Logger.log("open $result success in ${chain.cc.context} , remove null_key_value")
            val map = ccResult.dataMap
            // Putting null under this key replaces the opened target in the data map, which is the
            // removal the log line refers to.
            map.put("CC_NULL_KEY", null)
        } else {
            Logger.log("open $result fail , return")
        }
        return ccResult
    }
}
