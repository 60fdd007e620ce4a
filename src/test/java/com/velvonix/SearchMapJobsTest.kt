package com.velvonix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.ui.activity.HomeSearchActivity
import com.velvonix.ui.activity.SearchResultListActivity
import com.velvonix.ui.activity.ShowLocationActivity
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.V2MapFindActivity
import com.velvonix.lib.router.Router
import com.amap.api.maps.MapView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Keyword search, typed results, maps and location, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchMapJobsTest : JobScreens() {

    /** Typing a keyword lists the types that hold it with their counts; a row opens the typed results. */
    @Test
    fun keywordSearchShowsCountsPerTypeAndOpensResults() {
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_home_search_query).setText("滨湖区")
        val list = activity.findViewById<RecyclerView>(R.id.rv_search_list)
        waitFor { texts(list).any { it.startsWith("预计") } }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("在\"${FactorySellDataType.title}\"中搜索滨湖区"))
        // Only the types that hold the keyword are listed: sell, rent and assets, one each.
        assertEquals(shown.toString(), listOf("预计1条", "预计1条", "预计1条"), shown.filter { it.startsWith("预计") })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultListActivity::class.java.name, next.component!!.className)
        assertEquals("滨湖区", next.getStringExtra("title"))
    }

    /** The typed result list shows the listings that hold the keyword, also after it refreshes once the city list is in. */
    @Test
    fun typedResultsListTheMatchingListings() {
        val activity = results("滨湖区")
        waitFor({ texts(activity.window.decorView) }) { texts(activity.window.decorView).any { it.contains("滨湖区单层厂房出售") } }
        settle(4500)
        val list = activity.findViewById<RecyclerView>(R.id.simple_recycle_view)
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    /** A keyword that matches nothing shows the prompt to try another one. */
    @Test
    fun typedResultsWithoutMatchShowThePrompt() {
        val activity = results("没有这样的厂房")
        waitFor { texts(activity.window.decorView).contains("暂时没有您想要的信息，请换个关键词试试") }
    }

    /** The map search route opens "地图找厂房", which marks the listings around the current city on the map. */
    @Test
    fun mapSearchRouteOpensPlantMapWithMarkers() {
        // the company side, chosen as the identity screen stores it (another test may have left the service side)
        com.velvonix.v2.component.home.ui.SetupUserScene().saveUserType("type_company")
        signIn()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainScope().launch { Router.MapSearchPath.navigate(host) }
        waitFor { shadowOf(host).peekNextStartedActivity()?.component?.className == V2MapFindActivity::class.java.name }
        val activity = Robolectric.buildActivity(V2MapFindActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("地图找厂房", activity.findViewById<TextView>(R.id.tv_v2_map_find_head).text.toString())
        val map = activity.findViewById<MapView>(R.id.v2_autonavi_mapView).map
        waitFor { map.mapScreenMarkers.isNotEmpty() }
        assertEquals(setOf("梁溪区钢结构厂房出租 800㎡", "滨湖区单层厂房出租 2500㎡"), map.mapScreenMarkers.map { it.title }.toSet())
        // a tap on a marker opens its info window, a tap on the window the listing
        val view = activity.findViewById<MapView>(R.id.v2_autonavi_mapView)
        find(view) { it.contentDescription == "滨湖区单层厂房出租 2500㎡" }!!.performClick()
        generateSequence(find(view, "房源基本信息：")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await(next(activity), "滨湖区单层厂房出租 2500㎡", "信息编号")
        // filtered to 出售 (筛选), a sale's marker opens the sale
        activity.findViewById<View>(R.id.tv_map_find_select_jump).performClick()
        waitFor { windows().any { it.findViewById<View>(R.id.tv_map_find_select_sell) != null } }
        listOf(R.id.tv_map_find_select_sell, R.id.tv_map_find_select_confirm).forEach { id -> windows().firstNotNullOf { it.findViewById<View>(id) }.performClick() }
        waitFor { map.mapScreenMarkers.map { it.title } == listOf("滨湖区单层厂房出售 3000㎡") }
        find(view) { it.contentDescription == "滨湖区单层厂房出售 3000㎡" }!!.performClick()
        generateSequence(find(view, "房源基本信息：")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await(next(activity), "滨湖区单层厂房出售 3000㎡", "信息编号")
    }

    /** The filter opens again on the type last confirmed (出售), and confirming it keeps that type. */
    @Test
    fun plantMapFilterKeepsTheConfirmedType() {
        com.velvonix.v2.component.home.ui.SetupUserScene().saveUserType("type_company")
        signIn()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainScope().launch { Router.MapSearchPath.navigate(host) }
        waitFor { shadowOf(host).peekNextStartedActivity()?.component?.className == V2MapFindActivity::class.java.name }
        val activity = Robolectric.buildActivity(V2MapFindActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val map = activity.findViewById<MapView>(R.id.v2_autonavi_mapView).map
        fun filter(vararg ids: Int) {
            activity.findViewById<View>(R.id.tv_map_find_select_jump).performClick()
            waitFor { windows().any { it.findViewById<View>(R.id.tv_map_find_select_sell) != null } }
            ids.forEach { id -> windows().firstNotNullOf { it.findViewById<View>(id) }.performClick() }
        }
        waitFor { map.mapScreenMarkers.isNotEmpty() }
        filter(R.id.tv_map_find_select_sell, R.id.tv_map_find_select_confirm)
        waitFor { map.mapScreenMarkers.map { it.title } == listOf("滨湖区单层厂房出售 3000㎡") }
        val sale = map.mapScreenMarkers.toList()
        filter(R.id.tv_map_find_select_confirm)
        waitFor { map.mapScreenMarkers.toList() != sale }
        assertEquals(listOf("滨湖区单层厂房出售 3000㎡"), map.mapScreenMarkers.map { it.title })
    }

    /** A listing's location opens on the map; without a navigation app, navigating tells the user to install one. */
    @Test
    fun showLocationWithoutNavigationAppAsksToInstallOne() {
        val intent = Intent(app, ShowLocationActivity::class.java)
            .putExtra("key1", "滨湖区太湖大道1号").putExtra("key3", 31.49).putExtra("key4", 120.26).putExtra("key5", "无锡厂房")
        val activity = Robolectric.buildActivity(ShowLocationActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tv_show_location_navigation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图", ShadowToast.getTextOfLatestToast())
    }

    private fun results(keyword: String): Activity {
        SearchResultListActivity.start(app, FactorySellDataType, keyword)
        return next()
    }

    private fun waitFor(seen: () -> Any? = { null }, condition: () -> Boolean) {
        idle(condition)
        assertTrue("timed out, seen: ${seen()}", condition())
    }
}
