/*
 * Fetches the current user's store detail and passes its "data" object to a JsonResultView. The
 * request is flat-mapped from RxUtils.observeTag on the login-check tag, so a fetch runs for each
 * emission of that stream. refreshData runs on every resume and on refreshAll. Each run disposes
 * the previous subscription before starting a new one.
 */
package com.app.mvp.presenter

import app.mvp.contract.StoreView
import com.app.library.arch.EventBus
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.RxUtils
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject

class StoreDetailPresenter : BasePresenter2<StoreView.JsonResultView>(), StoreView.FilterView<StoreView.JsonResultView> {

    /**
     * Holds the latest refresh chain so the next refresh can cancel it.
     */
    private var refreshSubscriber: ViewSubscriber<JsonObject>? = null
    
    override fun onStart() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun refreshAll() = refreshData()

    override fun refreshData() {
        // Without this, each resume would leave another live chain, and the view would get
        // duplicate results.
        refreshSubscriber?.dispose()
        val disposable = RxUtils.observeTag(
            "operation_login_check",
            { e: EventBus.StickyEvent.BooleanStickyEvent -> ignoreResult(e) }
        )
            .flatMap { BaseCacheRequestImpl.getOrCreate("/v2/store/detail").fetchGetRemote(mapOf("id" to (userSession.account.user?.id ?: ""))) }
            .map { response -> response.getAsJsonObject("data") ?: JsonObject() }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.onJsonResult(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        // The chain is kept both here and in disposables, so it can be cancelled on its own or
        // with the rest.
        refreshSubscriber = disposable
        disposable.addTo(disposables)
    }

    private fun ignoreResult(event: EventBus.StickyEvent.BooleanStickyEvent) {

    }
}
