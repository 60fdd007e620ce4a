/*
 * Base activity that shows the subclass's fragments in a ViewPager, with a tab for each title. The
 * subclass supplies fragments and titles of equal length, and pagerAdapter checks this the first
 * time it is read. setupTabsAndPager runs from onPostCreate, which comes after onCreate and
 * onRestoreInstanceState. It adds the tabs, attaches the adapter and selects the page index saved
 * under VP_SELECT_INDEX_KEY, which onSaveInstanceState writes.
 */
package com.velvonix.common

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvonix.library.Logger
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.fragment.MyFragment
import com.velvonix.utils.defaultToolBarOptions
import com.velvonix.v2.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_tab_view.*
import app.mvp.base.MvpView

abstract class TabViewPagerActivity<P : BasePresenter<V>, V : MvpView> : MvpActivity<P, V>() {

    override fun getLayoutResId(): Int = R.layout.activity_tab_view

    abstract val fragments: List<Fragment>

    abstract val titles: List<String>

    protected val mTabLayout: TabLayout by lazy {
        tabLayout
    }

    /**
     * require throws IllegalArgumentException on first access if the sizes differ, for example 3
     * titles with 2 fragments.
     */
    val pagerAdapter: FragmentStatePagerAdapter by lazy {
        require(titles.size == fragments.size)
        TabPagerAdapter(supportFragmentManager)
    }

    protected open fun setupTabsAndPager(savedInstanceState: Bundle?) {
        // With no saved state the first page is selected.
        var vpSelectIndex = 0
        setToolBar(R.id.main_toolbar, defaultToolBarOptions())

        for (title in titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        Logger.e(vp_fragment)

        // Keeps up to 3 pages on each side of the current one alive.
        vp_fragment.offscreenPageLimit = 3
        vp_fragment.adapter = pagerAdapter
        // Five or more titles make the tab strip scrollable; fewer keep the default mode.
        if (titles.size >= 5) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
        tabLayout.setupWithViewPager(vp_fragment)
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent.
            vpSelectIndex = savedInstanceState.getInt(VP_SELECT_INDEX_KEY)
        }
        vp_fragment.currentItem = vpSelectIndex
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Logger.d("onPostCreate $savedInstanceState")
        setupTabsAndPager(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs before onPostCreate, whose setup sets the page again from the same bundle; the safe
        // call covers a missing pager view.
        val vpSelectIndex = savedInstanceState.getInt(VP_SELECT_INDEX_KEY, 0)
        vp_fragment?.currentItem = vpSelectIndex
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(VP_SELECT_INDEX_KEY, vp_fragment.currentItem)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Removes every item, so the menu is empty while it stays enabled.
        menu.clear()
        return true
    }

    companion object {
        const val VP_SELECT_INDEX_KEY = "vp_select_index"

        private const val MAX_TAB_COUNT = 100
    }

    // Behavior 1: only the current fragment is resumed
    inner class TabPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, 1) {

        override fun getItem(i: Int): Fragment {
            return if (fragments.size >= i) {
                // Returns the subclass's own instance, so the same fragment object is handed out
                // on every call for that index.
                fragments[i]
            } else {
                MyFragment()
            }
        }

        override fun getCount(): Int {
            // The page count follows titles, which pagerAdapter requires to match the fragments
            // list.
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
