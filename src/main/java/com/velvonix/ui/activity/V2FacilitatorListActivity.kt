/*
 * Shows one FacilitatorListFragment per deal step in a tabbed pager and opens on the tab given by
 * the "ser_type_key" extra. The header text follows the selected page, grouping the eleven steps
 * into three phases. A bottom button passes clicks to SettingValues.CERTIFICATE. A scene of extra
 * buttons is mounted into a frame with its own coordinator behaviour. The options menu is rebuilt
 * on every prepare, and its search item opens search results for FacilitatorDataType.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bytedance.scene.GroupSceneUtility
import com.velvonix.common.TabViewPagerActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.fragment.FacilitatorListFragment
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.v2.R
import app.mvp.base.MvpView

class V2FacilitatorListActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(),
    MvpView {
    /**
     * Zero-based pager index; a missing intent, extras or key all give tab 0.
     */
    private val serType: Int by lazy {
        intent?.extras?.getInt("ser_type_key", 0) ?: 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_facilitator_list

    override val titles: List<String> get() = tabTitles

    /**
     * Eleven titles, one per page; the position ranges in onPageSelected assume this count and
     * order.
     */
    private val tabTitles: List<String> = listOf(
        "需求匹配",
        "价格评估",
        "双方洽谈",
        "签订定金协议",
        "尽职调查",
        "核算过户税费",
        "交易资金安全",
        "签订正式合同",
        "融资贷款",
        "产权过户",
        "物权及设备交割"
    )
    /**
     * This must stay declared after tabTitles, because titles is read while the activity is
     * constructed. Page types are 1-based, so tab 0 gets type 1.
     */
    override val fragments: List<Fragment> = List(titles.size) { pos ->
        FacilitatorListFragment.newInstance(
            FacilitatorDataType, pos + 1
        )
    }

    /**
     * The pager must first be set up by super before it can jump to serType; the jump is animated.
     */
    override fun setupTabsAndPager(bundle: Bundle?) {
        super.setupTabsAndPager(bundle)
        findViewById<ViewPager>(R.id.vp_fragment).setCurrentItem(serType, true)
    }

    /**
     * Overrides the base hook with no action.
     */
    override fun setupWindow() {

    }

    /**
     * Plain BasePresenter2, typed as the base presenter this activity is declared with.
     */
    override fun create2(): BasePresenter<MvpView> {
        return BasePresenter2()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Starts with the first phase's header before any page change is reported.
        findViewById<TextView>(R.id.tv_tab_view_list_head).text = "交易前"
        initBottomView()
        findViewById<ViewPager>(R.id.vp_fragment).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Example: position 5 falls in 4..8 and shows the middle phase; the else branch is
            // taken only for positions outside 0..10.
            override fun onPageSelected(position: Int) {
                // Pages 0-3 are before the deal, 4-8 during it and 9-10 after it
                when (position) {
                    in 0..3 -> {

                        findViewById<TextView>(R.id.tv_tab_view_list_head).text = "交易前"
                    }
                    in 4..8 -> {
                        findViewById<TextView>(R.id.tv_tab_view_list_head).text = "交易中"
                    }
                    in 9..10 -> {
                        findViewById<TextView>(R.id.tv_tab_view_list_head).text = "交易后"
                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_tab_view_list_head).text = "交易前"
                    }
                }
            }

        })
    }

    /**
     * Sets up the join button and the extra-button scene. The behaviour is set only when the
     * frame's layout params are CoordinatorLayout params, and the same frame is passed as both
     * constructor arguments.
     */
    private fun initBottomView() {
        // append adds to any text the layout already gives the view rather than replacing it.
        findViewById<TextView>(R.id.tv_facilitator_bottom).append("我要加入服务商")
        findViewById<TextView>(R.id.tv_facilitator_bottom).setOnClickListener {
            onJoinClick(it)
        }

        // Mounts MainChildScene into the scene_extra_bts frame, addressed by its view id.
        GroupSceneUtility.setupWithActivity(this, MainChildScene::class.java)
            .toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id)
            .build()

        (findViewById<FrameLayout>(R.id.scene_extra_bts)?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior = MainFloatButtonBehavior(
                findViewById<FrameLayout>(R.id.scene_extra_bts),
                findViewById<FrameLayout>(R.id.scene_extra_bts)
            )

    }

    private fun onJoinClick(it: View?) {
        // The clicked view is not used.
        SettingValues.CERTIFICATE.handClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search is started here, yet super still runs and its result is returned for every item.
        if (item.itemId == R.id.action_search) {
            SearchResultListActivity.start(this.asBaseActivity(), FacilitatorDataType)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps items from piling up each time the menu is prepared; returning true
        // lets the menu be shown.
        menu.clear()
        menuInflater.inflate(R.menu.plant_list_menu, menu)
        return true
    }
}
