/*
 * Holds back navigation away from web pages whose URL contains one of five calculation-page
 * markers, such as tax-calculation or loan-calculation, and asks the user to confirm first.
 * onBackPressed consumes the back press and shows a two-button dialog until the user picks the
 * exit button. That button sets confirmed and pops the navigation scene, so this guard passes
 * every later back press straight through.
 */
package com.velvonix.common.webclient

import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.velvonix.library.exts.getColor
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.v2.R

/**
 * 未保存内容守卫：在税费、评分、贷款、评估等计算页面拦截返回，
 * 弹窗提示保存，用户确认退出后放行。
 */
class UnsavedContentGuard(
    private val scene: AppWebScene
) : OnBackPressedListener {

    /**
     * This is a one-way latch per guard instance: nothing here resets it to false, and once true
     * it disables the check for good.
     */
    var confirmed = false

    override fun onBackPressed(): Boolean {
        // The test is plain substring matching on the current URL. For example, a URL ending
        // "#/loan-calculation" or one carrying "customer-score" in its query both trigger the
        // dialog.
        val contentCheck = lazy {
            val url = scene.url
            url.contains("tax-calculation")
                    || url.contains("customer-score")
                    || url.contains("loan-calculation")
                    || url.contains("business-score")
                    || url.contains("assess-calculation")
        }
        if (contentCheck.value && !confirmed) {
            MaterialDialog.Builder(scene.requireActivity())
                .content(R.string.save_content_tip)
                .positiveText("我再想想")
                .onNegative { _, _ ->
                    confirmed = true
                    // confirmed is set before scene.requireNavigationScene().pop(), so any later onBackPressed passes
                    // straight through.
                    scene.requireNavigationScene().pop()
                }
                .negativeText("确定退出")
                .positiveColor(getColor(R.color.colorAccent))
                .negativeColorRes(R.color.secondaryText)
                .show()
            // Returning true consumes the back press while the dialog is open. The positive button
            // has no handler, so choosing it just closes the dialog and leaves the page in place.
            return true
        }
        return false
    }
}
