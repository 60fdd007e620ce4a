package com.velvonix

import account.session.UserSession
import android.content.Intent
import android.widget.TextView
import com.netease.nim.uikit.recent.RecentContactsFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.velvonix.library.exts.encryptAes
import com.roughike.bottombar.BottomBar
import com.velvonix.initialization.YunXin
import com.velvonix.ui.activity.MainActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Messages and IM against the backend stand-in and the NIM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest : JobScreens() {

    private fun session() = GlobalContext.get().get<UserSession>()

    /** The app running: Main opened, both privacy terms accepted. */
    private fun main(): MainActivity {
        host()
        return (open(Intent(app, MainActivity::class.java)) as MainActivity).also { await(it, "找厂房/找客户") }
    }

    /** An app login logs the IM client in with the account's accid/token. */
    @Test
    fun appLoginLogsIntoIm() {
        signIn()
        idle { NIMClient.getStatus() == StatusCode.LOGINED }
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
    }

    /** Error path: a password-error kick-out clears the login and tells the user. */
    @Test
    fun kickOutClearsTheLogin() {
        main()
        signIn()
        YunXin.kickOut(StatusCode.PWD_ERROR)
        idle { !session().isLogin() && ShadowToast.getTextOfLatestToast()?.startsWith("密码错误") == true }
        assertFalse(session().isLogin())
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()?.startsWith("密码错误") == true)
    }

    /**
     * The Messages tab shows "请先登录"; the login page covers Main and closes on the app login's answer, while the
     * IM client is still logging in; back on Main the tab shows the recent conversations, 老王's by his name.
     */
    @Test
    fun messagesTabShowsRecentListAfterLoginFromIt() {
        // 老王 writes to the demo user from his phone
        fun login(phone: String) = call("account/login", mapOf("phone" to phone, "password" to encryptAes("123456")))["data"].asJsonObject["im"].asJsonObject
        val wang = login("13800000002")
        val demo = login("13800000001")["accid"].asString
        NIMClient.getService(AuthService::class.java).login(LoginInfo(wang["accid"].asString, wang["token"].asString))
        idle { NIMClient.getStatus() == StatusCode.LOGINED }
        NIMClient.getService(MsgService::class.java).sendMessage(MessageBuilder.createTextMessage(demo, SessionTypeEnum.P2P, "厂房还在吗？"), false)
        NIMClient.getService(AuthService::class.java).logout()
        host()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get().also { await(it, "找厂房/找客户") }
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(3).performClick()
        idle { main.findViewById<TextView>(R.id.tv_empty_content)?.text == "请先登录" }
        assertEquals("请先登录", main.findViewById<TextView>(R.id.tv_empty_content).text.toString())
        screen.pause().stop()
        signIn()
        idle { NIMClient.getStatus() == StatusCode.LOGINING }
        screen.restart().resume()
        val listShown = {
            main.supportFragmentManager.findFragmentByTag("recent") is RecentContactsFragment &&
                main.findViewById<TextView>(R.id.tv_empty_content)?.isShown != true
        }
        idle(listShown)
        assertTrue("recent list in place of the placeholder", listShown())
        await(main, "老王 (1)", "厂房还在吗？")
        // back from a chat (Main paused and resumed) the list is still there
        screen.pause().resume()
        idle(listShown)
        assertTrue("recent list after a return", listShown())
    }
}
