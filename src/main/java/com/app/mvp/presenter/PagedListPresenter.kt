/*
 * Provides paging for a list view. Refresh loads page 1, and load-more requests the page after the
 * current one while more remain, or tells the view loading is complete. The keyed-presenter entry
 * points all route to the one page loader that subclasses implement. Paging state lives in a
 * shared PageJson whose current page is pageNow, else page, else 0. PagedObserver, a subscriber
 * for one page's list, drives the view's loading and refresh indicators and records its page as
 * current on completion.
 */
package com.app.mvp.presenter

import app.mvp.base.MvpView
import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.rx.SimpleSubscriber

abstract class PagedListPresenter<V : MvpView.PagedView> : AppBaseMultiPresenter<V>(), BasePresenter.KeyedPresenter<V> {

    /**
     * Shared by the observers and the load-more logic; pageCount here decides whether more pages
     * exist.
     */
    @JvmField
    protected var pageJson: PageJson = PageJson()

    /** Loads the given page, 1 being the first; each list presenter makes its own request. */
    abstract fun loadData4Page(page: Int)

    fun loadPageData(page: Int) = loadData4Page(page)

    override fun seekPage(index: Int) = loadData4Page(index)

    override fun prefetch() = onLoadMore()

    override fun refreshAll() = onRefresh()

    open fun onRefresh() {
        loadPageData(1)
    }

    open fun onLoadMore() {
        Logger.log("onLoadMore :    " + hasNext())
        if (hasNext()) {
            // With pageNow 2 this loads page 3; with neither pageNow nor page set it loads page 1.
            loadPageData((pageJson.pageNow ?: pageJson.page ?: 0) + 1)
        } else {
            view?.loadComplete(true)
        }
    }

    override fun hasNext(): Boolean {
        var pageNow = pageJson.pageNow ?: pageJson.page ?: 0
        var pageCount = pageJson.pageCount
        Logger.log("onLoadMore :   pageNow  " + pageNow)
        Logger.log("onLoadMore :   pageCount    " + pageCount)
        // Example: pageNow 3 and pageCount 3 gives false, so onLoadMore reports completion instead
        // of loading.
        return pageNow < pageCount
    }


    override fun loadData() {
        onRefresh()
    }

    /**
     * Bound to the page it was created for, which decides how the view is updated and which page
     * is stored afterwards.
     */
    protected inner class PagedObserver<T : Any>(val pageNumber: Int) : SimpleSubscriber<List<T>>() {
        override fun onNext(t: List<T>) {
            super.onNext(t)
            // For page 1 the view gets onRefreshStart before the items are appended; later pages
            // only append.
            if (pageNumber == 1) {
                view?.onRefreshStart()
            }
            view?.appendItems(t)
        }

        /**
         * The first page and later pages reset different indicators when the request starts.
         */
        override fun onStart() {
            super.onStart()
            if (pageNumber == 1) {
                view?.hideLoading()
            } else {
                view?.setRefreshing2(false)
            }
        }

        override fun onComplete() {
            super.onComplete()
            view?.loadComplete(!hasNext())
            view?.showLoading()
            view?.setRefreshing2(true)
            Logger.log("onCompleted  :" + pageJson + "  ")
            // Stores the finished page as current, so a completed page 2 makes the next load-more
            // ask for page 3.
            if (pageNumber != (pageJson.pageNow ?: pageJson.page ?: 0)) {
                pageJson = pageJson.copy(pageNow = pageNumber, page = pageNumber)
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            view?.showLoading()
            view?.setRefreshing2(true)
            if (pageNumber == 1) {
                view?.onRefreshStart()
            }
            view?.onFailure(throwable)
            // Also done when the first page fails, since the shown list was cleared above.
            if (pageNumber == 1 && pageNumber != (pageJson.pageNow ?: pageJson.page ?: 0)) {
                pageJson = pageJson.copy(pageNow = pageNumber, page = pageNumber)
            }
        }
    }
}
