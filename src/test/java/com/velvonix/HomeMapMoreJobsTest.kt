package com.velvonix

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event2.PassLatLngEvent
import com.amap.api.maps.MapView
import com.app.library.arch.EventBus
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.velvonix.library.cache.CacheLoader
import com.google.zxing.qrcode.QRCodeWriter
import com.king.zxing.CaptureFragment
import com.roughike.bottombar.BottomBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.WebView
import com.velvonix.component.HomeActionCatalog
import com.velvonix.lib.initer.internal.GaoDeMap
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.library.address.Region
import com.velvonix.library.exts.createDefaultOptions
import com.velvonix.library.exts.tryOpenScene
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.ui.activity.CitySelectActivity
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.MapFindActivity
import com.velvonix.ui.activity.MapShowActivity
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.ui.activity.V2FacilitatorListActivity
import com.velvonix.ui.activity.V2MapFilterActivity
import com.velvonix.ui.activity.V2MapFindActivity
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvonix.v2.component.home.ui.SetupUserScene
import com.velvonix.v2.component.home.ui.dialog.OneClickTaskEasyDialogScene
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicReference

/** The rest of the Home tab and of the maps and location. */
@RunWith(RobolectricTestRunner::class)
class HomeMapMoreJobsTest : JobScreens() {

    /** A returning user who agreed to the privacy terms (the map SDKs get the consent as the app gives it), company side. */
    @Before
    fun returningUser() {
        host()
        GaoDeMap.init(app, MainScope(), emptyMap())
        SetupUserScene().saveUserType("type_company")
        config("amap.location", """{"latitude":31.49,"longitude":120.26,"province":"江苏省","city":"无锡市","district":"滨湖区",
            "cityCode":"0510","adCode":"320211","address":"滨湖区太湖大道1号"}""")
        config("amap.pois", """[
            {"id":"p1","title":"太湖国际科技园","snippet":"清源路","latitude":31.49,"longitude":120.35,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"新吴区"},
            {"id":"p2","title":"蠡湖科技园","snippet":"蠡湖大道","latitude":31.53,"longitude":120.27,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"滨湖区"},
            {"id":"p5","title":"滨湖区人民政府","latitude":31.5538,"longitude":120.2629,"province":"江苏省","city":"无锡市","cityCode":"320200","district":"滨湖区"}]""")
    }

    @Test
    fun switchBarTurnsHomeToTheServiceSide() {
        val main = main()
        await(main, "厂房出租", "找厂房/找客户")
        main.findViewById<View>(R.id.home_main_action_switch).performClick()
        // the switch animation runs, then the other side is stored and Main is built again. Robolectric also steps the
        // animation of a window that is gone: the old dialog's last one ends after Main was rebuilt and dismisses a
        // fragment that has no manager any more (on a device, a removed window is no longer drawn)
        runCatching { idle { Props.AppConfig.typeSelect == "type_service" } }.onFailure {
            assertTrue("$it", it is IllegalStateException && it.message.orEmpty().contains("SwitchTypeBarFragment"))
        }
        assertEquals("type_service", Props.AppConfig.typeSelect)
        assertTrue(AppSettings.koinIsAppService2)
        val again = main()
        await(again, "找服务/接业务", "交易服务", "法律服务")
    }

    @Test
    fun cityPickedInTheListBecomesTheHomeCity() {
        val main = main()
        await(main, "无锡市")
        main.findViewById<View>(R.id.tv_main_location).performClick()
        val cities = next(main)
        // the hot cities head the list
        val head = (cities as CitySelectActivity).initView.headView
        var shanghai: TextView? = null
        idle { shanghai = head.findViewById(R.id.bt1_activity_city_select_head_inclu); shanghai?.text.toString() == "上海市" }
        assertEquals("上海市", shanghai?.text.toString())
        // the list has room below the search, beside the letter index
        val shows = { cities.findViewById<View>(R.id.city_list_view).height > 0 && shanghai!!.isShown }
        idle { shows() }
        assertTrue("the city list shows", shows())
        try {
            shanghai!!.performClick()
            assertTrue(cities.isFinishing)
            idle { main.findViewById<TextView>(R.id.tv_main_location).text.toString() == "上海市" }
            assertEquals("上海市", main.findViewById<TextView>(R.id.tv_main_location).text.toString())
        } finally {
            // the chosen city is cached in statics: later tests start from the default city again
            idle { CacheLoader.memCache.get("cache_city_event_id") == "310100" }
            listOf("cache_city_event_", "cache_city_event_id").forEach(CacheLoader::removeKey)
        }
    }

