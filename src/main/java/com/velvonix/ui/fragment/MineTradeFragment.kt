/*
 * Shows a pull-to-refresh, paged list of trade records for the DataType passed in its arguments,
 * with FactorySellDataType as the fallback. The presenter's request path is chosen from that type.
 * On lazy load the fragment subscribes to FilterEvent: each matching event replaces extras with
 * the filter fields and refreshes all pages, and loadPage then adds paging keys to that same map.
 * Tapping a row opens TaskFlowActivity for IDataVo rows, and tapping the call view dials the row's
 * phone number or shows a toast when there is none.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.ProviderUrlPresenter2
import com.velvonix.mvp_new.bean.ShareGetListBean
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.data.WhileTaskListType
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.mvp.contract.TradeListContract
import app.event2.FilterEvent
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.layout_swipe_recycle.sr_refresh_common
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view

class MineTradeFragment :
    RecyclerRefreshFragment<TradeListContract.TradeListPresenter<TradeListContract.TradeListView>, TradeListContract.TradeListView, MultiItemEntity>(),
    TradeListContract.TradeListView {

    init {
        // Set in the initializer so the container id is in place before any lifecycle callback
        // runs.
        setContainerId(R.id.fr_content)
    }

    @get:JvmName("repositoryLazy")
    private val repository: DataType by lazy {
        // Both a missing argument and a value that is not a DataType end up as
        // FactorySellDataType.
        arguments?.getSerializable("key1") as? DataType ?: FactorySellDataType
    }

    /**
     * Both task types share one fixed path. Every other type uses its url, so "abc" gives
     * "user/share/abc".
     */
    private val overridingPath by lazy {
        when (repository) {
            TaskListType, WhileTaskListType -> "/v2/task/own_ofr"
            else -> String.format("user/share/%s", repository.extra.url)
        }
    }

    override fun getRepository(): DataType = repository

    override fun getLayoutId(): Int = R.layout.layout_swipe_recycle

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> {
        TODO("not implemented")
    }

    override fun createPresenter(): ProviderUrlPresenter2 {
        return ProviderUrlPresenter2(repository, overridingPath)
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // pageSize is written again on every page because bindRx clears extras whenever a filter
        // arrives.
        extras["page"] = page
        extras["pageSize"] = 10
        return Flowable.just(extras)
    }

    override fun onLazyLoad() {
        // The filter subscription starts only on lazy load, so events sent before then do not
        // reach this fragment.
        bindRx()
    }

    override fun loadInitialData() {
        val list = sr_refresh_common
        setRefreshLayout(list)
        val recyclerView = simple_recycle_view
        setRecyclerView(recyclerView)
        setAdapter2(ResultAdapter(this))
        adapter.setOnItemClickListener { adapter, view, position ->
            this@MineTradeFragment.adapter.data.getOrNull(position)?.let { data ->
                Logger.debug("data :$data")
                // Rows that are not IDataVo are logged but open nothing.
                if (data is IDataVo)
                    TaskFlowActivity.start(getContextOrApplication(), data.dataVo)
            }
        }
        // The call view must be registered here, or the child click listener below never fires for
        // it.
        adapter.addChildClickViewIds(R.id.tv_share_get_list_call)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data.getOrNull(position)
            if (item is IDataVo && view.id == R.id.tv_share_get_list_call)
                // A row that is not a ShareGetListBean, or one with a null phone, passes an empty
                // string, which leads to the toast.
                dialPhone((item as? ShareGetListBean)?.phone ?: "")
        }
    }

    // Applies the filter parameters of matching events and reloads; resubscribes after an error
    private fun bindRx() {
        EventBus.toFlowable2(FilterEvent::class.java)
            .filter {
                // Events for other data types are dropped, so several of these fragments can
                // listen on the same bus.
                repository == it.type
            }
            .map {
                val params = it.params
                // Clearing removes the previous filters together with page and pageSize; loadPage
                // adds the paging keys back on the next request.
                extras.clear()
                // Filter keys are renamed for the request: timeStart becomes push_time1, timeEnd
                // becomes push_time2, title stays title and id becomes title_id. Blank values are
                // left out.
                params["timeStart"]?.also { time ->
                    if (!time.isEmpty2()) {
                        extras["push_time1"] = time
                    }
                }
                params["timeEnd"]?.also { time ->
                    if (!time.isEmpty2()) {
                        extras["push_time2"] = time
                    }
                }
                params["title"]?.also { p ->
                    if (!p.isEmpty2()) {
                        extras["title"] = p
                    }
                }
                params["id"]?.also { p ->
                    if (!p.isEmpty2()) {
                        extras["title_id"] = p
                    }
                }

                // Logs the map that the refresh will send.
                Logger.debug("params $extras")

            }
            .doOnError { bindRx() }
            .subscribe { presenter.refreshAll() }
            .addTo(compositeDisposable)
    }

    private fun dialPhone(phone: String) {
        when {
            // An empty number shows a toast instead of starting the dialer.
            phone.isEmpty2() -> ToastUtils.showToast("对不起，暂无手机号")
            else -> requireActivity().callPhones(listOf(phone))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(provider: DataType): MineTradeFragment {
            // The provider is stored under "key1", where the repository delegate reads it.
            return MineTradeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key1", provider)
                }
            }
        }
    }
}
