package com.velvonix

import account.session.UserSession
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.ui.activity.TalreRioActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Provider certification from the auth list, paying for an ad from the ad list. */
@RunWith(RobolectricTestRunner::class)
class WalletAdsPayJobsTest : JobScreens() {

    private fun session() = GlobalContext.get().get<UserSession>()

    private fun tap(view: View?) {
        assertTrue("no view to tap", view != null)
        view!!.performClick()
        idle { true }
    }

    /** The shown dialog (or bottom sheet) whose texts contain [text]. */
    private fun dialogWith(text: String): android.app.Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && d.window?.decorView?.let { find(it, text) } != null
    }

    @Test
    fun authListRowOpensTheCertificationForm() {  // a type the user doesn't hold opens its form
        signIn()
        val main = mine()
        tap(main.findViewById(R.id.ll_user_auth))
        await(main, "法律")
        tapRow(main, "法律")
        val form = next(main)
        assertEquals(TalreRioActivity::class.java, form.javaClass)
        await(form, "法律认证", "确认提交")
        assertEquals("", form.findViewById<EditText>(R.id.et_service_name).text.toString())
        assertEquals(form.findViewById<View>(R.id.ll_service_name), find(form.window.decorView, "公司名称：")?.parent)
        // a row's shown label takes the row's tap: 公司注册时间： opens the date picker
        tap(find(form.window.decorView, "公司注册时间：")?.parent as View?)
        awaitWindows("请选择日期")
    }

    @Test
    fun heldTypeShowsDetailsAndRecertifies() {  // the type the user holds opens EditAuthBar; "重新认证" opens its form
        signIn()
        call("v153u/facilitator/update", mapOf("ser_type" to "4", "production_type" to "0"))
        val main = mine()
        tap(main.findViewById(R.id.ll_user_auth))
        await(main, "法律", "推广")
        tapRow(main, "法律")
        await(main, "无锡厂房评估事务所", "个人认证", "重新认证")
        tap(find(main.window.decorView, "重新认证"))
        val form = next(main)
        assertEquals(TalreRioActivity::class.java, form.javaClass)
        await(form, "法律认证", "确认提交")
    }

    @Test
    fun adFormPricesTheAdAsItsPaySheetWill() {  // before the ad exists, 50 a day for 2 weeks in 1 city, as the pay sheet asks
        signIn()
        val main = mine()
        tap(main.findViewById(R.id.ll_user_advertisement))
        tap(shown({ main.window.decorView }, R.id.advertise_tv_add_bottom))
        tap(shown({ main.window.decorView }, R.id.ll_pub_adver_province))
        listOf("江苏省", "无锡市").forEach { place ->
            awaitWindows(place)
            tapWindowRow(place)
            tap(windows().firstNotNullOf { it.findViewById<View>(R.id.tv_personal_operation_confirm) })
        }
        tap(main.findViewById(R.id.ll_pub_adver_platform))
        awaitWindows("企业端")
        tapWindowRow("企业端")
        fill(main, R.id.et_pub_adver_time, "2")
        await(main, "700.00")
    }

    @Test
    fun adListPromotionAsksForAPayWayAndEndsUnpaid() {  // "推广！" on the user's ad; Alipay answers unpaid
        signIn()
        call("v2/banner/add", mapOf("title" to "园区厂房招租", "city_id" to listOf("320200"), "banner_thumb" to "re/a.jpg",
            "thumb" to "", "week" to "2", "userid" to session().account.user?.id, "banner_type" to "14"))
        val main = mine()
        tap(main.findViewById(R.id.ll_user_advertisement))
        await(main, "园区厂房招租")
        tap(main.findViewById(R.id.tv_advertisement_item_button))
        // the pay sheet, once it has the price: no way of paying chosen, then Alipay
        idle { dialogWith("支付宝支付")?.window?.decorView?.findViewById<View>(R.id.pb_adv_progress)?.isShown == false }
        val sheet = dialogWith("支付宝支付")!!.window!!.decorView
        tap(sheet.findViewById(R.id.tv_pub_adv_ok))
        toast("请至少选择一项支付方式！")
        tap(find(sheet, "支付宝支付")!!.parent as View)
        tap(sheet.findViewById(R.id.tv_pub_adv_ok))
        idle { dialogWith("用户已取消支付~") != null }
        assertTrue(ShadowDialog.getShownDialogs().toString(), dialogWith("用户已取消支付~") != null)
    }

    @Test
    fun adFormWithoutItsBannerCanBePublishedAgain() {  // 发布 before a banner picture is picked fails, and 发布 still takes the next tap
        signIn()
        val main = mine()
        tap(main.findViewById(R.id.ll_user_advertisement))
        tap(shown({ main.window.decorView }, R.id.advertise_tv_add_bottom))
        val publish = shown({ main.window.decorView }, R.id.tv_publish_adv)
        tap(publish)
        toast("发布失败,稍后再试！")
        assertTrue(publish.isEnabled)
    }

    @Test
    fun expiredAdPromotionPicksCitiesAndWholeProvinces() {  // "推广！" on an ad of status 2 picks its cities; 全省 takes the province's cities once, a second 全省 lets them go
        signIn()
        call("v2/banner/add", mapOf("title" to "园区厂房招租", "city_id" to listOf("320200"), "banner_thumb" to "re/a.jpg",
            "thumb" to "", "week" to "2", "userid" to session().account.user?.id, "banner_type" to "14"))
        server.state.table("banner").last().addProperty("status", "2")
        val main = mine()
        tap(main.findViewById(R.id.ll_user_advertisement))
        await(main, "园区厂房招租")
        tap(main.findViewById(R.id.tv_advertisement_item_button))
        idle { dialogWith("支付宝支付") != null }
        val sheet = dialogWith("支付宝支付")!!.window!!.decorView
        val picked = sheet.findViewById<TextView>(R.id.tv_selected_all_cities)
        fun tapPopupRow(text: String) {
            settle(300)
            idle { find(windows().last(), text) != null }
            var row = find(windows().last(), text)!!
            while (row.parent !is RecyclerView) row = row.parent as View
            tap(row)
        }
        idle { sheet.findViewById<View>(R.id.ll_select_province).hasOnClickListeners() }
        tap(sheet.findViewById(R.id.ll_select_province))
        // the province list shows two rows at a time: scrolled to 江苏省
        idle { find(windows().last(), "北京市") != null }
        (find(windows().last()) { it is RecyclerView } as RecyclerView).scrollToPosition(2)
        tapPopupRow("江苏省")
        for ((row, cities) in listOf("南京市" to "南京市", "全省" to "南京市, 无锡市, 苏州市", "全省" to "可多选")) {
            tapPopupRow(row)
            idle { picked.text.toString() == cities }
            assertEquals(cities, picked.text.toString())
        }
    }
}
