/*
 * Drives a paged search-result list on V2ListPresenter: the endpoint and item type come from the
 * view's repository extra when present, and paging uses the inherited hasNext, pageJson and
 * loadPage.
 */
package com.app.mvp.presenter

import com.velvonix.library.Logger
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.ui.data.FactorySellDataType
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.SearchResultContract
import java.lang.reflect.Type

class DataListPresenter : V2ListPresenter<SearchResultContract.SearchResultView>(), SearchResultContract.SearchResultPresenter<SearchResultContract.SearchResultView> {

    /**
     * Tells the view a refresh is starting, then disposes in-flight requests so stale results
     * never reach it.
     */
    override fun pauseTask() {
        view?.onRefreshStart()
        disposables.clear()
    }

    override fun getItemType(): Type {
        // Without a bean class in the extra, items parse as raw JsonObject.
        return view?.getRepository()?.extra?.beanClass
                ?: object : TypeToken<List<JsonObject>>() {}.type
    }

    override fun createModel(): BaseCacheRequestImpl {
        //查看有没有设置请求的接口extra
        val url = view?.getRepository()?.extra?.url ?: FactorySellDataType.extra.url
        // An extra url of "orders" gives the request key "v2/orders/list".
        return "v2/%s/list".format(url).let {
            BaseCacheRequestImpl.getOrCreate(it)
        }
    }

    override fun onLoadMore() {
        Logger.log("onLoadMore :    " + hasNext())
        if (hasNext()) {
            // The next page is pageNow plus one, else page plus one; with both null it loads page
            // 1.
            loadPage((pageJson.pageNow ?: pageJson.page ?: 0) + 1)
        } else {
            view?.loadComplete(true)
        }
    }

    override fun resumeTask() {
        view?.showFilters(emptyList())
    }
}
