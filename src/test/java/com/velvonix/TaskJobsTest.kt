package com.velvonix

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.MineTradeActivity
import com.velvonix.ui.data.WhileTaskListType
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reward tasks the user published or took on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : JobScreens() {

    /** Main of the signed-in user, from whose Mine tab the user opens these screens. */
    private fun main(): Activity {
        signIn()
        return open(Intent(app, MainActivity::class.java))
    }

    @Test
    fun ownerConfirmsTheApplicant() {
        val taid = taskAppliedFor()
        signIn()
        // its first tag, as the publish form stores it (1-based)
        call("v2/task/edit", mapOf("task_id" to taid, "task_tag" to listOf("1")))
        val flow = ownTaskFlow("委托寻找新吴区厂房")
        confirmApplicant(flow)
        // an unpaid reward task: its head shows the state and the owner's actions; opened again, the provider taken on
        await(flow, "委托寻找新吴区厂房", "需求匹配", "待付款", "开标")
        await(open(flow.intent), "接悬赏服务商", "老王")
    }

    @Test
    fun prepaidTaskOrdersItsUnpaidRest() {  // a prepaid task (release type 2), 1500 of 5000 paid, asks the rest before 老王 is taken on
        val taid = taskAppliedFor()
        signIn()
        call("v2/task/edit", mapOf("task_id" to taid, "release_type" to "2", "paid" to "1500"))
        acceptApplicant(ownTaskFlow("委托寻找新吴区厂房"))
        awaitWindows("预付赏金-尾款支付", "3500")
        windows().firstNotNullOf { it.findViewById<View>(R.id.tv_confirm_pay) }.performClick()
        idle { server.state.table("order").isNotEmpty() }
        assertEquals("3500.00", server.state.table("order").single()["money"].asString)
    }

    @Test
    fun myTradesList() {  // a user who took on no task sees the list's empty text
        signIn("13800000009")
        val main = mine()
        main.findViewById<android.view.View>(com.velvonix.v2.R.id.ll_biz_area_1).performClick()
        await(next(main), "接悬赏", "暂无数据")
    }

    @Test
    fun takenTaskShowsItsOwnersName() {  // 老王's list shows the task he applied for under its owner's user name
        taskAppliedFor()
        signIn("13800000002")
        val main = mine()
        main.findViewById<android.view.View>(com.velvonix.v2.R.id.ll_biz_area_1).performClick()
        await(next(main), "委托寻找新吴区厂房", "demo")
    }
}
