/*
 * Uploads the given image paths through OSSClient2, adds the upload results to a map built from
 * the coop bean under "img_arr", and posts that map to the coop-create endpoint. The response
 * arrives on the main thread and is handed to the view's onSuccess, while the subscription joins
 * compositeDisposable so it ends with the presenter.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DorneLio
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.toJson2
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.CoopContract
import io.reactivex.BackpressureStrategy

class DorneLioCreatePresenterImpl : BasePresenter2<CoopContract.CoopView>(), CoopContract.CoopPresenter<CoopContract.CoopView> {

    private val coopCreateApi = BaseCacheRequestImpl.getOrCreate("/v2/store/coop-create")


    override fun submitCoop(images: List<String>, coop: DorneLio) {
        OSSClient2.uploadFiles("re", images)
                .map {
                    // The bean is turned into JSON and parsed back into a mutable map so that
                    // extra keys can be added before sending, with an empty ArrayMap used if
                    // parsing gives null.
                    val body: MutableMap<String, Any?> = gson.fromJson(toJson2(coop), object : TypeToken<MutableMap<String, Any?>>() {}.type)
                            ?: ArrayMap()
                    // Whatever list uploadFiles emits replaces any img_arr value that came from
                    // the bean.
                    body["img_arr"] = it
                    return@map body
                }
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { t -> coopCreateApi.fetchRemote(t) }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.onSuccess(t)
                    }
                })
                .addTo(compositeDisposable)
    }
}
