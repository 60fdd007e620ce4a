package com.velvonix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.component.di.settingModule
import com.velvonix.v2.component.feedback.di.getFeedBackModule
import com.velvonix.ui.activity.SettingActivity
import com.velvonix.ui.activity.StoreManagerActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.velvonix.v2.R
import com.afollestad.materialdialogs.DialogAction
import com.velvonix.v2.component.feedback.ui.FeedBackQuickActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallet, my lists, certification, store, ads, feedback and settings against the backend stand-in. */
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

    /** Mine's 设置 → 帮助与反馈 opens the feedback page; feedback of the first type (鼓励) is sent to the server. */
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

    /** A photo picked on the feedback form goes up, and the feedback sends its uploaded address alone. */
    @Test
    fun feedbackSendsItsUploadedPhoto() {
        devicePhoto(app, "IMG_0001.png")
        signIn()
        val form = open(Intent(app, FeedBackQuickActivity::class.java))
        idle { form.findViewById<ViewGroup>(R.id.feedback_rv_image_container).childCount > 0 }
        form.findViewById<ViewGroup>(R.id.feedback_rv_image_container).getChildAt(0).performClick()
        awaitWindows("IMG_0001.png")
        tapWindowRow("IMG_0001.png")
        windows().firstNotNullOfOrNull { find(it, "完成(1/") }?.performClick()
        form.findViewById<EditText>(R.id.feedback_ed_content).setText("图片加载慢")
        form.findViewById<View>(R.id.feedback_btn_apply).performClick()
        toast("您的鼓励已提交，感谢反馈！")
        val thumb = server.state.table("feedback").last()["thumb"].asJsonArray.map { it.asString }
        assertTrue("$thumb", thumb.size == 1 && "/oss/mz/" in thumb[0])
    }

    /** From 设置 → 帮助与反馈, a second tap on 提交 while the feedback is being sent sends nothing more. */
    @Test
    fun feedbackTappedTwiceIsSentOnce() {
        signIn()
        val main = mine()
        for (id in listOf(R.id.ll_setup, R.id.ll_setting_help)) {
            idle { main.findViewById<View>(id)?.isShown == true }
            main.findViewById<View>(id).performClick()
        }
        idle { main.findViewById<View>(R.id.feedback_ed_content)?.isShown == true }
        settle()
        main.findViewById<EditText>(R.id.feedback_ed_content).setText("列表加载很快")
        val submit = main.findViewById<View>(R.id.feedback_btn_apply)
        submit.performClick()
        // a second tap, which a finger gives only to an enabled button
        if (submit.isEnabled) submit.performClick()
        toast("您的鼓励已提交，感谢反馈！")
        settle()
        assertEquals(1, server.state.table("feedback").size)
    }

    /** Blank feedback is not sent. */
    @Test
    fun blankFeedbackIsRefused() {
        feedback("  ")
        toast("请说点什么吧！")
    }

    /** Settings clears the cache. */
    @Test
    fun settingsClearCache() {
        val activity = open(Intent(app, SettingActivity::class.java))
        idle { activity.findViewById<View>(R.id.ll_setting_cache) != null }
        activity.findViewById<View>(R.id.ll_setting_cache).performClick()
        toast("清除成功！")
    }

    /**
     * 我的 → 我的店铺 → the tip's picture opens the new store's form (the demo user is a certified provider
     * without a store); its 店招 and a 证件 photo are picked from each picker's add tile, and the store goes to payment.
     */
    @Test
    fun newStoreGetsItsPicturesAndGoesToPayment() {
        devicePhoto(app, "IMG_0001.png")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn()
        val main = mine()
        main.findViewById<View>(R.id.ll_store_area_1).performClick()
        val store = next(main)
        store.findViewById<View>(R.id.iv_back_ground).performClick()
        await(store, "新增档案", "无锡厂房评估事务所")
        fill(store, R.id.ed_store_title_content, "滨湖评估旗舰店")
        for (frame in listOf(R.id.fr_image_container, R.id.fr_lic_container)) {
            shown({ store.findViewById<ViewGroup>(frame) }, R.id.image_pick_item).performClick()
            awaitWindows("IMG_0001.png")
            tapWindowRow("IMG_0001.png")
            windows().firstNotNullOfOrNull { find(it, "完成(1/") }?.performClick()
        }
        pick(store, R.id.ll_store_biz_lic)
        store.findViewById<View>(R.id.tv_store_add).performClick()
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        awaitWindows("支付宝支付", "20.00元")
        // the sheet closed, 确认更新 saves the new store, which keeps its id, and goes to payment again
        ((store as FragmentActivity).supportFragmentManager.findFragmentByTag("StorePayFragment") as DialogFragment).dismissNow()
        store.findViewById<View>(R.id.tv_store_add).performClick()
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        awaitWindows("支付宝支付", "20.00元")
    }
}
