package com.velvonix

import android.content.Context
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import account.session.UserSession
import com.umeng.sms.UMSMS
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.ui.activity.InvCodeBindActivity
import com.velvonix.ui.activity.SettingActivity
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import com.app.component.user.getUserModule
import com.velvonix.component.di.settingModule
import com.velvonix.component.user.login.onkey.OneKeyUmeng
import org.koin.dsl.module
import com.velvonix.server.BackendServer
import com.velvonix.v2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.time.Duration

/** Login, register and the user's profile (J91–J103) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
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
        loadKoinModules(listOf(getUserModule(), settingModule, module { single { OneKeyUmeng() } }))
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

    /** J91: the user types the phone, asks for the SMS code, types it, ticks the privacy box and logs in. */
    @Test
    fun smsLoginSavesTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        UMSMS.setSMSSDKInfo(app, "test")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertFalse(session().isLogin())
        activity.findViewById<EditText>(R.id.user_login_phone_ed).setText("13800000001")
        val getCode = activity.findViewById<TextView>(R.id.user_login_get_code)
        assertTrue("get-code button enabled for a valid phone", waitFor { getCode.isEnabled })
        getCode.performClick()
        assertTrue(waitFor { getCode.text.startsWith("获取验证码(") })
        val line = File(app.filesDir, UMSMS.CODES_FILE).readLines().last { "13800000001" in it }
        activity.findViewById<EditText>(R.id.user_login_code_ed).setText(line.substringAfterLast(": ").trim())
        activity.findViewById<CheckBox>(R.id.home_user_read_privacy).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.user_login_btn).performClick()
        assertTrue("logged in", waitFor { session().isLogin() })
        assertEquals("13800000001", session().account.user?.phone)
    }

    /** J91 rule: without the privacy box ticked the login is refused. */
    @Test
    fun loginNeedsThePrivacyBox() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.user_login_phone_ed).setText("13800000001")
        activity.findViewById<EditText>(R.id.user_login_code_ed).setText("123456")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.user_login_btn).performClick()
        assertTrue(waitFor(3) { ShadowToast.getTextOfLatestToast() == "请先勾选隐私协议！" })
        assertFalse(session().isLogin())
    }

    /** Logs in through the app's own quick login (the step after the SMS code) and answers the account's invitation code. */
    private fun login(phone: String): String? {
        thread { runBlocking { LoginPresenterImpl().loginNew(phone) } }
        assertTrue("logged in", waitFor { session().isLogin() && session().account.user?.phone == phone })
        return session().account.inv_code
    }

    /** J97: "退出登陆" in settings clears the account. */
    @Test
    fun logoutFromSettingsClearsTheAccount() {
        login("13800000001")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.bt_setting_exit).performClick()
        assertTrue(waitFor(5) { !session().isLogin() })
        assertEquals("退出登陆", ShadowToast.getTextOfLatestToast())
    }

    /** J103: a new user binds the demo user's invitation code; a second bind is refused. */
    @Test
    fun invitationCodeIsBoundOnce() {
        val code = login("13800000001")!!
        login("13900000002")
        val activity = Robolectric.buildActivity(InvCodeBindActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ed_code).setText(code)
        activity.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("邀请码验证成功") == true })
        val again = Robolectric.buildActivity(InvCodeBindActivity::class.java).setup().get()
        again.findViewById<EditText>(R.id.ed_code).setText(code)
        again.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "您已经绑定过了，不能重复绑定" })
    }
}
