/*
 * Base presenter for paged lists. loadData4Page decides between the cache path and the network
 * path. loadJson turns the view's page parameters into a JsonObject request through the model call
 * chosen by httpMethod. load splits each response into pageJson and an item list, which parseList
 * builds using the subclass's getItemType. A list whose page number differs from pageJson is
 * dropped, and the rest reach PagedObserver on the main thread. pageDisposable holds the current
 * page subscription and registers it with disposableManager.
 */
package com.app.mvp.presenter

import app.mvp.base.MvpView
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.legacy.RxRequestService
import com.velvonix.mvp_new.bean.PageJson
import com.google.gson.JsonObject
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

/**
 * 刷新和加载更多 的Presenter基类
 *
 */
abstract class BaseRefreshLoadMorePresenterImpl<V : MvpView.PagedView> : PagedListPresenter<V>(),
        BasePresenter.KeyedPresenter<V> {

    protected var pageDisposable: Disposable? = null

    /**
     * Only GET_METHOD and POST_METHOD are handled. Any other value makes loadJson emit an error
     * instead of a response.
     */
    protected open var httpMethod: String = BaseRefreshLoadMorePresenterImpl.GET_METHOD

    //是否加载缓存 第一页才去缓存
    protected var cacheEnabled = true

    protected abstract fun createModel(): RxRequestService.RxRequestExtensionService<Map<String, Any?>, JsonObject>

    /**
     * 解析列表数据泛型类型
     */
    protected abstract fun getItemType(): Type

    /**
     * If the view is gone, this returns an empty Flowable, so load receives nothing and the list
     * is not updated.
     */
    protected open fun loadJson(page: Int, fromCache: Boolean): Flowable<JsonObject> {
        return view?.loadPage(page)
                ?.flatMap<JsonObject> {
                    // The patch/put2 calls are used only for page 1 with fromCache set. Every
                    // later page goes to getRemote/fetchRemote.
                    if (fromCache && page == 1) {
                        if (httpMethod == GET_METHOD) {
                            createModel().patch(it)
                        } else if (httpMethod == POST_METHOD) {
                            createModel().put2(it)
                        } else {
                            Flowable.error(Throwable("不支持的method : " + httpMethod))
                        }
                    } else {
                        if (httpMethod == GET_METHOD) {
                            createModel().getRemote(it)
                        } else if (httpMethod == POST_METHOD) {
                            createModel().fetchRemote(it)
                        } else {
                            Flowable.error(Throwable("不支持的method : " + httpMethod))
                        }
                    }
                }
                ?.subscribeOn(Schedulers.io()) ?: Flowable.empty()
    }

    /**
     * 从json中解析数据
     */
    protected open fun parseList(json: JsonObject): List<Any> {
        // "result" is tried first, and "list" only when that is missing or not an array.
        var element = json.get("result")

        if (element == null || !element.isJsonArray()) {
            element = json.get("list")
        }

        if (element != null) {
            if (element.isJsonArray()) {
                // An empty array logs "没有数据", then falls through to the second warning and returns
                // an empty list. A "list" that is an object rather than an array also ends up
                // here.
                if (element.getAsJsonArray().size() > 0) {
                    Logger.info("支持json array解析 -> " + getItemType() + " ")
                    return gson().fromJson(element, getItemType())
                } else {
                    Logger.warn("$element : 没有数据")
                }
            }
            Logger.warn("没有result/list 字段,请检查数据.")
            return emptyList()
        } else {
            return emptyList()
        }
    }

    protected open fun load(page: Int, Flowable: Flowable<JsonObject>) {
        disposableManager().remove(pageDisposable)

        Logger.debug("load page : " + page)

        // The parameter named Flowable is the response stream from loadJson, not the RxJava type.
        pageDisposable = Flowable
                .map { json ->
                    var dataList: List<Any>
                    // There are four response shapes. A null "data" gives an empty page. An object
                    // "data" carries both the paging fields and the list. An array "data" is the
                    // list itself. A missing "data" means the list sits at the top level.
                    val data = json.get("data")
                    if (data != null) {
                        dataList = if (data.isJsonNull()) {
                            pageJson = PageJson(page)
                            emptyList()
                        } else if (data.isJsonObject()) {
                            val dataObject = data.asJsonObject
                            // If gson yields null, a default PageJson is used so the filter below
                            // can still read it.
                            pageJson = gson().fromJson(dataObject, PageJson::class.java) ?: PageJson()
                            Logger.debug("pageJson : " + pageJson)
                            parseList(dataObject)
                        } else if (data.isJsonArray()) {
                            //数组
                            pageJson = PageJson(page)
                            // The bare array is wrapped under "result" so that parseList finds it
                            // on its first lookup.
                            val dataObject = JsonObject()
                            dataObject.add("result", data)
                            parseList(dataObject)
                        } else {
                            // Primitive "data" yields an empty list and leaves pageJson as the
                            // previous response set it. The filter then compares against that
                            // older value.
                            emptyList()
                        }
                    } else {
                        pageJson = PageJson(page)
                        dataList = parseList(json)
                    }
                    dataList
                }
                .filter {
                    // 只保留与当前分页一致的数据
                    page == (pageJson.pageNow ?: pageJson.page ?: 0)
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(PagedObserver(page))
        // The subscription is registered here so the next call to load or loadData4Page can remove
        // it again.
        disposableManager().add(pageDisposable!!)
    }

    //刷新界面
    override fun onRefresh() {
        // The model is released before page 1 is reloaded. With cacheEnabled true, that reload
        // takes the cached branch of loadJson.
        createModel().release()
        loadData4Page(1)
    }

    override fun loadData4Page(page: Int) {
        disposableManager().remove(pageDisposable)
        load(page, loadJson(page, cacheEnabled && page == 1))
    }

    companion object {
        const val GET_METHOD = "HTTP_GET"
        const val POST_METHOD = "HTTP_POST"
    }
}
