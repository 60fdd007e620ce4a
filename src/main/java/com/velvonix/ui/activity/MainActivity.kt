/*
 * Hosts MainScene and runs app startup after creation: onPostCreate calls initMainAction, which
 * clears the first-install flag, starts the update check whose router callback dispatches routes,
 * replays a SplashEvent passed in the extras, and starts privacy setup. Every onPostResume checks
 * the intent for a scheme-URL payload, removes it, and asks the user before opening it.
 * onNewIntent swaps in the new intent so that check sees fresh extras. Leaving by back press needs
 * two presses within 4 seconds.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.app.library.arch.BaseArchSceneActivity
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.prop.Props
import com.velvonix.library.util.NetworkUtil
import com.velvonix.mvp_new.bean.SplashEvent
import com.velvonix.mvvm.main.MainEvents
import com.velvonix.mvvm.main.MainScene
import com.velvonix.mvvm.main.PrivacyViewModel
import com.velvonix.utils.startViewByBannerType
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.resume

/**
 * 主界面 Activity, 承载 MainScene
 */
class MainActivity : BaseArchSceneActivity() {
    private val mainViewModel by viewModel<PrivacyViewModel>()

    private val pageViewModel by viewModel<MainEvents>()

    // bundle扩展 参数切换
    private val switchFlag: Boolean by lazy {
        // Lazy, so it is read once; an intent delivered later through onNewIntent does not change
        // it.
        intent?.extras?.getBoolean("switch", false) ?: false
    }

    override fun getSceneClass(): Class<out com.bytedance.scene.Scene> {
        return MainScene::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 返回监听
        var mExitTime = 0L
        // mExitTime is updated on every press, toast branch included. For example, presses at 1000
        // and 3500 ms exit, because 1000 + 4000 > 3500.
        onBackPressedDispatcher.addCallback(this@MainActivity) {
            if (mExitTime + 4000 > System.currentTimeMillis()) {
                ToastUtils.cancelToast()
                finish()
            } else {
                ToastUtils.showToast("再按一次退出")
            }
            mExitTime = System.currentTimeMillis()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // actionViewExtras reads getIntent(), so without this the next resume would still inspect
        // the old intent.
        setIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initMainAction()
    }

    fun onMainReady() {
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, but the extra is removed once handled, so each payload is prompted
        // only once.
        handleActionViewIntent()
    }

    private fun initMainAction() {
        // 设置不是第一次启动App
        Props.AppConfig.firstInstall = false

        Destination.Update.showUpdate(this) {
            onRouterAction(it) // 路由跳转回调
        }

        // 响应 Splash 页面跳转
        (intent?.extras?.getSerializable("key2") as? SplashEvent)?.apply {
            startActivity(this@MainActivity)
            intent?.removeExtra("key2")
        }

        // 初始化隐私协议
        mainViewModel.initWithActivity(this) {
            this@MainActivity.launch {
                mainViewModel.initAppPrivacy(this@MainActivity)
                pageViewModel.initMain(this@MainActivity)
                NetworkUtil.registerNetwork()
                Destination.User2.UserLoginHelper.logout()
            }
        }
    }

    // 无 Scheme 跳转且非切换启动时检查更新
    private fun onRouterAction(it: JsonObject) {
        pageViewModel.dispatchRouter(it)
        // The update prompt is skipped when a scheme payload is present or the activity was
        // started with the switch flag.
        if (!hasActionViewExtras && !switchFlag) {
            showUpdate()
        }
    }

    // 处理 Scheme Url 的 Intent
    private val actionViewExtras: Map<String, Any>?
        get() = intent?.extras?.getSerializable("action.view.uri.action") as? Map<String, Any>

    /**
     * A missing extra, or one that is not a Map, casts to null and gives false.
     */
    private val hasActionViewExtras get() = actionViewExtras?.isNotEmpty() == true

    private fun parseActionViewIntent(jsonObj: JSONObject) { // 询问是否打开
        Logger.log("parseActionViewIntent $jsonObj")
        pageViewModel.runBlock {
            // Suspends the runBlock body until the dialog is dismissed by either button. On
            // cancellation the dialog is closed so it does not outlive the coroutine.
            suspendCancellableCoroutine<Unit> { continuation ->
                val isQueryOpen = MaterialDialog.Builder(this@MainActivity)
                    .content("是否打开从浏览器跳转的信息?")
                    .positiveText("打开").negativeText("取消")
                    .onPositive { _, _ -> this@MainActivity.startViewByBannerType(jsonObj) }
                    .dismissListener({ continuation.resume(Unit) }).show()
                continuation.invokeOnCancellation { isQueryOpen.dismiss() }
            }
        }
    }

    private fun handleActionViewIntent() {
        // An empty map is still non-null, so it also reaches the dialog.
        actionViewExtras?.let {
            intent?.removeExtra("action.view.uri.action") // 避免重新判断
            parseActionViewIntent(JSONObject(it))
        }
    }

    private fun showUpdate() {
        pageViewModel.runBlock {
            Destination.Update.UpdateShowSuspendDialog.showSuspendDialog()
        }
    }
}
