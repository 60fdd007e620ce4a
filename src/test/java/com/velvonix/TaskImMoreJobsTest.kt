/*
 * Robolectric tests that run a task from the provider's and the owner's side, then the circle, the
 * address book and a chat. Each test signs in through the shared helpers and drives the real
 * screens by tapping views found by id or text. Results are checked both on screen and on the
 * server, through call or server.state. openTakenTask fixes the order a shared task needs: the
 * owner confirms the applicant first, and only then does the second account open the task. views,
 * started and tapAction are small helpers for finding views, reading started screens and pressing
 * flow buttons.
 */
package com.velvonix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.roughike.bottombar.BottomBar
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.encryptAes
import com.velvonix.library.ui.WatchLargeImageActivity
import com.velvonix.ui.activity.DalbeTraActivity
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.RunTaskListActivity
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.activity.V2PersonalCardActivity
import com.velvonix.ui.fragment.RunTaskCancelFragment
import com.velvonix.ui.fragment.TaskForExtendFragment
import com.velvonix.ui.yunxin.contact.activity.ContactsListActivity
import com.velvonix.utils.UserInfoHelper
import com.velvonix.utils.addFriend2
import com.velvonix.v2.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A task carried out by its provider and its records; the address book, a chat, the circle. */
@RunWith(RobolectricTestRunner::class)
class TaskImMoreJobsTest : JobScreens() {

    /** The seeded second account, 老王: its session token and user id. */
    private fun other(): Pair<String, String> {
        // The password goes through encryptAes before the login call. The token and id are read
        // from data.user of the JSON reply, so a reply without those objects ends in an exception
        // here.
        val user = call("account/login", mapOf("phone" to "13800000002", "password" to encryptAes("123456")))
            .getAsJsonObject("data").getAsJsonObject("user")
        // Returned as (token, id); every test in this class destructures only the id.
        return user["access_token"].asString to user["id"].asString
    }

