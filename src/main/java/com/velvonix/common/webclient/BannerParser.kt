/*
 * Turns web-view links that contain a "/banner/" segment into native app actions, chosen by how
 * the URL ends. matches gates URLs with a regex, and handle then checks each known ending in turn,
 * returning whether one of them acted. The login-gated publish screen and the advert publish
 * navigation run in coroutines on a new main scope, so handle returns before they finish.
 */
package com.velvonix.common.webclient

import account.session.UserSession
import android.app.Activity
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.AppManager
import com.velvonix.library.exts.pushScene
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParser
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.ui.activity.UserPublishActivity
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.fragment.PublishDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BannerParser : UrlParser, KoinComponent{
    private val accountService : UserSession by inject()

    override fun matches(url: String): Boolean {
        // Needs at least one character on each side of "/banner/", so a URL ending in "/banner/"
        // does not match.
        val regex = Regex(".+/banner/.+")
         return regex.matches(url)
    }

    override fun handle(url: String, scene: AppWebScene): Boolean {
        val activity: Activity = scene.requireActivity()
        val uiScope = MainScope()
        var handled = false

        // Reports handled at once, even though the publish screen opens later and only if the
        // login check succeeds.
        if (url.endsWith("pub")) {
            uiScope.launch(Dispatchers.Main) {
                val loginResult = Destination.LoginState.checkLogin()
                if (loginResult.result.isSuccess) {
                    // Missing user info yields an empty user id rather than null.
                    val userId = accountService.account.userInfo?.id.orEmpty()
                    UserPublishActivity.launch(
                        activity,
                        userId = userId,
                        types = listOf(GovernmentListType, FactoryRentDataType, FactorySellDataType)
                    )
                }
            }
            handled = true
        }

        if (url.endsWith("push")) {
            val pushDialog = PublishDialog.newInstance()
            val targetActivity = activity ?: AppManager.instance.getTopActivity()
            if (targetActivity != null) {
                // Counts as handled only when pushScene returns null; otherwise handled stays
                // false.
                handled = targetActivity.pushScene(pushDialog) == null
            }

        }

        // Both service endings lead to the same certificate click.
        if (url.endsWith("service-popularize")) {
            SettingValues.CERTIFICATE.handClick()
            handled = true
        }
        if (url.endsWith("service-approve")) {
            SettingValues.CERTIFICATE.handClick()
            handled = true
        }

        // Unlike the other checks, this one needs the full "/banner/service-ad" suffix.
        if (url.endsWith("/banner/service-ad")) {
            uiScope.launch(Dispatchers.Main) {
                Router.UserPath.AdvertisePath.navigatePublish(activity)
            }
            handled = true
        }

        return handled
    }

    override fun name(): String {
        return "BannerParser"
    }
}
