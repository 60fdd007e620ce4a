package com.velvonix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.velvonix.ui.activity.ShowLocationActivity
import com.velvonix.v2.R
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.mvp.bean.vo.HomeAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.velvonix.component.user.login.LoginActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home grid's list screens and the details they open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest : JobScreens() {

    /** Taps the home grid entry [action] (its handle()) and opens the screen it starts, which gets the action under key1. */
    private fun openGrid(action: HomeAction): Activity {
        action.handle()
        return next().also { assertEquals(action, it.intent.getSerializableExtra("key1")) }
    }

    @Test
    fun plantListsShowTheRowsOfTheirType() {
        mapOf(
            HomeAction.PlantSell to "滨湖区单层厂房出售",
            HomeAction.PlantRent to "梁溪区钢结构厂房出租",
            HomeAction.PlantBuy to "求购无锡单层厂房",
            HomeAction.PlantBorrow to "求租无锡多层厂房",
        ).forEach { (action, title) -> await(openGrid(action), action.title, title) }
    }

    @Test
    fun plantDetailOpensFromTheList() {  // with its publish time (to its owner, 查看私密信息); its address opens its location on the map
        val detail = detailFrom(HomeAction.PlantSell, "滨湖区单层厂房出售")
        await(detail, "信息编号", "浏览", "发布时间：20", "查看私密信息")
        // the private values stand closed in their container until 查看私密信息 opens it
        val privateName = detail.findViewById<View>(R.id.tv_plant_detail_house_name_content)
        assertFalse(privateName.isShown)
        detail.findViewById<View>(R.id.tv_plant_detail_private).performClick()
        assertTrue(privateName.isShown)
        detail.findViewById<View>(R.id.tv_plant_detail_address).performClick()
        assertEquals(ShowLocationActivity::class.java, next(detail).javaClass)
    }

    @Test
    fun plantDetailWithHighlightsAndNoPhotosBindsOn() {  // a rent with a 亮点 and no photo gets its header's tags, and the rest (its price)
        server.state.table("rent").first { it["title"].asString.startsWith("梁溪区钢结构厂房出租") }.add("zu_tag", JsonParser.parseString("[2]"))
        await(detailFrom(HomeAction.PlantRent, "梁溪区钢结构厂房出租"), "有停车场", "万/年")
    }

    @Test
    fun plantListWithoutAnActionListsRentals() {  // PlantRent is the list's default
        await(open(Intent(app, PlantListActivity::class.java)), "厂房出租", "梁溪区钢结构厂房出租")
    }

    @Test
    fun rowAsksAGuestToLogInFirst() {  // logged out: the row opens the login page, not the detail
        installedMain()
        val list = openGrid(HomeAction.PlantSell)
        await(list, "滨湖区单层厂房出售")
        tapRow(list, "滨湖区单层厂房出售")
        assertEquals(LoginActivity::class.java, next(list).javaClass)
    }

    /** Opens the grid entry's list, waits for the row [title] (and the texts [inList]) and taps it: returns the detail screen it opens. */
    private fun detailFrom(action: HomeAction, title: String, vararg inList: String, phone: String = "13800000001"): Activity {
        signIn(phone)
        val list = openGrid(action)
        await(list, title, *inList)
        tapRow(list, title)
        return next(list)
    }

    @Test
    fun rewardTaskListAndDetail() {
        await(detailFrom(HomeAction.ENTRUST, "委托寻找新吴区厂房"), "悬赏编号", "委托寻找新吴区厂房")
    }

    @Test
    fun anonymousTaskHidesItsPublisher() {  // the demo user's task is published anonymously (mousreal 2), so 老王 sees no name
        await(detailFrom(HomeAction.ENTRUST, "委托寻找新吴区厂房", phone = "13800000002"), "匿名**")
    }

    @Test
    fun bargainAssetListAndDetail() {
        await(detailFrom(HomeAction.ASSETS, "滨湖区工业土地转让"), "信息编号：", "浏览：", "评估价格：800", "无锡农商银行")
    }

    @Test
    fun parkInvestmentListAndDetail() {
        // a park with a photo, as its form posts it (thumbArr): its detail shows it as a slide
        val photo = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null) + "/files/placeholder.png"
        server.state.table("government").single().add("thumbArr", JsonParser.parseString("""["$photo"]"""))
        val park = detailFrom(HomeAction.Government_Garden, "无锡高新技术产业园")
        await(park, "信息编号：", "园区招商详情")
        idle { park.findViewById<View>(R.id.iv_banner_img) != null }
        assertTrue("the photo's slide", park.findViewById<View>(R.id.iv_banner_img) != null)
        idle { park.findViewById<View>(R.id.iv_banner_img).height > 0 }
        assertEquals("the slide fills the banner", park.findViewById<View>(R.id.bv_banner).height, park.findViewById<View>(R.id.iv_banner_img).height)
        // its 更多 opens the park's texts by tab: 园区介绍 its description (gbDescription), 相关信息 its other info
        park.findViewById<View>(R.id.tv_gov_to_get_more).performClick()
        val more = next(park)
        await(more, "园区介绍", "基础配套", "园区规划面积12平方公里")
        more.findViewById<TabLayout>(R.id.tbl_gov_head).getTabAt(4)!!.view.performClick()
        await(more, "距无锡硕放机场15公里")
    }

    @Test
    fun detailsEndTheirQualityListings() {  // 优质信息 under another user's listing ends on its end text, not "加载中…"
        signIn("13800000002")
        listOf(HomeAction.PlantSell to "滨湖区单层厂房出售", HomeAction.Government_Garden to "无锡高新技术产业园", HomeAction.Share to "梁溪区厂房出售线索")
            .forEach { (action, title) ->
                val list = openGrid(action)
                await(list, title)
                tapRow(list, title)
                val detail = next(list)
                await(detail, "优质信息", "已经到底了")
                settle()
                assertFalse(texts(detail.window.decorView).toString(), texts(detail.window.decorView).any { it.contains("加载中") })
            }
    }

    @Test
    fun infoMonetisationListAndDetail() {
        await(detailFrom(HomeAction.Share, "梁溪区厂房出售线索", "有效期：7 天"), "信息变现详情", "信息编号：")
    }

    @Test
    fun infoMonetisationBuyShowsItsPrice() {  // 购买 on another user's share opens the pay sheet at the share's price
        signIn("13800000002")
        val list = openGrid(HomeAction.Share)
        await(list, "梁溪区厂房出售线索")
        tapRow(list, "梁溪区厂房出售线索")
        val detail = next(list)
        await(detail, "200元", "购买")
        detail.findViewById<View>(R.id.tv_bottom_holder_buy).performClick()
        awaitWindows("200.00")
    }
}
