/*
 * Shows a paged, filterable list of shared items for one HomeAction, which is read from the launch
 * intent. The mutable extras map holds the request: onCreate seeds page and pageSize,
 * NormalMenuHolder receives the same map for its filter menus, and loadPage writes the page number
 * into it. When the presenter delivers filter definitions, showFilters builds the drop-down menu
 * and loads page 1. A SharePayEvent on the event bus reloads everything, and tapping a row records
 * it in history and opens the detail screen.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event2.SharePayEvent
import app.mvp.contract.ShareListContract
import com.bytedance.scene.GroupSceneUtility
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.library.cache.CacheLoader
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.PublishAction
import com.app.mvp.presenter.ShareListPresenterImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.ShareDataListBean
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.ShareDataListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.schedulers.Schedulers

/**
 * 信息变现列表页
 */
class ShareListActivity : PagedSearchActivity<ShareListContract.SharePresenter<ShareListContract.ShareView>, ShareListContract.ShareView, ShareDataListBean>(), ShareListContract.ShareView {

    /**
     * The action comes from the extras key "key1". If that value is missing or is not a
     * HomeAction, PlantRent is used, and this choice sets both the header title and the DataType.
     */
    private val action: HomeAction by lazy { (intent.extras?.getSerializable("key1") as? HomeAction) ?: HomeAction.PlantRent }

    private val dropDownMenu: DropDownMenu by lazy {
        findViewById<DropDownMenu>(R.id.dropDownMenu)
    }

    /**
     * The holder shares the paging extras map and the presenter, so the filter state it builds
     * becomes part of later page requests.
     */
    private val adapter: NormalMenuHolder by lazy {
        NormalMenuHolder(this, dropDownMenu, extras, presenter)
    }

    /**
     * The view is inflated with no parent, so RecyclerView layout params are set here to make the
     * empty state fill the list area.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_common_empty_list, null).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private val emptyContentText: TextView? by lazy { emptyView.findViewById<TextView>(R.id.tv_empty_content) }

    private val dataType: DataType by lazy { action.dataType }

    override fun getRepository(): DataType = dataType

    override fun getLayoutResId(): Int = R.layout.activity_share_list

    override fun create2(): ShareListContract.SharePresenter<ShareListContract.ShareView> = ShareListPresenterImpl()

    override fun initRecyclerView() {
        // A SharePayEvent makes the presenter refresh all data. The subscription joins
        // compositeDisposable so it is disposed together with the activity's other subscriptions.
        EventBus.toFlowable2(SharePayEvent::class.java)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : SimpleSubscriber<SharePayEvent>() {

                    override fun onNext(t: SharePayEvent) {
                        super.onNext(t)
                        presenter?.refreshAll()
                    }
                })?.addTo(compositeDisposable())

        initBottomButton()
        // The views from the inflated swipe layout are stored in inherited fields. The empty view
        // and its text are set before any data arrives.
        inflateView(this@ShareListActivity, R.layout.layout_swipe_recycle).run {
            swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
            recyclerView = findViewById<RecyclerView>(R.id.simple_recycle_view)
            baseQuickAdapter = ShareDataListAdapter()
            baseQuickAdapter.setEmptyView(emptyView)
            emptyContentText?.text = "暂时没有信息变现信息，换一个城市试试吧"
            baseQuickAdapter.setOnItemClickListener(::onItemClick)
        }

    }

    private fun initBottomButton() {
        findViewById<TextView>(R.id.tv_share_bottom).append("我要发布信息变现")
        findViewById<TextView>(R.id.tv_share_bottom).setOnClickListener(::onPublishClick)
        GroupSceneUtility.setupWithActivity(this, MainChildScene::class.java).toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id)
                .build()
        (findViewById<FrameLayout>(R.id.scene_extra_bts)?.layoutParams as? CoordinatorLayout.LayoutParams)?.run {
            setBehavior(MainFloatButtonBehavior(findViewById<FrameLayout>(R.id.scene_extra_bts), findViewById<FrameLayout>(R.id.scene_extra_bts)))
        }
    }

    private fun initParams() {
        resetParams()
    }

    /**
     * Clearing removes any filter entries as well, so paging restarts at page 1 with 10 items per
     * page.
     */
    private fun resetParams() {
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
    }

    /**
     * Each city event yields the same shared map with page overwritten. For example, loadPage(3)
     * emits page=3 and pageSize=10 plus any current filter keys.
     */
    override fun loadPage(page: Int): io.reactivex.Flowable<Map<String, Any?>> = addressManager.getCityEvents().map {
        extras.put("page", page)
        extras
    }

    override fun setupWindow() {

    }

    override fun onCreate(state: Bundle?) {
        // Page and pageSize are put in place before the base class's onCreate runs.
        initParams()
        super.onCreate(state)
        // The menu starts with no tabs and only wraps the swipe layout; showFilters later replaces
        // it with the real tabs.
        dropDownMenu.setDropDownMenu(arrayListOf<String>(), emptyList<View>(), swipeRefreshLayout)
        findViewById<TextView>(R.id.tv_share_list_head).text = action.title
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.debug("showFilterMenus : $menus ")
        adapter.buildItems(menus)
        // Each menu item pairs a tab title (first) with the view of its drop-down panel (second).
        dropDownMenu.setDropDownMenu(adapter.menuItems.map { it.first }, adapter.menuItems.map { it.second.view }, swipeRefreshLayout)
        presenter?.loadPage(1)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This bounds check ignores clicks whose position is no longer in the adapter's data.
        if (position > -1 && position < adapter.data.size) {
            with(adapter.data[position] as ShareDataListBean) {
                // The history key joins the repository URL and share_id, for example "url-42". The
                // row is then redrawn before the detail screen opens.
                CacheLoader.listHistoryCache.put("${getRepository().extra.url}-$share_id", share_id)
                recyclerView.adapter?.notifyItemChanged(position)
                dataVo.let {
                    BaseDetailActivity.launch(this@ShareListActivity, it, false)
                }
            }
        }
    }

    private fun onPublishClick(view: View) {
        PublishAction.PublishAction5.handle()
    }

}