    @Test
    fun scannedRouteCodeOpensItsPage() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = main()
        val scanner = openScanner(main)
        // a news route, as the portal prints it in a code
        assertTrue(scanner.cameraScan.analyze(qr("""{"banner_type":"9","ak_id":"12","title":"园区新闻"}""")))
        // the news page opens in Main, titled as the code says
        assertTrue(webPage(main), webPage(main).startsWith("https://m.portal.example/#/news/news-for-app/12"))
        await(main, "园区新闻")
    }

    @Test
    fun scannerWithoutCameraAsksForIt() {  // the permission is refused
        val main = main()
        openScanner(main)
        val asked = main.fragmentManager.findFragmentByTag("RxPermissionsStandIn") as RxPermissions.ResultFragment
        asked.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        awaitWindows("扫描二维码需要照相机权限！", "去授权")
    }

    @Test
    fun scannerWithCameraButNoStorageAsksNothing() {  // only the storage is refused, as newer Android does
        val main = main()
        openScanner(main)
        val asked = main.fragmentManager.findFragmentByTag("RxPermissionsStandIn") as RxPermissions.ResultFragment
        asked.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        settle()
        assertTrue(windows().flatMap { texts(it) }.none { it.contains("扫描二维码需要照相机权限！") })
    }

    @Test
    fun oneClickTaskPromptOpensTheTaskPage() {
        val main = main()
        // as HomeViewModel opens it over the newest screen
        tryOpenScene(main, OneClickTaskEasyDialogScene(), createDefaultOptions())
        var bg: View? = null
        idle { bg = main.findViewById(R.id.fr_task_bg); bg?.isShown == true && bg!!.measuredHeight > 0 }
        val band = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bg!!.measuredWidth * 0.5f, bg!!.measuredHeight * 0.85f, 0)
        assertTrue(bg!!.dispatchTouchEvent(band))
        assertTrue(webPage(main), webPage(main).startsWith("https://wx.app.example/pages/task.html"))
        // the page's own address is not repeated in its query
        assertFalse(webPage(main), webPage(main).contains("url="))
    }

    @Test
    fun storeColumnListsListingsPerType() {
        // a store owner's rent listing (the column lists store owners' listings only)
        signIn("13800000003")
        call("v2/rent/create", mapOf("title" to "锡山区标准厂房出租 1500㎡", "city_id" to "320200"))
        val main = main()
        val store = HomeActionCatalog.factoryActions.first { it.name == "店铺专栏" }.url
        MainScope().launch { dispatchSchema(main, store) }
        var list: RecyclerView? = null
        idle { list = find(main.window.decorView) { it.id == R.id.home_legacy_type_list } as RecyclerView?; list != null && texts(list!!).any { it.contains("厂房") } }
        assertNotNull("no typed list", list)
        // the first tab, rent: the store owner's one rent listing of the city
        val rows = (list!!.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(rows.toString(), 1, rows.size)
        assertTrue(texts(list!!).toString(), texts(list!!).any { it.contains("厂房出租") })
    }

    @Test
    fun guideLinksOpenNativeScreens() {
        val main = main()
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(1).performClick()
        var web: WebView? = null
        idle { web = find(main.window.decorView) { it is WebView && it.isShown } as WebView?; web?.webViewClient != null }
        assertNotNull("no guide page", web?.webViewClient)
        assertTrue(web!!.url, web!!.url.startsWith("https://m.portal.example/#/guide"))
        // a tap on a link of the guide page
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web, "https://m.portal.example/#/guide/customers"))
        val customers = next()
        assertTrue(customers is PlantListActivity)
        assertEquals(HomeAction.PlantBorrow, customers.intent.getSerializableExtra("key1"))
        // "platformN" opens the N-th group of the providers list
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web, "https://m.portal.example/#/guide/platform3"))
        val providers = next()
        assertTrue(providers is V2FacilitatorListActivity)
        assertEquals(2, providers.intent.getIntExtra("ser_type_key", -9))
    }

    /** A page's share-code link shares the page once it has handed over its share info; before that the page loads it. */
    @Test
    fun shareCodeLinkSharesThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = main()
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(1).performClick()
        var web: WebView? = null
        idle { web = find(main.window.decorView) { it is WebView && it.isShown } as WebView?; web?.webChromeClient != null }
        val out = "https://app.platform.example/pages/code/share-code/out"
        assertFalse(web!!.webViewClient.shouldOverrideUrlLoading(web, out))
        // the share info, as the page's script prompts it
        web!!.webChromeClient.onJsPrompt(web, web!!.url, "appscheme://share?title=邀请好友&desc=注册有礼", "", null)
        settle()
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web, out))
        awaitWindows("微信")
    }

    @Test
    fun serviceSideMoreServicesOpensTheChannelChoice() {  // the action grid's 更多服务
        SetupUserScene().saveUserType("type_service")
        val main = main()
        await(main, "更多服务")
        tapRow(main, "更多服务")
        await(next(main), "定制频道", "编辑", "已选服务")
    }

    @Test
    fun serviceSideMapRouteMarksProviders() {
        SetupUserScene().saveUserType("type_service")
        signIn()
        val main = main()
        MainScope().launch { Router.MapSearchPath.navigate(main) }
        val map = next(main)
        assertTrue(map is V2MapFindActivity<*, *>)
        assertEquals("地图找服务商", map.findViewById<TextView>(R.id.tv_v2_map_find_head).text.toString())
        val amap = map.findViewById<MapView>(R.id.v2_autonavi_mapView).map
        idle { amap.mapScreenMarkers.isNotEmpty() }
        assertEquals(listOf("无锡厂房评估事务所"), amap.mapScreenMarkers.map { it.title })
        // the provider's marker, then its info window, opens the provider
        val view = map.findViewById<MapView>(R.id.v2_autonavi_mapView)
        find(view) { it.contentDescription == "无锡厂房评估事务所" }!!.performClick()
        generateSequence(find(view, "服务商基本信息：")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = next(map)
        await(detail, "无锡厂房评估事务所", "注册时间", "王经理 |  个人认证")
        assertEquals("its type by name", "经纪", detail.findViewById<TextView>(R.id.tv_facilitator_detail_type).text.toString())
    }

    @Test
    fun legacyMapFindFilterShowsTheCurrentCity() {
        val map = Robolectric.buildActivity(MapFindActivity::class.java).setup().get()
        await(map, "地图找房", "筛选")
        // the filter button opens the pop-up once the filters have come; a tap before that only flips the button
        val select = map.findViewById<TextView>(R.id.tv_mapfind_select)
        idle { select.performClick(); windows().flatMap { texts(it) }.any { it.startsWith("当前城市：") } }
        awaitWindows("当前城市：无锡市")
    }

    @Test
    fun addressPickerReturnsThePickedPlace() {
        val main = main()
        val picked = mutableListOf<String>()
        val passed = EventBus.observe(PassLatLngEvent::class.java).subscribe { picked += it.content }
        val wuxi = Region().apply {
            province = "江苏省"; provinceCode = "320000"; city = "无锡市"; cityCode = "320200"; area = "滨湖区"
        }
        // as the publish forms open it, with the typed address; a region without coordinates is measured from its government
        V2MapFilterActivity.start(main, "科技园", wuxi)
        val picker = next(main)
        val opened = System.currentTimeMillis()
        awaitWindows("太湖国际科技园", "蠡湖科技园   2.73km")
        // the place is picked as a user reads the list, after the screen's 300 ms query debounce (which resets 确定)
        idle { System.currentTimeMillis() - opened > 1000 }
        tapWindowRow("蠡湖科技园")
        val action = picker.findViewById<TextView>(R.id.tv_map_show_cancle)
        idle { action.text.toString() == "确定" }
        action.performClick()
        assertTrue(picker.isFinishing)
        passed.dispose()
        assertEquals(listOf("31.53%120.27"), picked)
    }

    @Test
    fun poiKeywordSearchListsPlacesOrSaysNone() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapShowActivity.launch(host, "科技园")
        val map = next(host)
        map.findViewById<View>(R.id.tv_map_show_cancle).performClick()
        awaitWindows("太湖国际科技园", "蠡湖科技园")

        MapShowActivity.launch(host, "火车站")
        val none = next(host)
        none.findViewById<View>(R.id.tv_map_show_cancle).performClick()
        idle { ShadowToast.getTextOfLatestToast()?.contains("该地址信息暂无搜索结果") == true }
        assertEquals(" 该地址信息暂无搜索结果，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals("", none.findViewById<EditText>(R.id.et_map_show_query).text.toString())
    }

    @Test
    fun requestLocationGivesTheRegionOrFails() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = main()
        var region: Region? = null
        MainScope().launch { region = Destination.LegacyLocation.LegacyLocationRequestLocation.callWithRequestPermission(main) }
        idle { region != null }
        assertEquals("无锡市", region?.city)
        assertEquals("320200", region?.cityCode)

        // a fix without district codes is no usable place
        config("amap.location", """{"latitude":31.49,"longitude":120.26,"province":"江苏省","city":"无锡市"}""")
        val failed = AtomicReference<CCResult>()
        CC.obtainBuilder(Destination.LegacyLocation()).setContext(main)
            .setActionName(Destination.LegacyLocation.LegacyLocationRequestLocation()).build()
            .callAsync { _, result -> failed.set(result) }
        idle { failed.get() != null }
        assertEquals("获取定位失败", failed.get()?.errorMessage)
    }

    /** The address of the web page the app opened over [host] (the web route shows it as a scene in the screen). */
    private fun webPage(host: Activity): String {
        var url: String? = null
        idle { url = (find(host.window.decorView) { it is WebView && it.isShown && it.url != null } as WebView?)?.url; url != null }
        return url.orEmpty()
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps the scan icon of the home header; the scanner opens over Main. */
    private fun openScanner(main: MainActivity): CaptureFragment {
        await(main, "找厂房/找客户")
        main.findViewById<View>(R.id.ll_type_scan).performClick()
        idle { main.supportFragmentManager.findFragmentByTag(Router.QRScanPath())?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag(Router.QRScanPath()) as CaptureFragment
    }

    /** A picture of a QR code holding [text], as the camera would see it. */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(300 * 300) { if (matrix[it % 300, it / 300]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
        return Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, 300, 0, 0, 300, 300) }
    }
}
