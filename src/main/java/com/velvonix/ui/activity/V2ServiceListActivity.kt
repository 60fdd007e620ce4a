/*
 * Lists facilitator entries for one service type in a paged list with drop-down filters. The
 * launching intent supplies a HomeActionSer under "key1", plus optional "ser_name" and
 * "ser_type_key" extras. onCreate turns these into the shared extras request map before the base
 * activity's onCreate runs. Each page request emits that map with "page" replaced, once per city
 * event from the address manager. Filter delivery rebuilds the drop-down menu around the
 * swipe-refresh layout made in initRecyclerView and reloads page 1, and item taps record read
 * history and open the detail screen.
 */
package com.velvonix.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.collection.arrayMapOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bytedance.scene.GroupSceneUtility
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.logD
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.V2ServiceListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.FacilitatorListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflate
import com.velvonix.v2.R
import app.mvp.contract.BadgeContract.BadgePresenter
import app.mvp.contract.BadgeContract.BadgeView

import java.io.Serializable

class V2ServiceListActivity :
    PagedSearchActivity<BadgePresenter<BadgeView>, BadgeView, FacilitatorListBean>(), BadgeView {
    companion object Launcher {
        /**
         * Stores the type under "key1", the key serviceType reads back; NEW_TASK is added because
         * starting an activity from a non-Activity context requires it.
         */
        fun start(context: Context, serviceType: HomeActionSer) {
            val intent = Intent(context, V2ServiceListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("key1", serviceType)
            context.startActivity(intent)
        }
    }

    override fun create2(): BadgePresenter<BadgeView> {
        return V2ServiceListPresenter()
    }

    /**
     * Null when the activity was started without a HomeActionSer under "key1", for example by an
     * intent that carries only "ser_type_key".
     */
    private val serviceType: HomeActionSer? by lazy {
        val intent: Intent? = getIntent()
        val extras: Bundle? = intent?.getExtras()
        val serializable: Serializable? = extras?.getSerializable("key1")
        serializable as? HomeActionSer
    }
    private val dropDownMenu: DropDownMenu by lazy {
        findViewById<DropDownMenu>(R.id.dropDownMenu)
    }
    /**
     * Built on first use from the drop-down menu, the extras request map and the presenter;
     * showFilters uses it to build the menu items.
     */
    private val filterHelper: NormalMenuHolder by lazy {
        NormalMenuHolder(
            this,
            dropDownMenu,
            extras,
            presenter
        )
    }
    /**
     * Service types whose dataType is FacilitatorDataType count as top-level tabs. Membership here
     * decides whether a request uses ser_status 1 with ser_type or ser_status 2 with
     * production_type.
     */
    protected val serviceTypeList: List<HomeActionSer> by lazy {
        val list = ArrayList<HomeActionSer>()
        HomeActionSer.values().forEach { item ->
            if (item.dataType == FacilitatorDataType) {
                list.add(item)
            }
        }
        list
    }
    /**
     * Every remaining HomeActionSer value, the complement of serviceTypeList.
     */
    protected val filteredServiceTypes: List<HomeActionSer> by lazy {
        HomeActionSer.values().toList().minus(serviceTypeList)
    }

    private val dataSource: DataType = FacilitatorListType

    override fun getLayoutResId(): Int = R.layout.activity_v2_service_list

    override fun setupWindow() {
    }

    override fun getRepository(): DataType {
        return dataSource
    }

    override fun initRecyclerView() {

        // The header shows the service type's title first; a "ser_name" extra that isEmpty2
        // reports as non-empty then overwrites it.
        serviceType?.also { item ->
            findViewById<TextView>(R.id.tv_pro_service_list_head).text = item.title
        }
        if (intent?.extras?.getString("ser_name").isEmpty2().not()) {
            findViewById<TextView>(R.id.tv_pro_service_list_head).text =
                this.intent?.extras?.getString("ser_name") ?: "暂无"
        }


        // The inflated layout is not attached here. Its SwipeRefreshLayout goes into the base
        // field and later becomes the content view that showFilters hands to the drop-down menu.
        val view = inflate(R.layout.layout_swipe_recycle)
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
        swipeRefreshLayout = swipeRefresh

        val simpleRecycleView = view.findViewById<RecyclerView>(R.id.simple_recycle_view)
        recyclerView = simpleRecycleView

        recyclerView.layoutManager = LinearLayoutManager(this)
        baseQuickAdapter = FacilitatorListAdapter()
        baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            if (position <= adapter.data.size) {
                val info = adapter.data[position] as FacilitatorListBean
                // remember the opened item so the list can mark it as read
                CacheLoader.listHistoryCache
                    .put(getRepository().extra.url + "-" + info.id, info.id)
                // Redraws the tapped row so the adapter can show it as read before the detail
                // screen opens.
                adapter.notifyItemChanged(position)
                BaseDetailActivity.launch(
                    this@V2ServiceListActivity,
                    info.dataVo
                )
            }
        }
    }

    /**
     * Emits one parameter map for each item from getCityEvents(), so no page is requested until
     * that stream emits.
     */
    override fun loadPage(page: Int): io.reactivex.Flowable<Map<String, Any?>> {
        return addressManager.getCityEvents().map {
            // apply returns extras itself, so each address change emits the shared map with only
            // "page" replaced.
            extras.apply {
                put("page", page)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initParams runs before super.onCreate so extras already holds the request fields when
        // the base setup starts; a valid "ser_type_key" then replaces them entirely.
        initParams()
        super.onCreate(savedInstanceState)
        if (intent?.extras?.getInt("ser_type_key", -1).isEmpty2().not()) {
            // The default of -1 marks the key as absent. The stored value is offset by one, so a
            // "ser_type_key" of 2 requests ser_type 3 with ser_status 1.
            if (intent?.extras?.getInt("ser_type_key", -1) != -1) {
                fillParamsForType((intent?.extras?.getInt("ser_type_key") ?: 0) + 1)
            }
        }
        initFloatButton()
    }


    private fun initFloatButton() {
        findViewById<TextView>(R.id.tv_facilitator_bottom)
            .append("我要加入服务商")
        findViewById<TextView>(R.id.tv_facilitator_bottom).setOnClickListener {
            onSettingClick(it)
        }
        // Hosts MainChildScene inside the scene_extra_bts frame.
        val scene =
            GroupSceneUtility.setupWithActivity(this, MainChildScene::class.java)
        scene.toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id).build()

        val layoutParams: ViewGroup.LayoutParams? =
            findViewById<FrameLayout>(R.id.scene_extra_bts)?.layoutParams
        // The float-button behavior is attached only when that frame is a direct CoordinatorLayout
        // child; otherwise its layout params are left unchanged.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.behavior = MainFloatButtonBehavior(
                findViewById<FrameLayout>(R.id.scene_extra_bts),
                findViewById<FrameLayout>(R.id.scene_extra_bts)
            )
        }
    }

    private fun onSettingClick(view: View) {
        SettingValues.CERTIFICATE.handClick()
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        logD("showFilterMenus : $menus ")
        filterHelper.buildItems(menus)
        // The menu is rebuilt on every filter delivery, with the refresh layout as its
        // content, and then reloads from page 1.
        dropDownMenu.setDropDownMenu(
            filterHelper.menuItems.map { it.first },
            filterHelper.menuItems.map { it.second.view },
            swipeRefreshLayout
        )
        presenter?.loadPage(1)
    }

    /**
     * Follows the same split as fillRequestParams: a top-level type passes ser_type, and any other
     * type passes production_type. With no serviceType the search opens with an empty map.
     */
    override fun openSearch() {
        val params = arrayMapOf<String, Any>()
        if (serviceType != null) {
            if (serviceTypeList.contains(serviceType)) {
                //带进来的是一级tab
                params["ser_status"] = 1
                params["ser_type"] = serviceType!!.serverType
            } else {
                //二级子分
                params["ser_status"] = 2
                params["production_type"] = serviceType!!.serverType
            }
        }

        SearchResultListActivity.start(this, getRepository(), params = params)
    }

    /**
     * Discards every previous key, including any filter values, and resets paging to page 1 with
     * 10 items.
     */
    fun fillParamsForType(type: Int) {
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
        extras["ser_status"] = 1
        extras["ser_type"] = type
        extras["process"] = 0
        extras["production_type"] = 0
    }


    private fun fillRequestParams() {
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
        extras["process"] = 0
        // A null serviceType is never in serviceTypeList, so it takes the second branch and leaves
        // production_type null.
        if (serviceTypeList.contains(serviceType)) {
            //带进来的是一级tab
            extras["ser_status"] = 1//服务商
            extras["ser_type"] = serviceType?.serverType
            extras["production_type"] = 0
        } else {
            //二级子分
            extras["ser_status"] = 2//服务产品
            extras["ser_type"] = 0
            extras["production_type"] = serviceType?.serverType
        }

    }

    private fun initParams() {
        fillRequestParams()
    }
}
