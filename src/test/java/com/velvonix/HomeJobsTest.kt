package com.velvonix

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.server.BackendServer
import com.velvonix.ui.activity.MainActivity
import com.velvonix.v2.R
import com.velvonix.library.ui.WebPageActivity
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.velvonix.ui.activity.PlantListActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs J11–J19: the Home tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private val server = BackendServer()

    @Before
    fun setUp() {
        val url = server.start()
        RuntimeEnvironment.getApplication().getSharedPreferences("test.config", Context.MODE_PRIVATE).edit()
            .putString("config.url", url).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** J11: Main opens on Home, which shows the feed's listing count and the recommend list from the server. */
    @Test
    fun homeFeedShowsListingCountAndRecommendations() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor({ texts(root) }) { texts(root).contains("在线房源 4 个") && texts(root).contains("滨湖区单层厂房出租 2500㎡") }
    }

    /** J14: tapping an icon of the home action grid opens its list screen. */
    @Test
    fun homeActionIconOpensItsList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var icon: View? = null
        waitFor { icon = find(activity.window.decorView) { it is TextView && it.id == R.id.home_action_name && it.text == "厂房出租" }; icon != null }
        var row: View = icon!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PlantListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** J19: an in-app web page opens with its title and loads its address with the time stamp appended. */
    @Test
    fun webPageShowsTitleAndLoadsTheAddress() {
        val context = RuntimeEnvironment.getApplication()
        WebPageActivity.startWithTitle(context, "https://m.app.example/#/tax-calculation", "税费计算")
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        var web: WebView? = null
        waitFor { web = find(activity.window.decorView) { it is WebView } as WebView?; web != null && shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://m.app.example/#/tax-calculation?time="))
        assertTrue(texts(activity.window.decorView).contains("税费计算"))
    }

    private fun waitFor(seen: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out, seen: ${seen()}", System.currentTimeMillis() < end)
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        }
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
