/*
 * Fetches map markers for a filter and hands them to the view as either facilities or plants. Each
 * filter call cancels any request still running, then queries one of two cached request services.
 * It parses the array under data.list into beans and delivers them through the computation-to-main
 * scheduler transform. The service is picked by whether the view reports itself empty. Pausing
 * cancels in-flight requests the same way.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import app.mvp.contract.MapContract2
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2MapFacBean
import com.velvonix.mvp_new.bean.V2MapPlantBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class MapFindPresenter : BasePresenter2<MapContract2.View2>(), MapContract2.Presenter<MapContract2.View2> {
    /**
     * Both lazy services come from BaseCacheRequestImpl by endpoint path and are created only when
     * first used.
     */
    private val plantService by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/osmap/map_plant")
    }
    private val facService by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/osmap/map_fac")
    }
    private val conditionService = BaseCacheRequestImpl.getOrCreate("query/condition")
    private var plantMode = false

    override fun loadData() {

    }


    override fun showFilter(param: ArrayMap<String, Any>) {
        // Dropping the earlier subscription keeps a slow older response from overwriting the newer
        // filter's result.
        disposable.clear()
        // An empty view (isEmpty true) loads facilities; a non-empty view, or no view at all,
        // loads plants.
        if (view?.isEmpty == true) {
            facService.fetchGetRemote(param)
                .map {
                    return@map parseFacs(it)
                }.compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : SimpleSubscriber<List<V2MapFacBean>>() {
                    override fun onNext(t: List<V2MapFacBean>) {
                        super.onNext(t)
                        view?.showFacilities(t.toMutableList())
                    }
                })
                .addTo(disposable)
        } else {
            plantService.fetchGetRemote(param)
                .map {
                    return@map parsePlants(it)
                }.compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : SimpleSubscriber<List<V2MapPlantBean>>() {
                    override fun onNext(t: List<V2MapPlantBean>) {
                        super.onNext(t)
                        view?.showPlants(t.toMutableList())
                    }
                })
                .addTo(disposable)
        }
    }

    override fun resumeTask() {
    }

    override fun pauseTask() {
        disposable.clear()
    }


    private fun parsePlants(it: JsonObject): List<V2MapPlantBean> {
        // Reads data.list; each missing level along that path is handled by the safe calls instead
        // of throwing.
        val type = object : TypeToken<List<V2MapPlantBean>>() {}.type
        return gson().fromJson(it.get("data")?.asJsonObject?.get("list")?.asJsonArray, type)
    }

    private fun parseFacs(it: JsonObject): List<V2MapFacBean> {
        val type = object : TypeToken<List<V2MapFacBean>>() {}.type
        return gson().fromJson(it.get("data")?.asJsonObject?.get("list")?.asJsonArray, type)
    }



}
