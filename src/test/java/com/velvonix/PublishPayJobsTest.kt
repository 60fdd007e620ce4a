package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.lib.initer.internal.GaoDeMap
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.data.GovernmentListType
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertNotNull
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.app.component.user.getUserModule
import com.roughike.bottombar.BottomBar
import com.velvonix.common.AppModules
import com.velvonix.component.user.login.vm.LoginPresenterImpl
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.holder.AreaHolder
import com.velvonix.v2.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/** Issue 16: publishing a buy-wanted and a park project, and promoting a listing, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublishPayJobsTest : JobScreens() {

    /** Logs [phone] in through the app's quick login and opens Main. */
    private fun main(phone: String = "13800000001"): Activity {
        host()
        listOf(AppModules.httpModule, getUserModule()).forEach { unloadKoinModules(it); loadKoinModules(it) }
        thread { runBlocking { LoginPresenterImpl().loginNew(phone) } }
        idle { GlobalContext.get().get<UserSession>().isLogin() }
        assertTrue("logged in", GlobalContext.get().get<UserSession>().isLogin())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The form of the publish menu's entry [title] (tab 发布). */
    private fun form(main: Activity, title: String): Activity {
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(2).performClick()
        await(main, title)
        find(main.window.decorView, title)!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() }
        return next(main)
    }

    private fun dialog(): MaterialDialog {
        idle { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /** Taps [id] and, in the list it opens, the option at [index] (and 确定 where the list asks for it). */
    private fun pick(act: Activity, id: Int, index: Int = 0) {
        act.findViewById<View>(id).performClick()
        val d = dialog()
        idle { (d.recyclerView?.childCount ?: 0) > index }
        d.recyclerView.getChildAt(index).performClick()
        settle()
        if (d.isShowing) d.getActionButton(DialogAction.POSITIVE).performClick()
        idle { !d.isShowing }
    }

    /** Taps [id], which opens the region picker, and confirms the region it shows. */
    private fun region(act: Activity, id: Int) {
        idle { AreaHolder.cities.isNotEmpty() }
        act.findViewById<View>(id).performClick()
        val d = dialog()
        d.getActionButton(DialogAction.POSITIVE).performClick()
        idle { !d.isShowing }
    }

    private fun type(act: Activity, id: Int, text: String) = act.findViewById<EditText>(id).setText(text)

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun toast(): String? {
        idle { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }
    }

    /** What the stand-in server lists for [kind] under [keyword]. */
    private fun listed(kind: String, keyword: String): String {
        val url = app.getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)
        return URL("$url/v2/$kind/list?keyword=" + URLEncoder.encode(keyword, "UTF-8")).readText()
    }

    @Test
    fun buyWantedPublishesWithItsGeneratedTitle() {  // J68
        val f = form(main(), "厂房求购")
        await(f, "温馨提示")
        f.findViewById<View>(R.id.bt_publish_immediately).performClick()
        assertEquals("行业 未填写，请填写完毕", toast())
        pick(f, R.id.ll_buy_indurstry)
        region(f, R.id.ll_buy_want_area)
        type(f, R.id.et_buy_tax, "100")
        type(f, R.id.et_buy_constructure_area, "800")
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
    fun parkProjectPublishesForAnInvestmentService() {  // J72: 老王's service is 园区招商
        val f = form(main("13800000002"), "园区招商")
        GaoDeMap.init(app, MainScope(), emptyMap())
        // the place search of the region picked (the picker shows the current city, 江苏省无锡市滨湖区) finds one park
        config("amap.pois", """[{"id":"p1","title":"望京科技园","snippet":"太湖大道","latitude":31.49,"longitude":120.26,
            "province":"江苏省","city":"无锡市","cityCode":"320200","district":"滨湖区"}]""")
        await(f, "温馨提示")
        f.findViewById<View>(R.id.bt_pub_gov).performClick()
        assertEquals("身份确认 未填写，请填写完毕", toast())
        pick(f, R.id.ll_identify_gov)
        type(f, R.id.ed_content_government_title, "望京智能制造产业园")
        region(f, R.id.ll_government_area)
        type(f, R.id.ed_content_government_area_detail, "科技园")
        pick(f, R.id.ll_government_gardenType)
        pick(f, R.id.ll_government_gardenLevel)
        f.findViewById<View>(R.id.bt_pub_gov).performClick()
        assertEquals("请设置地图定位", toast())
        // the map picker, opened with the typed address: the place picked becomes the location
        f.findViewById<View>(R.id.ll_location_common).performClick()
        val map = next(f)
        awaitWindows("望京科技园")
        tapWindowRow("望京科技园")
        val ok = map.findViewById<TextView>(R.id.tv_map_show_cancle)
        idle { ok.text.toString() == "确定" }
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
    }

    @Test
    fun promotingAListingEndsUnpaid() {  // J75: from My publications, paid with Alipay, whose stand-in answers cancelled
        val main = main()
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
