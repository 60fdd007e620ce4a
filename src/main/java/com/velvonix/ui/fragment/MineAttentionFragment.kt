/*
 * Shows a refreshable list of the user's favorites, loaded through an HttpPostPresenter that posts
 * to "user/favorite/all" using the DataType passed in the arguments. onCreate resets the shared
 * extras map to the first-page parameters before any load runs. Each loadPage waits on the address
 * flow, then re-emits that same map with the requested page written in. RefreshEvents from the
 * event bus call presenter.refreshAll(), and their subscription is held in compositeDisposable so
 * it can be disposed with the others.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.app.mvp.presenter.HttpPostPresenter
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.OperateListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.mvp.contract.LoginContract
import app.event.RefreshEvent
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.layout_swipe_recycle.*
import kotlinx.android.synthetic.main.simple_recycle_view.*
import kotlin.jvm.JvmStatic

/**
 *Describe: 我的关注页面
 */
class MineAttentionFragment: RecyclerRefreshFragment<LoginContract.Presenter<LoginContract.View2>, LoginContract.View2, MultiItemEntity>(), LoginContract.View2 {

    override fun getRepository(): DataType {
        return provider
    }

    override fun getLayoutId() = R.layout.layout_swipe_recycle

    /**
     * Lazy, so "key1" is read only on first use, after newInstance has set the arguments; a
     * missing or non-DataType value falls back to FactorySellDataType.
     */
    private val provider by lazy {
        arguments?.getSerializable("key1") as? DataType ?: FactorySellDataType
    }

    override fun createPresenter(): HttpPostPresenter {
        // The presenter gets its repository from getRepository(), so provider is first resolved
        // here.
        return HttpPostPresenter(getRepository(), "user/favorite/all")
    }

    override fun subscribeEvents() {
        val prefirx = ""
        Logger.d("rxbus prefirx : $prefirx")
        EventBus.toFlowable2(RefreshEvent::class.java)
                .filter { event -> event.url.startsWith(prefirx) }
                .doOnNext { event ->
                    Logger.d("event : $event ; prefirx : $prefirx")
                    presenter.refreshAll()
                }
                .subscribeWith(SimpleSubscriber<RefreshEvent>())
                .addTo(compositeDisposable)
    }

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> {
        TODO("not implemented")
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // Every emission of the address flow maps to the same extras instance with "page"
        // overwritten, e.g. loadPage(3) leaves page=3 in the shared map until the next call.
        return getAddressManager().getAddressFlow()
                .map<Map<String, Any?>> {
                    extras.apply {
                        put("page", page)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any page load, so the first request already carries page 1 and pageSize 10.
        initParams()
    }

    //初始化参数
    private fun initParams(){
        extras.apply {
            // Clearing first drops values left by an earlier load, so the fragment starts again
            // from page 1.
            clear()
            put("page", 1)
            put("pageSize", 10)
            put("faType", if (Math.random().toInt() % 2 ==0) 1 else 7)
        }
    }
    override fun loadInitialData() {
        // Hands the synthetic layout views and a new OperateListAdapter to the base class fields
        // it uses for refreshing and paging.
        refreshLayout = sr_refresh_common
        recyclerView = simple_recycle_view
        adapter = OperateListAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(provider : DataType): MineAttentionFragment {
            val fragment = MineAttentionFragment()
            // This key must match the one provider reads.
            val args = Bundle().apply { putSerializable("key1",provider)  }
            fragment.arguments = args
            return fragment
        }
    }
}
