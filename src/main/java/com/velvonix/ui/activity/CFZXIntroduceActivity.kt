/*
 * Shows a fixed introduction screen. onCreate calls initIntroduce after super.onCreate, which sets
 * a titled toolbar with a back icon and fills one text view with a hardcoded multi-line paragraph.
 * PlainPresenter is returned only to satisfy the base class's presenter type.
 */
package com.velvonix.ui.activity

import android.os.Bundle

import com.velvonix.R
import com.velvonix.common.AppBaseActivity
import com.velvonix.common.AppContext
import com.app.mvp.presenter.PlainPresenter

import app.mvp.contract.SavedStateContract

import kotlinx.android.synthetic.main.activity_cfzxintroduce.*

class CFZXIntroduceActivity<P : SavedStateContract.SavedStatePresenter<V>, V: SavedStateContract.SavedStateView>
    : AppBaseActivity<SavedStateContract.SavedStatePresenter<SavedStateContract.SavedStateView>, SavedStateContract.SavedStateView>(), SavedStateContract.SavedStateView{

    override val layoutId = R.layout.activity_cfzxintroduce

    // Left empty; all setup happens in initIntroduce, which onCreate calls.
    override fun initViews() {

    }

    // The toolbar options are filled in first because setToolBar reads them when it is called.
    private fun initIntroduce(){
        mToolBarOptions.titleString = AppContext.get().resources.getString(R.string.introduce_cfzx)
        mToolBarOptions.isNeedNavigate = true
        mToolBarOptions.navigateId = R.drawable.ic_head_back
        // The toolbar id comes from com.velvonix.v2.R, not from this module's R.
        setToolBar(com.velvonix.v2.R.id.main_toolbar, mToolBarOptions)

        // The text is hardcoded rather than a string resource; leading spaces indent each
        // paragraph, and a tab follows each item number.
        tv_cfzx_introduce.text = "         “厂房在线”是由示例集团重心打造的产品，公司立足于线下实体+互联网，公司成立于2015年8月，短短的1年时间公司估值已经达到5000万，并已获得基金公司的首轮投资。\n" +
                "            “厂房在线”是国内首款以提供交易服务为产品的平台：\n" +
                "            1、\t汇集为厂房交易中提供专业服务的成房产中介、评估、担保、律师、税务师、会计师、银行等机构服务商，通过“厂房在线”实现资源共享、合作互动。\n" +
                "            2、\t通过线上即时发布任务，预付佣金，选择服务商。服务商通过APP等互联网工具及时获取任务，完成任务后获取佣金。\n" +
                "            3、\t通过线上提供交易流程导航，企业主（买方，卖方）可自行0费用完成交易，也可付费选择服务商为交易中的风险、交易成本、交易效率提供专业服务，并为交易中的资金安全提供担保，确保产权及物权的顺利交割。\n" +
                "            它将会告别传统中介机构的工作方式！给您带来全新的使用体验！\n "
    }

    override fun createPresenter(): SavedStateContract.SavedStatePresenter<SavedStateContract.SavedStateView> {
        return PlainPresenter()
    }

    // initIntroduce runs after super.onCreate, because the synthetic accessor tv_cfzx_introduce
    // looks the view up in the activity's content view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntroduce()
    }
}
