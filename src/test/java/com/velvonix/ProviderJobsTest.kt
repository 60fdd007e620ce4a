package com.velvonix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.velvonix.ui.activity.V2FacilitatorDetailActivity
import com.velvonix.v2.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.ui.activity.V2FacilitatorListActivity
import com.velvonix.component.HomeActionCatalog
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.ui.activity.V2ServiceListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 14: service providers, their details and comments, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProviderJobsTest : JobScreens() {

    /** Taps the service grid entry [name]: its route goes through the router as HomeActionAdapter sends it. */
    private fun openService(name: String): Activity {
        val node = HomeActionCatalog.serviceActions.first { it.name == name }
        MainScope().launch(Dispatchers.Unconfined) { dispatchSchema(app, node.url) }
        return next()
    }

    @Test
    fun serviceGridListsProviders() {  // J48
        val list = openService("评估服务")
        assertEquals(V2ServiceListActivity::class.java, list.javaClass)
        await(list, "锡山资产评估公司", "我要加入服务商")
        assertFalse("a provider of another type", texts(list.window.decorView).any { it.contains("无锡厂房评估事务所") })
    }

    @Test
    fun transactionServiceStepsAsTabs() {  // J49: the intent CFZXParser starts for the guide's /guide/platform3
        val intent = Intent(app, V2FacilitatorListActivity::class.java)
            .putExtra("key1", HomeAction.SERVICEDeal).putExtra("ser_type_key", 2)
        await(open(intent), "需求匹配", "价格评估", "双方洽谈")
    }

    /** Opens the provider's detail from its row in a service list, as a logged-in user. */
    private fun providerDetail(): Activity {
        signIn()
        val list = openService("经纪服务")
        await(list, "无锡厂房评估事务所")
        tapRow(list, "无锡厂房评估事务所")
        return next(list).also { await(it, "无锡厂房评估事务所", "浏览") }
    }

    @Test
    fun providerDetailOpensFromTheList() {  // J51
        val detail = providerDetail()
        assertEquals(V2FacilitatorDetailActivity::class.java, detail.javaClass)
        // its service area: province, city and district as the provider gave them
        await(detail, "江苏省无锡市滨湖区")
    }

    @Test
    fun providerIsLikedOncePerDay() {  // J51: the like goes to the server; a second one the same day is refused
        val like = providerDetail().findViewById<View>(R.id.iv_facilitator_support)
        like.performClick()
        idle { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        like.performClick()
        idle { ShadowToast.getTextOfLatestToast().orEmpty().contains("您今天已经点过赞了") }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().orEmpty().contains("您今天已经点过赞了"))
    }

    @Test
    fun commentOnProviderIsSent() {  // J51/J52: the comment box posts to v2/comment/add and is cleared
        val detail = providerDetail()
        val box = detail.findViewById<EditText>(R.id.et_facilitator_comment)
        box.setText("服务专业，响应很快")
        detail.findViewById<View>(R.id.bt_facilitator_update).performClick()
        idle { ShadowToast.getTextOfLatestToast() == "评论已提交成功！" }
        assertEquals("评论已提交成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("", box.text.toString())
    }
}
