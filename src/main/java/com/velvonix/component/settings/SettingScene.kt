/*
 * Builds the settings screen and wires each row to an action: pushing scenes onto the navigation
 * stack, opening web pages through Router, logging out, clearing the cache, or switching
 * notifications. Navigation calls mostly run inside launch, while cache work goes through
 * SettingViewModel. The screen observes the view model's cache LiveData and an update-check
 * LiveData with this scene as lifecycle owner. Those observers start after the listeners are set,
 * so an update result can replace the version row's click handler.
 */
package com.velvonix.component.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.about.AboutApplicationScene
import com.app.component.about.R
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.exts.viewModel
import com.velvonix.library.prop.Props
import com.velvonix.library.scene.BlankScene
import com.velvonix.library.ToastUtils.showToast
import com.efs.sdk.base.core.util.PackageUtil
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import kotlinx.android.synthetic.main.activity_setting.view.*
import kotlinx.coroutines.launch

class SettingScene : BaseScene() {

    private val viewModel by viewModel<SettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.activity_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is captured by the click lambdas and used for drawables, strings and
        // version lookups.
        val context = requireActivity()
        ImmersionBar.with(requireActivity()).titleBar(view.toolbar).init()
        view.toolbar.navigationIcon = context.getDrawable(R.drawable.ic_head_back)
        // Back pops this scene off the navigation stack.
        view.toolbar.setNavigationOnClickListener { view.requireNavigationScene().pop() }
        // 初始化view的点击竖向
        view.ll_setting_help.setOnClickListener {
            // The push happens inside launch, like the Router and update-dialog calls below.
            launch {
                view.requireNavigationScene().push(
                    Destination.FeedBack.FeedBackScene.fetchScene(context.getString(R.string.help_back))
                )
            }
        }
        view.ll_setting_clause.setOnClickListener {
            launch {
                Router.WebPagePath.navigateUrl(
                    this@SettingScene.requireActivity(),
                    "https://app.site.example/pages/mianze/mianze.html"
                )
            }
        }
        view.ll_setting_privacy.setOnClickListener {
            launch {
                Router.WebPagePath.navigateUrl(
                    this@SettingScene.requireActivity(),
                    "https://app.site.example/pages/ysqx/index.html"
                )
            }
        }
        view.ll_setting_about.setOnClickListener {
            view.requireNavigationScene().push(AboutApplicationScene())
        }


        // Logout clears the stored login, shows a toast and then pops back, so the user leaves
        // settings.
        view.bt_setting_exit.setOnClickListener {
            Destination.User2.UserLoginHelper.clearLogin()
            showToast("退出登陆")
            view.requireNavigationScene().pop()
        }

        // Visibility is read once, when the view is created, so a login change while this screen
        // is open is not reflected.
        view.bt_setting_remove_account.isVisible = viewModel.isLogin()

        view.bt_setting_remove_account.setOnClickListener {
            launch {
                Router.WebPagePath.navigateUrl(
                    this@SettingScene.requireActivity(),
                    "https://wx.site.example/pages/cancel.html"
                )
            }
        }
        view.ll_setting_cache.setOnClickListener {
            viewModel.clearCache()
        }
        // The installed version name is the default label, and the update observer may replace it.
        val versionName = PackageUtil.getAppVersionName(context)
        val versionCode = PackageUtil.getAppVersionCode(context)
        view.tv_setting_check_version.text = versionName
        // This is the default handler. If the update check emits, the listener set in the observer
        // replaces it.
        view.ll_setting_check_version.setOnClickListener {
            showToast("当前版本($versionName)已是最新")
        }
        // The flag is stored as the strings "1" and "0". Any other value, including an unset one,
        // shows the switch unchecked.
        view.sb_setting_notification.isChecked =
                Props.AppConfig.notificationToggle == "1"
        view.sb_setting_notification.setOnCheckedChangeListener { buttonView, isChecked ->
            // 切换失败时忽略
            try {
                // The preference is saved only after toggleNotification returns. If it throws, the
                // stored value stays the same but the switch keeps its new checked state.
                NIMClient.toggleNotification(isChecked)
                Props.AppConfig.notificationToggle = if (isChecked) "1" else "0"
            } catch (e: Throwable) {
            }
        }
        // The test button starts hidden, but its listener is still attached.
        view.bt_setting_test.isGone = true
        // The debug scene is loaded by reflection. When the class is absent, runCatching gives
        // null and BlankScene is pushed instead.
        view.bt_setting_test.setOnClickListener {
            // 调试页面不存在时使用空白页面
            @Suppress("UNCHECKED_CAST")
            val testScene by lazy {
                (runCatching { Class.forName("com.velvonix.v2.debug.MainTestScene") }.getOrNull() as Class<out Scene>?)
                    ?: BlankScene::class.java
            }
            view.requireNavigationScene().push(testScene)
        }
        view.ll_setting_bei_an.setOnClickListener {
            launch {
                Router.WebPagePath.navigateUrl(
                    context, "https://beian.miit.gov.cn/"
                )
            }
        }
        // 检查版本
        Destination.Update.UpdateRequestUpdate.getRequestUpdate()?.observe(this) { json: JsonObject ->
            view.iv_setting_check_version.isVisible = true
            // For example, {"versionName":"2.1.0"} shows 2.1.0. A missing key falls back to the
            // installed version name.
            view.tv_setting_check_version.text = json["versionName"]?.asString ?: versionName
            view.ll_setting_check_version.setOnClickListener {
                launch {
                    Destination.Update.UpdateShowSuspendDialog.showSuspendDialog()
                }
            }
        }
        // 获取清理大小
        viewModel.cacheSize.observe(this) { size ->
            view.tv_setting_cache.text = size
        }
        // Success is checked first, then Failure, then loading. Any other state changes nothing.
        viewModel.clearCacheState.observe(this) { state ->
            when {
                state is Resource.Success -> showToast("清除成功！")
                state is Resource.Failure -> showToast("清除失败！")
                state.isLoading() -> view.tv_setting_cache.text = "清除中..."
            }
        }
    }

}
