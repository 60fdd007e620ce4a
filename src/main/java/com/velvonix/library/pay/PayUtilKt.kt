/*
 * Starts payments from Android components. The Activity extensions pass a signed order string to
 * AlipayHelper. sendWeChatPay checks for the WeChat app, stores the prepay id in the memory cache,
 * and then sends a PayReq built from PayParams2 through the WeChat SDK.
 */
package com.velvonix.library.pay

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import com.velvonix.library.ToastUtils
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.pay.util.AlipayHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Deprecated(message = "use v2")
fun Activity.startSignPayWithCallback(sign: String, callback: ((PayResult?) -> Unit)? = null) {
    AlipayHelper(sign, callback).pay(this)
}

/**
 * Works like the deprecated variant but passes no callback, so no PayResult reaches the caller
 * here.
 */
fun Activity.startSignPay(sign: String) {
    AlipayHelper(sign, null).pay(this)
}

fun Context.sendWeChatPay(bean: PayParams2) {

    val installed = isWeChatInstalled(this)
    // Returns after the toast, before the prepay id is cached or any request is built.
    if (!installed) {
        ToastUtils.showToastText("您的手机没有安装微信，请安装后重试")
        return
    }

    val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    // remember the prepay id so the pay result event can be matched to it
    CacheLoader.memCache.put("wxPayEventPayId", bean.prepayid ?: "")
    val req = PayReq().apply {
        appId = bean.appid
        nonceStr = bean.noncestr
        // This is a fixed value; bean.packageX is never read.
        packageValue = "Sign=WXPay"
        partnerId = bean.partnerid
        prepayId = bean.prepayid
        timeStamp = bean.timestamp
        sign = bean.sign
    }

    wxapi?.sendReq(req)

}

fun isWeChatInstalled(context: Context): Boolean {
    // Scans the list of installed packages one by one for an exact package name match.
    val installedPackages: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
    for (i in installedPackages.indices) {
        if (installedPackages[i].packageName == "com.tencent.mm") return true
    }
    return false
}
