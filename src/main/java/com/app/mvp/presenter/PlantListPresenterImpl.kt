/*
 * Runs a list presenter whose endpoint and item type come from the view repository's extra,
 * falling back to FactorySellDataType's url and a list of JsonObject. resumeTask requests filter
 * menus from the query model, keyed by the repository index, and shows only non-empty results.
 * pauseTask tells the view a refresh is starting and clears every subscription held in
 * compositeDisposable, including the filter request.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.ListenerContract
import java.lang.reflect.Type

class PlantListPresenterImpl<V : ListenerContract.ListenerView> : V2ListPresenter<V>(),
    ListenerContract.ListenerPresenter<V> {
    private val queryModel: BaseCacheRequestImpl =
        BaseCacheRequestImpl.getOrCreate("v2/query/index")

    override fun pauseTask() {
        view?.onRefreshStart()
        // In RxJava, clear() disposes the current subscriptions but keeps the container usable, so
        // a later resumeTask can add new ones.
        compositeDisposable.clear()
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun getItemType(): Type {
        // A null at any step (view, repository, extra or beanClass) falls through to the default
        // type.
        val repository = view?.getRepository()
        if (repository != null) {
            val extra = repository.extra
            if (extra != null) {
                val beanClass = extra.beanClass
                if (beanClass != null) {
                    return beanClass
                }
            }
        }
        return FilterListTypeToken().type
    }

    override fun createModel(): BaseCacheRequestImpl {
        val repository = view?.getRepository()
        if (repository != null) {
            val extra = repository.extra
            if (extra != null) {
                val extraUrl = extra.url
                if (extraUrl != null) {
                    // For example, an extra url of "orders" yields the path "v2/orders/list".
                    return BaseCacheRequestImpl.getOrCreate(
                        String.format(
                            "v2/%s/list",
                            extraUrl
                        )
                    )
                }
            }
        }
        val url = FactorySellDataType.extra.url
        return BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/list", url))
    }

    override fun resumeTask() {
        val params = ArrayMap<String, Any>()
        val dataType = view?.getRepository()
        // Without a view or repository, the type is sent as 0.
        params["type"] = dataType?.index ?: 0
        queryModel.fetchGetWithCache(
            params
        ).map { data -> gson.fromJson<List<DataTypeFilterBean>>(data.get("data"), DataTypeFilterTypeToken().type) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<List<DataTypeFilterBean>>() {
                override fun onNext(filterMenuList: List<DataTypeFilterBean>) {
                    super.onNext(filterMenuList)
                    // An empty filter list leaves whatever filters the view already shows
                    // unchanged.
                    if (!filterMenuList.isEmpty()) {
                        view?.showFilters(filterMenuList)
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    private class FilterListTypeToken : TypeToken<List<JsonObject?>?>()
    private class DataTypeFilterTypeToken : TypeToken<List<DataTypeFilterBean?>?>()
}
