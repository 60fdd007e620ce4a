/*
 * Shows a paged list of factory listings whose data type comes from the HomeAction in the launch
 * extras. onCreate resets the shared extras map and sets the type before calling super.onCreate.
 * showFilters builds the drop-down filter menu and then asks the presenter for page 1. loadPage
 * emits that same extras map with the page number set, so whatever else the map holds is sent
 * along. A bottom bar offers the publish action that matches the type, and tapping a row records
 * it in the list history cache before opening its detail screen.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.scene.GroupSceneUtility
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.PublishAction
import com.app.mvp.presenter.PlantListPresenterImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.FactoryListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.holder.HolderViewProvider
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import io.reactivex.Flowable
import kotlin.properties.Delegates

import app.mvp.contract.ListenerContract

/**
 * 厂房列表
 */
class PlantListActivity : PagedSearchActivity<ListenerContract.ListenerPresenter<ListenerContract.ListenerView>, ListenerContract.ListenerView, FactoryBean>(),
    ListenerContract.ListenerView {

    /**
     * The notNull delegate throws IllegalStateException if this is read before initDataType
     * assigns it, so getRepository depends on that call having run.
     */
    private var currentType by Delegates.notNull<DataType>()

    private val dropDownMenu: DropDownMenu by lazy { findViewById(R.id.dropDownMenu) }
    /**
     * Falls back to PlantRent when there are no extras, "key1" is missing, or the stored value is
     * not a HomeAction.
     */
    private val homeAction by lazy {
        intent?.extras?.getSerializable("key1") as? HomeAction ?: HomeAction.PlantRent
    }

    override fun getRepository() = currentType

    /**
     * The holder gets the same extras map that loadPage emits, together with the presenter.
     */
    private val filterMenuHelper by lazy { NormalMenuHolder(this, dropDownMenu, extras, presenter) }

    /**
     * MATCH_PARENT in both directions makes the empty-state layout fill the whole list area.
     */
    private val emptyView by lazy {
        asBaseActivity().inflateView(R.layout.layout_common_empty_list).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
    }

    private val emptyText: TextView? by lazy { emptyView.findViewById(R.id.tv_empty_content) }

    override fun setupWindow() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_cf_with_tag
    }

    override fun create2(): ListenerContract.ListenerPresenter<ListenerContract.ListenerView> {
        return PlantListPresenterImpl()
    }

    /**
     * The publish bar is set up first, then the swipe layout, the recycler view and the adapter
     * are taken from the inflated layout.
     */
    override fun initRecyclerView() {
        applyPublishAction()
        inflateView(R.layout.layout_swipe_recycle).apply {
            swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
            recyclerView = findViewById(R.id.simple_recycle_view)
            baseQuickAdapter = FactoryListAdapter(this@PlantListActivity).apply {
                setEmptyView(this@PlantListActivity.emptyView)
                this@PlantListActivity.emptyText?.text = "暂时没有厂房信息，换一个城市试试吧"
                // getOrNull ignores positions outside the data, and items that are not FactoryBean
                // are skipped.
                setOnItemClickListener { adapter, _, pos ->
                    adapter.data.getOrNull(pos)?.takeIf { it is FactoryBean }
                        ?.let { it as FactoryBean }
                        ?.let {
                            // The key combines the repository URL with cfid, so the same id under
                            // different endpoints gets separate entries. The row is then rebound
                            // after the entry exists.
                            CacheLoader.listHistoryCache.put("${getRepository().extra.url}-${it.cfid}", it.cfid)
                            this@PlantListActivity.recyclerView.adapter?.notifyItemChanged(pos)
                            BaseDetailActivity.launch(this@PlantListActivity, it.dataVo)
                        }
                }
            }
        }
    }

    /**
     * An open filter menu takes the back press, and only a closed menu lets the activity finish.
     */
    override fun onBackPressed() {
        if (dropDownMenu.isShowing) {
            dropDownMenu.closeMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * initDataType must run before super.onCreate so that currentType is set before anything can
     * read it through getRepository.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initDataType()
        super.onCreate(savedInstanceState)
        Logger.debug("PlantListActivity oncreate ${getRepository()}")
        toolBar.findViewById<TextView>(R.id.tv_toolbar_title).setText(getRepository().title)
        initFloatButton()
    }

    /**
     * Sell maps to PublishAction3, rent to PublishAction4, buy to PublishConsumer and borrow to
     * PublishAction2. Any other type also gets PublishAction3.
     */
    private fun applyPublishAction() {
        showBottomPublishBar(
            when (currentType) {
                FactorySellDataType -> {
                    PublishAction.PublishAction3
                }
                FactoryRentDataType -> {
                    PublishAction.PublishAction4
                }
                FactoryBuyDataType -> {
                    PublishAction.PublishConsumer
                }
                FactoryBorrowDataType -> {
                    PublishAction.PublishAction2
                }
                else -> PublishAction.PublishAction3
            }
        )
    }

    /**
     * Builds "免费发布" plus the title plus "信息", with "免费" and the title drawn at 1.4 times the
     * normal size. A title ending in "厂房" loses that suffix. Tapping the bar calls the action's
     * handle.
     */
    private fun showBottomPublishBar(action: PublishAction) {
        findViewById<TextView>(R.id.tv_plant_bottom)
            .apply {
                val spanKeyword = SpannableStringBuilder().also {
                    it.inSpans(RelativeSizeSpan(1.4f)) {
                        append("免费")
                    }
                    it.append("发布")
                    it.inSpans(RelativeSizeSpan(1.4f)) {
                        append(action.providers.title.removeSuffix("厂房"))
                    }
                    it.append("信息")
                }
                text = SpannedString(spanKeyword)
            }
        findViewById<TextView>(R.id.tv_plant_bottom).setOnClickListener { action.handle() }
    }

    override fun loadPage(page: Int): Flowable<MutableMap<String, Any?>> {
        // params is extras itself, so the filters it holds are sent along with the new page
        // number.
        val params = extras
        // extras is changed in place, so this page number stays in the map until the next call or
        // a reset.
        params.put("page", page)
        return Flowable.just(params)
    }

    /**
     * Attaches MainChildScene to the scene_extra_bts frame. The frame gets MainFloatButtonBehavior
     * only when its parent is a CoordinatorLayout, and the same frame is passed as both behavior
     * arguments.
     */
    private fun initFloatButton() {
        /**
         *  Add Float Button / FAB
         */
        GroupSceneUtility.setupWithActivity(this, MainChildScene::class.java)
            .toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id)
            .build()
        (findViewById<FrameLayout?>(R.id.scene_extra_bts)
            ?.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
            behavior = MainFloatButtonBehavior(
                findViewById<FrameLayout>(R.id.scene_extra_bts),
                findViewById<FrameLayout>(R.id.scene_extra_bts)
            )
        }
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.debug("showFilterMenus : $menus ")
        filterMenuHelper.buildItems(menus)
        // buildItems must run before menuItems is read. Each pair's first is a tab title and its
        // second supplies the panel view, and swipeRefreshLayout must already be set by
        // initRecyclerView.
        dropDownMenu.setDropDownMenu(filterMenuHelper.menuItems.map {
            it.first
        }, filterMenuHelper.menuItems.map {
            it.second.view
        }, swipeRefreshLayout)
        // Page 1 is requested only after the menus exist.
        presenter?.loadPage(1)
    }

    /**
     * The reset runs before the type is chosen, so no page or filter values from before carry
     * over.
     */
    private fun initDataType() {
        resetPageParams()
        currentType = homeAction.dataType
    }

    private fun resetPageParams() {
        // clear drops every filter entry, and only page 1 and pageSize 10 remain afterwards.
        extras.clear()
        extras.put("page", 1)
        extras.put("pageSize", 10)
    }

}
