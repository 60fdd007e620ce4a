/*
 * Runs a government list screen and the filter options shown above it. The list endpoint path is
 * built once from GovernmentListType.extra.url and handed to the V2ListPresenter base through
 * createModel. getItemType gives that base the bean type for each row. resumeTask asks
 * "v2/query/index" for filter options and passes a non-empty result to the view. pauseTask marks
 * the start of a refresh and clears disposables, so a later resumeTask starts the filter request
 * again.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import app.mvp.contract.GovernmentListContract
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GovernmentListPresenterImpl : V2ListPresenter<GovernmentListContract.GovernmentListView>(),
    GovernmentListContract.GovernmentListPresenter<GovernmentListContract.GovernmentListView> {

    /**
     * This endpoint path is fixed, unlike listModel's, and the request object is fetched or
     * created when the presenter is built.
     */
    private val queryModel = BaseCacheRequestImpl.getOrCreate("v2/query/index")

    /**
     * The path is read from GovernmentListType's extra once, when the presenter is built; a url
     * of "x" gives "v2/x/list".
     */
    private val listModel: BaseCacheRequestImpl = BaseCacheRequestImpl.getOrCreate(
        String.format(
            "v2/%s/list",
            GovernmentListType.extra.url
        )
    )

    /** The bean type of the government list, read on the first getItemType call. */
    private val filterType by lazy { GovernmentListType.extra.beanClass }

    override fun pauseTask() {
        // The view hears of the refresh before pending work is cancelled.
        view?.onRefreshStart()
        // Clearing stops pending filter and list results from reaching the view.
        disposables.clear()
    }

    override fun getItemType(): Type {
        return filterType
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * Every call returns the same listModel instance, so the base presenter always queries the
     * path fixed at construction.
     */
    override fun createModel(): BaseCacheRequestImpl {
        return listModel
    }

    override fun loadData() {
        super.loadData()
    }

    override fun resumeTask() {
        queryModel.fetchGetWithCache(ArrayMap<String, Any>().apply {
            // With no view or no repository, type falls back to 0. For example, a repository index
            // of 2 sends type=2.
            put("type", view?.getRepository()?.index ?: 0)
        })
            .map {
                gson().fromJson<List<DataTypeFilterBean>>(
                    it["data"], object : TypeToken<List<DataTypeFilterBean>>() {}.type)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<List<DataTypeFilterBean>>() {
                override fun onNext(t: List<DataTypeFilterBean>) {
                    super.onNext(t)
                    // An empty result leaves the view's current filters untouched, because
                    // showFilters is not called.
                    if (t.isNotEmpty())
                        view?.showFilters(t)
                }
            })
            .addTo(disposables)
    }

}
