/*
 * Shows a tab pager with four factory data types and TaskListType, one MinePushFragment per type.
 * Tab titles and fragments are both mapped from the same list, so the tab at index i always shows
 * the fragment for the type at index i. onCreate gives the toolbar its title from a string
 * resource and turns on navigation.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.common.TabViewPagerActivity
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.MinePushFragment
import com.velvonix.v2.R
import app.mvp.base.MvpView

@Deprecated(
    "not use since 2.0",
    level = DeprecationLevel.WARNING
)
class MinePushActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(), MvpView {
    private val list = listOf(
        FactorySellDataType,
        FactoryRentDataType,
        FactoryBuyDataType,
        FactoryBorrowDataType,
        TaskListType,
    )
    override val titles: List<String> = list.map { it.title }
    override val fragments: List<Fragment> = list.map { MinePushFragment.newInstance(it) }


    override fun create2(): BasePresenter<MvpView> = BasePresenter2()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These options must be set before setToolBar, which receives the options object.
        mToolBarOptions.titleString = resources.getString(R.string.mine_push)
        mToolBarOptions.isNeedNavigate = true
        setToolBar(R.id.main_toolbar, mToolBarOptions)
    }

    /**
     * Left empty, so the base window setup is skipped.
     */
    override fun setupWindow() {
    }
}
