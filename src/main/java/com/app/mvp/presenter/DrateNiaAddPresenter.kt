/*
 * Loads the current user's store details for a case form and then creates or updates a case after
 * uploading its images. onFirstLoad shows the fetched store data, or on failure shows a toast and
 * finishes the activity. loadDrateNia uploads the images, then posts the case fields with the
 * uploaded list added. Both chains do their work on a computation thread and deliver to the main
 * thread. They register with compositeDisposable so they end together with the presenter.
 */
package com.app.mvp.presenter

import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.toFlowable
import com.velvonix.utils.toJson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.StoreContract
import io.reactivex.Observable

/**
 * isUpdate is fixed at construction and picks which endpoint loadDrateNia posts to.
 */
class DrateNiaAddPresenter(private val isUpdate: Boolean) : BasePresenter2<StoreContract.View2>(), StoreContract.Presenter<StoreContract.View2> {
    /**
     * Endpoint handles are created lazily on first access, so an endpoint this presenter never
     * calls never has its handle created.
     */
    private val detailApi by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/detail") }
    private val createApi by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/case-create") }
    private val updateApi by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/case-update") }
    override fun loadDrateNia(data: DrateNia) {
        Logger.debug("create ${data.toJson()}")
        // The endpoint is picked on each call, but isUpdate never changes, so one presenter always
        // posts to the same endpoint.
        val api = if (isUpdate) updateApi else createApi
        // Upload the images first, then post the non-null case fields together with the uploaded image list
        Observable.just(data.img_arr ?: emptyList())
                .flatMap { OSSClient2.uploadFiles("re", it) }
                .toFlowable()
                .map { imgArr ->
                    val fields: Map<String, Any?> = gson.fromJson(data.toJson(), object : TypeToken<Map<String, Any>>() {}.type)
                            ?: emptyMap()
                    @Suppress("UNCHECKED_CAST")
                    val params = fields.filterValues { it != null }.toMutableMap() as MutableMap<String, Any>
                    // The uploaded list replaces whatever img_arr the case carried. A null img_arr
                    // was sent to the upload as an empty list.
                    params["img_arr"] = imgArr
                    params
                }
                .flatMap { api.submit(it) }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        // Only success is signalled; the response body is not passed to the view.
                        this@DrateNiaAddPresenter.view?.onSuccess(null)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showToast("\u53d1\u5e03\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01")
                    }
                })
                .addTo(compositeDisposable)
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        // Without a logged-in user the id falls back to an empty string, and the request is still
        // sent.
        detailApi.fetchRemote(mapOf("id" to (userSession.account.user?.id
                ?: "")))
                .map {
                    // A response without "data" is parsed from an empty object instead of failing
                    // in the map step.
                    gson.fromJson<StoreData>(it.getAsJsonObject("data") ?: JsonObject(), object : TypeToken<StoreData>() {}.type)
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<StoreData>(view) {
                    override fun onNext(t: StoreData) {
                        super.onNext(t)
                        this@DrateNiaAddPresenter.view?.showStoreData(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showToast("\u6570\u636e\u521d\u59cb\u5316\u5931\u8d25\uff01")
                        // The activity is finished only when both the view and its context are
                        // still available.
                        this@DrateNiaAddPresenter.view?.getContext3()?.let {
                            it.finishActivity()
                        }
                    }
                })
                .addTo(compositeDisposable)
    }
}
