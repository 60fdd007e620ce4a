package com.velvonix

import android.content.Intent
import android.view.View
import com.roughike.bottombar.BottomBar
import com.velvonix.library.prop.Props
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.SetupUserTypeActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The program's start, from the launcher through Splash to Main and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : JobScreens() {

    @Before
    fun returningUser() = host()

    private fun main() = (open(Intent(app, MainActivity::class.java)) as MainActivity).also { await(it, "无锡市") }

    /** The launcher opens the splash, which (for a returning user) counts its ad down, hands over to MainActivity and finishes. */
    @Test
    fun coldStartReachesMain() {
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        await(splash, "跳过  1")
        assertTrue(next(splash) is MainActivity)
        assertTrue(splash.isFinishing)
    }

    /** On first install the splash opens the identity choice; the choice is stored and leads to Main. */
    @Test
    fun firstInstallChoiceIsStoredAndLeadsToMain() {
        Props.AppConfig.firstInstall = true
        Props.AppConfig.typeSelect = "type_company"
        val setup = next(open(Intent(app, SplashActivity::class.java)))
        assertTrue(setup is SetupUserTypeActivity)
        await(setup, "请选择您的身份")
        setup.findViewById<View>(R.id.iv_2).performClick()
        assertTrue(next(setup) is MainActivity)
        assertEquals("type_service", Props.AppConfig.typeSelect)
    }

    /** Main shows five tabs; the Publish tab opens PublishDialog and, when it closes, the previous tab is selected again. */
    @Test
    fun publishTabOpensDialogAndReturnsToPreviousTab() {
        val main = main()
        val bar = main.findViewById<BottomBar>(R.id.main_bottom_bar)
        assertEquals(5, bar.tabCount)
        bar.getTabAtPosition(1).performClick()
        idle { bar.currentTabPosition == 1 }
        bar.getTabAtPosition(2).performClick()
        idle { main.findViewById<View>(R.id.bt_publish_dialog) != null }
        main.findViewById<View>(R.id.bt_publish_dialog).performClick()
        idle { main.findViewById<View>(R.id.bt_publish_dialog) == null }
        assertNull(main.findViewById<View>(R.id.bt_publish_dialog))
        assertEquals(1, bar.currentTabPosition)
    }

    /** One back press warns, a second within 4 s exits. */
    @Test
    fun doubleBackExits() {
        val main = main()
        main.onBackPressedDispatcher.onBackPressed()
        idle { ShadowToast.getTextOfLatestToast() == "再按一次退出" }
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
