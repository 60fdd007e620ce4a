package com.velvonix

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import account.session.UserSession
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.app.component.user.getUserModule
import com.velvonix.component.di.settingModule
import com.velvonix.v2.component.feedback.di.getFeedBackModule
import com.velvonix.server.BackendServer
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.SettingActivity
import com.velvonix.ui.activity.StoreManagerActivity
import com.velvonix.library.prop.Props
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.velvonix.v2.R
import com.velvonix.v2.component.feedback.ui.FeedBackQuickActivity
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

/** Wallet, my lists, certification, store, ads, feedback and settings (J104–J122) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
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
        loadKoinModules(listOf(getUserModule(), settingModule, getFeedBackModule()))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun waitFor(seconds: Int = 10, ok: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (ok()) return true
            Thread.sleep(100)
        }
        return ok()
    }

    /** Logs in through the app's own quick login (the step after the SMS code). */
    private fun login(phone: String = "13800000001") {
        thread { runBlocking { LoginPresenterImpl().loginNew(phone) } }
        assertTrue("logged in", waitFor { GlobalContext.get().get<UserSession>().account.user?.phone == phone })
    }

    private fun toast(text: String) = waitFor(5) { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** J119: feedback of the first type (鼓励) is sent to the server. */
    @Test
    fun feedbackIsSubmitted() {
        login()
        val activity = Robolectric.buildActivity(FeedBackQuickActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.feedback_ed_content).setText("列表加载很快")
        activity.findViewById<android.view.View>(R.id.feedback_btn_apply).performClick()
        assertTrue(toast("您的鼓励已提交，感谢反馈！"))
        assertTrue(activity.isFinishing)
    }

    /** J119 rule: blank feedback is not sent. */
    @Test
    fun blankFeedbackIsRefused() {
        val activity = Robolectric.buildActivity(FeedBackQuickActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.feedback_ed_content).setText("  ")
        activity.findViewById<android.view.View>(R.id.feedback_btn_apply).performClick()
        assertTrue(toast("请说点什么吧！"))
    }

    /** J120: settings clears the cache. */
    @Test
    fun settingsClearCache() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor(1) { false }
        activity.findViewById<android.view.View>(R.id.ll_setting_cache).performClick()
        assertTrue(toast("清除成功！"))
    }

    private fun mainWithLogin(phone: String): MainActivity {
        Props.AppConfig.firstInstall = false
        Props.AppConfig.isPrivacyRead = true
        Props.AppConfig.isThirdPrivacyRead = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(2) { false }
        login(phone)
        return main
    }

    /** J113: the demo user, a certified provider without a store, is taken to the store set-up page. */
    @Test
    fun certifiedProviderOpensStoreSetup() {
        val main = mainWithLogin("13800000001")
        MainScope().launch { StoreManagerActivity.goStoreByAccountStats(main) }
        var opened = false
        assertTrue(waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach {
                if (it.component?.className == StoreManagerActivity::class.java.name) opened = true
            }
            opened
        })
    }
}
