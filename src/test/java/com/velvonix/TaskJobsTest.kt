package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.content.Context
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.data.TaskListType
import java.net.URL
import com.velvonix.ui.activity.MainActivity
import org.robolectric.Robolectric
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.ui.activity.MineTradeActivity
import com.velvonix.ui.data.WhileTaskListType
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

/** Issue 17: reward tasks the user published or took on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : JobScreens() {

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
    fun publishedTaskFlowShowsStateAndActions() {  // J78
        login()
        val main = main()
        // The id of the demo user's task, as an IM push about it carries it.
        val url = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)
        val taid = Regex("\"taid\":\"?(\\w+)").find(URL("$url/v2/task/list").readText())!!.groupValues[1]
        TaskFlowActivity.start(main, DataParamsVo(TaskListType, taid))
        // An unpaid reward task: its head shows the state and the owner's actions.
        await(next(main), "委托寻找新吴区厂房", "待付款", "开标")
    }

    @Test
    fun myTradesList() {  // J81
        login()
        val main = main()
        MineTradeActivity.start(main, WhileTaskListType, "接悬赏")
        await(next(main), "接悬赏")
    }
}
