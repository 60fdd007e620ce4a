/*
 * Shows a paged, filterable list of project-investment listings, with a bottom publish bar and a
 * floating scene container. The presenter sends filter menus to showFilters, which builds the
 * dropdown menus from them and then requests page 1. Each page request from loadPage waits for a
 * city event from addressManager, then emits the shared extras3 map with the page number written
 * into it. extras3 is reset in onCreate before super.onCreate runs. Tapping an item records it in
 * a history cache, redraws that row and opens its detail screen.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.mvp.contract.GovernmentListContract.GovernmentListPresenter
import app.mvp.contract.GovernmentListContract.GovernmentListView

import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.buildSpannable
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.PublishAction
import com.app.mvp.presenter.GovernmentListPresenterImpl as FilterPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.GovListNewBean
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.GovListNewAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflate3
import com.velvonix.v2.R

import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.Flowable

/**
 * 项目招商列表页
 */
class GovernmentListActivity :
    PagedSearchActivity<GovernmentListPresenter<GovernmentListView>, GovernmentListView, GovListNewBean>(), GovernmentListView {

    private val dropDownMenu by lazy { findViewById<DropDownMenu>(R.id.dropDownMenu) }
    /**
     * The holder gets the same extras3 map that loadPage emits, along with the presenter and the
     * dropdown menu.
     */
    private val listAdapter by lazy { NormalMenuHolder(this, dropDownMenu, extras3, presenter) }
    private val emptyView by lazy {
        // The view is inflated with no parent, so its layout params are set by hand to fill the
        // RecyclerView.
        LayoutInflater.from(this).inflate(R.layout.layout_common_empty_list, null).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
    }
    private val emptyTextView by lazy {
        // The lookup is nullable, so the empty-state text is set only if the layout has this view.
        emptyView.findViewById<TextView?>(R.id.tv_empty_content)
    }

    override fun create2(): FilterPresenter {
        return FilterPresenter()
    }

    override val layoutId: Int
        get() = R.layout.activity_government_list

    /**
     * GovernmentListType is a single object, so this just returns it; its extra.url also forms
     * part of the history cache key.
     */
    private val dataSource: GovernmentListType by lazy { GovernmentListType }

    override fun getRepository(): DataType = dataSource

    override fun initRecyclerView() {
        // The header title changes only when the "key1" extra is a HomeAction; otherwise the
        // layout's own text stays.
        val action = intent.extras?.getSerializable("key1") as? HomeAction
        action?.let { findViewById<TextView>(R.id.tv_gov_mitavel_head).text = it.title }
        initBottomBar()
        // These assignments must come before showFilters, which passes mSwipeRefreshLayout to the
        // dropdown menu as its content view.
        val view = inflate3(R.layout.layout_swipe_recycle)
        mSwipeRefreshLayout = view.findViewById(R.id.sr_refresh_common)
        mRvList = view.findViewById(R.id.simple_recycle_view)
        mRvList.layoutManager = LinearLayoutManager(this)
        mBaseQuickAdapter = GovListNewAdapter()
        mBaseQuickAdapter.setEmptyView(emptyView)
        emptyTextView?.text = "暂时没有项目招商，换一个城市试试吧"
        mBaseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
    }

    private fun initBottomBar() {
        // Only "免费" is enlarged, to 1.4 times the normal size; the appended text keeps the normal
        // size.
        findViewById<TextView>(R.id.tv_gov_bottom).text =
            "免费".buildSpannable(RelativeSizeSpan(1.4F))
                .append("发布项目招商")
        findViewById<TextView>(R.id.tv_gov_bottom).setOnClickListener { onPublishClick(it) }
        com.bytedance.scene.GroupSceneUtility.setupWithActivity(this, MainChildScene::class.java)
            .toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id).build()
        (findViewById<FrameLayout>(R.id.scene_extra_bts)?.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            it.behavior = MainFloatButtonBehavior(
                findViewById<FrameLayout>(R.id.scene_extra_bts),
                findViewById<FrameLayout>(R.id.scene_extra_bts)
            )
        }
    }

    private fun onPublishClick(view: View) {
        PublishAction.PublishAction7.handle()
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.log("showFilterMenus : $menus ")
        listAdapter.buildItems(menus)
        // Each menu item pair gives a tab title (first) and a popup view (second).
        dropDownMenu.setDropDownMenu(listAdapter.menuItems.map { it.first }, listAdapter.menuItems.map { it.second.view }, mSwipeRefreshLayout)
        // The first page is requested only after the menus are built.
        presenter?.seekPage(1)
    }

    override fun setupWindow() {
    }

    /**
     * Clearing drops every earlier key, so only page 1 and page size 10 remain.
     */
    private fun resetParams() {
        extras3.clear()
        extras3["page"] = 1
        extras3["pageSize"] = 10
    }

    private fun onItemClick(activity: GovernmentListActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Positions at or past the data size are ignored.
        if (i < adapter.data.size) {
            val itemData = (adapter.data[i] as GovListNewBean)
            // The key joins the source URL and the item id, for example "<url>-42" for gid 42; the
            // row is redrawn after the entry is written.
            CacheLoader.listHistoryCache.put("${activity.dataSource.extra.url}-${itemData.gid}", itemData.gid)
            activity.mRvList.adapter?.notifyItemChanged(i)

            BaseDetailActivity.launch(activity, itemData.dataVo)
        }
    }

    private fun initParams() {
        resetParams()
    }

    override fun loadPage(page: Int): Flowable<MutableMap<String, Any?>> {
        // Every city event maps to the same extras3 instance with page overwritten, so loadPage(3)
        // emits that map with page 3.
        return addressManager.getCityEvents().map {
            extras3.apply {
                this["page"] = page
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parameters are reset before the base onCreate runs.
        initParams()
        super.onCreate(savedInstanceState)
    }
}
