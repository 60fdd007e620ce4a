package com.velvonix

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.data.GovernmentListType
import org.junit.Assert.assertNotNull
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Publishing a buy-wanted and a park project, and promoting a listing, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublishPayJobsTest : JobScreens() {

    /** The form of the publish menu's entry [title] (tab 发布). */
    private fun form(main: Activity, title: String): Activity = next(publishMenu(main, title))

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun buyWantedPublishesWithItsGeneratedTitle() {
        val f = form(loggedInMain(), "厂房求购")
        await(f, "温馨提示")
        await(f, "江苏省无锡市滨湖区")  // 注册地 shows the region's names, not its codes
        f.findViewById<View>(R.id.bt_publish_immediately).performClick()
        assertEquals("行业 未填写，请填写完毕", toast())
        pick(f, R.id.ll_buy_indurstry)
        region(f, R.id.ll_buy_want_area)
        fill(f, R.id.et_buy_tax, "100")
        fill(f, R.id.et_buy_constructure_area, "800")
        pick(f, R.id.ll_buy_area_build_type)
        pick(f, R.id.ll_land_characteristics_buy)
        val title = f.findViewById<EditText>(R.id.et_buy_adviertisement)
        idle { title.text.startsWith("求购") }
        assertTrue(title.text.toString(), title.text.contains("建筑面积800㎡"))
        Thread.sleep(850)
        f.findViewById<View>(R.id.bt_publish_immediately).performClick()
        idle { listed("buy", title.text.toString()).contains("800") }
        assertTrue(listed("buy", title.text.toString()), listed("buy", title.text.toString()).contains("800"))
    }

    @Test
    fun parkProjectPublishesForAnInvestmentService() {  // 老王's service is 园区招商
        // Main's own start gives the map search its privacy consent, as the user agreed to both terms (host())
        val main = loggedInMain("13800000002")
        val f = form(main, "园区招商")
        // the place search of the region picked (the picker shows the current city, 江苏省无锡市滨湖区) finds one park
        config("amap.pois", """[{"id":"p1","title":"望京科技园","snippet":"太湖大道","latitude":31.49,"longitude":120.26,
            "province":"江苏省","city":"无锡市","cityCode":"320200","district":"滨湖区"}]""")
        await(f, "温馨提示")
        f.findViewById<View>(R.id.bt_pub_gov).performClick()
        assertEquals("身份确认 未填写，请填写完毕", toast())
        pick(f, R.id.ll_identify_gov)
        fill(f, R.id.ed_content_government_title, "望京智能制造产业园")
        region(f, R.id.ll_government_area)
        fill(f, R.id.ed_content_government_area_detail, "科技园")
        pick(f, R.id.ll_government_gardenType)
        pick(f, R.id.ll_government_gardenLevel)
        f.findViewById<View>(R.id.bt_pub_gov).performClick()
        assertEquals("请设置地图定位", toast())
        // the map picker, opened with the typed address: the place picked becomes the location
        f.findViewById<View>(R.id.ll_location_common).performClick()
        val map = next(f)
        val opened = System.currentTimeMillis()
        awaitWindows("望京科技园")
        // the screen takes its query text 300 ms after showing it (a debounce that sets its button back to 搜索), so a
        // place picked sooner loses its 确定 again: the place is picked as a user reads the list, after a second
        idle { System.currentTimeMillis() - opened > 1000 }
        tapWindowRow("望京科技园")
        val ok = map.findViewById<TextView>(R.id.tv_map_show_cancle)
        idle { ok.text.toString() == "确定" }
        assertEquals("确定", ok.text.toString())
        ok.performClick()
        idle { f.findViewById<TextView>(R.id.tv_content_location_common).text.startsWith("纬度") }
        // the introduction is written in its editor sheet
        f.findViewById<View>(R.id.ll_government_description).performClick()
        settle()
        var editor: View? = null
        idle { editor = windows().firstOrNull { it.findViewById<View>(R.id.ed_add_comment_content) != null }; editor != null }
        editor!!.findViewById<EditText>(R.id.ed_add_comment_content).setText("面向智能制造企业招商")
        Thread.sleep(850)
        editor!!.findViewById<View>(R.id.tv_comment_add).performClick()
        idle { f.findViewById<TextView>(R.id.tv_content_government_description).text.isNotEmpty() }
        assertEquals("面向智能制造企业招商", f.findViewById<TextView>(R.id.tv_content_government_description).text.toString())
        f.findViewById<View>(R.id.bt_pub_gov).performClick()
        idle { listed("government", "望京智能制造产业园").contains("面向智能制造企业招商") }
        assertTrue(listed("government", "望京智能制造产业园"), listed("government", "望京智能制造产业园").contains("\"gbDescription\":\"面向智能制造企业招商\""))
        // the park carries its region's names (its detail's region) for the ids the form posts
        assertTrue(listed("government", "望京智能制造产业园"), listed("government", "望京智能制造产业园").contains("\"province\":\"江苏省\",\"city\":\"无锡市\",\"area\":\"滨湖区\""))
        // the success notice; 暂不推广 closes the form
        awaitWindows("信息发布成功！", "推广到首页")
        windows().firstNotNullOf { it.findViewById<View>(R.id.bt_publish_to_push_none) }.performClick()
        idle { f.isFinishing }
        assertTrue("the form closes", f.isFinishing)
        // My publications (我的 园区招商) show the park as published, not as a draft, with its level by name
        MineOrUserSingleListPublishActivity.launch(main, GovernmentListType)
        val mine = next(main)
        assertFalse(await(mine, "望京智能制造产业园", "已认证", "国家级").contains("草稿"))
    }

    @Test
    fun promotingAListingEndsUnpaid() {  // from My publications, paid with Alipay, whose stand-in answers cancelled
        val main = loggedInMain()
        MineOrUserSingleListPublishActivity.launch(main, GovernmentListType)
        val mine = next(main)
        await(mine, "无锡高新技术产业园", "推广")
        find(mine.window.decorView, "推广")!!.performClick()
        settle()
        awaitWindows("推广到首页", "推广到列表")
        windows().firstNotNullOf { it.findViewById<View>(R.id.tv_pay_push_list) }.performClick()
        settle()
        // the promotion sheet prices a day of the listing's promotion
        var price: TextView? = null
        idle { price = windows().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_promote_item_price) }; price?.text?.isNotEmpty() == true }
        assertTrue(price?.text.toString(), price!!.text.isNotEmpty())
        val sheet = windows().first { it.findViewById<View>(R.id.tv_confirm_pay) != null }
        sheet.findViewById<View>(R.id.tv_confirm_pay).performClick()
        assertEquals("请至少选择一项支付方式！", toast())
        find(sheet, "支付宝支付")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it is LinearLayout && it.tag != null }.performClick() }
        sheet.findViewById<View>(R.id.tv_confirm_pay).performClick()
        awaitWindows("用户已取消支付~")
        // the order of a day's promotion stays unpaid
        assertEquals("0", server.state.table("order").single()["pay_status"].asString)
    }
}
