package com.velvonix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.ui.adapter.DrateNiaAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.netease.nim.uikit.session.activity.P2PMessageActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.ui.activity.DrateNiaDetailActivity
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.ServiceListActivity
import com.velvonix.ui.activity.StoreCommentBarActivity
import com.velvonix.ui.activity.StoreManagerActivity
import com.velvonix.ui.activity.UserPublishActivity
import com.velvonix.ui.activity.V2CommentListActivity
import com.velvonix.v2.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import account.session.UserSession
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What a user does on a listing's detail, comments, and a provider's store, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailStoreJobsTest : JobScreens() {

    /** The demo account's sale listing, opened from its row in the home grid's list by another user (李店长). */
    private fun plantDetail(): Activity {
        signIn("13800000003")
        HomeAction.PlantSell.handle()
        val list = next()
        await(list, "滨湖区单层厂房出售")
        tapRow(list, "滨湖区单层厂房出售")
        return next(list).also { await(it, "信息编号", "此用户共发布") }
    }

    private fun awaitToast(text: String) {
        idle { ShadowToast.getTextOfLatestToast().orEmpty().contains(text) }
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast().orEmpty().contains(text))
    }

    private fun <T> awaitDialog(find: () -> T?): T {
        var found: T? = null
        idle { found = find(); found != null }
        return found ?: throw AssertionError("no dialog shown; toast ${ShadowToast.getTextOfLatestToast()}")
    }

    @Test
    fun taxCalculatorShowsOverTheDetailAndBackAsksFirst() {  // the in-app web page over a detail, guarded on Back
        host()
        val detail = plantDetail()
        detail.findViewById<View>(R.id.iv_plant_detail_tax).performClick()
        var web: android.webkit.WebView? = null
        idle { web = descendants(detail.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull { it.isShown }; web != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("tax-calculation"))
        detail.onBackPressed()
        assertNotNull(shownDialogWith("确定退出"))
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun favouriteTogglesFromTheDetailMenu() {
        val detail = plantDetail() as BaseDetailActivity<*, *>
        idle { detail.getCurrentOperation() != null }
        shadowOf(detail).clickMenuItem(R.id.action_collection)
        awaitToast("收藏成功")
        // the detail is read again: now it is a favourite, and the same item takes it away
        idle { detail.getCurrentOperation()?.isCollect == true }
        assertTrue(detail.getCurrentOperation()!!.isCollect)
        shadowOf(detail).clickMenuItem(R.id.action_collection)
        awaitToast("已取消收藏")
        idle { detail.getCurrentOperation()?.isCollect == false }
        assertTrue(detail.getCurrentOperation()!!.isCollect.not())
    }

    @Test
    fun wrongInfoReportIsSent() {
        val detail = plantDetail()
        detail.findViewById<View>(R.id.ll_bottom_holder_correct).performClick()
        val dialog = awaitDialog { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.inputEditText != null } }
        dialog.inputEditText!!.setText("面积应为2800平方米")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        awaitToast("信息纠错已经提交")
    }

    @Test
    fun shareHandsTheDetailPageOn() {  // on first use storage is asked for; the panel's platform gets the m.* page
        val detail = plantDetail()
        ShareAction.SHARED.clear()
        shadowOf(detail).clickMenuItem(R.id.action_share)
        var ask: Intent? = null
        idle { ask = shadowOf(detail).nextStartedActivity; ask != null }
        val names = ask!!.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(app).grantPermissions(*names)
        shadowOf(detail).receiveResult(ask!!, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
        awaitDialog { ShadowAlertDialog.getLatestAlertDialog() }
        tapWindowRow("微信")
        idle { ShareAction.SHARED.isNotEmpty() }
        val shared = ShareAction.SHARED.last()
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        assertTrue(shared.url, shared.url.matches(Regex("https://m\\.site\\.example/#/sell/sell-detail/\\d+")))
        assertTrue(shared.title, shared.title.endsWith("分享了：滨湖区单层厂房出售 3000㎡"))
    }

    @Test
    fun phoneOpensTheDialerWithThePublishersNumber() {
        val detail = plantDetail()
        detail.findViewById<View>(R.id.ll_bottom_holder_tel).performClick()
        val dialog = awaitDialog { shownDialogWith("是否拨打") as? MaterialDialog }
        assertEquals("13800000001", dialog.contentView!!.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        var dial: Intent? = null
        idle { dial = shadowOf(detail).nextStartedActivity; dial != null }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:13800000001", dial!!.dataString)
    }

    @Test
    fun chatOpensASessionWithThePublisher() {
        val detail = plantDetail()
        detail.findViewById<View>(R.id.ll_bottom_holder_contact).performClick()
        assertEquals(P2PMessageActivity::class.java, next(detail).javaClass)
    }

    @Test
    fun publisherCountOpensTheirOtherListings() {
        val detail = plantDetail()
        find(detail.window.decorView, "此用户共发布")!!.performClick()
        val published = next(detail)
        assertEquals(UserPublishActivity::class.java, published.javaClass)
        await(published, "用户发布信息", "厂房出租", "厂房求购", "梁溪区钢结构厂房出租")
    }

    @Test
    fun loadingEndsOnceTheDetailAndTheListsHaveLoaded() {  // no "加载中…" dialog or spinner left
        val detail = plantDetail() as BaseDetailActivity<*, *>
        find(detail.window.decorView, "此用户共发布")!!.performClick()
        await(next(detail), "梁溪区钢结构厂房出租")
        idle { ShadowDialog.getShownDialogs().none { it.isShowing } && detail.refreshLayout?.isRefreshing == false }
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) })
        assertEquals(false, detail.refreshLayout?.isRefreshing)
    }

    @Test
    fun serviceDealRouteOpensTheLegacyServiceList() {  // list/serviceDeal (and the provider-mode grid) start it
        HomeAction.SERVICEDeal.handle()
        val list = next()
        assertEquals(ServiceListActivity::class.java, list.javaClass)
        await(list, "无锡厂房评估事务所", "锡山资产评估公司", "认证类别: 个人认证")
    }

    /** The provider [name]'s detail, from its row in the service grid's list of its type ("评估服务"), as a logged-in user. */
    @Test
    fun commentListShowsCountAndTakesNewComments() {
        val detail = providerDetail("评估服务", "锡山资产评估公司")
        val box = detail.findViewById<EditText>(R.id.et_facilitator_comment)
        // the detail lists three comments; from the fourth on it links to all of them. Each is sent, and the box cleared
        listOf("评估报告很专业", "价格合理", "沟通顺畅", "效率很高").forEach {
            ShadowToast.reset()
            box.setText(it)
            detail.findViewById<View>(R.id.bt_facilitator_update).performClick()
            toast("评论已提交成功！")
            idle { box.text.isEmpty() }
            assertEquals("", box.text.toString())
        }
        val link = detail.findViewById<View>(R.id.ll_detail_comment_container).let { c -> await(detail, "全部评论( 4条 )"); find(c, "全部评论")!! }
        (link.parent as View).performClick()
        val comments = next(detail)
        assertEquals(V2CommentListActivity::class.java, comments.javaClass)
        val list = comments.findViewById<RecyclerView>(R.id.rv_comment)
        fun listed(): List<String?> = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as FacilitatorDetailBean.CommentBean).comment_content }
        idle { listed().size == 4 }
        await(comments, "用户评论(4)")
        assertEquals(listOf("效率很高", "沟通顺畅", "价格合理", "评估报告很专业"), listed())
        (find(comments.window.decorView, "我要评论")!!.parent as View).performClick()
        val bar = awaitDialog { findInDialogs(R.id.et_submit_comment_comment) }
        (bar as EditText).setText("出报告很快")
        (bar.rootView.findViewById<View>(R.id.bt_submit_comment_update)).performClick()
        // the list is read again from its first page, the new comment on top
        await(comments, "用户评论(5)")
        idle { listed().firstOrNull() == "出报告很快" }
        assertEquals("出报告很快", listed().firstOrNull())
    }

    /** The shown dialog whose window shows [text]. */
    private fun shownDialogWith(text: String) = ShadowDialog.getShownDialogs().firstOrNull { d -> d.isShowing && d.window?.decorView?.let { find(it, text) } != null }

    private fun descendants(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    private fun findInDialogs(id: Int): View? = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.window?.decorView?.findViewById(id) }

    /** 李店长's store, opened from the store button of the provider's detail. */
    private fun storePage(): Activity {
        val detail = providerDetail("评估服务", "锡山资产评估公司")
        detail.findViewById<View>(R.id.ll_bottom_holder_store).performClick()
        val store = next(detail)
        assertEquals(StoreManagerActivity::class.java, store.javaClass)
        await(store, "锡山评估旗舰店", "首页", "案例", "评论", "店铺档案")
        return store
    }

    @Test
    fun storePageFollowToggles() {
        val store = storePage()
        val follow = store.findViewById<TextView>(R.id.tv_bottom_holder_att)
        assertEquals("关注店铺", follow.text.toString())
        store.findViewById<View>(R.id.ll_bottom_holder_att).performClick()
        awaitToast("关注成功")
        assertEquals("取消关注", follow.text.toString())
        store.findViewById<View>(R.id.ll_bottom_holder_att).performClick()
        awaitToast("取消关注！")
        assertEquals("关注店铺", follow.text.toString())
    }

    @Test
    fun ownStoreShowsNoFollowBar() {  // the owner opens their store as "我的店铺" does; no follow/contact bar for oneself
        signIn("13800000003")
        val own = GlobalContext.get().get<UserSession>().account.user!!.id!!
        // the intent StoreManagerActivity.start(context, ACTION_AUTH, userId) makes
        val store = open(Intent(app, StoreManagerActivity::class.java).putExtra("key1", StoreManagerActivity.ACTION_AUTH).putExtra("key2", own))
        await(store, "锡山评估旗舰店", "店铺档案")
        assertEquals(View.GONE, store.findViewById<View>(R.id.ll_bottom_container).visibility)
        assertEquals(View.GONE, store.findViewById<View>(R.id.tv_store_operate).visibility)
    }

    @Test
    fun ownerOpensTheirStoresFromTheMineCard() {  // the Mine head card's store step (goShop) lists the owner's stores
        signIn("13800000003")
        val main = open(Intent(app, MainActivity::class.java))
        MainScope().launch { com.velvonix.lib.router.Router.GoShopPath.navigate(main) }
        await(next(main), "锡山评估旗舰店")
    }

    @Test
    fun storeCommentIsSubmitted() {  // from the store's comment tab; an empty comment is not sent
        val store = storePage()
        store.findViewById<TabLayout>(R.id.tbl_store_head).getTabAt(2)!!.select()
        store.findViewById<View>(R.id.tv_store_operate).performClick()
        val bar = next(store)
        assertEquals(StoreCommentBarActivity::class.java, bar.javaClass)
        bar.findViewById<View>(R.id.bt_store_comment_add).performClick()
        awaitToast("评论内容不可以为空")
        bar.findViewById<EditText>(R.id.et_store_comment).setText("店铺服务周到")
        bar.findViewById<View>(R.id.bt_store_comment_add).performClick()
        // the presenter's answer once the server has stored it
        awaitToast("评论成功")
    }

    @Test
    fun storeServiceOpensItsDetail() {
        val store = storePage()
        // the 首页 tab lists the store's services (type 0); a row's tap goes to the list's item listener, which opens it
        var services: DrateNiaAdapter? = null
        idle {
            services = descendants(store.window.decorView).filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? DrateNiaAdapter }.firstOrNull()
            services?.data?.any { it.case_name == "工业厂房价值评估" } == true
        }
        val rows = services!!.data
        assertEquals(listOf("工业厂房价值评估"), rows.map { it.case_name })
        val shown = descendants(store.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter === services }
        services!!.getOnItemClickListener()!!.onItemClick(services!!, shown, 0)
        val case = next(store)
        assertEquals(DrateNiaDetailActivity::class.java, case.javaClass)
        await(case, "服务详情", "编号：", "浏览量：1", "为锡山区园区厂房出具价值评估报告")
    }

    @Test
    fun homeMapInfoWindowOpensTheMapSearch() {  // a logged-in tap on the home map's info window
        signIn("13800000003")
        val main = home()
        await(main, "立即查看附近厂房")
        find(main.window.decorView, "立即查看附近厂房")!!.performClick()
        assertEquals(com.velvonix.ui.activity.V2MapFindActivity::class.java, next(main).javaClass)
    }

    /** Home, opened as an installed app opens it after the identity choice (company side). */
    private fun home(): Activity {
        com.velvonix.v2.component.home.ui.SetupUserScene().saveUserType("type_company")
        return installedMain()
    }

    @Test
    fun storeColumnPushesTheStoreTabs() {  // the home grid's "店铺专栏" lists what store owners published
        signIn("13800000003")
        call("v2/rent/create", mapOf("title" to "锡山区标准厂房出租 1500㎡", "city_id" to "320200"))
        val host = home()
        await(host, "店铺专栏")
        tapRow(host, "店铺专栏")
        var tabs: TabLayout? = null
        idle { tabs = host.window.decorView.findViewById(R.id.tabLayout); (tabs?.tabCount ?: 0) >= 4 }
        assertNotNull("no store scene; toast ${ShadowToast.getTextOfLatestToast()}", tabs)
        assertEquals(listOf("厂房出租", "厂房出售", "厂房求租", "厂房求购"), (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!!.text.toString() })
        assertEquals(4, host.window.decorView.findViewById<ViewPager>(R.id.vp_store).adapter!!.count)
        // 李店长's listing, and none of the demo user's, who has no store (the rent page and the sale page beside it)
        await(host, "锡山区标准厂房出租 1500㎡")
        val lists = descendants(host.window.decorView.findViewById<ViewPager>(R.id.vp_store)).filter { it.id == R.id.home_legacy_type_list }
        assertEquals(1, lists.sumOf { ((it as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.size })
    }

    @Test
    fun bankLoanOpensThePartnerPageWithTheUsersCode() {  // the code is registered on the first visit and read after
        signIn()
        val host = home()
        // 无锡 has a bank-loan code: the grid offers 银行直贷 in place of 税费计算
        await(host, "银行直贷")
        fun partnerPage(): String {
            tapRow(host, "银行直贷")
            var page: Intent? = null
            idle { page = generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == WebPageActivity::class.java.name }; page != null }
            assertNotNull("partner page not opened; toast ${ShadowToast.getTextOfLatestToast()}", page)
            return page!!.getStringExtra("url")!!
        }
        val url = partnerPage()
        assertTrue(url, url.startsWith("https://wap.partner.example/?code=CFD"))
        assertEquals(url, partnerPage())
    }
}
