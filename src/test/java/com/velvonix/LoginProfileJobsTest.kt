package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.umeng.sms.UMSMS
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.library.AppManager
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.ModifyPhoneActivity
import com.velvonix.ui.activity.V2PersonalCardActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Login, register and the user's profile from Main's Mine tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginProfileJobsTest : JobScreens() {

    private val session get() = GlobalContext.get().get<UserSession>()

    /** The texts of the newest dialog window. */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** The head card of the Mine tab opens the personal card of the logged-in user. */
    private fun personalCard(main: MainActivity): V2PersonalCardActivity {
        main.findViewById<View>(R.id.csl_user_info).performClick()
        val card = next(main) as V2PersonalCardActivity
        await(card, "13800000001")
        return card
    }

    /** The user drags the piece of the slider puzzle that guards the name, phone, password and company rows into its hole. */
    private fun passCaptcha() {
        var bar: View? = null
        idle { bar = windows().firstNotNullOfOrNull { w -> find(w) { it.id == R.id.dragBar && it.isShown } }; bar != null }
        settle()  // the picture comes and the piece is cut
        drag(bar!!)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The way to the login page: a guest taps the Mine tab's head card; the router opens the login
     * page (the user module is loaded there, not by a test). The carrier gateway stand-in reports one-key
     * login unavailable, so the page offers no one-key button and the user logs in with an SMS code:
     * types the phone, asks for the code, types it, ticks the privacy box and logs in.
     */
    @Test
    fun guestOpensLoginFromMineAndFallsBackToSms() {
        val main = mine()
        await(main, "游客，请点击登录")
        main.findViewById<View>(R.id.csl_user_info).performClick()
        val login = next(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertFalse("no one-key button", login.findViewById<View>(R.id.user_login_change).isShown)
        login.findViewById<EditText>(R.id.user_login_phone_ed).setText("13800000001")
        val getCode = login.findViewById<TextView>(R.id.user_login_get_code)
        idle { getCode.isEnabled }
        assertTrue("get-code button enabled for a valid phone", getCode.isEnabled)
        getCode.performClick()
        idle { getCode.text.startsWith("获取验证码(") }
        val line = File(app.filesDir, UMSMS.CODES_FILE).readLines().last { "13800000001" in it }
        login.findViewById<EditText>(R.id.user_login_code_ed).setText(line.substringAfterLast(": ").trim())
        login.findViewById<CheckBox>(R.id.home_user_read_privacy).isChecked = true
        login.findViewById<TextView>(R.id.user_login_btn).performClick()
        idle { session.isLogin() }
        assertEquals("13800000001", session.account.user?.phone)
    }

    /** The Mine tab of a logged-in user (李店长) shows the greeting, the wallet's balance, the integral and the invitation code. */
    @Test
    fun mineTabShowsTheAccount() {
        signIn("13800000003")
        val main = mine()
        await(main, "58.00元", "积分：", "邀请码：")
        val greeting = main.findViewById<TextView>(R.id.tv_head_name).text.toString()
        assertTrue(greeting, listOf("早上好", "中午好", "下午好", "晚上好").any { it in greeting })
        // each entry is a row the user sees with its word and taps through it
        listOf("我的账户", "我的收藏", "我的订阅", "认证中心", "我的关注", "我的广告", "厂房出租", "园区招商", "捡漏资产", "接悬赏",
            "发悬赏", "发变现", "接变现", "我的店铺", "我的服务", "我的合作", "通讯录", "我的圈子", "我的约吗", "邀请码", "我有话说", "设置").forEach { word ->
            var row = find(main.window.decorView, word)
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            assertTrue("'$word' is no row", row != null && row.height > 0)
        }
    }

    /** "抽奖" opens the daily wheel; a draw is sent to the server and its prize shown. */
    @Test
    fun dailyLotteryDrawsAPrize() {
        signIn()
        val main = mine()
        main.findViewById<View>(R.id.tv_lottery_sign).performClick()
        await(main, "每人每天可参与抽奖3次,您当前还未抽奖")
        main.findViewById<View>(R.id.iv_point1).performClick()
        idle { dialogTexts().any { it.startsWith("恭喜您抽中") } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith("恭喜您抽中") })
        await(main, "您当前还可抽取2次")
    }

    /** The personal card's birthday row saves the picked date on the server and in the session. */
    @Test
    fun personalCardSavesBirthday() {
        signIn()
        val card = personalCard(mine())
        card.findViewById<View>(R.id.ll_v2_personal_birthday).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val picked = card.findViewById<TextView>(R.id.tv_v2_personal_birthday).text.toString()
        assertTrue(picked, picked.matches(Regex("\\d{4}-\\d{1,2}-\\d{1,2}")))
        idle { session.account.user?.birthdate == picked }
        assertEquals(picked, session.account.user?.birthdate)
    }

    /** The personal card's 头像 row: the picked photo goes up, and the account keeps its uploaded address. */
    @Test
    fun personalCardUploadsThePickedAvatar() {
        devicePhoto(app, "IMG_0001.png")
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)  // the user allows storage
        signIn()
        val card = personalCard(mine())
        card.findViewById<View>(R.id.ll_v2_personal_portrait).performClick()
        awaitWindows("IMG_0001.png")
        tapWindowRow("IMG_0001.png")
        idle { "/oss/head_img/" in session.account.user?.head_img.orEmpty() }
        assertTrue("${session.account.user?.head_img}", "/oss/head_img/" in session.account.user?.head_img.orEmpty())
    }

    /** The personal card's password row, past the puzzle, opens the change-password form; the old password is checked. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the puzzle is solved by its picture
    fun changePasswordChecksTheOldOne() {
        val f = passwordForm()
        submit(f, "111111")
        toast("原密码错误", start = true)
        submit(f, "123456")
        toast("密码修改成功", start = true)
    }

    /** A Back while the change is on its way cancels it, and a cancelled call shows nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the puzzle is solved by its picture
    fun backDuringPasswordChangeShowsNothing() {
        val f = passwordForm()
        synchronized(server.state) {  // the server holds the request while the user goes back
            submit(f, "123456")
            settle()
            f.onBackPressed()
            settle()
        }
        settle()
        assertFalse(ShadowToast.showedToast("Job was cancelled"))
    }

    /** The change-password form, opened from the personal card's password row past the puzzle. */
    private fun passwordForm(): Activity {
        signIn()
        personalCard(mine()).findViewById<View>(R.id.ll_setting_revise).performClick()
        passCaptcha()
        var form: Activity? = null
        idle { form = AppManager.getTopActivity()?.takeIf { it.findViewById<View>(R.id.et_old_pwd)?.isShown == true }; form != null }
        return form!!
    }

    private fun submit(f: Activity, old: String) {
        f.findViewById<EditText>(R.id.et_old_pwd).setText(old)
        f.findViewById<EditText>(R.id.et_new_pwd).setText("654321")
        f.findViewById<EditText>(R.id.et_confirm_new_pwd).setText("654321")
        f.findViewById<View>(R.id.tv_next_step).performClick()
    }

    /** The phone row, past the puzzle, opens "填写手机号码"; the code sent to the new number binds it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the puzzle is solved by its picture
    fun bindsANewPhone() {
        signIn()
        val card = personalCard(mine())
        card.findViewById<View>(R.id.ll_v2_personal_phone).performClick()
        countDownService()
        passCaptcha()
        val modify = next(card) as ModifyPhoneActivity
        await(modify, "填写手机号码")
        modify.findViewById<EditText>(R.id.tied_phone).setText("13900000009")
        modify.findViewById<View>(R.id.btn_send).performClick()
        await(modify, "秒后重发")
        modify.findViewById<EditText>(R.id.tied_code).setText(smsCode("13900000009"))
        shadowOf(Looper.getMainLooper()).idle()
        modify.findViewById<View>(R.id.tv_modify_phone_save).performClick()
        toast("成功", start = true)
        assertTrue("closed after saving", modify.isFinishing)
    }
}
