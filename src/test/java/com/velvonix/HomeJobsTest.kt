package com.velvonix

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.v2.R
import android.webkit.WebView
import androidx.core.view.descendants
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.v2.component.home.ui.SetupUserScene
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Home tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : JobScreens() {

    /** Main opens on Home, which shows the feed's listing count and the recommend list from the server. */
    @Test
    fun homeFeedShowsListingCountAndRecommendations() {
        val main = open(Intent(app, MainActivity::class.java))
        await(main, "在线房源 4 个", "滨湖区单层厂房出租 2500㎡")
        // the recent activity names each listing's type as the app shows it
        val recent = { main.findViewById<TextView>(R.id.home_tv_recent_line_1)?.text?.toString() }
        idle { !recent().isNullOrEmpty() }
        assertTrue("${recent()}", recent() in listOf("厂房出售", "厂房出租", "厂房求购", "厂房求租"))
    }

    /** On the service side Home shows the bounty in 万元, as its label reads: the feed's small total is under one 万. */
    @Test
    fun serviceHomeShowsTheBountyInTenThousands() {
        SetupUserScene().saveUserType("type_service")
        try {
            val main = open(Intent(app, MainActivity::class.java))
            await(main, "累计赏金")
            // the count-up runs 5.8 s
            settle(7000)
            await(main, "累计赏金 0 万元")
        } finally {
            // the side is kept in statics, and the other tests here are on the company side
            SetupUserScene().saveUserType("type_company")
        }
    }

    /** The home action grid offers all its entries; 厂房求购 opens its list with the buy-wanted listings. */
    @Test
    fun homeActionIconOpensItsList() {
        val activity = open(Intent(app, MainActivity::class.java))
        await(activity, "厂房出租", "厂房求购", "园区招商")
        tapRow(activity, "厂房求购")
        val list = next(activity)
        assertTrue(list is PlantListActivity)
        await(list, "求购无锡单层厂房")
    }

    /** An in-app web page opens with its title and loads its address with the time stamp appended. */
    @Test
    fun webPageShowsTitleAndLoadsTheAddress() {
        WebPageActivity.startWithTitle(app, "https://m.app.example/#/tax-calculation", "税费计算")
        val activity = next()
        var web: WebView? = null
        idle { web = (activity.window.decorView as ViewGroup).descendants.filterIsInstance<WebView>().firstOrNull(); web != null && shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://m.app.example/#/tax-calculation?time="))
        await(activity, "税费计算")
    }
}
