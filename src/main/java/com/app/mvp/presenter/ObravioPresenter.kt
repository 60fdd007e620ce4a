/*
 * Serves a sublease detail screen. getBarData fetches one detail record by cr_detail_id and hands
 * the parsed MyObravioBean to the view. toRefund posts a refund for the same id, shows any server
 * message and then calls onRefresh. Both requests go through fetchWithCache, whose result may be
 * null; in that case the safe-call chain subscribes to nothing.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.MyObravioBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.ContactActionView

class ObravioPresenter(provider: DataType, url: String) : UrlModelPresenter<ContactActionView.ContactActionResultView>(provider, url), ContactActionView.ContactActionPresenter<ContactActionView.ContactActionResultView> {

    /**
     * The lazy handles for the detail and refund endpoints are created only when first used.
     */
    private val obravioDetailApi by lazy { BaseCacheRequestImpl.getOrCreate("user/sublease/detail") }
    private val refundApi by lazy { BaseCacheRequestImpl.getOrCreate("v153u/sublease/yrefund") }

    /**
     * A refresh restarts the presenter's first-load path.
     */
    override fun refreshData() {
        onFirstLoad()
    }

    override fun getBarData(detailId: String) {
        // The id is sent as the single cr_detail_id parameter.
        obravioDetailApi.fetchWithCache(ArrayMap<String, String>().apply { put("cr_detail_id", detailId) })?.map {
            gson.fromJson<MyObravioBean>(it["data"], object : TypeToken<MyObravioBean>() {}.type)
        }
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(object : SimpleSubscriber<MyObravioBean>() {
                    override fun onNext(t: MyObravioBean) {
                        super.onNext(t)
                        view?.onSuccess(t)
                    }
                })?.addTo(compositeDisposable)

    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun toRefund(detailId: String) {
        refundApi.fetchWithCache(ArrayMap<String, String>().apply { put("cr_detail_id", detailId) })
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        // A toast appears only when the response carries a "message" value.
                        t["message"]?.asString?.let {
                            ToastUtils.showToast(it)
                        }
                        // The explicit receiver makes the call go to the presenter's onRefresh.
                        // The refresh runs whether or not a message was shown.
                        this@ObravioPresenter.onRefresh()
                    }
                })?.addTo(compositeDisposable)
    }
}
