/*
 * Shows map markers for points from the "osmap/osmap" query and loads the region's filter choices.
 * resumeTask fetches type-10 conditions for each region addressManager emits, and sets
 * filtersLoaded when that stream ends. onMapReady handles each filter emission from the view: it
 * adds the selected marker id as city_id, fetches points, keeps those inside the corner bounds and
 * sends at most calculateMarkLimit of them to the view. Both streams share the disposables bag.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.MapFindBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.google.gson.reflect.TypeToken
import app.mvp.contract.MapContract
import io.reactivex.Flowable

class MapFindPresenter2 : BasePresenter2<MapContract.MapView2>(), MapContract.MapPresenter<MapContract.MapView2> {

    private val osmapRepo: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("osmap/osmap")
    }
    private val queryRepo = BaseCacheRequestImpl.getOrCreate("query/condition")

    private var pageSize = 0
    override fun pauseTask() {
        disposables.clear()
    }

    override fun onMapReady() {
        // Clearing only after filters have loaded drops the previous map query without also
        // disposing the filter request from resumeTask, which shares the same bag.
        if (filtersLoaded) {
            disposables.clear()
        }

        view?.observeFilterParams()?.run {
            flatMap {
                it["city_id"] = view?.getSelectedMarkerId()
                Flowable.just(it) ?: Flowable.empty()
            }.flatMap {
                osmapRepo.fetchRemote(it)
            }.flatMap {
                // A missing or empty data array shows a toast and emits nothing for this filter
                // change, while the outer stream keeps waiting for the next one.
                if ((it.get("data")?.asJsonArray?.size() ?: 0) < 1) {
                    ToastUtils.showToast("暂无数据")
                    return@flatMap Flowable.empty<MapFindBean>()
                }
                val type = object : TypeToken<List<MapFindBean>>() {}.type
                val list: ArrayList<MapFindBean> = gson.fromJson(it.get("data").asJsonArray, type)
                Logger.log("all plant size " + list.size)
                Flowable.fromIterable(list)
            }.filter {
                // A point is kept when its longitude lies between the bottom-right and top-left
                // longitudes and its latitude between the top-left and bottom-right latitudes; a
                // missing corner substitutes a fixed world-edge value.
                val targetLatLong = view?.getBottomRight()
                val currentLatLng = view?.getTopLeft()
                Logger.log("plant  : ${it.longitude} : ${it.latitude} , $targetLatLong : $currentLatLng ")
                // keep only points inside the visible bounds between the two corners
                it.longitude <= (currentLatLng?.longitude ?: -180.0) && it.longitude >= (targetLatLong?.longitude
                        ?: 180.0) && it.latitude <= (targetLatLong?.latitude ?: -90.0) && it.latitude >= (currentLatLng?.latitude
                        ?: 90.0)
            }.take(calculateMarkLimit().toLong()).compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<MapFindBean>() {
                override fun onNext(t: MapFindBean) {
                    super.onNext(t)
                    view?.showFindResult(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onFailure(e)
                }

            }).addTo(disposables)
        }

    }

    /**
     * Scales the marker cap with free heap: whole megabytes times 30, clamped to 200..1000; 23 MB
     * gives 690, 5 MB gives 150 raised to 200, 50 MB gives 1500 cut to 1000.
     */
    fun calculateMarkLimit(): Int {
        val freeMemory = Runtime.getRuntime().freeMemory().toInt()
        val freeMb = freeMemory / 1024 / 1024
        return (freeMb * 30).run {
            if (this >= 1000) {
                1000
            } else if (this < 200) {
                200
            } else {
                this
            }
        }
    }

    override fun loadData() {
        //基础数据字典加载
        resumeTask()
    }

    override fun resumeTask() {
        // Each region emission starts a new cached condition query with type 10 and that region's
        // city code.
        addressManager.observeRegion().flatMap {
            val params = ArrayMap<String, Any>()
            params["type"] = 10
            params["cityId"] = it.cityCode
            queryRepo.fetchWithCache(params)
        }.map {
            gson.fromJson<List<DataTypeFilterBean>>(it.get("data"), object : TypeToken<List<DataTypeFilterBean>>() {}.type)
        }.compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<List<DataTypeFilterBean>>() {

            override fun onNext(t: List<DataTypeFilterBean>) {
                super.onNext(t)
                // An empty list leaves the view's current filters untouched.
                if (t.isNotEmpty()) {
                    view?.showFilters(t)
                }
            }

            override fun onComplete() {
                super.onComplete()
                filtersLoaded = true
            }

            // Errors also set the flag, so onMapReady clears disposables even after a failed
            // filter request.
            override fun onError(e: Throwable) {
                super.onError(e)
                filtersLoaded = true
            }
        }).addTo(disposables)
    }

    /**
     * Set only when the filter stream ends; read by onMapReady.
     */
    private var filtersLoaded = false

    fun setPageSize(size: Int) {
        pageSize = size
    }
}
