/*
 * Fetches map markers off the main thread from one of two cached endpoints, chosen by a global
 * service-mode setting. It parses the nested data.list array with Gson into a typed list and posts
 * it to the LiveData for that mode. Observers watch mapFacData or mapPlantData, plus loadingState.
 */
package com.velvonix.mvvm.mapfind

import androidx.lifecycle.MutableLiveData
import com.velvonix.library.Logger
import com.app.library.arch.BaseViewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2MapFacBean
import com.velvonix.mvp_new.bean.V2MapPlantBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull

class MapFindViewModel : BaseViewModel() {

    /**
     * Each endpoint client is built on first use, so a mode that is never selected never creates
     * its client.
     */
    private val plantApi by lazy { BaseCacheRequestImpl.getOrCreate("v2/osmap/map_plant") }
    private val mapFacApi by lazy { BaseCacheRequestImpl.getOrCreate("v2/osmap/map_fac") }
    val mapFacData = MutableLiveData<List<V2MapFacBean>>()
    val mapPlantData = MutableLiveData<List<V2MapPlantBean>>()

    /** True once a marker load has started. */
    val loadingState = MutableLiveData<Boolean>()

    private fun MutableLiveData<Boolean>.start() = postValue(true)

    /**
     * Loads the map markers for the given query and posts the "data.list" array
     * to the LiveData matching the current service mode.
     */
    fun getMarksData(param: Map<String, Any>) {
        launch(Dispatchers.IO) {
            loadingState.start()
            try {
                // The mode is read on every call, so switching it between calls sends later
                // results to the other LiveData.
                if (AppSettings.koinIsAppService2) {
                    val list = mapFacApi.fetchGetRemote(param).map {
                        gson.fromJson<List<V2MapFacBean>>(
                            it.get("data")?.asJsonObject?.get("list")?.asJsonArray, MapFacListType().type
                        )
                    }.awaitFirstOrNull()
                    // An empty stream yields null, which is posted as an empty list so observers
                    // still get an update.
                    mapFacData.postValue(list ?: emptyList())
                } else {
                    val list = plantApi.fetchGetRemote(param).map {
                        gson.fromJson<List<V2MapPlantBean>>(
                            it.get("data")?.asJsonObject?.get("list")?.asJsonArray, MapPlantListType().type
                        )
                    }.awaitFirstOrNull()
                    mapPlantData.postValue(list ?: emptyList())
                }
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic list type, which Gson needs because List<T> is
     * erased at runtime.
     */
    private class MapFacListType : TypeToken<List<V2MapFacBean>>()
    private class MapPlantListType : TypeToken<List<V2MapPlantBean>>()
}
