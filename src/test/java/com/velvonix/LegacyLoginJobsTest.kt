package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.content.Intent
import android.provider.Telephony
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.EventBus
import com.netease.nimlib.sdk.StatusCode
import com.velvonix.library.di.Storage.Prefs
import com.velvonix.ui.activity.LoginActivity
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.RegisterActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older screens: password login (ui/activity/LoginActivity) and sign-up (ui/activity/RegisterActivity). */
@RunWith(RobolectricTestRunner::class)
class LegacyLoginJobsTest : JobScreens() {

    private val session get() = GlobalContext.get().get<UserSession>()

    /** The login screen as ModifyPwdActivity opens it after a password change (no extras, a cleared task). */
    private fun loginScreen(): LoginActivity =
        open(Intent(app, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)) as LoginActivity

    private fun signIn(login: LoginActivity, phone: String, password: String) {
        login.findViewById<EditText>(R.id.login_username_auto).setText(phone)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        login.findViewById<View>(R.id.login_sign_in_button).performClick()
    }

    /** Whether [from] goes on to Main. */
    private fun opensMain(from: Activity): Boolean {
        var opened = false
        idle { opened = generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }; opened }
        return opened
    }

    /** Phone and password are checked by the server; the account is kept and Main opens. */
    @Test
    fun logsInWithPassword() {
        val login = loginScreen()
        signIn(login, "13800000001", "123456")
        assertTrue("Main opens", opensMain(login))
        assertEquals("13800000001", session.account.user?.phone)
        assertTrue("login screen closes", login.isFinishing)
        assertEquals("the name is saved, not the password", "[\"13800000001\"]", Prefs.historyKey())
    }

    /** A wrong password: the server's message is shown and the user stays on the screen, logged out. */
    @Test
    fun wrongPasswordIsRefused() {
        val login = loginScreen()
        signIn(login, "13800000001", "111111")
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录失败: 账号或密码错误", ShadowToast.getTextOfLatestToast()?.toString())
        assertFalse(session.isLogin())
        assertFalse(login.isFinishing)
    }

    /** "忘记密码" on the login screen: the SMS code resets the password on the server, and the page closes. */
    @Test
    fun resetsAForgottenPassword() {
        val login = loginScreen()
        login.findViewById<View>(R.id.goto_forget_pwd).performClick()
        countDownService()
        val forget = open(shadowOf(login).nextStartedActivity)
        forget.findViewById<EditText>(R.id.register_phone).setText("13800000001")
        val send = forget.findViewById<TextView>(R.id.btn_send)
        idle { send.isEnabled }
        send.performClick()
        forget.findViewById<EditText>(R.id.register_validate_number).setText(smsCode("13800000001"))
        forget.findViewById<EditText>(R.id.tied_password).setText("654321")
        val reset = forget.findViewById<View>(R.id.btn_forget_rest)
        idle { reset.isEnabled }
        reset.performClick()
        idle { forget.isFinishing }
        assertEquals("654321", server.state.userByPhone("13800000001")?.get("password")?.asString)
        assertTrue("the page closes", forget.isFinishing)
    }

    /** The code of the verification SMS that arrives while sign-up is open is filled in. */
    @Test
    fun smsCodeFillsSignUp() {
        countDownService()
        val register = open(Intent(app, RegisterActivity::class.java)) as RegisterActivity
        // an SMS-DELIVER PDU from 1069: UCS-2 text, as a Chinese message comes
        val text = "【示例平台】您的验证码为482913。".toByteArray(Charsets.UTF_16BE)
        val pdu = byteArrayOf(0, 4, 4, 0x81.toByte(), 0x01, 0x96.toByte(), 0, 8, 0x62, 0x21, 0x02, 0x01, 0, 0, 0, text.size.toByte()) + text
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))
        val code = register.findViewById<EditText>(R.id.tied_code)
        idle { code.text.isNotEmpty() }
        assertEquals("482913", code.text.toString())
    }

    /** An account kicked out by another device: the login screen says so, and the notice stays up to be read. */
    @Test
    fun kickOutNoticeStaysToBeRead() {
        EventBus.postSticky(StatusCode.KICKOUT)
        val login = loginScreen()
        val notice = { ShadowDialog.getLatestDialog() as? MaterialDialog }
        idle { notice()?.contentView?.text?.toString() == login.getString(R.string.kick_out) }
        assertEquals(login.getString(R.string.kick_out), notice()?.contentView?.text?.toString())
        assertTrue("the notice is still shown", notice()!!.isShowing)
    }

    /**
     * "注册" on the login screen opens sign-up for a result; the code the SMS stand-in sent is typed
     * in; the new account is signed in, and the login screen then goes on to Main.
     */
    @Test
    fun registersWithSmsCode() {
        val login = loginScreen()
        login.findViewById<View>(R.id.goto_register).performClick()
        countDownService()
        val forResult = shadowOf(login).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, forResult.intent.component?.className)
        val register = open(forResult.intent) as RegisterActivity
        register.findViewById<EditText>(R.id.tied_phone).setText("13900000123")
        val send = register.findViewById<TextView>(R.id.btn_send)
        idle { send.isEnabled }
        send.performClick()
        await(register, "秒后可重发短信")
        // an edit of the number during the countdown leaves 获取验证码 off
        register.findViewById<EditText>(R.id.tied_phone).setText("13900000123")
        assertFalse(send.isEnabled)
        register.findViewById<EditText>(R.id.tied_code).setText(smsCode("13900000123"))
        register.findViewById<EditText>(R.id.tied_password).setText("abc123")
        val submit = register.findViewById<View>(R.id.btn_register)
        idle { submit.isEnabled }
        submit.performClick()
        idle { register.isFinishing }
        assertEquals(1, shadowOf(register).resultCode)
        assertEquals("13900000123", session.account.user?.phone)
        shadowOf(login).receiveResult(forResult.intent, 1, null)
        assertTrue("Main opens", opensMain(login))
    }
}
