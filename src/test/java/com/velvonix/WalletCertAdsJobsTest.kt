package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.mvp_new.bean.ServiceAuthBean
import com.velvonix.ui.activity.ConfigureSubscribeActivity
import com.velvonix.ui.activity.DorneLioListActivity
import com.velvonix.ui.activity.DrateNiaListActivity
import com.velvonix.ui.activity.MineCollectActivity
import com.velvonix.ui.activity.MinePushActivity
import com.velvonix.ui.activity.MineStoreFollowActivity
import com.velvonix.ui.activity.StoreManagerActivity
import com.velvonix.common.BaseDetailActivity
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.activity.MineSubscribeActivity
import com.velvonix.ui.activity.RechargeOrCashActivity
import com.velvonix.ui.activity.TalreRioActivity
import com.velvonix.ui.activity.V2MineAccountActivity
import com.velvonix.library.ui.WatchLargeImageActivity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.content.Context
import com.google.gson.JsonParser
import com.velvonix.lib.router.Router
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Wallet, my lists, certification, store, ads, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletCertAdsJobsTest : JobScreens() {

    private fun session() = GlobalContext.get().get<UserSession>()

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick().also { idle { true } }

    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()

    @Test
    @Config(qualifiers = "h1200dp")
    fun walletShowsBalanceAndRefusesSmallWithdrawal() {  // the demo user's wallet is empty
        signIn()
        val main = mine()
        tap(main, R.id.ll_user_account)
        val wallet = next(main)
        assertEquals(V2MineAccountActivity::class.java, wallet.javaClass)
        await(wallet, "￥0.0元", "可提现金额", "暂无账单明细内容")
        tap(wallet, R.id.ll1_v2_mine_account)
        toast("对不起，账户余额少于10元无法提现")
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun payoutAccountIsAddedAndUsedForWithdrawal() {  // 李店长 has recharged 58 yuan
        signIn("13800000003")
        val main = mine()
        tap(main, R.id.ll_user_account)
        val wallet = next(main)
        await(wallet, "￥58.0元", "充值", "¥58.00")
        tap(wallet, R.id.ll1_v2_mine_account)
        toast("请至少添加一个交易账户才可以提现")
        // "添加提现账号": the account is saved and the wallet shows it
        tap(wallet, R.id.ll2_v2_mine_account)
        val add = next(wallet)
        await(add, "添加提现账号")
        add.findViewById<EditText>(R.id.et_v2_account_add_name).setText("李店长")
        add.findViewById<EditText>(R.id.et_v2_account_add_account).setText("li@example.com")
        tap(add, R.id.bt_confirm_account_add)
        idle { add.isFinishing }
        assertTrue("add-account screen closed", add.isFinishing)
        await(wallet, "支付宝账户")
        // "提现": 20 of the 58 yuan go to that account
        tap(wallet, R.id.ll1_v2_mine_account)
        val cash = next(wallet)
        assertEquals("当前余额58.0", cash.findViewById<EditText>(R.id.et_cash_account).hint.toString())
        cash.findViewById<EditText>(R.id.et_cash_account).setText("20")
        tap(cash, R.id.bt_confirm_account_cash)
        toast("提现申请已提交")
        await(wallet, "￥38.0元", "提现")
        // the newest record says how it was paid out
        assertEquals("支付宝", (find(wallet.window.decorView) { it.id == R.id.tv_userhistory_type && it.isShown } as TextView).text.toString())
    }

    /**
     * The wallet's page [type] (RechargeOrCashActivity) as the demo user opens it, showing [title]: [confirm] with
     * nothing typed toasts [empty]; with [fields] typed (id to text), it toasts [refused].
     */
    private fun formChecks(type: Int, title: String, confirm: Int, empty: String, fields: Map<Int, String>, refused: String) {
        signIn()
        val form = next(mine().also { RechargeOrCashActivity.start(it, type) })
        await(form, title)
        tap(form, confirm)
        toast(empty)
        fields.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        tap(form, confirm)
        toast(refused)
    }

    @Test
    fun payoutAccountFormChecksItsFields() = formChecks(3, "添加提现账号", R.id.bt_confirm_account_add, "姓名或者账号不可为空",
        mapOf(R.id.et_v2_account_add_name to "张三", R.id.et_v2_account_add_account to "zhangsan"), "支付宝账号类型不正确，请检查后再次输入")

    @Test
    fun rechargeChecksTheAmount() =  // the recharge page's checks before any payment
        formChecks(1, "充值", R.id.bt_confirm_account_recharge, "充值金额不能为空", mapOf(R.id.et_recharge_account to "0"), "充值金额不能为0")

    @Test
    fun favouritesListTheCollectedListing() {
        signIn()
        val rent = call("v2/rent/list")["data"].asJsonObject["result"].asJsonArray[0].asJsonObject
        call("user/favorite/add", mapOf("type" to "rent", "id" to rent["id"].asString))
        val main = mine()
        tap(main, R.id.ll_user_collect)
        val favourites = next(main)
        assertEquals(MineCollectActivity::class.java, favourites.javaClass)
        await(favourites, "我的收藏", rent["title"].asString)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun subscriptionIsConfiguredAndListed() {  // the tip leads to the configure page; the sent subscription lists what it matches
        signIn()
        val main = mine()
        tap(main, R.id.ll_user_subcribe)
        val subs = next(main)
        assertEquals(MineSubscribeActivity::class.java, subs.javaClass)
        await(subs, "我的订阅")
        // each empty tab asks, over the lists' progress dialogs: 厂房出售's tip is looked for among the dialogs shown
        val tip = { ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { d ->
            d.isShowing && texts(d.window!!.decorView).any { it.contains("您还未对厂房出售进行订阅配置") } } }
        idle { tip() != null }
        assertTrue(ShadowDialog.getShownDialogs().toString(), tip() != null)
        tip()!!.getActionButton(DialogAction.POSITIVE).performClick()
        val configure = next(subs)
        assertEquals(ConfigureSubscribeActivity::class.java, configure.javaClass)
        await(configure, "温馨提示：“*”为必填项", "最低总价")
        fill(configure, R.id.et_sell_rent_config_low_money, "100")
        fill(configure, R.id.et_sell_rent_config_much_money, "1000")
        tap(configure, R.id.tv_config_subcribe_commit)
        toast("配置更新成功")
        // opened again, 我的订阅 lists the sale listings the subscription matches: not the one of 1800万
        subs.finish()
        tap(main, R.id.ll_user_subcribe)
        assertFalse(await(next(main), "新吴区多层厂房出售 1200㎡").contains("滨湖区单层厂房出售 3000㎡"))
    }

    @Test
    fun assetsSubscriptionOpensAgainAsSaved() {  // 捡漏资产 is saved under its own type number, the one its page loads by
        signIn()
        val main = mine()
        tap(main, R.id.ll_user_subcribe)
        val subs = next(main)
        tap(subs, R.id.tv_tab_view_sub_config)
        val types = next(subs)
        val form = {
            var row = find(types.window.decorView, "捡漏资产配置")
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            row!!.performClick()
            next(types).also { await(it, "最低项目本金") }
        }
        val saved = form()
        fill(saved, R.id.et_assets_config_less_money, "10")
        fill(saved, R.id.et_assets_config_much_money, "900")
        tap(saved, R.id.tv_config_subcribe_commit)
        toast("配置更新成功")
        val amount = form().findViewById<EditText>(R.id.et_assets_config_less_money)
        idle { amount.text.toString() == "10" }
        assertEquals("10", amount.text.toString())
    }

    @Test
    fun assetsSubscriptionTakesAMinimumAlone() {  // an empty maximum leaves the range open above
        signIn()
        val main = mine()
        tap(main, R.id.ll_user_subcribe)
        val subs = next(main)
        tap(subs, R.id.tv_tab_view_sub_config)
        val types = next(subs)
        var row = find(types.window.decorView, "捡漏资产配置")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val form = next(types).also { await(it, "最低项目本金") }
        fill(form, R.id.et_assets_config_less_money, "10")
        tap(form, R.id.tv_config_subcribe_commit)
        toast("配置更新成功")
    }

    @Test
    fun myPushesListOpens() {  // nothing in the app opens it; opened as its tab list
        signIn()
        val pushes = open(Intent(app, MinePushActivity::class.java))
        await(pushes, "厂房出售", "佣金悬赏")
    }

    @Test
    fun certificationCentreListsIdentityTypes() {
        signIn()
        val main = mine()
        tap(main, R.id.ll_user_auth)
        // the demo user's provider (经纪) is certified: its row offers 推广
        await(main, "认证成功后，您可获得100元的推广金", "法律", "推广")
    }

    @Test
    fun providerCertificationFormNeedsTheLocation() {  // the form EditAuthBar's "重新认证" opens
        signIn()
        val main = mine()
        TalreRioActivity.start(main, ServiceAuthBean(2, 2, "法律"), false, true)
        val form = next(main)
        await(form, "法律认证", "确认提交")
        tap(form, R.id.bt_service_auth)
        toast("地图定位必填")
    }

    @Test
    fun storeOwnerManagesServices() {
        signIn("13800000003")
        val main = mine()
        tap(main, R.id.ll_store_area_2)
        val list = next(main)
        assertEquals(DrateNiaListActivity::class.java, list.javaClass)
        await(list, "我的服务", "工业厂房价值评估")
        // the toolbar's 添加 opens the new-service form
        find(list.window.decorView, "添加")!!.performClick()
        await(next(list), "新增服务")
    }

    @Test
    fun storeOwnerBatchDeletesServices() {  // 批量删除 picks one of two services, deletes it, and the other stays listed
        signIn("13800000003")
        call("v2/store/case-create", mapOf("case_name" to "厂房租赁咨询", "case_type" to "3", "type" to "0", "price" to "3000", "remark" to "为园区厂房提供租赁咨询"))
        val main = mine()
        tap(main, R.id.ll_store_area_2)
        val list = next(main)
        await(list, "厂房租赁咨询")  // the newer first; the screen shows one row
        find(list.window.decorView, "批量删除")!!.performClick()
        await(list, "批量选择")
        // the box in the new service's row; the rows rebound after the deletion must not fire it
        (find(list.window.decorView, "厂房租赁咨询")!!.parent as View).findViewById<View>(R.id.ckb_store_case_select).performClick()
        find(list.window.decorView, "批量删除")!!.performClick()
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        idle { texts(list.window.decorView).none { it.contains("厂房租赁咨询") } }
        assertEquals(listOf("工业厂房价值评估"), call("v2/store/own-case-list")["data"].asJsonObject["result"].asJsonArray.map { it.asJsonObject["case_name"].asString })
        await(list, "工业厂房价值评估")
        assertFalse(texts(list.window.decorView).any { it.contains("厂房租赁咨询") })
    }

    @Test
    fun storeOwnerSeesCooperationRequests() {  // the demo user asks 李店长's store to cooperate, from its page's 合作
        host()  // the app as it starts, with its dictionaries (the store's kinds of request)
        val detail = providerDetail("评估服务", "锡山资产评估公司")
        detail.findViewById<View>(R.id.ll_bottom_holder_store).performClick()
        val store = next(detail)
        shown({ store.window.decorView }, R.id.ll_bottom_holder_coop).performClick()
        val form = next(store)
        await(form, "锡山评估旗舰店")
        pick(form, R.id.ll_store_coop_type, 1)
        fill(form, R.id.ed_store_coop_budget_content, "3000")
        fill(form, R.id.et_store_coop_remark, "园区厂房评估合作")
        tap(form, R.id.bt_store_comment_add)
        awaitWindows("提交成功！请耐心等待对方与您联系！")
        // a photo as the app's upload addresses it: in full, on the backend
        server.state.table("coop").last().addProperty("img_arr", app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null) + "/files/placeholder.png")
        signIn("13800000003")
        val main = mine()
        tap(main, R.id.ll_store_area_4)
        val list = next(main)
        assertEquals(DorneLioListActivity::class.java, list.javaClass)
        await(list, "3000元", "13800000001", "土地评估")
        // the request's detail shows its photo
        tapRow(list, "3000元")
        val photo = next(list).findViewById<ViewPager>(R.id.vp_store_coop_imgs)
        idle { (photo.getChildAt(0) as? ImageView)?.drawable != null }
        assertTrue("the photo shows", (photo.getChildAt(0) as? ImageView)?.drawable != null)
    }

    @Test
    fun followedStoresList() {
        signIn()
        val sid = call("v2/store/list")["data"].asJsonObject["result"].asJsonArray[0].asJsonObject["sid"].asString
        call("v2/store/follow-create", mapOf("sid" to sid))
        val main = mine()
        tap(main, R.id.ll_user_focus)
        val follows = next(main)
        assertEquals(MineStoreFollowActivity::class.java, follows.javaClass)
        await(follows, "锡山评估旗舰店", "开通时间：2020-05-01")
        // the store is open: its row opens the store page, not "店铺已经下线！"
        tapRow(follows, "锡山评估旗舰店")
        assertEquals(StoreManagerActivity::class.java, next(follows).javaClass)
        // "取消关注" on the row, confirmed in the dialog: the server drops the follow
        follows.findViewById<View>(R.id.tv_store_cancel_follow).performClick()
        idle { dialogTexts().any { it.startsWith("取消关注此店铺后") } }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        toast("取消关注！")
        assertEquals(0, call("v2/store/own-follow-list")["data"].asJsonObject["count"].asInt)
    }

    @Test
    fun certifiedProviderGetsTheApplyForm() {  // 李店长, a certified 评估 provider, applies for the demo user's reward task
        signIn("13800000003")
        val taid = call("v2/task/list")["data"].asJsonObject["result"].asJsonArray[0].asJsonObject["id"].asString
        val main = mine()
        BaseDetailActivity.launch(main, DataParamsVo(TaskListType, taid))
        val detail = next(main)
        await(detail, "委托寻找新吴区厂房")
        tap(detail, R.id.ll_bottom_holder_apply)
        idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_task_proposer_ok) != null }
        assertTrue("the apply form", ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_task_proposer_ok) != null)
    }

    @Test
    fun myAdvertisementOpensItsDetail() {  // the ad in my list opens its detail, as the server gives it back
        signIn()
        call("v2/banner/add", mapOf("title" to "园区厂房招租", "city_id" to listOf("320200"), "banner_thumb" to "re/a.jpg",
            "thumb" to "", "week" to "2", "userid" to session().account.user?.id, "banner_type" to "14"))
        val main = mine()
        tap(main, R.id.ll_user_advertisement)
        // the row's button says what it does
        assertTrue(await(main, "园区厂房招租").contains("推广"))
        tapRow(main, "园区厂房招租")
        val head = { main.findViewById<TextView>(R.id.tv_web_view_head)?.text?.toString() }
        idle { head() == "园区厂房招租" }
        assertEquals("园区厂房招租", head())
    }

    @Test
    fun othersAdvertisementOffersItsContacts() {  // another's ad, opened by its route, offers 聊一聊 and 电话, which asks to dial
        signIn()
        val ad = server.state.insert("banner", JsonParser.parseString("""{"title":"园区厂房招租","banner_type":"14","banner_thumb":"re/a.jpg","week":"2"}""").asJsonObject,
            server.state.userByPhone("13800000003"))
        val main = mine()
        MainScope().launch { Router.UserPath.AdvertisePath.navigateDetail(main, ad["id"].asString) }
        await(main, "园区厂房招租", "聊一聊", "电话")
        find(main.window.decorView, "电话")!!.performClick()
        awaitWindows("是否拨打")
    }

    @Test
    fun largeImagesPageThroughTheList() {  // the full-screen pager, from the picked image on
        val main = mine()
        val url = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)
        WatchLargeImageActivity.startWithIndex(main, listOf("$url/files/a.jpg", "$url/files/b.jpg", "$url/files/c.jpg"), 1)
        val viewer = next(main)
        assertEquals(WatchLargeImageActivity::class.java, viewer.javaClass)
        await(viewer, "2 / 3")
        viewer.findViewById<ViewPager>(R.id.vp_largeImage).currentItem = 2
        assertEquals("3 / 3", viewer.findViewById<TextView>(R.id.tv_url_index).text.toString())
    }

    @Test
    fun largeImageOpenedOnAWebImageOffersItsDownload() {  // the page opened on, not the first, decides 下载
        val main = mine()
        val url = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)
        WatchLargeImageActivity.startWithIndex(main, listOf("/sdcard/DCIM/a.jpg", "$url/files/b.jpg"), 1)
        val viewer = next(main)
        await(viewer, "2 / 2")
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.iv_download).visibility)
    }
}
