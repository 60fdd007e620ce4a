/*
 * Wraps one API URL in a pooled request object that sends GET and POST calls through HttpService,
 * each wrapped in a RetryLoginUseCase, and logs every response with the access token shown only as
 * a mask. patch and put2 add caching: they build a key from the URL, the serialized parameters, a
 * city value and the user id. They then read, in order, the memory cache, the network (GET for
 * patch, POST for put2) and the readable disk cache, and return the first item emitted. Network
 * results are stored in both caches under that key, and the key is recorded so that release can
 * later evict it from memory. Instances come only from getOrCreate, which pools one per URL.
 */
package com.velvonix.mvp.model

import account.session.UserSession
import androidx.collection.LruCache
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.legacy.HttpService
import com.velvonix.library.legacy.RxRequestService.RxRequestExtensionService
import com.velvonix.mvp.usercase.RetryLoginUseCase
import com.velvonix.utils.getAddressManager
import com.velvonix.utils.toJson2
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.reactivestreams.Publisher
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Base service for rx network request (api service).
 */
class BaseCacheRequestImpl private constructor(val apiUrl: String) :
    RxRequestExtensionService<Map<String, Any?>, JsonObject>,
    KoinComponent {

    private val userSession by inject<UserSession>()

    private val gson by inject<Gson>()
    /**
     * Removes every key this instance has cached under from the shared memory cache and logs the
     * value removed; pendingKeys itself is kept, so a later release tries the same keys again.
     */
    override fun release() {
        pendingKeys.forEach { key ->
            Logger.info("abortLruCache : key =  $key , value = ${CacheLoader.memCache.remove(key)}")
        }
    }

    /**
     * 请求到范围内的json 缓存
     */
    private val pendingKeys: MutableSet<String> = CopyOnWriteArraySet<String>()

    /**
     * Maps NoSuchElementException to an empty stream so the concat in patch moves on to the
     * disk-cache source; any other error is re-emitted and ends the whole chain.
     */
    private object ErrorToEmpty : (Throwable) -> Publisher<JsonObject> {
        override fun invoke(it: Throwable) =
            if (it is NoSuchElementException) Flowable.empty<JsonObject>() else Flowable.error<JsonObject>(
                it
            )
    }

    /**
     * Same mapping as ErrorToEmpty, used by put2.
     */
    private object ErrorToEmptyGet : (Throwable) -> Publisher<JsonObject> {
        override fun invoke(it: Throwable) =
            if (it is NoSuchElementException) Flowable.empty<JsonObject>() else Flowable.error<JsonObject>(
                it
            )
    }

    private val httpService by inject<HttpService>()

    /**
     * The identity hash in hex is computed once and separates log entries of different instances
     * for the same URL, for example after one was evicted from the pool and recreated.
     */
    private val hashHex: String by lazy { Integer.toHexString(this@BaseCacheRequestImpl.hashCode()) }
    override fun toString(): String = "Impl($apiUrl)@$hashHex"

    override fun list() = post(mapOf())

    override fun get(t: Map<String, Any?>) = get2(t)

    /**
     * Each call builds a new RetryLoginUseCase around a single GET and executes it with t; the
     * result is only logged here, and caching happens in patch.
     */
    override fun get2(t: Map<String, Any?>): Flowable<JsonObject> {
        return object : RetryLoginUseCase<Map<String, Any?>, JsonObject>() {
            override fun buildObservable(params: Map<String, Any?>): Flowable<JsonObject> =
                httpService.get(apiUrl, params).toFlowable(BackpressureStrategy.BUFFER)
                    .doOnNext { r ->
                        val toJsonString = toJson2(params)
                        Logger.debug(
                            "requestFor",
                            "requestFor => url : $apiUrl , token : ${userSession.account.userInfo?.accessToken?.let { "***" }}",
                            "param : $t ; toJsonString : $toJsonString  ",
                            "save key : ${buildCacheKey(toJsonString)}",
                            r
                        )
                    }
        }.execute(t)
    }

    override fun patch(t: Map<String, Any?>): Flowable<JsonObject> {
        // The !! makes a null from gson.toJson throw here, before any key is recorded or request
        // is made.
        val json = gson.toJson(t)!!
        val key = buildCacheKey(json)
        // The key is recorded before subscription, so release can evict it even when the request
        // never completes.
        pendingKeys.add(key)
        // concat subscribes its sources one after another, and firstElement cancels the rest once
        // one item arrives. A memory hit therefore skips the network. A miss followed by a
        // successful GET returns fresh JSON and caches it. Disk is read only when memory is empty
        // and the network stream ends empty, for example after a NoSuchElementException.
        return Flowable.concat(
            CacheLoader.instance.observeMemJson(key)
                .doOnNext { r ->
                    Logger.debug(
                        "requestForCache",
                        "requestForCache => url : $apiUrl , token : ${userSession.account.userInfo?.accessToken?.let { "***" }}",
                        "param : $t toJsonString : $json ",
                        "save key : $key",
                        r
                    )
                },
            get2(t)
                .doOnNext { response ->
                    response.toString().let {
                        // The response string is stored on disk under the same key as the memory
                        // entry, with 43200 passed as CacheLoader's extra argument.
                        CacheLoader.diskCache.put(
                            key,
                            it,
                            43200
                        )
                        CacheLoader.memCache.put(key, it)
                    }
                }
                .onErrorResumeNext(ErrorToEmpty),
            CacheLoader.instance.observeJson(readable = true, key = key)
        ).firstElement().toFlowable()
    }

    /**
     * For apiUrl "a/b", json {"x":1}, no "cache_city_event_id" entry, cityCode "310" and no user,
     * this gives a/b_{"x":1}_310_null. A different city or user therefore reads a different cache
     * entry.
     */
    private fun buildCacheKey(json: String) =
        "%s_%s_%s_%s".format(
            apiUrl,
            json,
            CacheLoader.memCache.get("cache_city_event_id") ?: getAddressManager().currentRegion.cityCode,
            userSession.account.userInfo?.id
        )

    override fun post(t: Map<String, Any?>): Flowable<JsonObject> {
        return object : RetryLoginUseCase<Map<String, Any?>, JsonObject>() {
            override fun buildObservable(params: Map<String, Any?>): Flowable<JsonObject> {
                return httpService.post(apiUrl, params).toFlowable(BackpressureStrategy.BUFFER)
                    .doOnNext { response ->
                        Logger.debug(
                            "requestFor",
                            "requestForGet => url : $apiUrl , token : ${userSession.account.userInfo?.accessToken?.let { "***" }}",
                            "param : $t ; toJsonString : ${toJson2(params)}  ",
                            response
                        )
                    }
            }

        }.execute(t)
    }

    @Suppress("SpellCheckingInspection", "LocalVariableName")
    override fun put2(t: Map<String, Any?>): Flowable<JsonObject> {
        // Builds the same four-part key as buildCacheKey, inline, so both caching paths share the
        // key format.
        val json = gson.toJson(t)
        val m = mutableListOf<Any?>()
        m.add(apiUrl)
        m.add(json)
        m.add(CacheLoader.memCache.get("cache_city_event_id")
            ?: getAddressManager().currentRegion.cityCode)
        m.add(userSession.account.userInfo?.id)
        val key: String =
            "%s_%s_%s_%s".format(
                m.get(0),
                m.get(1),
                m.get(2),
                m.get(3)
            )
        pendingKeys.add(key)
        // This is the same three-stage lookup as in patch, except that the network stage is a
        // POST.
        return Flowable.concat(
            CacheLoader.instance.observeMemJson(key)
                .doOnNext { r ->
                    Logger.debug(
                        "requestForGetCache",
                        "requestForGetCache => url : $apiUrl , token : ${userSession.account.userInfo?.accessToken?.let { "***" }}",
                        "param : $t toJsonString : $json ",
                        "save key : $key",
                        r
                    )
                },
            this.post(t).doOnNext { response -> // cache all data to disk cache and memory cache
                response.toString().let {
                    CacheLoader.diskCache.put(
                        key,
                        it,
                        43200
                    )
                    CacheLoader.memCache.put(key, it)
                }
            }.onErrorResumeNext(ErrorToEmptyGet),
            CacheLoader.instance.observeJson(
                readable = true,
                key = key
            ),
        ).firstElement().toFlowable()
    }

    /**
     * The headers are captured by the use case and sent with this one GET only; they are not part
     * of any cache key.
     */
    override fun getWithHeaders(
        t: Map<String, Any?>,
        headers: Map<String, String>
    ): Flowable<JsonObject> {
        return object : RetryLoginUseCase<Map<String, Any?>, JsonObject>() {
            override fun buildObservable(params: Map<String, Any?>): Flowable<JsonObject> =
                httpService.get(apiUrl, params, headers).toFlowable(BackpressureStrategy.BUFFER)
                    .doOnNext { r ->
                        Logger.debug(
                            "requestFor",
                            "requestGetWithHeaders => url : $apiUrl , token : ${userSession.account.userInfo?.accessToken?.let { "***" }} , headers : $headers",
                            "param : $t ; toJsonString : ${toJson2(params)}  ",
                            r
                        )
                    }
        }.execute(t)
    }

    /**
     * The POST counterpart of getWithHeaders. The headers apply to this request only, and the
     * result is logged without being cached.
     */
    override fun postWithHeaders(
        t: Map<String, Any?>,
        headers: Map<String, String>
    ): Flowable<JsonObject> {
        return object : RetryLoginUseCase<Map<String, Any?>, JsonObject>() {
            override fun buildObservable(params: Map<String, Any?>): Flowable<JsonObject> {
                return httpService.post(apiUrl, params, headers).toFlowable(BackpressureStrategy.BUFFER)
                    .doOnNext { response ->
                        Logger.debug(
                            "requestFor",
                            "requestWithHeaders => url : $apiUrl , token : ${userSession.account.userInfo?.accessToken?.let { "***" }} , headers : $headers",
                            "param : $t ; toJsonString : ${toJson2(params)}  ",
                            response
                        )
                    }
            }

        }.execute(t)
    }

    companion object {
        /**
         * The LRU pool holds at most 128 URLs. Callers keep an evicted instance usable, but the
         * next getOrCreate for that URL makes a new instance with an empty pendingKeys set.
         */
        private val pool: LruCache<String, BaseCacheRequestImpl> = LruCache(128)
        /**
         * Returns the pooled instance for api, or creates and stores a new one, and logs the
         * pool's size and contents on every call.
         */
        fun getOrCreate(api: String): BaseCacheRequestImpl {
            var get = pool.get(api)
            if (get === null) {
                get = BaseCacheRequestImpl(api)
                pool.put(api, get)
            }
            Logger.info("request : $api ; ${"pooled"}(${pool.size()})  $pool: ${pool.snapshot()}")
            return get
        }
    }

    /**
     * fetchAll sends an uncached GET with no parameters, while list sends a POST.
     */
    override fun fetchAll() = get2(emptyMap())
}
