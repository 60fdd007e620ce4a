/*
 * Shows a paged, refreshable list of one item type, filtered by a map kept in the scene's
 * arguments. create writes type and filterArgs through the Bundle delegates, and the view model is
 * built with type as its Koin parameter. onViewCreated wires the list, empty view, item clicks and
 * pull-to-refresh, binds the state observer, and then calls release for the first load. Every full
 * reload goes through release, which calls viewModel.load with type and the filter map, while
 * reaching the end of the list calls viewModel.loadMore.
 */
package com.velvonix.mvvm.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.scene.ktx.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseUserVisibleGroupScene
import com.app.library.arch.Releasable
import com.app.library.arch.Resource
import app.model.PageVo
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.setPageData
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.utils.getIconForType
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.home_legacy_type_list_scene.view.*
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * 旧版首页详情列表
 */
class ZendeVelTypeListScene : BaseUserVisibleGroupScene(), Releasable {
    /**
     * Kept under the key "type" and reads as -1 until something writes it.
     */
    var type by IntBundleDelegate(-1, this)
    var filterArgs by MapBundleDelegate(emptyMap(), this)
    /**
     * The map passed to load; with no filter set it is the empty default.
     */
    private val queryParams: Map<String, Any>
        get() {
            return filterArgs
        }

    private val adapter = ResultAdapter<MultiItemEntity>(this)
    @OptIn(KoinInternalApi::class)
    private val viewModel by viewModels<HomeDetailViewModel>(ownerProducer = { this }) {
        KoinViewModelFactory(HomeDetailViewModel::class, GlobalContext.get().scopeRegistry.rootScope, null) {
            parametersOf(type)
        }
    }

    private fun bindObservers(root: View) {
        viewModel.pages.observe(this) { }

        // Loading shows the refresh spinner, while Success and Failure hide it. Success hands the
        // page to the adapter through setPageData, and Failure shows a toast and marks the
        // load-more footer as failed.
        viewModel.state.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> root.sr_refresh.isRefreshing = true
                is Resource.Success -> {
                    root.sr_refresh.isRefreshing = false
                    adapter.setPageData(resource.data as PageVo<MultiItemEntity>)
                }
                is Resource.Failure -> {
                    root.sr_refresh.isRefreshing = false
                    ToastUtils.showToast("加载失败，请稍后再试...")
                    adapter.loadMoreModule.loadMoreFail()
                }
                Resource.Idle -> {}
            }
        }
    }

    private fun onRefresh() {
        viewModel.load(type, queryParams)
    }

    private fun onEmptyClick(view: View) {
        release()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on items that are not IDataVo, or on a position outside the data, do nothing.
        val vo = adapter.data.getOrNull(position) as? IDataVo
        if (vo != null) {
            // remember the opened item so the list can mark it as viewed
            CacheLoader.listHistoryCache.put("${getIconForType(vo.dataVo.dataType.code())}-${vo.dataVo.id}", vo.dataVo.id)
            // Rebinds the clicked row so it can reflect the history entry just written.
            adapter.notifyItemChanged(position)
            BaseDetailActivity.launch(requireActivity(), vo.dataVo)
        }
    }

    /**
     * Called for the first load, for swipe refresh and for taps on the empty view.
     */
    override fun release() {
        viewModel.load(type, queryParams)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.home_legacy_type_list_scene, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.home_legacy_type_list
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Reaching the end asks the view model for the next page instead of reloading.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }

        val emptyView = layoutInflater.inflate(R.layout.layout_common_empty_list, null).also {
            it.setOnClickListener { v -> onEmptyClick(v) }
            it.findViewById<TextView>(R.id.tv_empty_content).text = "暂时没有厂房信息，换个城市试试吧"
        }

        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }

        val refreshLayout: SwipeRefreshLayout = view.sr_refresh
        val resources = resources
        refreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
        refreshLayout.setOnRefreshListener { release() }
        bindObservers(view)
        // The observer is bound just before this, so the states from the load drive the spinner
        // and the adapter.
        release()
    }

    companion object {
        /**
         * store is kept as a string under "store" in filterArgs, which becomes the query map for
         * each load.
         */
        fun create(type: Int,store:Int): ZendeVelTypeListScene {
            return ZendeVelTypeListScene().apply {
                this.type = type
                this.filterArgs = mapOf("store" to store.toString())
            }
        }
    }
}
