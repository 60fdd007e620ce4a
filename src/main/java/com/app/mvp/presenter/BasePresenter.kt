package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import com.velvonix.library.cache.CacheLoader
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.google.gson.JsonObject
import io.reactivex.Flowable

interface BasePresenter<V> {
    fun attachView(view: V)
    fun onStart2()

    /** The view has started; by default this is the start hook [onStart2]. */
    fun onStart() = onStart2()

    /** Starts with the view's parameters; by default the same as [onStart]. */
    fun onStartWithParams(params: Map<String, Any>) = onStart()

    /** Resumes with the view's parameters; by default the same as [onResume]. */
    fun onResumeWithParams(params: Map<String, Any>) = onResume()

    /** Binds the cache keys this presenter works on; reset drops what they hold. */
    fun bindKeys(keys: Array<String>, reset: Boolean) {
        if (reset) removeCache(keys)
    }
    fun removeCache(keys: Array<String>, async: Boolean = false) {
        // Every cached entry whose key contains one of keys is dropped (a cache key starts with
        // its request path). Removal runs on the caller's thread unless async is set.
        if (async) CacheLoader.removeKeysAsync(keys)
        else CacheLoader.memCache.snapshot().keys.filter { k -> keys.any { k.contains(it) } }.forEach(CacheLoader::removeKey)
    }
    fun removeCache(key: String) = removeCache(arrayOf(key))
    fun loadData()
    fun setLoading(loading: Boolean)
    fun onPause()
    fun onResume()
    fun onStop()
    fun onDestroy()

    /**
     * 1：列表+刷新+加载更多
     */
    @Deprecated("since v2")
    interface DeprecatedListPresenter<V> : BasePresenter<V>, Cancellable {
        fun onDetachView()
        fun loadDetail()
        fun preLoadComment()
        fun deleteOperation()
        fun showPhoneList(phoneList: List<String>)
        fun closeOperation()
        fun shareOperation()
        fun reportError()
        fun showReportDialog()
        fun showFollowUnavailable()
        fun chatWithPublisher()
        fun navigateToLocation()

        fun toggleCollect()
    }

    interface ListingPresenter<V> : BasePresenter<V> {
        fun update()
        fun promoteWithImages(images: List<String>)
        fun isCacheEnabled(): Boolean

        fun saveDraft()
        fun publish()
        fun cancel()
        fun cancelRequest() = cancel()
        fun edit()
    }

    /**
     * 2: 分页+加载更多
     */
    interface KeyedPresenter<V> : BasePresenter<V>, PagingPresenter, Cancellable

    /**
     * 3：按页+加载更多
     */
    interface KeyedCachePresenter<V> : KeyedPresenter<V>, IndexedPresenter<V>

    /**
     * 4. params
     */
    interface ParamsPresenter {
        fun call()
        /**
         * Only call() must be implemented; these defaults do nothing, so each presenter overrides
         * just the actions it supports.
         */
        fun onErrorRetry() {}

        fun refreshWithParams(params: Map<String, Any?>) {}
        fun shareDetail(){}
        fun reportErrorMsg(){}
        fun toggleCollect(params: Map<String, Any?>) {}
        fun sendMessageToPublisher() {}
    }

    /**
     * 5. params + cache
     */
    interface ParamsCachePresenter<V> : BasePresenter<V>, Cancellable, ParamsPresenter {
        fun invalidate()
        fun loadFromCache()
    }

    /**
     * 6. combined
     * A + B
     */
    interface BaseMultiPresenter<V> {
        val presenters: List<BasePresenter<V>>

        /**
         * Compares the exact runtime class, so a subclass of x is not found; the first match wins,
         * and null means none matched.
         */
        fun findPresenter(x: Class<*>): BasePresenter<V>? = presenters.firstOrNull { it.javaClass == x }
    }

    interface PagingPresenter {
        fun prefetch()
        fun hasNext(): Boolean
        fun seekPage(index: Int)
    }

    interface IndexedPresenter<V> {
        fun loadPage(index: Int)
    }

    interface Cancellable {
        fun refreshAll()
    }

    /** 可手动刷新数据的presenter */
    interface Refreshable {
        fun refreshData()
    }

    interface SmsCodePresenter {
        /**
         * The default body builds the request, so implementers need not override it; type is sent
         * as an Int.
         */
        fun requestSmsCode(phone: String, type: Int): Flowable<JsonObject> =
                BaseCacheRequestImpl.getOrCreate("account/sms")
                        .fetchRemote(arrayMapOf("phone" to phone, "type" to type))
    }

    /**表示该presenter的任务可以被停止和恢复*/
    interface Resumable {
        fun resumeTask()
        fun pauseTask()
    }
}
