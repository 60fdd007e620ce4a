/*
 * Global CC interceptor that runs the rest of the chain first. It logs each unsuccessful result
 * and reports it to the given callback, then returns the result unchanged.
 */
package com.app.library.arch

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.Chain
import com.velvonix.library.Logger

/**
 * 调用失败时打出日志并回调，用于记录调用链路与排查
 */
class TrackCcInterceptor(private val callback: (cc: CC, result: CCResult) -> Unit) :
    CcInterceptor {
    override fun intercept(chain: Chain): CCResult {
        val result = chain.proceed()
        if (!result.isSuccess) {
            Logger.error("TrackCC cc ${chain.cc} call error $result")
            // Runs synchronously before the return, so an exception from the callback leaves
            // intercept in place of the result.
            callback(chain.cc, result)
        }
        return result
    }

    override fun priority(): Int = 1000
}
