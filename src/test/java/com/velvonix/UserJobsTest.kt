package com.velvonix

import account.session.UserSession
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.component.user.getUserModule
import com.velvonix.component.di.settingModule
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.component.user.login.onkey.OneKeyUmeng
import com.velvonix.ui.activity.InvCodeBindActivity
import com.velvonix.ui.activity.SettingActivity
import com.velvonix.v2.R
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login, register and the user's profile against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest : JobScreens() {

    /** The login and settings screens open directly here: the modules their components load on the first call. */
    @Before
    fun modules() = loadKoinModules(listOf(getUserModule(), settingModule, module { single { OneKeyUmeng() } }))

    private fun session() = GlobalContext.get().get<UserSession>()

    /** Without the privacy box ticked the login is refused. */
    @Test
    fun loginNeedsThePrivacyBox() {
        val activity = open(Intent(app, LoginActivity::class.java))
        activity.findViewById<EditText>(R.id.user_login_phone_ed).setText("13800000001")
        activity.findViewById<EditText>(R.id.user_login_code_ed).setText("123456")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.user_login_btn).performClick()
        toast("请先勾选隐私协议！")
        assertFalse(session().isLogin())
    }

    /** "退出登陆" in settings clears the account. */
    @Test
    fun logoutFromSettingsClearsTheAccount() {
        signIn()
        val activity = open(Intent(app, SettingActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.bt_setting_exit).performClick()
        idle { !session().isLogin() }
        assertFalse(session().isLogin())
        // the toast is posted to the main looper
        toast("退出登陆")
    }

    private fun bind(code: String) = open(Intent(app, InvCodeBindActivity::class.java)).run {
        findViewById<EditText>(R.id.ed_code).setText(code)
        findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** A new user binds the demo user's invitation code; a second bind is refused. */
    @Test
    fun invitationCodeIsBoundOnce() {
        signIn()
        val code = session().account.inv_code!!
        // a new phone registers through the app's own quick login (the step after the SMS code)
        signIn("13900000002")
        bind(code)
        toast("邀请码验证成功", start = true)
        bind(code)
        toast("您已经绑定过了，不能重复绑定")
    }
}
