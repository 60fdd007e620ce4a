/*
 * Shows a paged, filterable list of asset entries. Setup wires the header, the bottom publish bar
 * and a floating scene, then builds a swipe-refresh RecyclerView with its adapter and empty view.
 * Query parameters live in the shared extras3 map. resetPaging fills that map before
 * super.onCreate runs, and loadPage stamps the requested page into it each time getCityEvents
 * emits. When filter menus arrive, showFilters builds the drop-down around the refresh layout and
 * asks the presenter for page 1. Tapping an item records it in the history cache and opens the
 * detail screen.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.scene.GroupSceneUtility
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.buildSpannable
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.PublishAction
import com.app.mvp.presenter.AssetListPresenter
import com.velvonix.mvp_new.bean.AssetsListNewBean
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.AssetsListNewAdapter
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.mvp.contract.ActionView
import io.reactivex.Flowable

class AssetsListActivity :
    PagedSearchActivity<ActionView.ActionPresenterView<ActionView.ActionResultView>, ActionView.ActionResultView, AssetsListNewBean>(),
    ActionView.ActionResultView {

    private val dropDownMenu by lazy { findViewById<DropDownMenu>(R.id.dropDownMenu) }
    /**
     * Created on first access. It receives the same extras3 map that resetPaging and loadPage
     * write, so the menu and the paging share one set of query parameters.
     */
    private val menuHolder by lazy {
        NormalMenuHolder(this, dropDownMenu,
            extras3, presenter)
    }
    /**
     * MATCH_PARENT RecyclerView params let the empty view fill the list area when the adapter has
     * no rows.
     */
    private val emptyView: View by lazy {
        asBaseActivity().inflateView(R.layout.layout_common_empty_list)
            .also { it.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT) }
    }
    /**
     * Nullable because the empty layout may not contain this id, in which case the empty message
     * is simply not set.
     */
    private val emptyContent: TextView? by lazy { emptyView.findViewById<TextView>(R.id.tv_empty_content) }

    private val dataType: DataType = AssetsDataType

    private val layoutResId = R.layout.activity_assets_list

    override fun getLayoutResId(): Int = layoutResId

    override fun createPresenter(): ActionView.ActionPresenterView<ActionView.ActionResultView> = AssetListPresenter()


    override fun getRepository(): DataType = dataType

    override fun initRecyclerView() {
        (intent.getSerializableExtra("key1") as? HomeAction)?.let { findViewById<TextView>(R.id.tv_assets_list_head).text = it.title }
        initBottomBar()
        val contentView = inflateView(R.layout.layout_swipe_recycle)
        // These base-class fields are assigned here, and showFilters later passes
        // mSwipeRefreshLayout to the drop-down menu, so it must run after this method.
        mSwipeRefreshLayout = contentView.findViewById(R.id.sr_refresh_common)
        mRvList = contentView.findViewById(R.id.simple_recycle_view)
        mRvList.layoutManager = LinearLayoutManager(asBaseActivity())
        mBaseQuickAdapter = AssetsListNewAdapter()
        mBaseQuickAdapter.setEmptyView(emptyView)
        emptyContent?.text = "暂时没有捡漏资产信息，换一个城市试试吧"
        // Child clicks only write log lines and change no state.
        mBaseQuickAdapter.setOnItemChildClickListener { _, view, _ ->
            when(view.id){
                R.id.iv_collect, R.id.tv_collect_count -> {
                    Logger.log("浏览量+1")
                }
                R.id.iv_praise, R.id.tv_praise_count -> {
                    Logger.log("收藏+1")
                }
                else -> {
                }
            }
        }

        mBaseQuickAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.data.getOrNull(position) as? AssetsListNewBean
            item?.let { data ->
                CacheLoader.getListHistoryCache().put(dataType.extra.url + "-" + item.aid, item.aid)
                mRvList.adapter?.notifyItemChanged(position)
                //点击之后，缓存该条ID到历史缓存列表
                BaseDetailActivity.launch(this, data.dataVo)
            }
        }

    }

    override fun setupWindow() {
        //无需额外的窗口设置
    }

    /**
     * Every emission maps to the same extras3 map with only the page overwritten. For example,
     * page 3 gives page=3 while pageSize stays 10.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> =
        addressManager.getCityEvents().map {
            extras3["page"] = page
            extras3
        }

    /**
     * 初始化列表参数
     */
    private fun resetPaging() {
        // Clearing first drops any other keys, such as filter values, before the defaults are
        // restored.
        extras3.clear()
        extras3["page"] = 1
        extras3["pageSize"] = 10
    }

    /**
     * 初始化参数
     */
    private fun initParams() {
        resetPaging()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base onCreate so extras3 already holds page and pageSize during base
        // setup.
        initParams()
        super.onCreate(savedInstanceState)
    }

    /**
     * 筛选子类别和加载子类别筛选后的数据列表
     */
    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.log("showFilterMenus : $menus ")
        menuHolder.buildItems(menus)
        // Each menu pair supplies a title (first) and a view (second.view), and the list's refresh
        // layout becomes the content below the menu.
        dropDownMenu.setDropDownMenu(menuHolder.menuItems.map { it.first },
            menuHolder.menuItems.map { it.second.view }, mSwipeRefreshLayout)
        // After the filters are rebuilt, the list restarts at page 1. If presenter is null, no
        // load happens.
        presenter?.seekPage(1)
    }

    private fun initBottomBar() {
        // "免费" is drawn at 1.4 times the size of the text appended after it.
        findViewById<TextView>(R.id.tv_assets_bottom).text = buildSpannable("免费", RelativeSizeSpan(1.4f)).append("发布捡漏资产")
        findViewById<TextView>(R.id.tv_assets_bottom).setOnClickListener {
            PublishAction.PublishAction6.handle()
        }
        // The scene is mounted into the scene_extra_bts frame. Its behavior is set only when that
        // frame's layout params are CoordinatorLayout params.
        GroupSceneUtility.setupWithActivity(this, MainChildScene::class.java).toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id).build()
        (findViewById<FrameLayout>(R.id.scene_extra_bts)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
            MainFloatButtonBehavior(findViewById<FrameLayout>(R.id.scene_extra_bts), findViewById<FrameLayout>(R.id.scene_extra_bts))
    }

}
