/*
 * Drives a share list on top of V2ListPresenter, which gets its request model from createModel and
 * its item type from getItemType; both come from ShareInfoListType.extra. resumeTask separately
 * fetches filter conditions and shows them, and pauseTask clears everything held in disposables,
 * so the filters are requested again on each resume.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.mvp.contract.ShareListContract
import com.velvonix.library.RxSchedulers
import com.velvonix.library.legacy.RxRequestService
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ShareListPresenterImpl() :
    V2ListPresenter<ShareListContract.ShareView>(), ShareListContract.SharePresenter<ShareListContract.ShareView> {
    /**
     * Created eagerly with the presenter, unlike listModel, whose path depends on
     * ShareInfoListType.extra.url and is only built on the first createModel call.
     */
    private val conditionModel = BaseCacheRequestImpl.getOrCreate("query/condition")
    private val listModel by lazy {
        BaseCacheRequestImpl.getOrCreate(
            String.format(
                "v2/%s/list",
                ShareInfoListType.extra.url
            )
        )
    }

    /** The bean type of the share list, read once at construction. */
    private val listType: Type = ShareInfoListType.extra.beanClass

    override fun pauseTask() {
        // The view is told a refresh is starting before the pending filter request is dropped.
        view?.onRefreshStart()
        disposables.clear()
    }

    override fun getItemType(): Type {
        return listType
    }

    override fun createModel(): RxRequestService.RxRequestExtensionService<Map<String, Any?>, JsonObject> {
        return listModel
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun loadData() {
        super.loadData()
    }

    override fun resumeTask() {
        conditionModel.fetchWithCache(arrayMapOf("type" to 9)).map {
            gson.fromJson<List<DataTypeFilterBean>>(
                it["data"],
                object : TypeToken<List<DataTypeFilterBean>>() {}.type
            )
        }.compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<List<DataTypeFilterBean>>() {
                override fun onNext(t: List<DataTypeFilterBean>) {
                    super.onNext(t)
                    // An empty filter list leaves whatever filters the view already shows
                    // untouched.
                    if (t.isNotEmpty()) {
                        view?.showFilters(t)
                    }
                }
            }).addTo(disposables)
    }

}
