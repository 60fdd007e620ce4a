package com.velvonix

import android.app.Activity
import android.content.Intent
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.MineTradeActivity
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.data.WhileTaskListType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Issue 17: reward tasks the user published or took on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : JobScreens() {

    /** Main of the signed-in user, from whose Mine tab the user opens these screens. */
    private fun main(): Activity {
        signIn()
        return open(Intent(app, MainActivity::class.java))
    }

    @Test
    fun publishedTaskFlowShowsStateAndActions() {  // J78
        val main = main()
        // The id of the demo user's task, as an IM push about it carries it.
        val taid = Regex("\"taid\":\"?(\\w+)").find(URL("${server.baseUrl}/v2/task/list").readText())!!.groupValues[1]
        TaskFlowActivity.start(main, DataParamsVo(TaskListType, taid))
        // An unpaid reward task: its head shows the state and the owner's actions.
        await(next(main), "委托寻找新吴区厂房", "待付款", "开标")
    }

    @Test
    fun myTradesList() {  // J81: a user who took on no task sees the list's empty text
        signIn("13800000009")
        val main = mine()
        main.findViewById<android.view.View>(com.velvonix.v2.R.id.ll_biz_area_1).performClick()
        await(next(main), "接悬赏", "暂无数据")
    }
}
