/*
 * Fetches a store's detail and then a case's detail, and hands each result to the paged view's
 * onSuccess as it arrives. refreshAll runs one Rx chain: the store request comes first, and its
 * parsed StoreData reaches the view on the main thread. The chain then moves on to the case-detail
 * request and parses its payload into DrateNia. loadData starts this chain, and the subscription
 * is tied to the presenter's composite disposable.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.PagedContract
import io.reactivex.android.schedulers.AndroidSchedulers

class DrateNiaDetailPresenter(val case: DrateNia) :
        BasePresenter2<PagedContract.PagedView>(),
        PagedContract.PagedPresenter<PagedContract.PagedView> {
    private val caseApi by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/case-detail") }
    private val detailApi by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/detail") }

    override fun refreshAll() {
        // falls back to the logged-in account when the case carries no user id
        val userId by lazy { case.user_id ?: userSession.account.user?.id ?: "" }
        // The store response's "data" object is parsed, and an empty JsonObject stands in when it
        // is absent, so the view still gets a StoreData.
        detailApi.fetchGetRemote(mapOf("id" to userId))
                .map { gson.fromJson<StoreData>(it.getAsJsonObject("data") ?: JsonObject(), object : TypeToken<StoreData>() {}.type) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    view?.onSuccess(it)
                }
                .flatMap {
                    // The case request starts only after the store detail has been emitted and
                    // shown, and a null cid is sent as an empty id.
                    caseApi.fetchGetRemote(mapOf("id" to (case.cid ?: "")))
                }
                .map { gson.fromJson<DrateNia>(it.get("data"), object : TypeToken<DrateNia>() {}.type) }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<DrateNia>(view) {
                    override fun onNext(t: DrateNia) {
                        super.onNext(t)
                        // The case detail goes to the same onSuccess as the store detail, so the
                        // view must tell the two apart by type.
                        view?.onSuccess(t)
                    }
                })
                .addTo(compositeDisposable())
    }

    override fun loadData() {
        super.loadData()
        // Every load reruns both requests in order.
        refreshAll()
    }
}
