/*
 * Shows the user's favorites as tabs, one per data type, each backed by a MineCollectFragment
 * built for that type. Titles and fragments are both mapped from tabItems in the same order, so
 * title i and fragment i always match data type i. They are exposed through the fragments and
 * titles overrides.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.mvp.base.MvpView

import com.velvonix.common.TabViewPagerActivity
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.MineCollectFragment
import com.velvonix.v2.R

class MineCollectActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(), MvpView {

    /**
     * Adding or reordering entries here changes the tab order, titles and fragments together.
     */
    private val tabItems: List<DataType> = listOf(
        FactoryRentDataType,
        FactorySellDataType,
        FactoryBorrowDataType,
        FactoryBuyDataType,
        GovernmentListType,
        AssetsDataType,
        TaskListType,
        SharePubListType
    )

    private val tabTitles: List<String> =
        tabItems.map {
            // SharePubListType gets its own tab title; every other type uses its title property.
            if (SharePubListType == it) {
                "信息变现"
            } else it.title
        }

    /**
     * The fragments are created once, when the activity is constructed, and reused by the getter.
     */
    private val tabFragments: List<Fragment> = tabItems.map { MineCollectFragment.newInstance(it) }

    override val fragments: List<Fragment> get() = tabFragments

    override val titles: List<String> get() = tabTitles

    override fun create2(): BasePresenter<MvpView> = BasePresenter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_tab_view_list_head).text = "我的收藏"
    }

    override fun setupWindow() {}
}
