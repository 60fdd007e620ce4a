/*
 * Lists service entries with a drop-down filter bar, building on ServiceListActivity. onCreate
 * runs initQuery before the parent's onCreate, then gives the drop-down menu empty tabs. Filter
 * beans later arrive in showFilters, which rebuilds the menu through NormalMenuHolder and asks the
 * presenter for page 1 again. Every page request has ser_type pinned to 9.
 */
package com.velvonix.ui.activity

import android.view.Menu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.app.mvp.presenter.ServiceListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.ui.adapter.ServiceListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.inflateLayout
import com.velvonix.utils.toolBarOption
import com.velvonix.v2.R
import io.reactivex.Flowable

/**
 * [ServiceListActivity] And [ServiceProduceListActivity] is Same Thing
 */
@Deprecated(message = "已合并")
class ServiceProduceListActivity : ServiceListActivity() {

    /**
     * Lazy lookups like this are only valid after the content view is set.
     */
    private val mDropDownMenu by lazy { findViewById<DropDownMenu>(R.id.dropDownMenu) }
    /**
     * Built on first access, which happens in showFilters; it receives the activity's
     * queryCondition and presenter, so the presenter as it exists at that moment is the one
     * captured.
     */
    private val filterMenuAdapter by lazy {
        NormalMenuHolder(
                this,
                mDropDownMenu,
                queryCondition, presenter
        )
    }

    override val layoutId = R.layout.activity_service_list
    override fun create2() = ServiceListPresenter()
    override fun getRepository(): DataType = FacilitatorListType

    /**
     * The swipe layout and recycler view are looked up in a freshly inflated layout_swipe_recycle
     * container, not in the activity's own content view.
     */
    override fun initRecyclerView() {
        toolBarOption().titleString = homeAction.title
        toolBarOption().isNeedNavigate = true
        setToolBar(R.id.main_toolbar, toolBarOption())

        val container = inflateLayout(activity = this, layoutResId = R.layout.layout_swipe_recycle)
        val swipeRefreshLayout = container.findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
        this.swipeRefreshLayout = swipeRefreshLayout
        val recyclerView = container.findViewById<RecyclerView>(R.id.simple_recycle_view)
        this.recyclerView = recyclerView

        recyclerView.layoutManager = LinearLayoutManager(asBaseActivity, RecyclerView.VERTICAL, false)
        baseQuickAdapter = ServiceListAdapter()
    }

    override fun loadPage(pageIndex: Int): Flowable<Map<String, Any?>> {
        // ser_type is forced to 9 in the shared extras on every page load, and set again on the
        // map the parent builds for the request.
        extras3.put("ser_type", 9)
        // Kotlin's map plus lets the right-hand pair win, so even if the parent's map already has
        // ser_type, the request carries 9.
        return super.loadPage(pageIndex).map { it + ("ser_type" to 9) }
    }

    override fun setupWindow() {
    }

    /**
     * The drop-down starts with no tabs and no panels, so it exists before any filter data
     * arrives; showFilters replaces both lists.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        initQuery()
        super.onCreate(savedInstanceState)

        // init dropMenu
        mDropDownMenu.setDropDownMenu(ArrayList(), emptyList(), swipeRefreshLayout)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Tab titles come from each pair's first value and panels from its second, both mapped in the
     * same order, so tab i always opens panel i. The reload afterwards is skipped if presenter is
     * null.
     */
    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.log("showFilterMenus : $menus ")

        filterMenuAdapter.buildItems(menus)
        mDropDownMenu.setDropDownMenu(
                filterMenuAdapter.menuItems.map { it.first },
                filterMenuAdapter.menuItems.map { it.second.view },
                swipeRefreshLayout
        )
        presenter?.loadPage(1)
    }
}
