/*
 * Shows a refreshable list of saved items for one DataType, which is taken from the fragment
 * arguments. onCreate fills the shared extras map with paging values and a faType filter. loadPage
 * then returns that same map with the requested page written in, once for each emission of the
 * address flow. The presenter is built from the same DataType and its extra URL, and any
 * CollectEvent on the event bus makes it reload everything. Tapping a row opens the detail screen
 * only for items that carry a data value object.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.app.mvp.presenter.FavoritePresenter
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import app.mvp.contract.FavoriteListContract as Contract
import app.event2.CollectEvent
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.layout_swipe_recycle.sr_refresh_common
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view

class MineCollectFragment : RecyclerRefreshFragment<Contract.Presenter<Contract.View2>, Contract.View2, MultiItemEntity>(), Contract.View2 {

    /**
     * Falls back to FactorySellDataType when the arguments are missing or "key1" holds something
     * other than a DataType. Because it is lazy, the arguments set by newInstance are read on
     * first use.
     */
    private val dataType: DataType by lazy {
        arguments?.getSerializable("key1") as? DataType ?: FactorySellDataType
    }

    private val layoutId: Int = R.layout.layout_swipe_recycle

    override fun getRepository(): DataType = dataType

    private fun resetParams() {
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
        // Example: SharePubListType always sends faType 9 whatever its index is, while every other
        // type sends its own index.
        extras["faType"] = if (getRepository() == SharePubListType) 9 else getRepository().index
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, _view: View, position: Int) {
        // getOrNull ignores clicks on positions outside the current data, such as a stale position
        // after a refresh has shortened the list.
        val data = adapter.data.getOrNull(position) ?: return
        Logger.log("data :$data")
        if (data is IDataVo) {
            BaseDetailActivity.launch(getContextOrApplication(), data.dataVo)
        }
    }

    /**
     * Uses the same DataType that resetParams used to pick faType, so the endpoint URL and the
     * filter come from one source.
     */
    override fun createPresenter() = FavoritePresenter(getRepository(), getRepository().extra.url)

    override fun getLayoutResId(): Int = layoutId

    override fun subscribeEvents() {
        EventBus.toFlowable2(CollectEvent::class.java).doOnNext {
            Logger.log("${getRepository()} -> RemoveCollectEvent : $it ")
            // Reloads all pages rather than editing rows in place, so a collect or uncollect made
            // elsewhere shows up after the reload.
            presenter.refreshAll()
        }.subscribeWith(SimpleSubscriber<CollectEvent>()).addTo(compositeDisposable)
    }

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> {
        TODO("not implemented")
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // Each address emission yields the shared extras map itself with page overwritten. Callers
        // therefore see whatever page was written last. The other keys are present only because
        // resetParams ran in onCreate.
        return getAddressManager().getAddressFlow().map<Map<String, Any?>> {
            extras.apply {
                this["page"] = page
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so extras already holds page, pageSize and faType before any
        // page is loaded.
        resetParams()
    }

    override fun loadInitialData() {
        val refreshLayout = sr_refresh_common
        setRefreshLayout(refreshLayout)

        val recyclerView = simple_recycle_view
        setRecyclerView(recyclerView)
        // The adapter is assigned before the click listener is attached, because the listener is
        // set on this adapter instance.
        adapter = ResultAdapter(this)
        adapter.setOnItemClickListener { _adapter, _v, position ->
            onItemClick(_adapter, _v, position)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dataType: DataType): MineCollectFragment {
            return MineCollectFragment().apply {
                arguments = Bundle().apply {
                    // Stored under "key1", the key that the lazy dataType reads back.
                    putSerializable("key1", dataType)
                }
            }
        }
    }
}
