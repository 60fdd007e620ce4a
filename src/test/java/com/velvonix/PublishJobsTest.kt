package com.velvonix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.library.RxSchedulers
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.activity.V2BelviVikActivity
import com.velvonix.ui.activity.V2GetShareActivity
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import com.velvonix.component.user.login.LoginActivity
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Managing what the user published, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest : JobScreens() {

    /** Main, from whose Mine tab the user opens these screens. */
    private fun main(): Activity = open(Intent(app, MainActivity::class.java))

    /** The signed-in user opens a screen from Main with [start]; it shows [text]. */
    private fun opens(vararg texts: String, start: (Activity) -> Unit) {
        signIn()
        val main = main()
        start(main)
        await(next(main), *texts)
    }

    @Test
    fun publishTabShowsTheMenuAndAsksToLogIn() {  // logged out, an entry opens the login page first
        host()
        UserLoginHelper.logout()
        val main = publishMenu(main(), "厂房出售", "厂房求租")
        assertEquals(LoginActivity::class.java, next(main).javaClass)
    }

    @Test
    fun rentWantedFormRefusesAnEmptyForm() {
        signIn()
        val form = next(publishMenu(main(), "厂房求租"))
        await(form, "温馨提示")
        form.findViewById<View>(R.id.ll_perfect_information).performClick()
        assertEquals("行业 未填写，请填写完毕", toast())
    }

    // The demo user is a service provider (the server's account status), so the quota is 10; the published rows offer 刷新, not 对外展示.
    @Test
    fun myPublicationsShowTheQuota() = opens("您是服务商，最多可发布10条信息", "刷新") { MineOrUserSingleListPublishActivity.launch(it, FactorySellDataType) }

    @Test
    fun publishRequestsRunOnTheIoPool() {  // the forms' requests (BasePublishPresenter) go through RxSchedulers.io(): they still run while the computation pool is busy
        val busy = CountDownLatch(1)
        repeat(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) { Schedulers.computation().scheduleDirect { busy.await() } }
        var ran = false
        Flowable.fromCallable { ran = true; ran }.compose(RxSchedulers.io<Boolean>()).subscribe()
        idle { ran }
        busy.countDown()
        assertTrue("a request waits for the computation pool", ran)
    }

    @Test
    fun editingAListingFillsTheFormAndSavesIt() {  // 编辑 on a row of 我的发布, then 编辑信息, opens the sale form filled with the listing; 立即发布 saves it
        val (list, form) = editFirstOwn(R.id.ll_plant_area_2, "滨湖区单层厂房出售")
        // the building type, kept as the index the form posts, shows by its name
        assertEquals("单层", form.findViewById<TextView>(R.id.tv_content_building_type_sale).text.toString())
        // its region shows by name, as one picked does
        await(form, "江苏省无锡市滨湖区")
        fill(form, R.id.et_constructure_sale, "3200")
        form.findViewById<View>(R.id.tv_content_industury_common).performClick()
        awaitWindows("智能机械制造")
        tapWindowRow("智能机械制造")
        form.findViewById<View>(R.id.tv_content_transfer_mode_sale).performClick()
        awaitWindows("资产转让")
        tapWindowRow("资产转让")
        form.findViewById<View>(R.id.bt_publish_immediately).performClick()
        await(list, "3200㎡")
    }

    @Test
    fun editingARentalShowsItsRegion() {  // the rent form opened so shows the listing's region by name, which saving needs
        val (_, form) = editFirstOwn(R.id.ll_plant_area_1, "梁溪区钢结构厂房出租 800㎡")
        await(form, "江苏省无锡市梁溪区")
    }

    @Test
    fun editingOnesRewardFillsTheFormAndSavesIt() {  // 编辑 on a row of 发悬赏 opens the 悬赏 form filled with the task; 确定 saves it
        signIn()
        val main = mine()
        main.findViewById<View>(R.id.ll_biz_area_2).performClick()
        val list = next(main)
        await(list, "委托寻找新吴区厂房")
        find(list.window.decorView, "编辑")!!.performClick()
        val form = next(list)
        await(form, "委托寻找新吴区厂房", "厂房经纪人")
        fill(form, R.id.et_content_entrust_publish_name, "委托寻找滨湖区厂房")
        form.findViewById<View>(R.id.bt_pub_ent_anyway).performClick()
        await(list, "委托寻找滨湖区厂房")
    }

    @Test
    fun editingOnesShareFillsTheFormAndSavesIt() {  // 编辑 on a row of 发变现 opens the share form filled with the share; 提交 saves it
        signIn()
        val main = mine()
        main.findViewById<View>(R.id.ll_biz_area_3).performClick()
        val list = next(main)
        await(list, "梁溪区厂房出售线索")
        find(list.window.decorView, "编辑")!!.performClick()
        val form = next(list)
        await(form, "梁溪区厂房出售线索", "业主急售")
        fill(form, R.id.et_share_title, "梁溪区厂房出售线索（急售）")
        pick(form, R.id.ll_share_first, 1)  // 是否一手, which the seeded share leaves open
        form.findViewById<View>(R.id.bt_share_commit).performClick()
        await(list, "梁溪区厂房出售线索（急售）", "一口价：200")
    }

    /** The signed-in user opens the 我的发布 [row], taps 编辑 on its first listing [title], then 编辑信息; gives the list and the filled form. */
    private fun editFirstOwn(row: Int, title: String): Pair<Activity, Activity> {
        signIn()
        val main = mine()
        main.findViewById<View>(row).performClick()
        val list = next(main)
        await(list, title)
        find(list.window.decorView, "编辑")!!.performClick()
        // a shown listing's 编辑 offers its plan or its own form (编辑信息)
        idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_edit_self) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_edit_self).performClick()
        val form = next(list)
        await(form, title)
        return list to form
    }

    @Test
    fun myPublishedMonetisation() = opens("梁溪区厂房出售线索") { V2BelviVikActivity.checkLoginAndStart(it) }

    @Test
    fun myPublishedMonetisationAfterAReturnListsOwnSharesAlone() {  // 13800000002 has none: paused and resumed, 发变现 still shows none, not another's
        signIn("13800000002")
        val main = main()
        V2BelviVikActivity.checkLoginAndStart(main)
        val list = next(main).also { await(it, "暂无数据") }
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(list); callActivityOnResume(list) }
        settle(3000)
        assertTrue(texts(list.window.decorView).none { it.contains("梁溪区厂房出售线索") })
    }

    @Test
    fun myReceivedMonetisation() = opens("接变现") { V2GetShareActivity.checkLogin(it) }
}
