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

    private val tabs = listOf(FactoryBorrowDataType.OBRAVIO)
    /**
     * Titles follow tab order, matching the fragments index for index.
     */
    private val titles: MutableList<String> = tabs.mapTo(mutableListOf()) { it.title }

    // one fragment per tab, created once with the activity
    private val fragments: MutableList<Fragment> = mutableListOf<Fragment>().also { list ->
        tabs.forEach { list += ObravioFragment.FACTORY.create() }
    }

    override fun getFragments(): MutableList<Fragment> = fragments

    override fun getTitles(): MutableList<String> = titles

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The title comes from the "key2" extra and is null when the extra is absent.
        getToolBarOptions().titleString = intent.getStringExtra("key2")
        getToolBarOptions().isNeedNavigate = true
        setToolBar(R.id.main_toolbar, getToolBarOptions())
        // Only one tab exists, so the tab strip is hidden and the single fragment fills the pager.
        tabLayout.visibility = View.GONE
    }

    override fun setupWindow() {}
}
