/*
 * Loads inquiry price entries and inquiry ids for an InquiryListResultView from the
 * "v2/banner/inquiry" endpoint. reload reads the response's "data" field as a list of
 * InquiryPriceBean on the computation scheduler and passes it to the view on the main thread. Its
 * subscription is kept in disposables. fetchInquiryId sends a remote call to the same endpoint and
 * reads "data" as a string. It clears disposables first, so a call to it drops any reload still in
 * flight.
 */
package com.app.mvp.presenter

import app.mvp.contract.InquiryListView.InquiryListPresenter
import app.mvp.contract.InquiryListView.InquiryListResultView
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.InquiryPriceBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable

class AdvertisementPubPresenterImpl :
    BasePresenter2<InquiryListResultView>(),
    InquiryListPresenter<InquiryListResultView> {

    /**
     * The lazy delegate waits until first use to fetch or create the request object for this path.
     */
    private val bannerModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/banner/inquiry")
    }

    private val payModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/pay/pay")
    }

    private val wxPayModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/pay/wxpay")
    }


    override fun fetchInquiryId(params: Map<String, Any?>): Flowable<String> {
        // Clearing here cancels a pending reload subscription. The returned Flowable is not
        // added to disposables, so the caller owns its disposal.
        disposables.clear()
        // error() throws IllegalStateException, so a null "data" field ends the Flowable in
        // onError and never emits a null id.
        return bannerModel
            .fetchRemote(params)
            .map { gson().fromJson<String?>(it["data"], object : TypeToken<String?>() {}.type)
                ?: error("no bean")
            }
    }


    override fun loadData() {
        super.loadData()
    }

    override fun onLoad() {
    }

    override fun reload() {
        bannerModel
            .list()
            .map {
                // As in fetchInquiryId, a missing or null list becomes an onError call instead of
                // an empty list.
                gson().fromJson<List<InquiryPriceBean>?>(
                    it["data"],
                    object : TypeToken<List<InquiryPriceBean>>() {}.type
                ) ?: error("no bean")
            }
            .compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : ViewSubscriber<List<InquiryPriceBean>>(view) {
                override fun onNext(t: List<InquiryPriceBean>) {
                    super.onNext(t)
                    // When the view is null the list is dropped, and nothing else stores it.
                    view?.showInquiryPrices(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
            ?.addTo(disposables)
    }

}
