/*
 * Shows a paged, searchable list of service entries for the HomeAction passed in the launching
 * intent, with a drop-down filter menu above the list. onCreate calls initQuery before
 * super.onCreate, so extras3 already holds the shared queryCondition cache, page 1 and page size
 * 10, and currentType is set. initRecyclerView wires the toolbar, the swipe-refresh list, the
 * adapter and the empty view. Each loadPage call then writes the city code and page number into
 * extras3. When filters arrive, showFilters rebuilds the drop-down menu and asks the presenter for
 * page 1 again, and loadComplete shows the publish bar only while the list has rows.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.mvp.contract.NoticeContract

import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.exts.lruCache
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.ServiceListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.ServiceListBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.rx.RxUtils
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.ServiceListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.holder.HolderViewProvider
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflateLayout
import com.velvonix.utils.toolBarOption
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.Flowable

import kotlin.properties.Delegates

@Deprecated("not use since V2.0")
open class ServiceListActivity : PagedSearchActivity<NoticeContract.NoticePresenter<NoticeContract.NoticeView>,
        NoticeContract.NoticeView, ServiceListBean>(), NoticeContract.NoticeView {

    /**
     * Delegates.notNull throws if this is read before initQuery assigns it, so getRepository,
     * loadPage and the click handlers all depend on the order of calls in onCreate.
     */
    private var currentType: DataType by Delegates.notNull()

    private val mDropDownMenu: DropDownMenu by lazy { findViewById(R.id.dropDownMenu) }

    /**
     * Falls back to HomeAction.SERVICEDeal when the extra "key1" is missing or is not a
     * HomeAction.
     */
    protected val homeAction: HomeAction by lazy { intent.extras?.getSerializable("key1") as? HomeAction ?: HomeAction.SERVICEDeal }

    /**
     * 搜索参数
     */
    protected var queryCondition = lruCache<String, Any?>()

    override fun getLayoutResId() = R.layout.activity_service_list

    override fun create2(): ServiceListPresenter { return ServiceListPresenter() }

    override fun getRepository() = currentType

    /** 重置查询字段参数 */
    protected fun resetQueryParams() {
        // clear drops keys left by earlier loads, such as ser_type, city and cityId, before the
        // query object is put back and paging restarts at page 1 with 10 rows.
        with(extras3) {
            clear()
            put("queryCondition", queryCondition)
            put("page", 1)
            put("pageSize", 10)
        }
    }

    protected fun initQuery() {
        resetQueryParams()
        currentType = homeAction.dataType
    }

    /**
     * The view is inflated only once, on first use, and fills the recycler in both directions.
     */
    private val serEmptyView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_service_empty, null).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }

    private val emptyButton: Button? by lazy { serEmptyView.findViewById(R.id.bt_service_empty) }
    private val emptyImage: ImageView? by lazy { serEmptyView.findViewById(R.id.iv_service_empty) }

    override fun loadComplete(complete: Boolean) {
        super.loadComplete(complete)
        // For example, 0 rows hides ll_service_list_to_pub and 3 rows shows it. The safe call
        // skips this when the layout has no such view.
        val size = baseQuickAdapter.data.size
        val ll_service_list_to_pub = findViewById<LinearLayout>(R.id.ll_service_list_to_pub)
        ll_service_list_to_pub?.visibility = if (size != 0) View.VISIBLE else View.GONE
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        private fun onCertificateClicked(activity: ServiceListActivity, view: View) {
            val bundle = Bundle()
            // Passes the current data type's title to the certificate handler under "datatype".
            // The clicked view is ignored.
            bundle.putString("datatype", activity.getRepository().title)
            SettingValues.CERTIFICATE.handClick(bundle)
        }

        private fun onItemClickDebounced(activity: ServiceListActivity, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Each item click subscribes a new clicks stream on the clicked view, and the detail
            // screen is launched from inside that subscription.
            RxUtils.clicks(view).subscribe {
                if (i <= baseQuickAdapter.data.size) {
                    val bean = baseQuickAdapter.data.getOrNull(i) as? ServiceListBean
                    // For FacilitatorListType, a new DataParamsVo is built from the current type
                    // and the bean's id, with an empty id when the bean or its dataVo is null.
                    // Other types reuse the bean's own dataVo or fall back to the current type
                    // with an empty id.
                    if (activity.currentType == FacilitatorListType) {
                        val type = activity.getRepository()
                        val id = bean?.dataVo?.id ?: ""
                        BaseDetailActivity.launch(activity, DataParamsVo(type, id))
                    } else {
                        val dataVo = bean?.dataVo ?: DataParamsVo(activity.getRepository(), "")
                        BaseDetailActivity.launch(activity, dataVo)
                    }
                }
            }
        }

    }

    override fun initRecyclerView() {
        toolBarOption().titleString = homeAction.title
        toolBarOption().isNeedNavigate = true
        setToolBar(R.id.main_toolbar, toolBarOption())
        val tewView = inflateLayout(activity = this, layoutResId = R.layout.layout_swipe_recycle)
        val swipeRefreshLayout = tewView.findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
        this.swipeRefreshLayout = swipeRefreshLayout
        val recyclerView = tewView.findViewById<RecyclerView>(R.id.simple_recycle_view) as RecyclerView
        this.recyclerView = recyclerView
        this.recyclerView.layoutManager = LinearLayoutManager(this.asBaseActivity(), RecyclerView.VERTICAL, false)
        baseQuickAdapter = ServiceListAdapter()
        baseQuickAdapter.setEmptyView(serEmptyView)
        // The empty image is half the screen tall, so a 1920-pixel-high screen gives 960.
        emptyImage?.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, ScreenUtils.getScreenHeight() / 2)
        emptyButton?.setOnClickListener { onCertificateClicked(this, it) }
        baseQuickAdapter.setOnItemClickListener { baseQuickAdapter, view, i -> onItemClickDebounced(this, baseQuickAdapter, view, i) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so that currentType and extras3 are ready for the base
        // class setup.
        initQuery()
        super.onCreate(savedInstanceState)
        // Starts with no tabs and no views, and showFilters replaces them later.
        // swipeRefreshLayout must already have been assigned by initRecyclerView at this point.
        mDropDownMenu.setDropDownMenu(ArrayList(), listOf(), swipeRefreshLayout)
    }

    /**
     * Receives the same queryCondition object that resetQueryParams puts into extras3.
     */
    private val filterMenuAdapter by lazy { NormalMenuHolder(this, mDropDownMenu, queryCondition, presenter) }

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // ser_type is set to 9 only for FacilitatorListType and removed otherwise. The same city
        // code goes into both city and cityId, and extras3 itself is returned, so every request
        // reads and changes one map.
        return addressManager.getCityCodeFlow().map {
            if (currentType == FacilitatorListType) {
                extras3.put("ser_type", 9)
            } else {
                extras3.remove("ser_type")
            }
            // 搜索参数
            extras3["city"] = it
            extras3["cityId"] = it
            extras3["page"] = page
            extras3
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps items from piling up, because onPrepareOptionsMenu runs each time
        // the menu is about to be shown.
        menu.clear()
        menuInflater.inflate(R.menu.plant_list_menu, menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setupWindow() {
        // This screen does no window setup of its own.
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.debug("showFilterMenus : $menus ")
        with(filterMenuAdapter) {
            buildItems(menus)
            // Titles come from the first element of each pair and views from the second. A second
            // element that is not a HolderViewProvider throws ClassCastException.
            mDropDownMenu.setDropDownMenu(menuItems.map { it.first },
                    menuItems.map { (it.second as HolderViewProvider).view }, swipeRefreshLayout)
            // Reloads from page 1 with the rebuilt filters, and does nothing if the presenter is
            // null.
            this@ServiceListActivity.presenter?.loadPage(1)
        }
    }

}