    /** Main as it runs after the privacy notes were accepted, with the user logged in (and so in IM). */
    private fun main(): MainActivity {
        host()
        signIn()
        // Main is built only after the IM client reports LOGINED, so the screens opened from it
        // start with a live IM session.
        idle { NIMClient.getStatus() == StatusCode.LOGINED }
        // setup() takes the activity through create, start and resume, so its views are attached
        // before the test taps them.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The demo user's task, which its owner confirmed 老王 for, opened from 老王's Mine "接悬赏" list, as its provider does. */
    private fun openTakenTask(): Activity {
        val taid = taskAppliedFor()
        // Signs in with the default account, which then acts as the task's owner.
        signIn()
        // the owner opens the task as an IM push about it carries it
        val owner = installedMain()
        TaskFlowActivity.start(owner, DataParamsVo(TaskListType, taid))
        // Confirmation must happen while the owner is signed in; only after that does the test
        // switch to the provider's account.
        confirmApplicant(next(owner))
        // From here on, every call runs as the second account, which the owner has just confirmed.
        signIn("13800000002")
        val main = mine()
        main.findViewById<View>(R.id.ll_biz_area_1).performClick()
        val trades = next(main)
        // Waits for the task title in the list before tapRow looks for its row.
        await(trades, "委托寻找新吴区厂房")
        tapRow(trades, "委托寻找新吴区厂房")
        // The assertion fails if the tapped row opened any screen other than the task flow.
        return next(trades).also { assertTrue(it is TaskFlowActivity) }
    }

    /**
     * Walks the tree breadth-first. It starts with the decor view as a one-view level, and each
     * later level holds the children of every ViewGroup in the previous one. ifEmpty { null } ends
     * the sequence at the first level without children, and flatten yields the views level by
     * level. For example, decor → content frame → its children gives decor first and the leaves
     * last.
     */
    private fun views(activity: Activity): Sequence<View> =
        generateSequence(listOf(activity.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten()

    /** The class of the next screen [from] (or the application) started; it is not opened. */
    private fun started(from: Activity): String? {
        var intent: Intent? = null
        // The activity's own started intents are checked before the application's, since a screen
        // may be started from either context. Reading nextStartedActivity takes the intent off the
        // queue, so a later call sees the next one.
        idle { intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null }
        return intent?.component?.className
    }

    /** Taps the status button [text] of the task flow. */
    private fun tapAction(flow: Activity, text: String) {
        // Waiting first makes sure the button exists before find looks for it inside the process
        // container; the !! fails at once if it is missing.
        await(flow, text)
        find(flow.findViewById<LinearLayout>(R.id.ll_task_process_container), text)!!.performClick()
        // Runs the work the click posted, so the next await or assertion sees the updated buttons.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun providerFinishesTaskAndButtonsChange() {
        val flow = openTakenTask()
        await(flow, "任务完成", "申请撤销", "延长时间")
        tapAction(flow, "任务完成")
        // the publisher now confirms; the provider's buttons give way to the waiting note
        await(flow, "等待对方确认")
        // The provider's other buttons must be gone, not merely joined by the waiting note.
        assertTrue(find(flow.findViewById(R.id.ll_task_process_container), "申请撤销") == null)
    }

    @Test
    fun providerAsksForMoreTime() {  // the sheet offers its durations, the one picked goes to the server
        // The cast gives access to supportFragmentManager, and single() fails unless exactly one
        // extension sheet is attached.
        val flow = openTakenTask() as FragmentActivity
        tapAction(flow, "延长时间")
        val sheet = flow.supportFragmentManager.fragments.filterIsInstance<TaskForExtendFragment>().single()
        find(sheet.getRootView(), "15天")!!.performClick()
        sheet.getRootView().findViewById<View>(R.id.tv_commit).performClick()
        // The DataParamsVo under "key1" is the one the screen was started with; its id serves as
        // run_id for the server query.
        val runId = flow.intent.getParcelableExtra<DataParamsVo>("key1")!!.id
        // Polls the server's run list until it shows a runtime of 15, then asserts it once more.
        idle { call("user/whiletask/runlist", mapOf("run_id" to runId)).toString().contains("\"runtime\":15") }
        assertTrue(call("user/whiletask/runlist", mapOf("run_id" to runId)).toString().contains("\"runtime\":15"))
    }

    @Test
    fun ownerGivesMoreTime() {  // the owner's side: sent as an extension, not to the cancel endpoint
        val taid = taskAppliedFor()
        signIn()
        val owner = installedMain()
        TaskFlowActivity.start(owner, DataParamsVo(TaskListType, taid))
        confirmApplicant(next(owner))
        // opened again, the confirmed task offers the owner its run steps
        TaskFlowActivity.start(owner, DataParamsVo(TaskListType, taid))
        val flow = next(owner) as FragmentActivity
        tapAction(flow, "延长时间")
        val sheet = flow.supportFragmentManager.fragments.filterIsInstance<TaskForExtendFragment>().single()
        find(sheet.getRootView(), "15天")!!.performClick()
        sheet.getRootView().findViewById<View>(R.id.tv_commit).performClick()
        idle { server.state.table("run").isNotEmpty() }
        // idle waits for the first row; single() then also fails if the commit wrote more than one
        // row.
        assertEquals("extend", server.state.table("run").single()["action"].asString)
    }

    @Test
    fun appealNeedsReasonAndShowsInRecordsWithImages() {
        val flow = openTakenTask() as FragmentActivity
        tapAction(flow, "申请撤销")
        val sheet = flow.supportFragmentManager.fragments.filterIsInstance<RunTaskCancelFragment>().single()
        val content = sheet.getContentView()!!
        // An empty description must be refused with a toast before any photo or text is given.
        content.findViewById<View>(R.id.tv_commit).performClick()
        idle { ShadowToast.getTextOfLatestToast() == "说明不能为空" }
        assertEquals("说明不能为空", ShadowToast.getTextOfLatestToast())
        // one photo comes back from the picker
        val photo = File.createTempFile("site", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's answer is delivered straight to the sheet, with request code 5 and a
        // photo_list holding one temp file path.
        sheet.onActivityResult(5, Activity.RESULT_OK, Intent().putExtra("photo_list", arrayListOf(photo.path)))
        content.findViewById<EditText>(R.id.et_cancel_content).setText("业主暂停扩产")
        content.findViewById<View>(R.id.tv_commit).performClick()
        await(flow, "对方确认中", "取消撤销申请")
        // more lines with a photo each, so that the list scrolls and binds its rows to other lines
        val runId = flow.intent.getParcelableExtra<DataParamsVo>("key1")!!.id
        // Six more lines, each with one image, bring the records to seven, so the list can scroll
        // and rebind its rows.
        repeat(6) { call("user/whiletask/comment", mapOf("run_id" to runId, "comment_content" to "现场照片$it", "img_list" to listOf("re/site$it.png"))) }

        flow.findViewById<View>(R.id.ll_task_contact_list).performClick()
        val records = next(flow)
        assertTrue(records is RunTaskListActivity)
        await(records, "沟通记录", "业主暂停扩产", "老王")
        // Taps the first image inside an image container; it must start the large-image viewer.
        val image = views(records).filterIsInstance<ImageView>().first { (it.parent as View).id == R.id.fl_run_task_imgs }
        image.performClick()
        assertEquals(WatchLargeImageActivity::class.java.name, started(records))
        val list = records.findViewById<RecyclerView>(R.id.simple_recycle_view)
        // Scrolling down and back rebinds recycled rows. distinct() must then collapse to [1]: a
        // reused row that kept its old image next to a new one would add 2 and fail the check.
        list.scrollBy(0, 5000)
        list.scrollBy(0, -5000)
        // each row shows its own line's photo alone
        assertEquals(listOf(1), views(records).filter { it.id == R.id.fl_run_task_imgs && it.isShown }.map { (it as ViewGroup).childCount }.distinct().toList())
    }

    @Test
    fun circleListsFellowsAndAddsFriend() {
        val main = main()
        val (_, wang) = other()
        // the card's home (province,city) and trade, as the personal card saves them in the IM profile
        UserInfoHelper.updateUserInfo(mapOf(UserInfoFieldEnum.SIGNATURE to "320000,320200", UserInfoFieldEnum.EXTEND to "房产经纪"))
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { find(main.window.decorView, "我的圈子") != null }
        main.findViewById<View>(R.id.ll_mine_circle).performClick()
        val circle = next(main)
        assertTrue(circle is DalbeTraActivity)
        await(circle, "我的圈子", "老王")
        var row = find(circle.window.decorView, "老王")
        // Climbs from the name's text view to the view whose parent is the RecyclerView, which is
        // the whole row, so that the row's own address and add button are read.
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        assertEquals("来自江苏省无锡市", row!!.findViewById<TextView>(R.id.tv_mine_fellow_address).text.toString())
        row.findViewById<View>(R.id.tv_mine_fellow_add).performClick()
        idle { ShadowToast.getTextOfLatestToast() == "添加好友成功" }
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast())
        // The friend check uses the second account's id from other().
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend(wang))
    }

    @Test
    fun circleWithoutHomeAsksForTheCard() {
        val main = main()
        // An empty SIGNATURE leaves the user without a home, so the circle asks for the card
        // instead of listing anyone.
        UserInfoHelper.updateUserInfo(mapOf(UserInfoFieldEnum.SIGNATURE to ""))
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { find(main.window.decorView, "我的圈子") != null }
        main.findViewById<View>(R.id.ll_mine_circle).performClick()
        val circle = next(main)
        idle { ShadowToast.getTextOfLatestToast() == "请先添加籍贯信息和行业信息" }
        assertEquals("请先添加籍贯信息和行业信息", ShadowToast.getTextOfLatestToast())
        // The card screen may be started by the circle screen or by the application; started
        // checks both.
        assertEquals(V2PersonalCardActivity::class.java.name, started(circle))
    }

    @Test
    fun addressBookListsFriends() {
        val main = main()
        val (_, wang) = other()
        // The friend is added before the contacts tab opens, so the list can show that friend.
        addFriend2(wang, null, true)
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(3).performClick()
        var toolbar: Toolbar? = null
        idle {
            // Polls until the tab's toolbar carrying the friends action has been inflated.
            toolbar = views(main).filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(R.id.action_friends) != null }
            toolbar != null
        }
        // Runs the menu item as a tap on it would.
        toolbar!!.menu.performIdentifierAction(R.id.action_friends, 0)
        val contacts = next(main)
        assertTrue(contacts is ContactsListActivity)
        assertEquals("通讯录", contacts.title)
        await(contacts, "老王")
    }

    @Test
    fun chatSendsMessageIntoSession() {
        val main = main()
        val (_, wang) = other()
        // the route a banner's or listing's "聊一聊" takes: CC user/im/contact
        MainScope().launch { Router.UserPath.IMPath.navigateContact(main, wang) }
        val chat = next(main)
        assertTrue(chat is P2PMessageActivity)
        assertEquals("老王", chat.title)
        chat.findViewById<EditText>(R.id.et_message_text).setText("厂房还在吗？")
        views(chat).filterIsInstance<Button>().first { it.text == "发送" }.performClick()
        await(chat, "厂房管家", "厂房还在吗？")
        // The sent message must also create a recent contact for the second account in the IM
        // client.
        assertTrue(NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().any { it.contactId == wang })
    }
}
