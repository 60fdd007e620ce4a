package com.velvonix

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.roughike.bottombar.BottomBar
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.lib.router.Router
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.library.exts.CallerResult
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.ui.activity.WelcomeActivity
import com.velvonix.v2.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Start-up extras: browser link (through a banner's route node), push open, the appnav router, diagnostics. */
@RunWith(RobolectricTestRunner::class)
class StartupExtrasTest : JobScreens() {

    @Before
    fun returningUser() = host()

    private fun main() = open(Intent(app, MainActivity::class.java)).also { await(it, "找厂房/找客户") }

    private fun showingDialog(): MaterialDialog? = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }

    /** Drops the screens the app started so far. */
    private fun drain() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The class of the screen the app starts next (not opened). */
    private fun started(): String? {
        var intent: Intent? = null
        idle { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent?.component?.className
    }

    /** A browser link's banner_type/remark/title reach Main, which asks before opening; "打开" routes the node (login gate first). */
    @Test
    fun browserLinkAsksThenRoutes() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?banner_type=12&remark=https%3A%2F%2Fm.example%2Fnews&title=News&other=x"))
        val splash = open(link.setClass(app, SplashActivity::class.java))
        var mainIntent: Intent? = null
        idle { mainIntent = shadowOf(splash).nextStartedActivity; mainIntent != null }
        @Suppress("UNCHECKED_CAST")
        val extras = mainIntent!!.getSerializableExtra(SplashActivity.ACTION_VIEW_URI_KEY) as Map<String, String>
        assertEquals(mapOf("banner_type" to "12", "remark" to "https://m.example/news", "title" to "News"), extras)
        open(mainIntent!!)
        idle { showingDialog()?.contentView?.text?.toString() == "是否打开从浏览器跳转的信息?" }
        assertEquals("是否打开从浏览器跳转的信息?", showingDialog()?.contentView?.text?.toString())
        drain()
        showingDialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, started())
    }

    /** A push's extra_data JSON is routed (a logged-out user meets the login gate) and the popup activity finishes. */
    @Test
    fun pushExtraDataRoutesAndFinishes() {
        val welcome = open(Intent(app, WelcomeActivity::class.java).putExtra("extra_data", """{"banner_type":"9","ak_id":"7","title":"T"}"""))
        assertTrue(welcome.isFinishing)
        assertEquals(LoginActivity::class.java.name, started())
    }

    /** An appnav link from the home action grid goes through the router component and opens its list screen. */
    @Test
    fun appnavLinkOpensList() {
        val main = main()
        drain()
        var result: CallerResult? = null
        MainScope().launch { result = dispatchSchema(main, "appnav://router/" + Router.ListPath.plantSell()) }
        idle { result != null }
        assertTrue(result!!.result.isSuccess)
        assertEquals(PlantListActivity::class.java.name, started())
    }

    /** Mine → settings → About shows the version; five taps on the logo and the passcode open the diagnostics panel listing the API host. */
    @Test
    fun easterEggListsDiagnostics() {
        val main = main()
        main.findViewById<BottomBar>(R.id.main_bottom_bar).getTabAtPosition(4).performClick()
        idle { main.findViewById<View>(R.id.ll_setup)?.isShown == true }
        main.findViewById<View>(R.id.ll_setup).performClick()
        idle { main.findViewById<View>(R.id.ll_setting_about) != null }
        main.findViewById<View>(R.id.ll_setting_about).performClick()
        idle { main.findViewById<View>(R.id.iv_about) != null }
        assertEquals("1.0", main.findViewById<TextView>(R.id.tv_app_version).text.toString())
        val logo = main.findViewById<View>(R.id.iv_about)
        repeat(5) { logo.performClick() }
        idle { showingDialog()?.titleView?.text?.toString() == "请输入口令" }
        val dialog = showingDialog()!!
        assertEquals("请输入口令", dialog.titleView.text.toString())
        dialog.inputEditText!!.setText("00000000001")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        idle { main.findViewById<TextView>(R.id.tv_content)?.text?.contains("baseApiHost:") == true }
        assertTrue(main.findViewById<TextView>(R.id.tv_content).text.contains("baseApiHost:"))
    }
}
