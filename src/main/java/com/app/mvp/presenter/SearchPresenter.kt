/*
 * Runs home searches and clears search history, pushing results to the search view. Both requests
 * follow one pattern: work on the computation scheduler, results on the main thread, and the
 * subscription stored in the shared disposables. The view's loading hooks are called when each
 * subscription starts and again when it ends with data or an error. Setting loading to true also
 * starts a search.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.HomeSearchBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.HomeSearchContract
import io.reactivex.Flowable

class SearchPresenter :
    BasePresenter2<HomeSearchContract.View2>(),
    HomeSearchContract.Presenter<HomeSearchContract.View2> {
    /**
     * Both models are created on first use and reused by every later call.
     */
    private val searchModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate("v2/home/search") }
    private val removeModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate("v2/home/remove") }
    override fun clearSearchHistory() {
        removeModel.fetchAll()
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.showLoading()
                    t.get("message")?.asString?.let { message ->
                        ToastUtils.showToast(message)
                    }
                    // onHistoryCleared runs after every response, whether or not a message came with
                    // it.
                    view?.onHistoryCleared()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }

            })?.addTo(disposables)
    }

    /**
     * The keyword is wrapped in a parameter map and passed through flatMap to the GET request.
     */
    override fun searchKeyword(keyWord: String) {
        Flowable.just(ArrayMap<String, Any>().apply {
            this["keyword"] = keyWord
        })?.flatMap { searchModel.fetchGetRemote(it) }?.map {
            Logger.log("首页    $it")
            // Only the data member is parsed; if it is absent, Gson yields null, which RxJava's
            // map rejects, so onError runs instead of onNext.
            gson.fromJson(
                it.get("data"),
                object : TypeToken<HomeSearchBean>() {}.type
            ) as HomeSearchBean?
        }?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<HomeSearchBean>() {
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onNext(t: HomeSearchBean) {
                    super.onNext(t)
                    view?.showLoading()
                    view?.showSearchResult(t)
                }


                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }
            })?.addTo(disposables)

    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // Only a change to true triggers it; the search uses an empty keyword and reports through
        // the same callbacks as a typed search.
        if (loading) {
            searchKeyword("")
        }
    }
}
