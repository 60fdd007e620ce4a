/*
 * Defines the entries of the user's own menu, each with a tab index, icon, title and target
 * screen, and routes a tap on one. Setting and CERTIFICATE navigate through Router on the main
 * thread; the others run a login check through RxUtils and then start desClz with the tab index
 * and title put into the extras.
 */
package com.velvonix.mvp.bean.vo

import android.app.Application
import android.os.Bundle

import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.AppManager
import com.velvonix.library.ToastUtils
import com.velvonix.rx.RxUtils
import com.velvonix.ui.activity.MineCollectActivity
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.activity.MinePushActivity
import com.velvonix.ui.activity.MineSubscribeActivity
import com.velvonix.ui.activity.MineTradeActivity
import com.velvonix.ui.activity.V2MineAccountActivity
import com.velvonix.utils.ActivityLauncher
import com.velvonix.v2.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * KoinComponent gives handClick access to get, which resolves the Application when no activity is
 * on top.
 */
enum class SettingValues(
    var tabIndex: Int,
    var drawable: Int,
    var tabTitle: String,
    var desClz: Class<*>
) : KoinComponent {
    /**
     * Tab indexes are not contiguous: no entry here uses 3 or 5.
     */
    CERTIFICATE(0, R.drawable.mine_attestation_slt, "我的认证", MinePushActivity::class.java),
    PUBLISH(1, R.drawable.mine_publish, "信息管理", MineOrUserSingleListPublishActivity::class.java),
    COLLECT(2, R.drawable.mine_collect, "我的收藏", MineCollectActivity::class.java),
    SUBSCRIBE(4, R.drawable.mine_order, "我的订阅", MineSubscribeActivity::class.java),
    AccountV2(6, R.drawable.mine_account, "我的账户", V2MineAccountActivity::class.java),
    MYTRADE(7, R.drawable.mine_trading, "我的交易", MineTradeActivity::class.java),
    /**
     * handClick sends this entry to Router.SettingsPath, so its desClz is not started from there.
     */
    Setting(8, R.drawable.mine_set, "设置", Destination.About::class.java);

    private fun go(bundle: Bundle?) {
        // Copies the caller's bundle so adding key1 and key2 leaves it unchanged; null starts an
        // empty one.
        val b = if (bundle != null) Bundle(bundle) else Bundle()
        b.putInt("key1", this.tabIndex)
        b.putString("key2", this.tabTitle)
        ActivityLauncher.startActivity(this.desClz, b)
    }

    fun handClick(bundle: Bundle? = null) {
        val scope = MainScope()
        when (this) {
            Setting -> scope.launch(Dispatchers.Main) {
                Router.SettingsPath.navigate(AppManager.getTopActivity() ?: get<Application>())
            }
            CERTIFICATE -> scope.launch(Dispatchers.Main) {
                Router.UserPath.AuthPath.navigatePage(AppManager.getTopActivity() ?: get<Application>())
            }
            else -> {
                // 未登录时提示，之后打开目标页
                RxUtils.observeTag("setting_login_check", { state ->
                    if (!state.value) {
                        // Inside this callback the login state only decides the toast; go(bundle)
                        // runs for each item the stream emits to subscribe.
                        ToastUtils.showToastResId(R.string.not_login)
                    }
                }).subscribe { go(bundle) }
            }
        }
    }
}
