/*
 * Drives a list screen whose endpoint is fixed at construction, and separately loads filter
 * options for the view. createModel and getItemType supply the list model and item type to the
 * inherited list logic. The item type is resolved lazily from the view's repository. resumeTask
 * fetches filters for the repository index, using the cache, and passes only non-empty results to
 * the view. pauseTask signals a refresh start and clears every subscription held in disposables.
 */
package com.velvonix.mvp.presenter

import com.app.mvp.presenter.V2ListPresenter
import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.CommonContract
import java.lang.reflect.Type

/**
 * 委托列表
 */
class EntrustListPresenterImpl<V : CommonContract.CommonView> : V2ListPresenter<V>(),
    CommonContract.CommonPresenter<V> {
    private val listModel: BaseCacheRequestImpl
    private val queryModel: BaseCacheRequestImpl

    /**
     * Resolved on first use. The repository's extra beanClass wins, otherwise a List<JsonObject>
     * type is used. If the view is absent at that moment, the default stays for the presenter's
     * lifetime.
     */
    private val listType: Type by lazy {
        view?.getRepository()
                ?.extra
                ?.beanClass
                ?: EntrustTypeToken().type
    }

    class EntrustTypeToken constructor() : TypeToken<List<JsonObject>>()
    init {
        /**
         * The filter query uses one fixed path whatever the list type is.
         */
        queryModel = BaseCacheRequestImpl.getOrCreate("v2/query/index")
        /**
         * The path is fixed at construction from TaskListType's url, e.g. url "x" gives
         * "v2/x/list".
         */
        listModel = BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/list", TaskListType.extra.url))
    }

    override fun pauseTask() {
        view?.onRefreshStart()
        // Clearing drops the filter request started by resumeTask along with any other pending
        // work in the container.
        disposables.clear()
    }

    override fun getItemType(): Type = listType

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun createModel(): BaseCacheRequestImpl = listModel

    override fun loadData() {
        super.loadData()
    }

    override fun resumeTask() {
        queryModel.fetchGetWithCache(ArrayMap<String, Any>().apply {
            // Without a view or repository, the type sent is 0.
            put("type", view?.getRepository()?.index ?: 0)
        }).map {
            // Parses the data member into filter beans. The generic list type needs a TypeToken,
            // because a class literal would lose the element type.
            gson.fromJson<List<DataTypeFilterBean>>(it.get("data"), FilterListTypeToken().type)
        }.compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : SimpleSubscriber<List<DataTypeFilterBean>>() {
                    override fun onNext(t: List<DataTypeFilterBean>) {
                        super.onNext(t)
                        // An empty result leaves whatever filters the view already shows
                        // untouched.
                        if (t.isNotEmpty()) view?.showFilters(t)
                    }
                })
                .addTo(disposables)
    }

    class FilterListTypeToken : TypeToken<List<DataTypeFilterBean>>()
}
