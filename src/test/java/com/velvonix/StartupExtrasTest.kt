package com.velvonix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.exts.CallerResult
import com.velvonix.lib.router.Router
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.library.prop.Props
import com.velvonix.server.BackendServer
import com.roughike.bottombar.BottomBar
import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.ui.activity.WelcomeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 10: start-up extras: browser link (J07, through the route node of J08), push open (J06), the appnav router (J09), diagnostics (J10). */
@RunWith(RobolectricTestRunner::class)
class StartupExtrasTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    @Before
    fun setUp() {
        server = BackendServer()
        val url = server.start()
        app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit().putString("config.url", url).commit()
        Props.AppConfig.firstInstall = false
        Props.AppConfig.isPrivacyRead = true
        Props.AppConfig.isThirdPrivacyRead = true
    }

    @After
    fun tearDown() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        stopKoin()
    }

    private fun waitFor(timeoutMs: Long = 10_000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (cond()) return true
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return cond()
    }

    private fun startMain(intent: Intent? = null): MainActivity {
        val main = open(MainActivity::class.java, intent)
        waitFor(1_500) { false }
        return main
    }

    private fun showingDialog(): MaterialDialog? = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** J07: a browser link's banner_type/remark/title reach Main, which asks before opening; "打开" routes the node (login gate first). */
    @Test
    fun browserLinkAsksThenRoutes() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?banner_type=12&remark=https%3A%2F%2Fm.example%2Fnews&title=News&other=x"))
        val splash = open(SplashActivity::class.java, link)
        assertTrue(waitFor(12_000) { shadowOf(splash).peekNextStartedActivity() != null })
        val mainIntent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val extras = mainIntent.getSerializableExtra(SplashActivity.ACTION_VIEW_URI_KEY) as Map<String, String>
        assertEquals(mapOf("banner_type" to "12", "remark" to "https://m.example/news", "title" to "News"), extras)
        startMain(mainIntent)
        assertTrue(waitFor { showingDialog()?.contentView?.text?.toString() == "是否打开从浏览器跳转的信息?" })
        while (started() != null) Unit
        showingDialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)
    }

    /** J06: a push's extra_data JSON is routed (a logged-out user meets the login gate) and the popup activity finishes. */
    @Test
    fun pushExtraDataRoutesAndFinishes() {
        val intent = Intent(app, WelcomeActivity::class.java).putExtra("extra_data", """{"banner_type":"9","ak_id":"7","title":"T"}""")
        val welcome = open(WelcomeActivity::class.java, intent)
        assertTrue(welcome.isFinishing)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)
    }

    /** J09: an appnav link from the home action grid goes through the router component and opens its list screen. */
    @Test
    fun appnavLinkOpensList() {
        val main = startMain()
        while (started() != null) Unit
        var result: CallerResult? = null
        MainScope().launch { result = dispatchSchema(main, "appnav://router/" + Router.ListPath.plantSell()) }
        assertTrue(waitFor { result != null })
        assertTrue(result!!.result.isSuccess)
        assertEquals(PlantListActivity::class.java.name, started()?.component?.className)
    }

    /** J10: Mine → settings → About, five taps on the logo and the passcode open the diagnostics panel listing the API host. */
    @Test
    fun easterEggListsDiagnostics() {
        val main = startMain()
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        assertTrue(waitFor { main.findViewById<View>(R.id.ll_setup)?.isShown == true })
        main.findViewById<View>(R.id.ll_setup).performClick()
        assertTrue(waitFor { main.findViewById<View>(R.id.ll_setting_about) != null })
        main.findViewById<View>(R.id.ll_setting_about).performClick()
        assertTrue(waitFor { main.findViewById<View>(R.id.iv_about) != null })
        val logo = main.findViewById<View>(R.id.iv_about)
        repeat(5) { logo.performClick() }
        assertTrue(waitFor { showingDialog()?.titleView?.text?.toString() == "请输入口令" })
        val dialog = showingDialog()!!
        dialog.inputEditText!!.setText("00000000001")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(waitFor { main.findViewById<TextView>(R.id.tv_content)?.text?.contains("baseApiHost:") == true })
    }

}
