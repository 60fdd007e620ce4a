/*
 * Shows a tab pager of the user's subscriptions across seven data types, one MineSubscribeFragment
 * per type. Titles and fragments are mapped from the same list, so their indexes line up and
 * reordering the list reorders both. onCreate writes the list header, shows the
 * subscription-settings control, and wires it to open ConfigureActivity.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.View
import com.velvonix.common.TabViewPagerActivity
import com.velvonix.common.asBaseActivity
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.MineSubscribeFragment
import kotlinx.android.synthetic.main.activity_tab_view.tv_tab_view_list_head
import kotlinx.android.synthetic.main.activity_tab_view.tv_tab_view_sub_config
import app.mvp.base.MvpView

class MineSubscribeActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(), MvpView {
    private val list = listOf(
        FactorySellDataType,
        FactoryRentDataType,
        FactoryBuyDataType,
        FactoryBorrowDataType,
        TaskListType,
        GovernmentListType,
        AssetsDataType,
    )
    override val titles: List<String> = list.map { it.title }
    /**
     * Declared as MineSubscribeFragment instances rather than plain Fragment, so code with this
     * type can call members of that fragment.
     */
    override val fragments: List<MineSubscribeFragment> = list.map { MineSubscribeFragment.newInstance(it) }


    override fun create2(): BasePresenter<MvpView> = BasePresenter2()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_tab_view_list_head.text = "我的订阅"
        // The settings control is shown only here, for the subscription screen.
        tv_tab_view_sub_config.visibility = View.VISIBLE
        tv_tab_view_sub_config.setOnClickListener {
            // asBaseActivity() supplies this activity as the context that ConfigureActivity.start
            // needs.
            ConfigureActivity.start(asBaseActivity())
        }
    }

    /**
     * Kept empty so no window setup runs for this screen.
     */
    override fun setupWindow() {
        // do nothing
    }
}
