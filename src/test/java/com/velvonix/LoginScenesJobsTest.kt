package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.roughike.bottombar.BottomBar
import com.velvonix.lib.router.Router
import com.velvonix.library.arch.app.IMessagePop
import com.velvonix.lib.router.Destination
import com.velvonix.library.prop.Props
import com.velvonix.ui.activity.MainActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The password login page (LoginScene) and the register and forgotten-password pages it opens;
 * the profile dialog after login.
 * The register route (the guide's /guide/register link) opens the register page over the password login page,
 * to which its "去登录" goes back; that page's "注册" and "忘记密码" open the other two as a user taps them.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScenesJobsTest : JobScreens() {

    private val session get() = GlobalContext.get().get<UserSession>()

    /** The password login page: the register route's page (the guide's /guide/register), then its "去登录". */
    private fun loginPage(): MainActivity {
        val main = installedMain()
        MainScope().launch { Router.navigate(main, Router.UserPath.registerRoute) }
        idle { main.findViewById<View>(R.id.btn_register)?.isShown == true }
        main.findViewById<View>(R.id.btn_go_login).performClick()
        idle { main.findViewById<View>(R.id.login_sign_in_button)?.isShown == true }
        await(main, "忘记密码", "注册")
        return main
    }

    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The password login page logs in with phone and password (sent to account/login); the agreement box is ticked. */
    private fun signInWith(main: Activity, phone: String, password: String, agreed: Boolean = true) {
        main.type(R.id.login_username_auto, phone)
        main.type(R.id.login_password, password)
        main.findViewById<CheckBox>(R.id.home_user_read_privacy).isChecked = agreed
        Thread.sleep(1100) // past the button's one-second throttle (real time)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.login_sign_in_button).performClick()
    }

    /**
     * Nothing is sent before the agreement is ticked; a wrong password is refused by the server; the right
     * one logs the account in and closes the page.
     */
    @Test
    fun passwordLoginChecksThePassword() {
        val main = loginPage()
        signInWith(main, "13800000001", "123456", agreed = false)
        toast("请先同意用户协议和隐私协议", start = true)
        signInWith(main, "13800000001", "111111")
        toast("登录失败: 账号或密码错误", start = true)
        assertFalse(session.isLogin())
        assertFalse("a refused password is not saved", Props.AppConfig.cacheAccountList.contains("111111"))
        signInWith(main, "13800000001", "123456")
        idle { session.isLogin() }
        assertEquals("13800000001", session.account.user?.phone)
        idle { main.findViewById<View>(R.id.login_sign_in_button) == null }
        assertNull("the login page closed", main.findViewById<View>(R.id.login_sign_in_button))
        assertTrue(Props.AppConfig.cacheAccountList.contains("13800000001"))
        assertFalse("the password is not saved", Props.AppConfig.cacheAccountList.contains("123456"))
    }

    /** "注册" opens the register page; a wrong SMS code is refused, the sent one and a password register the phone. */
    @Test
    fun registersANewPhone() {
        val main = loginPage()
        main.findViewById<View>(R.id.goto_register).performClick()
        idle { main.findViewById<View>(R.id.btn_register)?.isShown == true }
        countDownService()
        main.type(R.id.tied_phone, "13900000005")
        val send = main.findViewById<TextView>(R.id.btn_send)
        idle { send.isEnabled }
        send.performClick()
        idle { send.text.contains("秒后可重发短信") }
        assertTrue(send.text.toString(), send.text.contains("秒后可重发短信"))
        // an edit of the number during the countdown leaves 获取验证码 off
        main.type(R.id.tied_phone, "13900000005")
        assertFalse((1..15).any { settle(150); send.isEnabled })
        val code = smsCode("13900000005")
        main.type(R.id.tied_code, if (code == "0000") "1111" else "0000")
        main.type(R.id.tied_password, "abc123")
        val register = main.findViewById<View>(R.id.btn_register)
        idle { register.isEnabled }
        register.performClick()
        toast("验证码错误", start = true)
        main.type(R.id.tied_code, code)
        idle { register.isEnabled }
        register.performClick()
        toast("注册成功", start = true)
        val user = server.state.userByPhone("13900000005")
        assertEquals("abc123", user?.get("password")?.asString)
    }

    /** "忘记密码" opens the reset page; the SMS code resets the password, which the server then takes. */
    @Test
    fun resetsAForgottenPassword() {
        val main = loginPage()
        main.findViewById<View>(R.id.goto_forget_pwd).performClick()
        idle { main.findViewById<View>(R.id.btn_forget_rest)?.isShown == true }
        await(main, "重置密码")
        countDownService()
        main.type(R.id.register_phone, "13800000001")
        val send = main.findViewById<TextView>(R.id.btn_send)
        send.performClick()
        idle { send.text.contains("秒后重发") }
        assertTrue(send.text.toString(), send.text.matches(Regex("\\d+秒后重发")))
        main.type(R.id.register_validate_number, smsCode("13800000001"))
        main.type(R.id.tied_password, "654321")
        main.findViewById<View>(R.id.btn_forget_rest).performClick()
        idle { server.state.userByPhone("13800000001")?.get("password")?.asString == "654321" }
        assertEquals("654321", server.state.userByPhone("13800000001")?.get("password")?.asString)
        idle { main.findViewById<View>(R.id.btn_forget_rest) == null }
        assertNull("back on the login page", main.findViewById<View>(R.id.btn_forget_rest))
    }

    /**
     * After login the Mine tab asks for what the user's IM profile lacks (LegacyHome's profile dialog);
     * an empty industry is refused, the filled form is saved on the server and the dialog closes.
     */
    @Test
    fun fillsTheMissingProfile() {
        signIn()
        val main = installedMain()
        // the process start hands the app's message queue to the process lifecycle; Robolectric keeps that
        // lifecycle, with the first test's observers, for all tests of the class
        ProcessLifecycleOwner.get().lifecycle.addObserver(GlobalContext.get().get<IMessagePop>())
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { main.findViewById<View>(R.id.bt_personal_v2_commit)?.hasOnClickListeners() == true }
        // one prompt a visit: after Back no second copy opens; a new start of Mine asks again
        main.onBackPressed()
        settle(3000)
        assertNull("asked twice", main.findViewById<View>(R.id.bt_personal_v2_commit))
        GlobalContext.get().get<IMessagePop>().enqueue(Destination.LegacyHome.LegacyHomeShowProfileDialog::showProfile)
        idle { main.findViewById<View>(R.id.bt_personal_v2_commit)?.hasOnClickListeners() == true }
        val commit = main.findViewById<View>(R.id.bt_personal_v2_commit)
        commit.performClick()
        toast("行业不可以为空", start = true)
        main.findViewById<View>(R.id.ll_personal_v2_industury).performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        idle { find(sheet, "制造业") != null }
        var row = find(sheet, "制造业")
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        row!!.performClick()
        sheet.findViewById<View>(R.id.tv_personal_operation_confirm).performClick()
        await(main, "制造业")
        main.type(R.id.tv_personal_v2_user_company, "无锡精工")
        commit.performClick()
        toast("用户信息更新成功", start = true)
        val user = server.state.userByPhone("13800000001")!!
        assertEquals("制造业", user["occupation"]?.asString)
        assertEquals("无锡精工", user["company"]?.asString)
        idle { main.findViewById<View>(R.id.bt_personal_v2_commit) == null }
        assertNull("the dialog closed", main.findViewById<View>(R.id.bt_personal_v2_commit))
        // the IM profile now holds what was missing: the check the Mine tab queues on a new start asks no more
        GlobalContext.get().get<IMessagePop>().enqueue(Destination.LegacyHome.LegacyHomeShowProfileDialog::showProfile)
        settle(3000)
        assertNull("asked again", main.findViewById<View>(R.id.bt_personal_v2_commit))
    }

    /** An industry picked in the sheet's one list is not kept once its other list is shown. */
    @Test
    fun industryPickIsDroppedWithItsList() {
        signIn()
        val main = installedMain()
        ProcessLifecycleOwner.get().lifecycle.addObserver(GlobalContext.get().get<IMessagePop>())
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { main.findViewById<View>(R.id.bt_personal_v2_commit)?.hasOnClickListeners() == true }
        main.findViewById<View>(R.id.ll_personal_v2_industury).performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        idle { find(sheet, "制造业") != null }
        var row = find(sheet, "制造业")
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        row!!.performClick()
        sheet.findViewById<View>(R.id.tv_personal_operation_fac).performClick()
        sheet.findViewById<View>(R.id.tv_personal_operation_confirm).performClick()
        main.findViewById<View>(R.id.bt_personal_v2_commit).performClick()
        toast("行业不可以为空", start = true)
    }
}
