package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.roughike.bottombar.BottomBar
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import com.velvonix.ui.activity.MainActivity
import org.robolectric.Robolectric
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.activity.V2BelviVikActivity
import com.velvonix.ui.activity.V2GetShareActivity
import com.velvonix.ui.data.FactorySellDataType
import kotlinx.coroutines.runBlocking
import com.app.component.user.getUserModule
import com.velvonix.common.AppModules
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** Issue 16: managing what the user published, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest : JobScreens() {

    /** Logs the demo user in through the app's own quick login. */
    private fun login() {
        // The user component loads its module (the login API) on its first call; it and the HTTP singles
        // are rebuilt for this test's own server, as in a new process.
        listOf(AppModules.httpModule, getUserModule()).forEach { unloadKoinModules(it); loadKoinModules(it) }
        thread { runBlocking { LoginPresenterImpl().loginNew("13800000001") } }
        idle { GlobalContext.get().get<UserSession>().isLogin() }
        assertTrue("logged in", GlobalContext.get().get<UserSession>().isLogin())
    }

    /** Main, from whose Mine tab the user opens these screens. */
    private fun main(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun publishTabShowsTheMenuAndAsksToLogIn() {  // J65
        UserLoginHelper.logout()
        val main = main()
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(2).performClick()
        await(main, "厂房出售", "厂房求租")
        find(main.window.decorView, "厂房出售")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() }
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rentWantedFormRefusesAnEmptyForm() {  // J69
        login()
        val main = main()
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(2).performClick()
        await(main, "厂房求租")
        find(main.window.decorView, "厂房求租")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() }
        val form = next(main)
        await(form, "温馨提示")
        form.findViewById<View>(R.id.ll_perfect_information).performClick()
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("行业 未填写，请填写完毕", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myPublicationsShowTheQuota() {  // J77
        login()
        val main = main()
        MineOrUserSingleListPublishActivity.launch(main, FactorySellDataType)
        // The demo user is a service provider (the server's account status), so the quota is 10.
        await(next(main), "您是服务商，最多可发布10条信息")
    }

    @Test
    fun myPublishedMonetisation() {  // J82
        login()
        val main = main()
        V2BelviVikActivity.checkLoginAndStart(main)
        await(next(main), "梁溪区厂房出售线索")
    }

    @Test
    fun myReceivedMonetisation() {  // J83
        login()
        val main = main()
        V2GetShareActivity.checkLogin(main)
        await(next(main), "接变现")
    }
}
