/*
 * Hosts a tab pager with one tab, built from FactoryBorrowDataType, that shows a single
 * ObravioFragment. The launching intent supplies the toolbar title, and the tab strip is hidden.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.common.TabViewPagerActivity
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.fragment.ObravioFragment
import com.velvonix.v2.R

@Deprecated("not use since 2.0", level = DeprecationLevel.WARNING)
internal class ObravioActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(), MvpView {
    override fun create2() = BasePresenter2<MvpView>()

    private val tabs = listOf(FactoryBorrowDataType)
    /**
     * Titles and fragments are both derived from tabs, so they match in count and order.
     */
    override val titles: MutableList<String> = tabs.mapTo(mutableListOf()) { it.title }

    // one fragment per tab, created once with the activity
    override val fragments: MutableList<Fragment> = mutableListOf<Fragment>().also { list ->
        tabs.forEach { list += ObravioFragment.newInstance() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // getStringExtra gives null when the launching intent lacks "key2".
        mToolBarOptions.titleString = intent.getStringExtra("key2")
        mToolBarOptions.isNeedNavigate = true
        setToolBar(R.id.main_toolbar, mToolBarOptions)
        // With only one tab, the tab strip would show a single entry, so it is hidden.
        mTabLayout.visibility = View.GONE
    }

    override fun setupWindow() {}
}
