/*
 * Loads a store page in two chained requests and handles following and lauding for it. refreshAll
 * fetches the store detail, hands it to the view through runDelayed, then uses the store's fac id
 * to request a second detail whose "main" object LaudTypeMapper turns into a navigation point and
 * the boolean sent to showReliable. toggleFollow and laud each send one request; a successful laud
 * calls refreshAll again. Every subscription is added to disposables().
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import app.event2.ItemState
import com.amap.api.maps.model.LatLng
import com.app.library.arch.EventBus
import app.mvp.contract.StoreView
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.runDelayed
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers

class StoreFacadePresenterImpl(private val userId: String) :
    BasePresenter2<StoreView.LocationView>(), StoreView.StatusView<StoreView.LocationView> {

    override fun toggleFollow(follow: Boolean, id: String) {
        // follow is the state before the tap: true calls the cancel endpoint, false calls the
        // create endpoint.
        BaseCacheRequestImpl.getOrCreate(if (follow) "/v2/store/follow-cancel" else "/v2/store/follow-create")
            .fetchRemote(mapOf("sid" to id))
            .compose(RxSchedulers.computationToMainFlowable<JsonObject>())
            .subscribeWith(FollowObserver(follow, id, this, view))
            .addTo(disposables())
    }

    /**
     * Subscribes to the follow request and, on success, reports the inverted state to the event
     * bus, the view and a toast.
     */
    private class FollowObserver(
        private val follow: Boolean,
        private val id: String,
        private val presenter: StoreFacadePresenterImpl,
        view: StoreView.LocationView?
    ) : ViewSubscriber<JsonObject>(view) {
        override fun onNext(t: JsonObject) {
            super.onNext(t)
            // !follow is the new state, so follow=true posts ItemState(false, id).
            EventBus.post(ItemState(!follow, id))
            presenter.view?.showFollowState(!follow)
            ToastUtils.showToast(if (follow) "取消关注！" else "关注成功！")
        }
    }

    private val storeDetailModel = BaseCacheRequestImpl.getOrCreate("/v2/store/detail")

    private val laudModel by lazy {
        BaseCacheRequestImpl.getOrCreate("user/facilitator/laud_user")
    }

    private val detailModel by lazy {
        // The path is built once, on first use, by putting FacilitatorDataType.extra.url into
        // "v2/%s/detail".
        BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/detail", FacilitatorDataType.extra.url))
    }

    override fun refreshAll() {
        val laudTypeMapper = LaudTypeMapper()
        storeDetailModel.fetchGetRemote(mapOf("id" to userId))
            .map {
                // A response without "data" is parsed from an empty object instead of failing
                // here.
                val data = it.getAsJsonObject("data") ?: JsonObject()
                gson.fromJson<StoreData>(data, object : TypeToken<StoreData>() {}.type)
            }
            .flatMap {
                runDelayed {
                    view?.onSuccess(it)
                }
                detailModel.release()
                // A store with no fac id sends an empty ser_id rather than skipping the request.
                detailModel.fetchGetRemote(mapOf("ser_id" to (it.fac?.id ?: "")))
                    .map(laudTypeMapper)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<Boolean>(view) {
                // Calls super.onNext before showReliable, so the ViewSubscriber base sees each
                // value first.
                private fun handleLaudResult(t: Boolean) {
                    super.onNext(t)
                    view?.showReliable(t)
                }

                override fun onNext(t: Boolean) {
                    handleLaudResult(t)
                }
            }).addTo(disposables())
        // Runs right after subscribing, before either request returns, so the view gets null first
        // and the parsed store later.
        view?.onSuccess(null)
    }

    override fun loadData() {
        super.loadData()
        refreshAll()
    }

    override fun laud(id: String) {
        Logger.d("laud user")
        laudModel
            .fetchRemote(
                ArrayMap<String, String>().apply {
                    put("ser_id", id)
                }
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    ToastUtils.showToast("点赞成功！")
                    // Reloads everything so showReliable reflects the laud_type after the laud.
                    refreshAll()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Logger.i(e.toString())
                }

            })
            .addTo(disposables())

    }

    /**
     * Declared inner so it can reach the presenter's view.
     */
    private inner class LaudTypeMapper : ((JsonObject) -> Boolean?) {

        override fun invoke(it: JsonObject): Boolean? {
            // Returning null makes the RxJava 2 map emit an error instead of a value, so
            // showReliable is not called.
            val main = it.getAsJsonObject("data")?.getAsJsonObject("main") ?: return null
            // point_y gives latitude and point_x longitude; a missing or unparsable value becomes
            // 0.0, e.g. "31.2" gives 31.2 and "abc" gives 0.0.
            val lat = main.get("point_y")?.asString?.toDoubleOrNull() ?: 0.0
            val lng = main.get("point_x")?.asString?.toDoubleOrNull() ?: 0.0
            val latlng = LatLng(lat, lng)
            Logger.d(" latlng : $latlng")
            runDelayed {
                view?.bindNavigation(latlng)
            }
            // True only when laud_type parses to 0: "0" gives true, while "1", "x" or a missing
            // field give false.
            return main.get("laud_type")?.asString?.toIntOrNull() == 0
        }
    }
}
