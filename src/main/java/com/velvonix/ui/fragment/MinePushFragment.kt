/*
 * A paged list of the user's published items for one DataType. The fragment is built through
 * newInstance, which supplies that DataType. The DataType picks the request path the presenter is
 * built with. Each page request is the extras map plus page and pageSize, emitted once.
 * loadInitialData binds the refresh layout, recycler view and adapter.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.library.Logger
import com.app.mvp.presenter.UrlPresenter
import com.velvonix.ui.adapter.OperateListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.v2.R
import app.mvp.contract.MinePushContract
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.layout_swipe_recycle.*
import kotlinx.android.synthetic.main.simple_recycle_view.*

@Deprecated(message = "not use since 2.0",level = DeprecationLevel.WARNING)
class MinePushFragment : RecyclerRefreshFragment<MinePushContract.MinePushPresenter<MinePushContract.MinePushView>, MinePushContract.MinePushView, com.chad.library.adapter.base.entity.MultiItemEntity
        >(), MinePushContract.MinePushView {
    // Falls back to FactorySellDataType when the argument is missing or not a DataType.
    private val dataType: DataType by lazy { arguments?.getSerializable("key1") as? DataType ?: FactorySellDataType }

    // Buy and borrow types map to fixed keys, and every other type uses its own extra.url.
    private val typeKey: String by lazy {
        when {
            FactoryBuyDataType == getRepository() -> "xqsell"
            FactoryBorrowDataType == getRepository() -> "xqrent"
            else -> getRepository().extra.url
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_swipe_recycle

    override fun initData() {
    }

    companion object {
        @JvmStatic //在Java中调用静态方法
        fun newInstance(dataType: DataType): MinePushFragment {
            val resultFragment = MinePushFragment()
            val bundle = Bundle()
            // This key must match the one read by dataType.
            bundle.putSerializable("key1", dataType)
            resultFragment.arguments = bundle
            return resultFragment
        }
    }

    // Example: FactoryBorrowDataType gives "user/pushfive/mypush_xqrent". The arguments must
    // already be set here, because typeKey reads them through dataType.
    override fun createPresenter(): UrlPresenter = UrlPresenter(getRepository(), "user/pushfive/mypush_%s".format(typeKey))

    override fun getRepository(): DataType = dataType

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        /** required int page
        required int pageSize //默认是10*/
        val mReqParams: MutableMap<String, Any?> = extras
        mReqParams["page"] = page
        // Example: page 3 yields the extras entries plus page=3 and pageSize=10.
        mReqParams["pageSize"] = 10
        Logger.debug("mReqParams$extras")
        // Emits the parameter map once and completes.
        return Flowable.just(mReqParams)
    }

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> {
        TODO("not implemented")
    }

    override fun loadInitialData() {
        refreshLayout = sr_refresh_common
        recyclerView = simple_recycle_view
        adapter = OperateListAdapter()
    }
}
