/*
 * Runs the same `/limit/` promotion handling as `PomotionParser`, but as a function that takes the
 * activity and `Uri` directly. It returns true after the toast for missing parameters and after
 * the `open` and `cancel` results. It returns false when the path lacks the `/limit/` prefix and
 * when no data type matches. It also returns false after launching a list screen, because that
 * branch falls through to the final return.
 */
package com.velvonix.common.webclient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import org.koin.core.component.KoinComponent

@Deprecated("use as PomotionInterepector")
object PredicateOptions : KoinComponent {
    /**
     * When the path is null, the elvis operator replaces it with an empty string, so the prefix
     * check fails and the function returns false.
     */
    fun handleLimitPage(ac: Activity, contentUri: Uri): Boolean{
        val pth = contentUri.path?: ""
        if (pth.startsWith("/limit/")) {
            Logger.log("xianshifuwu : ${contentUri.query}")
            val id = contentUri.getQueryParameter("id").takeIf { !it.isNullOrBlank() }
            val type = contentUri.getQueryParameter("type").takeIf { !it.isNullOrBlank() }
            if (id == null || type == null) {
                ToastUtils.showToast("参数不合法")
                return true
            }
            if (pth.endsWith("open")){
                ac.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("id", id)
                    putExtra("type", type)
                })
                ac.onBackPressed()
                return true
            }
            if(pth.endsWith("cancel")){
                ac.setResult(Activity.RESULT_CANCELED)
                ac.onBackPressed()
                return true
            }

            // id 和 type 都有就代表打开到某个类型的列表页
            val path = contentUri.lastPathSegment ?: ""
            if (path.isBlank()) return false
            val targetType = listOf(
                FactoryRentDataType, FactorySellDataType, FactoryBorrowDataType, FactoryBuyDataType
            )
                .filter { it.extra.url == path }
                .firstOrNull() ?: return false
            MineOrUserSingleListPublishActivity.launch(ac, targetType)
        }
        return false
    }
}
