/*
 * Base for paged v2 list screens. Requests are built from the view's loadMap output and sent to a
 * list endpoint whose path comes from the view's repository URL. loadData waits for the address
 * flow to end, then calls onRefresh after a delay.
 */
package com.app.mvp.presenter

import app.mvp.base.MvpView
import com.velvonix.library.exts.runDelayed
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.google.gson.JsonObject
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

abstract class V2ListPresenter<V> : BaseRefreshLoadMorePresenter<V>(), BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable where V : MvpView.CombinedView {

    /**
     * The path is formatted once, on first access. The view and its repository must be in place by
     * then.
     */
    protected val listLoader by lazy {
        BaseCacheRequestImpl.getOrCreate(java.lang.String.format("v2/%s/list", view?.getRepository()?.extra?.url))
    }

    /**
     * 加载指定页数据
     * @param page 请求页
     */
    protected open fun requestPage(page: Int, fromCache: Boolean): Flowable<JsonObject> {
        // If the view or its loadMap is null, an empty Flowable is returned. The cache is used
        // only when fromCache is set and the page is 1.
        return view?.loadMap(page)?.switchMap{
            if(fromCache && page == 1) listLoader.fetchWithCache(it)  else listLoader.post(it)
        }?.subscribeOn(Schedulers.io()) ?: Flowable.empty()
    }

    /**
     * This is called whether the address flow completes or fails.
     */
    private fun scheduleRetry() {
        runDelayed {
            onRefresh()
        }
    }

    /**
     * The earlier page subscription is removed before the new request starts.
     */
    override fun loadPage(page: Int) {
        disposables().remove(pageDisposable)
        load(page, requestPage(page, true))
    }

    /**
     * Emitted addresses are ignored; only the flow's termination matters.
     */
    override fun loadData() {
        getAddressManager()
                .getAddressFlow()
                .doOnTerminate {
                    scheduleRetry()
                }
                .subscribe()
                .addTo(disposables())
    }

}
