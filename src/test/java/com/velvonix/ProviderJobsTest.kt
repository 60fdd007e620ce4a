package com.velvonix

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
import com.velvonix.ui.activity.V2ServiceListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Service providers and their details (comments on them: DetailStoreJobsTest), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProviderJobsTest : JobScreens() {

    @Test
    fun serviceGridListsProviders() {
        val list = openService("评估服务")
        assertEquals(V2ServiceListActivity::class.java, list.javaClass)
        await(list, "锡山资产评估公司", "我要加入服务商")
        assertFalse("a provider of another type", texts(list.window.decorView).any { it.contains("无锡厂房评估事务所") })
    }

    @Test
    fun transactionServiceStepsAsTabs() {  // the intent CFZXParser starts for the guide's /guide/platform3
        val intent = Intent(app, V2FacilitatorListActivity::class.java)
            .putExtra("key1", HomeAction.SERVICEDeal).putExtra("ser_type_key", 2)
        await(open(intent), "需求匹配", "价格评估", "双方洽谈")
    }

    @Test
    fun providerDetailOpensFromTheList() {
        val detail = providerDetail("经纪服务", "无锡厂房评估事务所")
        assertEquals(V2FacilitatorDetailActivity::class.java, detail.javaClass)
        // its service area: province, city and district as the provider gave them
        await(detail, "江苏省无锡市滨湖区")
    }

    @Test
    fun providerIsLikedOncePerDay() {  // the like goes to the server; a second one the same day is refused
        val like = providerDetail("经纪服务", "无锡厂房评估事务所").findViewById<View>(R.id.iv_facilitator_support)
        like.performClick()
        toast("点赞成功")
        like.performClick()
        idle { ShadowToast.getTextOfLatestToast().orEmpty().contains("您今天已经点过赞了") }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().orEmpty().contains("您今天已经点过赞了"))
    }

    @Test
    fun providerCommentShowsTheTagsPicked() {  // a comment posted with a tag picked shows the tag's name
        val detail = providerDetail("经纪服务", "无锡厂房评估事务所")
        (find(detail.findViewById(R.id.fl_comment_tag), "认真负责")!!.parent as View).performClick()
        detail.findViewById<EditText>(R.id.et_facilitator_comment).setText("报告出得很快")
        detail.findViewById<View>(R.id.bt_facilitator_update).performClick()
        toast("评论已提交成功！")
        val comments = detail.findViewById<View>(R.id.ll_detail_comment_container)
        idle { texts(comments).contains("报告出得很快") }
        assertTrue(texts(comments).toString(), texts(comments).contains("认真负责"))
    }
}
