/*
 * Backs an address search screen: it runs keyword point-of-interest searches through the AMap
 * search SDK and supplies the current region to the view. A search wraps the SDK's asynchronous
 * listener callback in a Flowable, and its results are shown on the main thread. The region comes
 * from merging the address manager's stream with a cached region, which falls back to a location
 * request. Every new search and every stop clears the shared disposable container, and that also
 * cancels a region subscription started by setLoading.
 */
package com.app.mvp.presenter

import android.content.Context
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import app.mvp.contract.PoiSearchContract
import org.koin.core.component.get
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *    desc   : 地址检索界面逻辑
 */
class PoiSearchPresenter : BasePresenter2<PoiSearchContract.View2>(),
    PoiSearchContract.Presenter<PoiSearchContract.View2> {


    override fun searchPoi(query: String, city: Region) {
        ToastUtils.showToast("开始检索，请耐心等待...")
        // Clearing first disposes any earlier search still waiting for its callback, so a stale
        // query's results never reach the view.
        disposable.clear()

        Flowable.create<PoiResult>(
            {
                // The emitter only ever gets onNext, so this stream never completes by itself and
                // ends only when it is disposed.
                searchPoi(query, city, this, it)
            },
            BackpressureStrategy.LATEST
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = it
                Logger.debug("search result " + result.pois.joinToString { "${it.poiId} ->  ${it.title} : ${it.snippet} " })
                view?.showPois(it.pois)
            }, { e ->
                Logger.error("error $e")
            })
            .addTo(disposable)

    }

    override fun getAddress(): Flowable<Region> {
            val defaultAddress = addressManager.observeRegion()
            // If the cached region can't be read, a location request runs instead. It uses the
            // view's context, or the top activity when no view is attached, and an empty Region is
            // emitted if that request fails too.
            val cache = CacheLoader.observeCached(
                "cache_city_event_now_GAODE",
                Region::class.java
            )
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { t: Throwable ->
                    val context = view?.getContext3() ?: AppManager.getTopActivity() as Context
                    get<SplashEventPresenter>().requestLocation(context).onErrorResumeNext { t: Throwable -> Flowable.just(Region()) }
                }
            // Cached or located regions pass only with province, city and a complete code, while
            // the address manager's values pass unfiltered. Two consecutive regions count as
            // duplicates only when both codes are complete and the city codes match, so regions
            // with incomplete codes are always re-emitted.
            return Flowable.mergeArray<Region>(
                defaultAddress,
                cache.filter { it.hasProvinceAndCity() && it.isCodeComplete() }
            ).distinctUntilChanged { v1, v2 ->
                v1.isCodeComplete() && v2.isCodeComplete() && v1.cityCode == v2.cityCode
            }
        }

    override fun setLoading(value: Boolean) {
        super.setLoading(value)
        // Each call starts another region subscription that sends every region to showAddress; on
        // failure the error is logged and passed to onFailure.
        getAddress()
            .doOnSubscribe { ToastUtils.showToast("正在搜索位置信息...") }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribe( { region ->
                view?.showAddress(region)
            }, { e ->
                Logger.error("定位失败:$e")
                ToastUtils.showToast("")
                view?.onFailure(e)
            }).addTo(disposable)
    }

    /**
     * Stopping disposes both search and region subscriptions, so nothing is delivered to the view
     * while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    /**
     * Configures and starts one asynchronous search, and its listener pushes results into the
     * given emitter.
     */
    private fun searchPoi(
        query: String,
        city: Region,
        presenter: PoiSearchPresenter,
        emitter: FlowableEmitter<PoiResult>
    ) {
        class PoiSearchListener(private val emitter: FlowableEmitter<PoiResult>) :
            PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(item: PoiItem?, code: Int) {
                Logger.debug("onPoiItemSearched $code : $item")
            }

            /**
             * Only a result that has at least one POI reaches the emitter. An empty result just
             * shows a toast, and an exception is only logged, so the subscriber gets no error in
             * either case.
             */
            override fun onPoiSearched(result: PoiResult?, error: Int) {
                Logger.debug("onPoiSearched $error : ${result?.searchSuggestionKeywords}")
                try {
                    if (!isEmpty2(result)) {
                        if (result?.let {
                                it.pois?.isNotEmpty() == true
                            } == true) {
                            emitter.onNext(result)
                            return
                        }
                    }
                    ToastUtils.showToast(" 该地址信息暂无搜索结果，请重新输入")
                } catch (e: Exception) {
                    Logger.error("error $e")
                }
            }

        }


        // 查询关键字、POI类型、城市编码
        val poiQuery = PoiSearch.Query(
            query,
            "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000|210000|220000|990000",
            city.cityCode
        )

        // Asks for up to 200 items from the first page only, limited to the region's city code,
        // with sub-POIs included; later pages are never requested.
        poiQuery.pageSize = 200
        poiQuery.pageNum = 1
        poiQuery.isCityLimit = true
        poiQuery.requireSubPois(true)

        val poiSearch = PoiSearch(presenter.view?.getContext3(), poiQuery)
        poiSearch.setOnPoiSearchListener(PoiSearchListener(emitter))
        poiSearch.searchPOIAsyn()
    }
}
