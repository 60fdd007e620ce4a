/*
 * Drives an asset list screen. The base V2ListPresenter loads rows through the request from
 * createModel and parses them with the type from getItemType. Separately, resumeTask asks the
 * shared query endpoint for filter options and shows them on the view. pauseTask resets the view's
 * refresh state and clears the disposables, which cancels a filter request still in flight.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.library.legacy.RxRequestService.RxRequestExtensionService
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.ActionView.ActionPresenterView
import app.mvp.contract.ActionView.ActionResultView
import java.lang.reflect.Type

class AssetListPresenter<V : ActionResultView> : V2ListPresenter<V>(), ActionPresenterView<V> {

    /**
     * The view is told first, then every subscription added to disposable is dropped, including
     * the one resumeTask adds.
     */
    override fun pauseTask() {
        view?.onRefreshStart()
        disposable.clear()
    }

    private val queryRequest =
        BaseCacheRequestImpl.getOrCreate("v2/query/index")

    /**
     * Built once per presenter from AssetsDataType.extra.url: a url of "x" gives the path
     * "v2/x/list".
     */
    private val listRequest: RxRequestExtensionService<Map<String, Any?>, JsonObject> =
        BaseCacheRequestImpl.getOrCreate(
            String.format(
                "v2/%s/list", AssetsDataType.extra.url
            )
        )

    // Uses the view's bean type when it has one, otherwise a plain list of JSON objects.
    private val itemTypeProvider = lazy {
        // Resolved on the first getItemType call, not at construction; if no view or repository is
        // attached then, the JsonObject fallback is kept for the presenter's lifetime.
        view?.getRepository()?.extra?.beanClass ?: object : TypeToken<List<JsonObject>>() {}.type
    }

    override fun getItemType(): Type {
        return itemTypeProvider.value
    }

    override fun createModel(): RxRequestExtensionService<Map<String, Any?>, JsonObject> {
        return listRequest
    }


    override fun onRefresh() {
        super.onRefresh()
    }

    override fun loadData() {
        super.loadData()

    }
    override fun resumeTask() {
        val params: MutableMap<String, Any> =
            ArrayMap()
        // With no view or no repository the filter query is sent with type 0.
        params["type"] = view?.getRepository()?.index ?: 0
        // Only the response's "data" field is read, as a list of DataTypeFilterBean.
        queryRequest.fetchGetWithCache(params).map {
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
                        // An empty result is ignored, so the view keeps any filters it already
                        // shows.
                        t.takeIf { it.isNotEmpty() }?.let {
                            view?.showFilters(it)
                        }

                    }
                }
            ).addTo(disposable)
    }

}
