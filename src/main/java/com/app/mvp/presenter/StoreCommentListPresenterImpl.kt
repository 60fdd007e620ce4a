/*
 * Loads store comments page by page without the base class's cache or method switch. Each page's
 * parameters come from the view and go straight to getRemote on the "v2/comment/list" model. The
 * response's "data" object is read twice: once into pageJson and once for its "list" array of
 * CommentBean. Pages are delivered through PagedObserver on the main thread.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import app.mvp.contract.StoreView

class StoreCommentListPresenterImpl : PagedListPresenter<StoreView.MapEventView>(),
        StoreView.ContactView<StoreView.MapEventView> {

    private val model by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/comment/list")
    }


    override fun refreshData() {
        loadData()
    }

    /**
     * If the view is null, the whole chain is skipped and no subscription is added.
     */
    override fun loadData4Page(page: Int) {
        view?.loadPage(page)
                ?.flatMap { model.getRemote(it) }
                ?.map {
                    val dataObject = it.getAsJsonObject("data")
                    // A response without a "data" object leaves pageJson unchanged and produces an
                    // empty page.
                    if (dataObject != null) {
                        pageJson = gson().fromJson<PageJson>(dataObject, object : TypeToken<PageJson>() {}.type) ?: PageJson()
                        return@map gson().fromJson<List<FacilitatorDetailBean.CommentBean>>(dataObject.getAsJsonArray("list"), object : TypeToken<List<FacilitatorDetailBean.CommentBean>>() {}.type)
                                ?: emptyList<FacilitatorDetailBean.CommentBean>()
                    }
                    emptyList<FacilitatorDetailBean.CommentBean>()
                }
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(PagedObserver(page))
                ?.addTo(disposableManager())
    }
}
