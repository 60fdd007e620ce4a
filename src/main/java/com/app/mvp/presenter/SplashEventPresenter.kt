/*
 * Fetches splash events for the device's city and preloads their ad images. On loadData, each city
 * code from addressManager drives a request with a "city" header. The "data" field is parsed into
 * SplashEvent objects, and the work moves to the main thread, where Glide warms its cache with
 * every ad_thumb URL. The subscription joins disposables.
 */
package com.app.mvp.presenter

import android.content.Context
import com.velvonix.library.address.Region
import com.velvonix.library.arch.livedata.AMapLocationLiveData
import com.velvonix.library.arch.livedata.toCityEventFlow
import io.reactivex.Flowable
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlowable
import com.bumptech.glide.Glide
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.SplashEvent
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.google.gson.reflect.TypeToken
import app.mvp.contract.BaseContract

/**
 * 启动广告
 */
class SplashEventPresenter : BasePresenter2<BaseContract.BaseView>(), BaseContract.BasePresenter<BaseContract.BaseView> {
    override fun loadData() {
        super.loadData()
        stub()
        loadSplashEvents()
    }

    /**
     * getOrCreate is first called on the first read of model.
     */
    private val modelLazy = lazy { BaseCacheRequestImpl.getOrCreate("/v2/event/all") }
    private val model: BaseCacheRequestImpl by modelLazy

    private fun loadSplashEvents() {
        // flatMap starts a new request for each emitted city code.
        addressManager.getCityCodeFlow().flatMap {
            model.getWithHeaders(emptyMap(), mapOf("city" to it))
        }.map {
            // A null parse result becomes an empty list, so nothing is preloaded.
            gson.fromJson<List<SplashEvent>>(it["data"], object : TypeToken<List<SplashEvent>>() {}.type) ?: emptyList()
        }.compose(RxSchedulers.computationToMainFlowable()).subscribe({
            val ads: MutableList<String> = mutableListOf()
            it.forEach {
                // Events without ad_thumb are skipped.
                it.ad_thumb?.also { ads.add(it) }
            }
            // 预加载广告图片
            ads.forEach { url ->
                view?.getContext3()?.also { context ->
                    Glide.with(context).load(url).preload()
                }
            }
        }, {
            // An error ends the stream and is only logged.
            Logger.e("loadForNexSplashEvent error $it")
        }).addTo(disposables)
    }

    private fun stub() {
    }

    /**
     * The device's position as a Region: AMap locates while this is subscribed, and the first fix
     * ends the stream.
     */
    fun requestLocation(context: Context): Flowable<Region> =
        AMapLocationLiveData(context.applicationContext).toCityEventFlow().take(1).asFlowable()

    /** The same one-fix location request, under the name the city picker uses. */
    fun observeLocation(context: Context): Flowable<Region> = requestLocation(context)
}
