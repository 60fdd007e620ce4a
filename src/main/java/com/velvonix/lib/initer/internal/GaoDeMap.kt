/*
 * Prepares the AMap location and search SDKs at startup by recording privacy consent for each of
 * them. It then logs the app's signing certificate SHA-1 from a coroutine in the given scope.
 */
package com.velvonix.lib.initer.internal

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.velvonix.lib.initer.Initer
import com.velvonix.library.Logger
import com.velvonix.library.exts.getSignatureSha1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data object GaoDeMap : Initer {
    override fun init(
        context: Context,
        coroutineScope: CoroutineScope,
        extra: Map<String, Any?>,
    ) {
        Logger.info("GaoDeMap", "init GaoDeMap")
        // Shown and agreed are passed as true to both the location client and the search services.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)

        coroutineScope.launch {
            Logger.info("GaoDeMap", context.getSignatureSha1())
        }
    }
}
