/*
 * Drives the service list screen with a fixed list endpoint and a fixed row type. The base
 * V2ListPresenter loads rows through listRequest and parses them as ServiceListBean lists.
 * resumeTask fetches filter options from the shared query endpoint with type 8 and passes
 * non-empty results to the view. pauseTask clears disposable, cancelling that request if it has
 * not finished.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.ServiceListBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import app.mvp.contract.NoticeContract.NoticePresenter
import app.mvp.contract.NoticeContract.NoticeView
import java.lang.reflect.Type

class ServiceListPresenter : V2ListPresenter<NoticeView>(),
    NoticePresenter<NoticeView> {
    override fun pauseTask() {
        // Throws NullPointerException if no view is attached at pause time.
        view!!.onRefreshStart()
        disposable.clear()
    }

    /**
     * Reuses the same "v2/query/index" path as AssetListPresenter, so both share whatever
     * BaseCacheRequestImpl.getOrCreate returns for it.
     */
    private val queryRequest =
        BaseCacheRequestImpl.getOrCreate("v2/query/index")
    /**
     * itemTypeProvider is declared further down; that is safe here because the lazy value is only
     * read when this method runs.
     */
    override fun getItemType(): Type {
        return itemTypeProvider.value
    }

    override fun createModel(): BaseCacheRequestImpl {
        return listRequest
    }

    /**
     * The path becomes "v153/<url>/all", for example "v153/x/all" when the url is "x".
     */
    private val listRequest: BaseCacheRequestImpl = BaseCacheRequestImpl.getOrCreate(
        String.format(
            "%s/all", "v153/" + FacilitatorDataType.extra.url
        )
    )
    /**
     * The rows are read as the legacy list's ServiceListBean, which its adapter binds; computed once.
     */
    private val itemTypeProvider = lazy { object : TypeToken<List<ServiceListBean>>() {}.type }
    override fun onRefresh() {
        super.onRefresh()
    }

    override fun loadData() {
        super.loadData()

    }

    override fun resumeTask() {
        // The type is the constant 8, whereas AssetListPresenter takes it from the view's
        // repository index.
        queryRequest.fetchGetWithCache(arrayMapOf("type" to 8)).map {
            gson.fromJson<List<DataTypeFilterBean>>(
                it["data"],
                object : TypeToken<List<DataTypeFilterBean>>() {}.type
            )
        }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(
                object : SimpleSubscriber<List<DataTypeFilterBean>>() {
                    override fun onNext(t: List<DataTypeFilterBean>) {
                        super.onNext(t)
                        // No showFilters call is made when the list is empty.
                        t.takeIf { it.isNotEmpty() }?.let {
                            view?.showFilters(it)
                        }

                    }
                }
            ).addTo(disposable)
    }

}
