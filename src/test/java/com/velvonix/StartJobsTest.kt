package com.velvonix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.roughike.bottombar.BottomBar
import com.velvonix.library.prop.Props
import com.velvonix.server.BackendServer
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.SetupUserTypeActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.v2.R
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issue 9: the program's start (J01, J02, J04), from the launcher through Splash to Main and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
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

    private fun consent(privacy: Boolean, third: Boolean) {
        Props.AppConfig.firstInstall = false
        Props.AppConfig.isPrivacyRead = privacy
        Props.AppConfig.isThirdPrivacyRead = third
    }

    private fun startMain(): MainActivity {
        val main = open(MainActivity::class.java)
        waitFor(1_500) { false }
        return main
    }

    /** J01: the launcher opens the splash, which (for a returning user) hands over to MainActivity and finishes. */
    @Test
    fun coldStartReachesMain() {
        consent(true, true)
        val splash = open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(waitFor(12_000) { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** J02: on first install the splash opens the identity choice; the choice is stored and leads to Main. */
    @Test
    fun firstInstallChoiceIsStoredAndLeadsToMain() {
        consent(true, true)
        Props.AppConfig.firstInstall = true
        Props.AppConfig.typeSelect = "type_company"
        val splash = open(SplashActivity::class.java)
        assertTrue(waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        val setupIntent = shadowOf(splash).nextStartedActivity
        assertEquals(SetupUserTypeActivity::class.java.name, setupIntent.component!!.className)
        val setup = open(SetupUserTypeActivity::class.java, setupIntent)
        waitFor(1_000) { false }
        assertTrue(setup.window.decorView.findViewsWithText("请选择您的身份"))
        setup.findViewById<View>(R.id.iv_2).performClick()
        assertTrue(waitFor { shadowOf(setup).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        assertEquals("type_service", Props.AppConfig.typeSelect)
    }

    /** J04: Main shows five tabs; the Publish tab opens PublishDialog and, when it closes, the previous tab is selected again. */
    @Test
    fun publishTabOpensDialogAndReturnsToPreviousTab() {
        consent(true, true)
        val main = startMain()
        val bar = main.findViewById<BottomBar>(R.id.main_bottom_bar)
        assertEquals(5, bar.tabCount)
        bar.getTabAtPosition(1).performClick()
        waitFor(500) { false }
        bar.getTabAtPosition(2).performClick()
        assertTrue(waitFor { main.findViewById<View>(R.id.bt_publish_dialog) != null })
        main.findViewById<View>(R.id.bt_publish_dialog).performClick()
        assertTrue(waitFor { main.findViewById<View>(R.id.bt_publish_dialog) == null })
        assertEquals(1, bar.currentTabPosition)
    }

    /** J04: one back press warns, a second within 4 s exits. */
    @Test
    fun doubleBackExits() {
        consent(true, true)
        val main = startMain()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor(3_000) { ShadowToast.getTextOfLatestToast() == "再按一次退出" })
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    private fun View.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
