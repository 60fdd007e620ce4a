package com.app.component.about.utils

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.velvonix.library.ToastUtils
import org.koin.core.context.GlobalContext

object MarketUtils {
    /**
     * Opens the market page of [appPkg]. A non-empty [marketPkg] sends it to that market app,
     * an empty one lets the system pick.
     */
    fun openMarket(appPkg: String, marketPkg: String) {
        val context: Application = GlobalContext.get().get()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPkg"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (marketPkg.isNotEmpty()) intent.setPackage(marketPkg)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast("未找到应用市场")
        }
    }
}
