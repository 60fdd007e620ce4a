package com.velvonix

import android.content.Context
import android.os.Looper
import account.session.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.initialization.YunXin
import com.app.component.user.getUserModule
import android.widget.TextView
import com.netease.nim.uikit.recent.RecentContactsFragment
import com.roughike.bottombar.BottomBar
import com.velvonix.library.prop.Props
import com.velvonix.v2.R
import com.velvonix.server.BackendServer
import com.velvonix.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread

/** Messages and IM (J85–J90) against the backend stand-in and the NIM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {
    private val server = BackendServer()

    companion object {
        /** A Koin left started by an earlier test class would stop this class's app from starting. */
        @JvmStatic
        @BeforeClass
        fun stopEarlierKoin() = stopKoin()
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("test.config", Context.MODE_PRIVATE).edit().putString("config.url", server.start()).commit()
        // The components load these modules on their first call, once per process; each test's app has a new Koin.
        loadKoinModules(listOf(getUserModule()))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun session() = GlobalContext.get().get<UserSession>()

    private fun waitFor(seconds: Int = 10, ok: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (ok()) return true
            Thread.sleep(100)
        }
        return ok()
    }

    private fun login(phone: String = "13800000001") {
        thread { runBlocking { LoginPresenterImpl().loginNew(phone) } }
        assertTrue("logged in", waitFor { session().isLogin() })
    }

    /** J89: an app login logs the IM client in with the account's accid/token. */
    @Test
    fun appLoginLogsIntoIm() {
        login()
        assertTrue("NIM logged in", waitFor { NIMClient.getStatus() == StatusCode.LOGINED })
    }

    /** J89 error path: a password-error kick-out clears the login and tells the user. */
    @Test
    fun kickOutClearsTheLogin() {
        // The app is running (Main opened, privacy accepted) when the IM server kicks the account out.
        Props.AppConfig.isPrivacyRead = true
        Props.AppConfig.isThirdPrivacyRead = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(2) { false }
        login()
        YunXin.kickOut(StatusCode.PWD_ERROR)
        assertTrue(waitFor(5) { !session().isLogin() })
        assertTrue(waitFor(5) { ShadowToast.getTextOfLatestToast()?.startsWith("密码错误") == true })
    }

    /** J85: the Messages tab shows "请先登录" until the IM client logs in, then the recent conversations. */
    @Test
    fun messagesTabShowsRecentListOnceImIsLoggedIn() {
        Props.AppConfig.firstInstall = false
        Props.AppConfig.isPrivacyRead = true
        Props.AppConfig.isThirdPrivacyRead = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(2) { false }
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(3).performClick()
        assertTrue("placeholder", waitFor(5) { main.findViewById<TextView>(R.id.tv_empty_content)?.text == "请先登录" })
        login()
        assertTrue("recent list", waitFor { main.supportFragmentManager.findFragmentByTag("recent") is RecentContactsFragment })
    }
}
