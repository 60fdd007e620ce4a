/*
 * Sets up the Umeng analytics and sharing SDKs from the app's manifest meta-data. It initialises
 * the SDK with the key and channel, then registers only those share platforms whose values parse
 * into an id and a secret. Next it polls for the device UMID in the background and stores it in
 * AppSettings. Debug logging is switched on last when AppSettings.debugLog2 is set.
 */
package com.velvonix.lib.initer.internal

import android.content.Context
import android.content.pm.PackageManager
import com.velvonix.lib.initer.Initer
import com.velvonix.library.Logger
import com.velvonix.library.exts.showDebugLogInfo
import com.velvonix.library.prop.AppSettings
import com.efs.sdk.base.core.util.PackageUtil
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

data object Umeng : Initer {

    override fun init(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?>) {
        val infos = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Without meta-data nothing is set up at all, not even the SDK itself.
        if (infos.metaData == null) {
            return
        }
        // 初始化umeng信息
        UMConfigure.init(
            context.applicationContext,
            infos.metaData.getString("UMENG_APPKEY"),
            infos.metaData.getString("UMENG_CHANNEL"),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )

        val infoSinaWeibo = infos.metaData.getString("SinaWeibo") ?: ""
        // Values are "id#secret", e.g. "a#b" gives ["a","b"]; an absent key gives [""] and that
        // platform is then not set up.
        val sinaWeibo = infoSinaWeibo.split("#").toTypedArray()
        val infoWeChat = infos.metaData.getString("WeChat") ?: ""
        val weChat = infoWeChat.split("#").toTypedArray()
        val infoQQZone = infos.metaData.getString("QQZone") ?: ""
        val qqZone = infoQQZone.split("#").toTypedArray()

        //微信
        PlatformConfig.setFileProvider(PackageUtil.getPackageName(context) + ".fileprovider")
        // Any parts past the second are ignored, e.g. "a#b#c" uses a and b.
        if (weChat.size > 1) PlatformConfig.setWeixin(weChat[0], weChat[1])
        //新浪微博(第三个参数为回调地址)
        if (sinaWeibo.size > 1) PlatformConfig.setSinaWeibo(sinaWeibo[0], sinaWeibo[1], "http://sns.whalecloud.com")
        if (qqZone.size > 1) PlatformConfig.setQQZone(qqZone[0], qqZone[1])

        Tencent.setIsPermissionGranted(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // 获取友盟 token
        coroutineScope.launch {
            // Up to three tries are made: each waits 200 ms, and a miss adds 6000 ms. Tries
            // therefore happen at about 0.2 s, 6.4 s and 12.6 s, and the loop ends near 18.6 s if
            // no value is found.
            repeat(3) {
                delay(200)
                val token = UMConfigure.getUMIDString(context)
                // A null or blank id counts as a miss.
                if (token != null && token.isNotBlank()) {
                    AppSettings.koinAppUMId = token
                    Logger.info("Umeng", " KoinAppUMId ${AppSettings.koinAppUMId}")
                    return@launch
                }
                delay(6000)
            }
        }

        // This runs right away, without waiting for the polling coroutine to finish.
        if (AppSettings.debugLog2) {
            UMConfigure.setLogEnabled(true)
            context.showDebugLogInfo()
        }
    }
}
