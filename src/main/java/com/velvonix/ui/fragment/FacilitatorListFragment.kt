/*
 * Shows a pull-to-refresh, paged list of facilitator records and opens a detail screen for a
 * tapped record. Request parameters live in the inherited extras map: resetParams fills defaults
 * in onCreate, and loadPage adds the page number before handing the same map on for each load. The
 * presenter is bound to a fixed list URL built from FacilitatorDataType. When a load finishes with
 * no rows, an inflated placeholder with a half-screen image and a certificate button is shown.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.UrlListPresenter
import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.velvonix.ui.adapter.FacilitatorListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.utils.ScreenUtils
import com.velvonix.v2.R
import app.mvp.contract.SearchContract
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.layout_swipe_recycle.sr_refresh_common
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view

/**
 * 服务商列表
 */
class FacilitatorListFragment :
    RecyclerRefreshFragment<SearchContract.SearchPresenter<SearchContract.SearchView2>, SearchContract.SearchView2, FacilitatorListBean>(),
    SearchContract.SearchView2 {


    private val processType by lazy {
        // Falls back to 1 only when arguments is null; a Bundle that lacks "key2" gives 0, the
        // Bundle default for getInt.
        arguments?.getInt("key2") ?: 1
    }

    // Shown by the adapter when the list has no items
    private val serEmptyView by lazy {
        // Inflated with a null parent, so its layout params are set by hand to fill the
        // RecyclerView.
        LayoutInflater.from(activity).inflate(R.layout.layout_service_empty, null).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * 按钮
     */
    private val emptyButton by lazy { serEmptyView.findViewById<Button>(R.id.bt_service_empty) }

    /**
     * 图片
     */
    private val emptyImage by lazy { serEmptyView.findViewById<ImageView>(R.id.iv_service_empty) }

    override fun getRepository(): DataType = FacilitatorDataType

    override fun getLayoutId(): Int = R.layout.layout_swipe_recycle

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> {
        return Flowable.empty()
    }

    override fun loadComplete(complete: Boolean) {
        super.loadComplete(complete)
        // Checked after the base class has handled completion, so the placeholder appears only
        // once a finished load leaves zero rows.
        if (adapter.data.size == 0) {
            adapter.setEmptyView(serEmptyView)
        }
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // The page is written into the shared extras, so the defaults from resetParams go with
        // every request; loading page 3 sends page=3, pageSize=10, ser_status=1, process,
        // production_type=0.
        extras["page"] = page
        return Flowable.just<Map<String, Any?>>(extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any load so the first loadPage already finds the defaults in extras.
        resetParams()
    }

    override fun loadInitialData() {
        val list = sr_refresh_common
        setRefreshLayout(list)
        val recyclerView = simple_recycle_view
        setRecyclerView(recyclerView)
        setAdapter2(FacilitatorListAdapter())
        // The image takes half the screen height, for example 960 on a 1920-pixel screen.
        emptyImage?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2)
        emptyButton?.setOnClickListener {
            SettingValues.CERTIFICATE.handClick()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            this@FacilitatorListFragment.adapter.data.getOrNull(position)?.let { data ->
                Logger.debug("data :$data")
                // The history key is the repository url, a dash and the item id, so url "abc" and
                // id 7 store "abc-7"; the row is then rebound so the adapter can draw it again.
                CacheLoader.listHistoryCache.put(getRepository().extra.url + "-" + data.id, data.id)
                adapter.notifyItemChanged(position)
                BaseDetailActivity.launch(getContextOrApplication(), data.dataVo)
            }
        }
    }


    override fun createPresenter(): UrlListPresenter {
        // With url "abc" this produces "v2/abc/list".
        val apiUrl: String = String.format("v2/%s/list", FacilitatorDataType.extra.url)
        return UrlListPresenter(FacilitatorDataType, apiUrl)
    }

    override fun onLazyLoad() {

    }

    private fun resetParams() {
        // Cleared first so no earlier key survives into the next request.
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
        extras["ser_status"] = 1
        extras["process"] = processType
        extras["production_type"] = 0
    }

    companion object {

        @JvmStatic
        fun newInstance(provider: DataType, processType: Int): FacilitatorListFragment {
            // Stores the provider under "key1" and the process type under "key2", which
            // processType reads back.
            return FacilitatorListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key1", provider)
                    putInt("key2", processType)
                }
            }
        }
    }
}
