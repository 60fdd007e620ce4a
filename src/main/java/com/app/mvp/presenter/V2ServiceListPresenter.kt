/*
 * Backs a list screen whose endpoint and element type come from FacilitatorListType.extra.
 * createModel returns the request for "v2/<url>/list", and getItemType returns its bean class.
 * resumeTask fetches filter options from "v2/query/index" through the cache and shows them.
 * pauseTask signals a refresh start and clears every subscription in disposables(), including that
 * fetch.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import app.mvp.contract.BadgeContract
import java.lang.reflect.Type

class V2ServiceListPresenter : V2ListPresenter<BadgeContract.BadgeView>(), BadgeContract.BadgePresenter<BadgeContract.BadgeView> {
    private val queryModel = BaseCacheRequestImpl.getOrCreate("v2/query/index")
    /**
     * listModel is built from FacilitatorListType's url with the presenter. typeModel reads its
     * bean type on the first getItemType call.
     */
    private val listModel = BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/list", FacilitatorListType.extra.url))
    private val typeModel by lazy {
        FacilitatorListType.extra.beanClass
    }

    override fun pauseTask() {
        view?.onRefreshStart()
        disposables().clear()
    }

    override fun getItemType(): Type {
        return typeModel
    }

    override fun createModel(): BaseCacheRequestImpl {
        return listModel
    }

    override fun resumeTask() {
        queryModel.fetchGetWithCache(ArrayMap<String, Any>().apply {
            put("type", 8)
        }).map {
            // The response's "data" element is read as a DataTypeFilterBean list. The cast only
            // narrows the type that the generic fromJson call returns.
            gson().fromJson<List<DataTypeFilterBean>>(
                it.get("data"),
                object : TypeToken<List<DataTypeFilterBean>>() {}.type
            ) as List<DataTypeFilterBean>
        }.compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<List<DataTypeFilterBean>>() {
            override fun onNext(t: List<DataTypeFilterBean>) {
                super.onNext(t)
                // An empty result leaves the view's current filters unchanged.
                if (t.isNotEmpty()) {
                    view?.showFilters(t)
                }
            }
        }).addTo(disposables())
    }
}
