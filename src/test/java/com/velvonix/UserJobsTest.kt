package com.velvonix

import account.session.UserSession
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.app.component.user.getUserModule
import com.umeng.sms.UMSMS
import com.velvonix.component.di.settingModule
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.component.user.login.onkey.OneKeyUmeng
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.ui.activity.InvCodeBindActivity
import com.velvonix.ui.activity.SettingActivity
import com.velvonix.v2.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.concurrent.thread

/** Login, register and the user's profile (J91–J103) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest : JobScreens() {

    /** The login and settings screens open directly here: the modules their components load on the first call. */
    @Before
    fun modules() = loadKoinModules(listOf(getUserModule(), settingModule, module { single { OneKeyUmeng() } }))

    private fun session() = GlobalContext.get().get<UserSession>()

    private fun toast(ok: (String) -> Boolean) {
        idle { ShadowToast.getTextOfLatestToast()?.let(ok) == true }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()?.let(ok) == true)
    }

    /** J91: the user types the phone, asks for the SMS code, types it, ticks the privacy box and logs in. */
    @Test
    fun smsLoginSavesTheAccount() {
        UMSMS.setSMSSDKInfo(app, "test")
        val activity = open(Intent(app, LoginActivity::class.java))
        assertFalse(session().isLogin())
        activity.findViewById<EditText>(R.id.user_login_phone_ed).setText("13800000001")
        val getCode = activity.findViewById<TextView>(R.id.user_login_get_code)
        idle { getCode.isEnabled }
        assertTrue("get-code button enabled for a valid phone", getCode.isEnabled)
        getCode.performClick()
        idle { getCode.text.startsWith("获取验证码(") }
        val line = File(app.filesDir, UMSMS.CODES_FILE).readLines().last { "13800000001" in it }
        activity.findViewById<EditText>(R.id.user_login_code_ed).setText(line.substringAfterLast(": ").trim())
        activity.findViewById<CheckBox>(R.id.home_user_read_privacy).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.user_login_btn).performClick()
        idle { session().isLogin() }
        assertEquals("13800000001", session().account.user?.phone)
    }

    /** J91 rule: without the privacy box ticked the login is refused. */
    @Test
    fun loginNeedsThePrivacyBox() {
        val activity = open(Intent(app, LoginActivity::class.java))
        activity.findViewById<EditText>(R.id.user_login_phone_ed).setText("13800000001")
        activity.findViewById<EditText>(R.id.user_login_code_ed).setText("123456")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.user_login_btn).performClick()
        toast { it == "请先勾选隐私协议！" }
        assertFalse(session().isLogin())
    }

    /** J97: "退出登陆" in settings clears the account. */
    @Test
    fun logoutFromSettingsClearsTheAccount() {
        signIn()
        val activity = open(Intent(app, SettingActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.bt_setting_exit).performClick()
        idle { !session().isLogin() }
        assertFalse(session().isLogin())
        assertEquals("退出登陆", ShadowToast.getTextOfLatestToast())
    }

    private fun bind(code: String) = open(Intent(app, InvCodeBindActivity::class.java)).run {
        findViewById<EditText>(R.id.ed_code).setText(code)
        findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** J103: a new user binds the demo user's invitation code; a second bind is refused. */
    @Test
    fun invitationCodeIsBoundOnce() {
        signIn()
        val code = session().account.inv_code!!
        // a new phone registers through the app's own quick login (the step after the SMS code)
        thread { runBlocking { LoginPresenterImpl().loginNew("13900000002") } }
        idle { session().account.user?.phone == "13900000002" }
        assertEquals("13900000002", session().account.user?.phone)
        bind(code)
        toast { it.startsWith("邀请码验证成功") }
        bind(code)
        toast { it == "您已经绑定过了，不能重复绑定" }
    }
}
