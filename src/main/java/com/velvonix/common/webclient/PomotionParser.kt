/*
 * Handles promotion links whose path starts with `/limit/`. Both the `id` and `type` query
 * parameters must be non-blank; otherwise a toast is shown and the URL is still reported as
 * handled. A path ending in `open` closes the current screen with an OK result carrying `id` and
 * `type`, and one ending in `cancel` closes it with a cancelled result. Any other `/limit/` path
 * is matched by its last segment against the url of four factory data types, and the matching list
 * screen is opened.
 */
package com.velvonix.common.webclient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParser
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType

object PomotionParser : UrlParser {
    override fun matches(url: String): Boolean {
        // `runCatching` turns a parse failure into null, so `matches` answers false instead of
        // throwing.
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        return uri != null && (uri.path ?: "").startsWith("/limit/")
    }

    override fun handle(url: String, scene: AppWebScene): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val pth = uri.path ?: ""
        val activity = scene.requireActivity()
        Logger.log("xianshifuwu : ${uri.query}")
        // The `takeIf` with `isNullOrBlank` treats an empty or whitespace-only parameter the same
        // as a missing one.
        val id = uri.getQueryParameter("id").takeIf { !it.isNullOrBlank() }
        val type = uri.getQueryParameter("type").takeIf { !it.isNullOrBlank() }
        if (id == null || type == null) {
            ToastUtils.showToast("参数不合法")
            return true
        }
        if (pth.endsWith("open")){
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("id", id)
                putExtra("type", type)
            })
            activity.onBackPressed()
            return true
        }
        if(pth.endsWith("cancel")){
            activity.setResult(Activity.RESULT_CANCELED)
            activity.onBackPressed()
            return true
        }

        // id 和 type 都有就代表打开到某个类型的列表页
        val path = uri.lastPathSegment ?: ""
        if (path.isBlank()) return false
        val targetType = listOf(
            FactoryRentDataType, FactorySellDataType, FactoryBorrowDataType, FactoryBuyDataType
        )
            .filter { it.extra.url == path }
            .firstOrNull() ?: return false
        MineOrUserSingleListPublishActivity.launch(activity, targetType)
        return true
    }

    override fun name() = "PomotionParser"
}
