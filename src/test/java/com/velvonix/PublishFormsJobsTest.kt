package com.velvonix

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonParser
import com.velvonix.common.BaseDetailActivity
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The publish forms, filled and sent as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublishFormsJobsTest : JobScreens() {

    /** Logs the demo user in and opens the form of the publish menu's entry [title] (tab 发布). */
    private fun form(title: String): Activity = next(publishMenu(loggedInMain(), title))

    private fun tap(act: Activity, id: Int) {
        // the forms' buttons let one click through each 800 ms
        Thread.sleep(850)
        act.findViewById<View>(id).performClick()
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** The newest dialog (a list, a sheet, a notice) and its texts. */
    private fun latest(): Dialog {
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun dialogTexts(): List<String> = texts(latest().window!!.decorView)

    @Test
    fun sellingPublishesAndOpensThePlan() {
        val f = form("厂房出售")
        await(f, "温馨提示")
        tap(f, R.id.bt_publish_immediately)
        assertEquals("行业 不可以为空", toast())
        pick(f, R.id.tv_content_industury_common)
        tap(f, R.id.bt_publish_immediately)
        assertEquals("所在区域 未填写，请填写完整", toast())
        region(f, R.id.ll_common_area_select)
        fill(f, R.id.et_area_detail_common, "梁溪路1号")
        fill(f, R.id.et_constructure_sale, "500")
        pick(f, R.id.tv_content_building_type_sale)
        pick(f, R.id.tv_content_transfer_mode_sale)
        pick(f, R.id.tv_sale_sell_point)
        val title = f.findViewById<EditText>(R.id.et_adviertisement_sale)
        idle { title.text.startsWith("出售") }
        assertTrue(title.text.toString(), title.text.contains("建筑面积500㎡"))
        tap(f, R.id.bt_publish_immediately)
        idle { dialogTexts().contains("信息发布成功！") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("信息发布成功！"))
        assertTrue(listed("sell", title.text.toString()), listed("sell", title.text.toString()).contains("梁溪路1号"))
        // the first 亮点, as the config's sell_tag numbers it
        assertTrue(listed("sell", title.text.toString()).contains("\"sell_tag\":[1]"))
        // the success notice closes by itself and the publish plan of the new listing opens: the deposit offer
        val plan = next(f)
        assertEquals(seededId("sell", title.text.toString()), plan.intent.getStringExtra("key1"))
        await(plan, "仅需100元押金")
    }

    @Test
    fun rewardTaskPublishes() {
        val f = form("佣金悬赏")
        await(f, "温馨提示")
        f.findViewById<View>(R.id.bt_pub_ent_anyway).performClick()
        assertEquals("身份确认未填写，请填写完毕", toast())
        pick(f, R.id.ll_entrust_publish_confirm)
        pick(f, R.id.ll_entrust_publish_tags)
        region(f, R.id.ll_entrust_publish_area)
        fill(f, R.id.et_content_entrust_publish_name, "委托寻找梁溪区厂房")
        pick(f, R.id.ll_entrust_publish_object)
        // an amount of more than nine figures is refused as the user types it, and again on sending
        fill(f, R.id.et_content_entrust_publish_money, "12345678901")
        settle()
        assertEquals("悬赏金额必须小于9位", toast())
        pick(f, R.id.ll_entrust_publish_mousreal)
        f.findViewById<View>(R.id.bt_pub_ent_anyway).performClick()
        assertEquals("悬赏金额必须小于7位", toast())
        fill(f, R.id.et_content_entrust_publish_money, "5000")
        f.findViewById<View>(R.id.bt_pub_ent_anyway).performClick()
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("发布成功!", toast())
        assertTrue(listed("task", "委托寻找梁溪区厂房").contains("5000"))
        // its owner's task flow shows it unpaid, as the seeded task's does
        val flow = ownTaskFlow("委托寻找梁溪区厂房")
        await(flow, "未进行", "待付款")
        // 待付款's sheet asks 10% of the price as the deposit; its order is for that amount
        flow.findViewById<View>(R.id.tv_head_state_pay_content).performClick()
        settle()
        awaitWindows("悬赏金额5000元,诚意金比例10%,需支付500.00元")
        windows().firstNotNullOf { it.findViewById<View>(R.id.tv_confirm_pay) }.performClick()
        idle { server.state.table("order").isNotEmpty() }
        assertEquals("500.00", server.state.table("order").single()["money"].asString)
    }

    @Test
    fun infoMonetisationPublishes() {
        val f = form("信息变现")
        await(f, "温馨提示")
        fill(f, R.id.et_share_title, "梁溪区厂房出售线索二")
        fill(f, R.id.et_share_one_price, "99")
        f.findViewById<View>(R.id.bt_share_commit).performClick()
        assertEquals("一口价   最低为100元", toast())
        fill(f, R.id.et_share_one_price, "500")
        f.findViewById<View>(R.id.bt_share_commit).performClick()
        assertEquals("结算方式   不可以为空", toast())
        pick(f, R.id.ll_share_payment)
        pick(f, R.id.ll_share_time)
        pick(f, R.id.ll_share_only)
        pick(f, R.id.ll_share_first)
        pick(f, R.id.ll_share_real_name)
        fill(f, R.id.et_share_content, "业主直售，手续齐全")
        f.findViewById<View>(R.id.bt_share_commit).performClick()
        idle { dialogTexts().contains("发布成功") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("发布成功"))
        assertTrue(listed("share", "梁溪区厂房出售线索二").contains("业主直售"))
    }

    @Test
    fun rentingPublishes() {
        val f = form("厂房出租")
        await(f, "温馨提示")
        pick(f, R.id.ll_industury_common)
        region(f, R.id.ll_common_area_select)
        fill(f, R.id.et_area_detail_common, "扬名路8号")
        fill(f, R.id.et_construct_area_common, "600")
        pick(f, R.id.ll_rent_rent_style)
        pick(f, R.id.ll_rent_building_type)
        tap(f, R.id.bt_publish_immediately)
        assertEquals("亮点 不可以为空", toast())
        pick(f, R.id.ll_rent_sell_point)
        tap(f, R.id.bt_publish_immediately)
        idle { dialogTexts().contains("信息发布成功！") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("信息发布成功！"))
        val title = f.findViewById<EditText>(R.id.et_adviertisement_common).text.toString()
        assertTrue(title, title.startsWith("出租") && title.contains("建筑面积600㎡"))
        assertTrue(listed("rent", title).contains("扬名路8号"))
        // the first 亮点, as the config's rent zu_tag numbers it
        assertTrue(listed("rent", title).contains("\"zu_tag\":[1]"))
        // its detail names the picked region
        BaseDetailActivity.launch(f, DataParamsVo(FactoryRentDataType, seededId("rent", title)))
        await(next(f), "所在区域：", "江苏省无锡市滨湖区")
    }

    @Test
    fun bargainAssetPublishes() {
        val main = loggedInMain()
        val f = next(publishMenu(main, "捡漏资产"))
        await(f, "温馨提示")
        val send = { f.findViewById<View>(R.id.bt_pub_ass_introduce).performClick(); toast() }
        assertEquals("身份确认 未填写，请填写完毕", send())
        pick(f, R.id.ll_identify)
        assertEquals("诉讼情况 未填写，请填写完毕", send())
        pick(f, R.id.ll_lawsuit)
        assertEquals("执行情况 未填写，请填写完毕", send())
        pick(f, R.id.ll_execute)
        pick(f, R.id.ll_industries)
        pick(f, R.id.ll_cooperate)
        fill(f, R.id.et_content_creditors_name, "新吴区工业土地转让")
        fill(f, R.id.et_content_creditors, "李律师")
        region(f, R.id.ll_area)
        fill(f, R.id.et_content_location, "新吴区长江路")
        fill(f, R.id.et_content_evaluate, "900")
        fill(f, R.id.et_content_bonds_num, "1000")
        pick(f, R.id.ll_key_words)
        fill(f, R.id.et_pub_ass_introduce, "工业用地30亩，手续齐全")
        f.findViewById<View>(R.id.bt_pub_ass_introduce).performClick()
        // the success notice; 暂不推广 closes the form
        idle { dialogTexts().contains("信息发布成功！") }
        find(latest().window!!.decorView, "暂不推广")!!.performClick()
        idle { f.isFinishing }
        assertTrue("the form closes", f.isFinishing)
        // no link typed: none is sent
        assertTrue(server.state.table("assets").last()["connect_url"].isJsonNull)
        // My publications (我的 捡漏资产) list the new asset
        MineOrUserSingleListPublishActivity.launch(main, AssetsDataType)
        await(next(main), "新吴区工业土地转让", "新吴区长江路")
    }

    @Test
    fun parkProjectNeedsTheInvestmentServiceRight() {  // the demo user is an appraiser, not an investment service
        val f = form("园区招商")
        idle { dialogTexts().any { it.contains("请获得招商服务权限") } }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请获得招商服务权限，非招商服务人员不得发布！"))
        materialDialog().getActionButton(DialogAction.NEGATIVE).performClick()
        idle { f.isFinishing }
        assertTrue("the form closes", f.isFinishing)
    }

    /** The id of the demo user's seeded listing of [kind] titled [title]. */
    private fun seededId(kind: String, title: String) =
        Regex("\"id\":\"?(\\w+)").find(listed(kind, title))!!.groupValues[1]

    @Test
    fun publishPlanAsksForTheDeposit() {
        val f = loggedInMain()
        // the plan of a listing, as the success notice or My publications open it
        PlantPublishPlanActivity.start(f, seededId("sell", "滨湖区单层厂房出售"), FactorySellDataType)
        val plan = next(f)
        await(plan, "仅需100元押金")
        // the plan loads behind "正在加载，请稍后..." (the listing's price, then its plan from v2/task/new); 信息保真 is
        // ticked once that notice has closed, as the plan's answer sets the checks
        idle { ShadowDialog.getShownDialogs().any { (it as? MaterialDialog)?.contentView?.text?.toString() == "正在加载，请稍后..." && !it.isShowing } }
        plan.findViewById<CheckBox>(R.id.chb_ver_1).performClick()
        plan.findViewById<View>(R.id.btn_plan_pub).performClick()
        idle { dialogTexts().any { it.contains("订单中需要支付保真金，故不能使用余额支付") } }
        // the deposit alone (nothing else is checked by default), and the order is made for what the sheet shows
        assertTrue(dialogTexts().toString(), dialogTexts().contains("100.00元"))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        (find(sheet, "支付宝支付")!!.parent as View).performClick()
        sheet.findViewById<View>(R.id.tv_confirm_pay).performClick()
        idle { server.state.table("order").isNotEmpty() }
        assertEquals("100.00", server.state.table("order").single()["money"].asString)
    }

    @Test
    fun cityPromotionIsPricedAndNeedsACity() {  // a park with a photo, promoted to the home page from My publications
        val m = loggedInMain()
        val photo = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null) + "/files/placeholder.png"
        server.state.insert("government", JsonParser.parseString("""{"gbTitle":"望京智能制造产业园","thumbArr":["$photo"]}""").asJsonObject,
            server.state.userByPhone("13800000001"))
        MineOrUserSingleListPublishActivity.launch(m, GovernmentListType)
        val mine = next(m)
        await(mine, "望京智能制造产业园", "推广")
        // the new park is listed first, and its first action is 推广
        find(mine.window.decorView, "推广")!!.performClick()
        idle { windows().any { it.findViewById<View>(R.id.tv_pay_push_home)?.isShown == true } }
        windows().firstNotNullOf { it.findViewById<View>(R.id.tv_pay_push_home) }.performClick()
        val pay = next(mine)
        // the user's city comes preselected, with its price for a week
        val money = pay.findViewById<TextView>(R.id.tv_pay_info_money)
        idle { money.text.isNotEmpty() }
        assertEquals("50 a city a day, for a week", "350.00", money.text.toString())
        // 全省 tapped twice in the city list picks the province's three cities, then lets them go: none counted twice
        pay.findViewById<View>(R.id.ll_select_city).performClick()
        for (price in listOf("1400.00", "350.00")) {
            idle { find(windows().last(), "全省") != null }
            var row = find(windows().last(), "全省")!!
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
            idle { money.text.toString() == price }
            assertEquals(price, money.text.toString())
        }
        pay.findViewById<View>(R.id.tv_all_cities_clear).performClick()
        pay.findViewById<View>(R.id.bt_pay_info_pay).performClick()
        assertEquals("请至少选择一个城市！", toast())
    }

}
