/*
 * Abstract presenter for a listing publish form. Each submit path follows one pipeline: upload or
 * resolve the selected file paths through requestAddresses, take the form params from the view,
 * call a cache-request model whose path is built from api, and report back to the view on the main
 * flow. Every submit first clears the shared disposables, so starting one request cancels any
 * other in flight, but the region and polling subscriptions are kept apart from it. The form title
 * is also kept in a history cache under cacheKey: it is restored on first load, saved by a timer
 * while resumed, saved once more on pause, and removed after a successful publish. The loading and
 * active flags decide when that timer may run.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.model.UserAccountInfo
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.cache.CacheLoader
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.getAddressManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.base.MvpView
import app.event2.UpdateEditPubEvent
import app.event2.UpdatePublishEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

abstract class BasePublishPresenter<V : MvpView.DetailPageView>(
    val api: String
) : BasePresenter2<V>(), BasePresenter.ListingPresenter<V> {

    /**
     * Region subscription started in onFirstLoad; it sits outside disposables so submits do not
     * stop it, and only onDetach disposes it.
     */
    private var pendingSubscription: Disposable? = null

    /**
     * Timer from startCachePolling, kept outside disposables so clearing them leaves it running;
     * cancelPolling disposes it and resets it to null.
     */
    private var pollingSubscription: Disposable? = null

    /**
     * True while a publish with caching enabled is in flight; onResume will not restart polling
     * while it is set, and cancel resets it because a cleared request never reaches its own
     * callbacks.
     */
    @Volatile
    private var loading: Boolean = false

    /**
     * Turned false after a successful publish, after which isCacheEnabled returns false for the
     * rest of this presenter's life.
     */
    @Volatile
    protected var active = true

    companion object {
        @Deprecated("unuse")
        @JvmStatic
        protected fun onLegacyStart() {
        }

        @Deprecated("unuse")
        @JvmStatic
        protected fun onLegacyStop() {
        }
    }

    /**
     * Each model is fetched by path through getOrCreate on first use; lazy, so nothing is created
     * until a request needs it.
     */
    private val indexModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate("v2/foo/index") }
    private val userInfoModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate("/v2/user/info") }
    /**
     * With api "car" this path is "v170u/car/add", which does not start with "user", so publish
     * takes the index-header branch unless a subclass overrides this model.
     */
    protected open val addModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate(String.format("v170u/%s/add", api)) }
    protected open val updateModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate(String.format("user/%s/update", api)) }
    protected open val editModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate(String.format("user/%s/edit", api)) }
    protected open val draftModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate(String.format("user/%s/dra", api)) }
    private val closeModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate(String.format("user/%s/close", api)) }
    /**
     * Evaluated once on first read and then kept, so a null view at that moment makes this false
     * for good.
     */
    private val hasPublishableData: Boolean by lazy {
        val dataType = view?.getRepository()
        dataType is FactorySellDataType
                || dataType is FactoryRentDataType
                || dataType is FactoryBorrowDataType
                || dataType is FactoryBuyDataType
    }
    /**
     * For a FactorySellDataType repository with index 3 the key is "FactorySellDataType-3"; a null
     * view at first read produces "null-null", and that value then stays.
     */
    private val cacheKey: String by lazy {
        "${view?.getRepository()?.javaClass?.simpleName}-${view?.getRepository()?.index}"
    }

    abstract fun getEntityType(): Type

    /**
     * Starts the region feed, refreshes the stored account for the factory data types, then
     * restores the cached title.
     */
    override fun onFirstLoad() {
        super.onFirstLoad()
        view?.let { view ->
            pendingSubscription = getAddressManager().observeRegion()
                .filter { view.getExtras2()["key4"] == null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { region ->
                    view.setAddress(region)
                }
        }
        if (hasPublishableData) {
            // With no logged-in user the request is sent with an empty userId.
            userInfoModel.fetchRemote(arrayMapOf("userId" to (userSession.account.user?.id ?: "")))
                .map {
                    // A missing "data" field is read as an empty object; a null parse result
                    // throws and ends in the subscriber's onError.
                    val data = it.getAsJsonObject("data") ?: JsonObject()
                    val bean: UserAccountInfo = gson.fromJson<UserAccountInfo>(
                        data,
                        object : TypeToken<UserAccountInfo>() {}.type
                    ) ?: throw IllegalStateException("no bean")
                    // The access token and im come from the current session, not from the
                    // response, so refreshing the profile keeps the session's credentials.
                    bean.user = bean.user?.copy(
                        access_token = userSession.account.user?.access_token
                    )
                    bean.im = userSession.account.im
                    bean
                }
                .doOnNext {
                    userSession.updateAccount(it)
                }
                .compose(RxSchedulers.io())
                .subscribeWith(SimpleSubscriber<UserAccountInfo>())
                .addTo(disposables)
        }
        if (isCacheEnabled()) {
            restoreCachedInput()
        }
    }

    /**
     * Runs the update request and refreshes the form from the server's reply.
     */
    override fun update() {
        disposables.clear()
        view?.run {
            requestAddresses(getViewHolder()?.selectedFilePaths ?: emptyList())
                .flatMap {
                    view?.getParamsStream()?.flatMap { params ->
                        updateModel.fetchRemote(params)
                            .flatMap { json -> Flowable.just(json) }
                    }
                }
                .timeout(20, TimeUnit.SECONDS)
                .compose(RxSchedulers.io())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.showLoading()
                        view?.setExpanded(true)
                        view?.setFormJson(t)
                        EventBus.post(UpdatePublishEvent(api))
                        // Drops the cached detail for this api, e.g. "v2/car/detail" for api
                        // "car".
                        removeCache(arrayOf(String.format("v2/%s/detail", api)), true)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.hideLoading()
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * With caching enabled, the title timer is stopped before submitting, so no input is saved
     * while the request runs.
     */
    override fun publish() {
        disposables.clear()
        if (isCacheEnabled()) {
            loading = true
            cancelPolling()
        }
        view?.run {
            requestAddresses(getViewHolder()?.selectedFilePaths ?: emptyList())
                .flatMap {
                    view?.getParamsStream()?.flatMap { params ->
                        (if (addModel.apiUrl.startsWith("user")) {
                            addModel.fetchRemote(params)
                        } else {
                            indexModel.fetchAll()
                                .flatMap {
                                    addModel.requestGetWithHeaders(
                                        params,
                                        mapOf("form" to it["data"].asString)
                                    )
                                }
                        }).flatMap { json -> Flowable.just(json) }
                    }
                }
                .timeout(30, TimeUnit.SECONDS)
                .compose(RxSchedulers.io())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.showLoading()
                        view?.setExpanded(true)
                        view?.setHint(t["data"].asString)
                        view?.setDetailJson(t)
                        // After a successful publish the saved title is no longer needed: polling
                        // stops, the cache entry is removed, and active=false keeps caching off
                        // afterwards.
                        if (isCacheEnabled()) {
                            loading = false
                            active = false
                            cancelPolling()
                            clearCache()
                        }
                        // Drops the cached own-listing response so it is fetched again.
                        removeCache(String.format("v2/%s/own", api))
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After a failure the timer is restarted so the input keeps being saved
                        // for a retry.
                        if (isCacheEnabled()) {
                            loading = false
                            startCachePolling()
                        }
                        view?.showLoading()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.hideLoading()
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * Same pipeline as publish, with no timeout and no polling control; on success it shows a
     * toast, closes the activity and drops the "user/<api>/all" cache.
     */
    @Deprecated("not use")
    override fun saveDraft() {
        disposables.clear()
        view?.run {
            requestAddresses(getViewHolder()?.selectedFilePaths ?: emptyList())
                .flatMap { view?.getParamsStream() }
                .flatMap { params ->
                    if (draftModel.apiUrl.startsWith("user")) {
                        draftModel.fetchRemote(params)
                    } else {
                        indexModel.fetchAll()
                            .flatMap {
                                draftModel.requestGetWithHeaders(
                                    params,
                                    mapOf("form" to it["data"].asString)
                                )
                            }
                    }
                }
                .compose(RxSchedulers.io())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.showLoading()
                        view?.setExpanded(true)
                        ToastUtils.showToast("保存草稿成功，如需发布请至信息管理中心")
                        view?.getContext3()?.finishActivity()
                        removeCache(String.format("user/%s/all", api))
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.hideLoading()
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * Sends params to the edit model and, on success, broadcasts UpdateEditPubEvent so other
     * screens reload.
     */
    @Deprecated("not use")
    override fun edit() {
        disposables.clear()
        view?.run {
            requestAddresses(getViewHolder()?.selectedFilePaths ?: emptyList())
                .flatMap { view?.getParamsStream() }
                .flatMap { params ->
                    editModel.fetchRemote(params)
                }
                .compose(RxSchedulers.io())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.showLoading()
                        view?.setExpanded(true)
                        ToastUtils.showToast("保存草稿成功，如需发布请至信息管理中心")
                        view?.getContext3()?.finishActivity()
                        EventBus.post(UpdateEditPubEvent(api))
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.hideLoading()
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * Clearing the disposables drops the in-flight request before its onNext or onError can run,
     * so loading is reset and polling restarted here instead.
     */
    override fun cancel() {
        disposables.clear()
        if (loading) {
            loading = false
            if (isCacheEnabled()) {
                startCachePolling()
            }
        }
        // The view is always told of the cancellation as a failure, even if no request was
        // running.
        view?.onFailure(Throwable("请求已经取消"))
    }

    /**
     * Like update, but the file paths come from the caller rather than the view holder; on success
     * the count is set to 2 and the "user/<api>/all" cache is dropped.
     */
    override fun promoteWithImages(mutableList: List<String>) {
        disposables.clear()
        view?.run {
            requestAddresses(mutableList)
                .flatMap { view?.getParamsStream() }
                .flatMap { params ->
                    updateModel.fetchRemote(params)
                }
                .compose(RxSchedulers.io())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.setCount(2)
                        removeCache(String.format("user/%s/all", api))
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                })
                .addTo(disposables)
        }
    }

    /**
     * These two subscriptions sit outside disposables, so they are disposed by hand here.
     */
    override fun onDetach() {
        super.onDetach()
        pendingSubscription?.dispose()
        cancelPolling()
    }

    override fun onResume() {
        super.onResume()
        // The timer is not restarted while a publish is still running.
        if (!loading && isCacheEnabled()) {
            startCachePolling()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isCacheEnabled()) {
            // Only when the timer is live: one last title read is taken, and anything not arriving
            // within 3 seconds is dropped. It is added to disposables, so a submit started right
            // after can discard it.
            pollingSubscription?.takeIf { !it.isDisposed }?.let {
                view?.getTitleStream()
                    ?.timeout(3, TimeUnit.SECONDS)
                    ?.filter { it.isNotBlank() }
                    ?.subscribe({
                        Logger.log("add cacheinput :$it")
                        CacheLoader.publishHistoryCache.put(cacheKey, it)
                    }, {
                    })
                    ?.addTo(disposables)
            }
            // Stops the timer so nothing is saved while paused.
            cancelPolling()
        }
    }

    // Loads the cached input for this data type and hands it back to the view.
    private fun restoreCachedInput() {
        // Null is mapped to "" because fromCallable cannot emit null; the blank value is then
        // filtered out and the view is not touched.
        Flowable.fromCallable { CacheLoader.publishHistoryCache.getString(cacheKey) ?: "" }
            .filter {
                it.isNotBlank()
            }
            .compose(RxSchedulers.io())
            .subscribe({
                view?.setTitle(it)
            }, {
            })
            .addTo(disposables)
    }

    /**
     * Disposing first keeps a single timer. The first tick is at 3 seconds and then every 5
     * seconds, i.e. 3, 8, 13 seconds and so on.
     */
    private fun startCachePolling() {
        pollingSubscription?.dispose()
        pollingSubscription = Flowable.interval(3, 5, TimeUnit.SECONDS)
            .switchMap {
                view?.getTitleStream() ?: Flowable.just("")
            }
            .filter {
                it.isNotBlank()
            }
            .subscribe({
                Logger.log("add cacheinput :$it")
                CacheLoader.publishHistoryCache.put(cacheKey, it)
            }, {
            })
    }

    protected fun clearCache() {
        CacheLoader.publishHistoryCache.remove(cacheKey)
    }

    /**
     * Setting the field to null also turns the live-check in onPause into a no-op until polling is
     * restarted.
     */
    protected fun cancelPolling() {
        pollingSubscription?.dispose()
        pollingSubscription = null
    }

    override fun isCacheEnabled(): Boolean {
        // Returns true only while active and the view does not report itself visible; a null view
        // counts as not visible.
        return active && !(view?.isVisible() ?: false)
    }

}
