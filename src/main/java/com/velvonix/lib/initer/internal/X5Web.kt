/*
 * Starts the Tencent X5 web kernel setup on the IO dispatcher within the given scope and allows
 * the kernel to download over any network. The SDK's progress callbacks are only logged.
 */
package com.velvonix.lib.initer.internal

import android.content.Context
import com.velvonix.lib.initer.Initer
import com.velvonix.library.Logger
import com.tencent.smtt.sdk.QbSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

data object X5Web : Initer {
    override fun init(
        context: Context,
        coroutineScope: CoroutineScope,
        extra: Map<String, Any?>,
    ) {
        // Launching on IO lets init return at once, so the main thread is not held by the SDK
        // setup.
        coroutineScope.launch(Dispatchers.IO) {
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.initX5Environment(context.applicationContext, object : QbSdk.PreInitCallback {
                //x5内核初始化完成的回调
                override fun onCoreInitFinished() {
                    Logger.info("onCoreInitFinished")
                }

                /**
                 * 该函数便于开发者了解X5内核初始化进度。
                 */
                override fun onViewInitFinished(isViewInitFinished: Boolean) {
                    Logger.info("onViewInitFinished :" + isViewInitFinished)
                }
            })
        }
    }
}
