package com.velvonix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.velvonix.component.di.settingModule
import com.velvonix.v2.component.feedback.di.getFeedBackModule
import com.velvonix.ui.activity.SettingActivity
import com.velvonix.ui.activity.StoreManagerActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.velvonix.v2.R
import com.velvonix.v2.component.feedback.ui.FeedBackQuickActivity
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallet, my lists, certification, store, ads, feedback and settings (J104–J122) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobScreens() {

    /** The settings and feedback components load these on their first call; here their screens open directly. */
    @Before
    fun modules() = loadKoinModules(listOf(settingModule, getFeedBackModule()))

    /** Types [text] into the quick feedback form and sends it. */
    private fun feedback(text: String): Activity = open(Intent(app, FeedBackQuickActivity::class.java)).also {
        it.findViewById<EditText>(R.id.feedback_ed_content).setText(text)
        it.findViewById<View>(R.id.feedback_btn_apply).performClick()
    }

    /** J119: Mine's 设置 → 帮助与反馈 opens the feedback page; feedback of the first type (鼓励) is sent to the server. */
    @Test
    fun feedbackIsSubmitted() {
        signIn()
        val main = mine()
        for (id in listOf(R.id.ll_setup, R.id.ll_setting_help)) {
            idle { main.findViewById<View>(id)?.isShown == true }
            main.findViewById<View>(id).performClick()
        }
        idle { main.findViewById<View>(R.id.feedback_ed_content)?.isShown == true }
        main.findViewById<EditText>(R.id.feedback_ed_content).setText("列表加载很快")
        main.findViewById<View>(R.id.feedback_btn_apply).performClick()
        toast("您的鼓励已提交，感谢反馈！")
    }

    /** J119 rule: blank feedback is not sent. */
    @Test
    fun blankFeedbackIsRefused() {
        feedback("  ")
        toast("请说点什么吧！")
    }

    /** J120: settings clears the cache. */
    @Test
    fun settingsClearCache() {
        val activity = open(Intent(app, SettingActivity::class.java))
        idle { activity.findViewById<View>(R.id.ll_setting_cache) != null }
        activity.findViewById<View>(R.id.ll_setting_cache).performClick()
        toast("清除成功！")
    }

    /** J113: the demo user, a certified provider without a store, is taken to the store set-up page. */
    @Test
    fun certifiedProviderOpensStoreSetup() {
        val main = installedMain()
        await(main, "找厂房/找客户")
        signIn()
        MainScope().launch { StoreManagerActivity.goStoreByAccountStats(main) }
        var opened: Intent? = null
        idle { opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == StoreManagerActivity::class.java.name }; opened != null }
        assertNotNull("store set-up opened", opened)
    }
}
