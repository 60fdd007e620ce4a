/*
 * Initializer singleton that starts the push SDK with the application context and keeps the cloud
 * push service's device id. Any error is logged and swallowed, which leaves deviceId null.
 */
package com.velvonix.initialization

import android.content.Context
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.velvonix.lib.initer.Initer
import com.velvonix.library.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * 阿里云推送：同意隐私协议后由 IniterCollector 初始化，读取本机的推送设备 id。
 */
class AliPush private constructor() : Initer {

    /** 推送设备 id，初始化前为 null */
    var deviceId: String? = null
        private set

    override fun init(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?>) {
        try {
            PushServiceFactory.init(context.applicationContext)
            deviceId = PushServiceFactory.getCloudPushService().deviceId
            Logger.info("AliPush", "init deviceId $deviceId")
        } catch (e: Throwable) {
            Logger.warn("AliPush init error $e")
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call AliPush.getInstance() directly.
         */
        @JvmStatic
        val instance: AliPush by lazy { AliPush() }
    }
}
