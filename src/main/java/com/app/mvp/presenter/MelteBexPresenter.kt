/*
 * Fetches pages of a list for a fixed endpoint path and delivers them to a TagView2. loadData4Page
 * fetches the request from loadPage(page), parses the "data" element into pageJson and the list
 * bean, and moves delivery to the main thread. PageLoadObserver then switches the view's
 * indicators off, passes on the items, and switches them back on.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.MelteBexBean
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import app.mvp.contract.TagContract.TagPresenter
import app.mvp.contract.TagContract.TagView2

class MelteBexPresenter<V : TagView2> : PagedListPresenter<V>(), TagPresenter<V> {

    private val model: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("v153u/sublease/rentlist")
    }

    override fun loadData() = super.loadData()

    override fun loadData4Page(page: Int) {
        // With no view attached nothing is requested, and a null from any step ends the chain.
        view?.run {
            loadPage(page)
                ?.flatMap { obtainModel().fetchRemote(it) }
                ?.map {
                    // the "data" element carries both the paging info and the list itself
                    val data = it.get("data")
                    // A null parse becomes an empty PageJson, so the page checks below always have
                    // an object.
                    pageJson = gson.fromJson(data, PageJson::class.java) ?: PageJson()
                    gson.fromJson<MelteBexBean>(data, MelteBexTypeToken().type)
                }
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(PageLoadObserver(page))
                ?.addTo(disposables)
        }
    }

    protected inner class PageLoadObserver(val page: Int) : SimpleSubscriber<MelteBexBean>() {
        override fun onStart() {
            super.onStart()
            // Page 1 counts as a refresh. onComplete and onError undo both indicator calls.
            if (1 == page) {
                view?.hideLoading()
            } else {
                view?.setRefreshing2(false)
            }
        }

        override fun onNext(t: MelteBexBean) {
            super.onNext(t)
            if (1 == page) view?.onRefreshStart()
            view?.onSuccess(t)
            // A null result is appended as an empty list.
            view?.appendItems(t.result ?: listOf())
        }

        override fun onComplete() {
            super.onComplete()
            view?.loadComplete(!hasNext())
            view?.showLoading()
            view?.setRefreshing2(true)
            dispose()
            // For example, page 2 with pageNow null and page 3 compares 2 against 3, so both
            // fields become 2. If both are null, the request is compared against 0.
            if (page != (pageJson.pageNow ?: pageJson.page ?: 0)) {
                pageJson = pageJson.copy(page = page, pageNow = page)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            view?.showLoading()
            view?.setRefreshing2(true)
            if (page == 1) view?.onRefreshStart()
            view?.onFailure(e)
            // Also done when the first page fails, since the shown list was cleared above.
            if (page == 1 && page != (pageJson.pageNow ?: pageJson.page ?: 0)) {
                pageJson = pageJson.copy(page = page, pageNow = page)
            }
        }
    }

    private fun obtainModel(): BaseCacheRequestImpl {
        return model
    }

}
