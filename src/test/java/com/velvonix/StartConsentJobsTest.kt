package com.velvonix

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import leakcanary.AppWatcher
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import account.session.UserSession
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocationClient
import com.roughike.bottombar.BottomBar
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.library.exts.CallerResult
import com.velvonix.lib.router.LegacyRouteNode
import com.velvonix.lib.router.openRouteNode
import com.velvonix.library.prop.Props
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.ui.activity.V2PlantDetailActivity
import com.velvonix.ui.service.DownloadService
import com.velvonix.v2.R
import com.velvonix.v2.component.update.di.UpdateModules
import com.velvonix.v2.component.home.ui.SetupUserScene
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URL
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The privacy consent, the update check and the route nodes of banners. */
@RunWith(RobolectricTestRunner::class)
class StartConsentJobsTest : JobScreens() {

    @Before
    fun returningUser() {
        // as Android starts the app: an installed, signed package whose manifest providers run first (LeakCanary's watcher
        // and androidx.startup's process lifecycle, which scenes wait for); both are kept in statics, so once per run
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("5354415254".toByteArray()))
        if (!AppWatcher.isInstalled) app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        } else if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // every screen of an earlier test was closed: the process lifecycle follows this test's application
            ProcessLifecycleInitializer().create(app)
        }
        Props.AppConfig.firstInstall = false
        Props.AppConfig.isPrivacyRead = true
        Props.AppConfig.isThirdPrivacyRead = true
        // the company side (the choice is kept in statics between tests)
        SetupUserScene().saveUserType("type_company")
    }

    /** Both consents agreed: the flags are stored and the SDK initialisers run (the map SDK may now locate). */
    @Test
    fun agreeingStoresTheFlagsAndStartsTheSdks() {
        Props.AppConfig.isPrivacyRead = false
        Props.AppConfig.isThirdPrivacyRead = false
        AMapLocationClient.updatePrivacyAgree(app, false)
        app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit()
            .putString("amap.location", """{"latitude":31.49,"longitude":120.26,"province":"江苏省","city":"无锡市","cityCode":"0510"}""").commit()
        open(MainActivity::class.java)
        answer("不同意并退出", DialogAction.POSITIVE)
        answer("不同意", DialogAction.POSITIVE)
        idle { Props.AppConfig.isThirdPrivacyRead && AMapLocationClient.read(app).errorCode == 0 }
        assertTrue(Props.AppConfig.isPrivacyRead)
        assertTrue(Props.AppConfig.isThirdPrivacyRead)
        assertEquals("无锡市", AMapLocationClient.read(app).city)
    }

    /** Declining the third-party terms logs the user out and opens the login page; declining the app's terms closes the app. */
    @Test
    fun decliningClearsTheLogin() {
        signIn()
        Props.AppConfig.isThirdPrivacyRead = false
        val home = open(MainActivity::class.java)
        answer("不同意", DialogAction.NEGATIVE)
        assertTrue(next(home) is LoginActivity)
        assertFalse(GlobalContext.get().get<UserSession>().isLogin())
        assertFalse(Props.AppConfig.isThirdPrivacyRead)

        Props.AppConfig.isPrivacyRead = false
        val main = open(MainActivity::class.java)
        answer("不同意并退出", DialogAction.NEGATIVE)
        assertTrue(main.isFinishing)
        assertFalse(Props.AppConfig.isPrivacyRead)
    }

    /** An older installed version gets the update dialog from Main; "立即升级" starts the APK download. */
    @Test
    fun olderVersionGetsTheUpdateDialog() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        // the update component loads its module once per process; Koin starts again for each test
        loadKoinModules(UpdateModules)
        val main = open(MainActivity::class.java)
        await(main, "发现新版本 1.0.0", "立即升级")
        main.findViewById<View>(R.id.tv_app_update_now).performClick()
        val download = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, download?.component?.className)
        assertEquals("升级", download.getStringExtra("title"))
        assertTrue("the package is served", URL(download.getStringExtra(DownloadService.EXTRA_DOWNLOAD_URL)).readBytes().isNotEmpty())
        idle { main.findViewById<View>(R.id.tv_app_update_now) == null }
        assertNull("dialog closed", main.findViewById<View>(R.id.tv_app_update_now))
    }

    /** "立即升级" downloads the whole package through the bound download service, which reports it completed. */
    @Test
    fun updateDownloadCompletes() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        loadKoinModules(UpdateModules)
        // Android binds the download service: Robolectric is given its binder, and onBind gets the started intent
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        val binder = service.onBind(Intent(app, DownloadService::class.java)) as DownloadService.DownloadBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        val main = open(MainActivity::class.java)
        await(main, "立即升级")
        main.findViewById<View>(R.id.tv_app_update_now).performClick()
        service.onBind(shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        idle { binder.isCompleted }
        assertTrue(binder.isCompleted)
    }

    /** The installed version is the newest: no dialog, and Settings' "当前版本" says so. */
    @Test
    fun newestVersionGetsNoDialog() {
        loadKoinModules(UpdateModules)
        val main = open(MainActivity::class.java)
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { main.findViewById<View>(R.id.ll_setup)?.isShown == true }
        main.findViewById<View>(R.id.ll_setup).performClick()
        idle { main.findViewById<View>(R.id.ll_setting_check_version) != null }
        main.findViewById<View>(R.id.ll_setting_check_version).performClick()
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("当前版本(1.0)已是最新", ShadowToast.getTextOfLatestToast())
        assertNull(main.findViewById<View>(R.id.tv_app_update_now))
    }

    /** A tap on the home banner routes its node: the news page of the banner opens with its title. */
    @Test
    fun homeBannerOpensItsPage() {
        signIn()
        val main = open(MainActivity::class.java)
        var banner: RecyclerView? = null
        idle { banner = main.findViewById<View>(R.id.scene_main_header_top_banner)?.let { top -> find(top) { it.isShown && it is RecyclerView && it.childCount > 0 } } as RecyclerView?; banner != null }
        assertNotNull("no banner shown", banner)
        banner!!.getChildAt(0).performClick()
        // the web page opens as a scene over Main's tabs
        await(main, "平台公告")
        assertTrue(loadedUrl(main), loadedUrl(main).startsWith("https://m.portal.example/#/news/news-for-app/1"))
    }

    /** The banner types map to their screens: a listing's detail, a web address, the splash; a remark that is no web address opens nothing. */
    @Test
    fun routeNodesOpenTheirScreens() {
        signIn()
        val main = open(MainActivity::class.java)
        await(main, "找厂房/找客户")
        drain(main)

        val detail = route(main, LegacyRouteNode("2", ak_id = "5"))
        assertEquals(V2PlantDetailActivity::class.java.name, detail?.component?.className)
        assertEquals("5", detail!!.getParcelableExtra<DataParamsVo>("key1")!!.id)

        assertNull(route(main, LegacyRouteNode("17", remark = "not a link")))
        assertEquals(SplashActivity::class.java.name, route(main, LegacyRouteNode("99"))?.component?.className)

        assertNull(route(main, LegacyRouteNode("12", remark = " https://m.example/news ", title = "News")))
        assertTrue(loadedUrl(main), loadedUrl(main).startsWith("https://m.example/news"))
    }

    /** A logged-out user meets the login page; leaving it without logging in ends the call with success and no screen. */
    @Test
    fun loggedOutRouteSucceedsWithoutNavigation() {
        val main = open(MainActivity::class.java)
        await(main, "找厂房/找客户")
        drain(main)
        var result: CallerResult? = null
        MainScope().launch { result = LegacyRouteNode("2", ak_id = "5").openRouteNode(main) }
        var login: Intent? = null
        idle { login = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity; login != null }
        assertEquals(LoginActivity::class.java.name, login?.component?.className)
        Robolectric.buildActivity(LoginActivity::class.java, login).setup().pause().stop().destroy()
        idle { result != null }
        assertTrue(result!!.result.isSuccess)
        assertNull(shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
    }

    private fun open(type: Class<out Activity>): Activity = Robolectric.buildActivity(type).setup().get()

    /** Routes [node] from [main] and returns the screen it started, if any, once the call has answered. */
    private fun route(main: Activity, node: LegacyRouteNode): Intent? {
        var result: CallerResult? = null
        MainScope().launch { result = node.openRouteNode(main) }
        var started: Intent? = null
        idle { started = started ?: shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity; result != null && (started != null || node.banner_type in setOf("12", "17")) }
        assertTrue("route $node: $result", result?.result?.isSuccess == true)
        return started
    }

    /** Drops the screens Main started on its own (none of the route's). */
    private fun drain(main: Activity) {
        while (shadowOf(main).nextStartedActivity != null) Unit
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Waits for the consent dialog whose "decline" button reads [decline], then taps [action]. */
    private fun answer(decline: String, action: DialogAction) {
        var dialog: MaterialDialog? = null
        idle {
            dialog = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.getActionButton(DialogAction.NEGATIVE).text == decline }
            dialog != null
        }
        assertNotNull("no consent dialog with '$decline'", dialog)
        assertEquals("同意", dialog!!.getActionButton(DialogAction.POSITIVE).text.toString())
        dialog!!.getActionButton(action).performClick()
    }

    /** The address the in-app web page (a scene of [page] or its own screen) loaded. */
    private fun loadedUrl(page: Activity): String {
        var web: android.webkit.WebView? = null
        idle { web = find(page.window.decorView) { it.isShown && it is android.webkit.WebView } as android.webkit.WebView?; web != null && shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl.orEmpty()
    }
}
