/*
 * Keeps string values, mostly JSON, by key in a memory LRU cache bounded by byte size and in a
 * disk store under the app's files directory, plus per-user history stores. Reads go through
 * fetchValues for disk and fetchMemValues for memory, and the observe methods turn the strings
 * into JSON objects or Gson-parsed objects. observeCached tries memory first, then disk, and a
 * readable disk read copies the value into memory. removeKey and removeKeysAsync clear memory and
 * disk together.
 */
package com.velvonix.library.cache

import account.session.UserSession
import android.app.Application
import androidx.collection.LruCache
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.Region
import com.velvonix.library.exts.isEmpty2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.reactive.awaitFirstOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CacheLoader : KoinComponent {
    /** The form its callers reach it by: CacheLoader.instance. */
    @JvmField
    val instance: CacheLoader = this

    private val accountService: UserSession by inject()
    private val gson: Gson by inject()
    private val application: Application by inject()

    @JvmStatic
    val memCache: LruCache<String, String> by lazy {
        createMemCache()
    }

    @JvmStatic
    val diskCache: ConfigBean by lazy {
        ConfigBean.get(File(application.filesDir.absolutePath + "/cfzx_cache"))
    }

    /**
     * The getter runs on each access, so a user change switches to that user's folder, and
     * "default" is used when no user is signed in.
     */
    @JvmStatic
    @get:JvmName("listHistory")
    val listHistoryCache: ConfigBean get() = ConfigBean.get(File(application.filesDir.absolutePath + "/cfzx_cache/list_history/" + (accountService.account.currentUser()?.id ?: "default")))

    /** The list history, under the name the list screens ask for it by. */
    @JvmStatic
    fun getListHistoryCache(): ConfigBean = listHistoryCache

    @JvmStatic
    val activeHistoryCache: ConfigBean get() = ConfigBean.get(File(application.filesDir.absolutePath + "/cfzx_cache/active_history/" + (accountService.account.currentUser()?.id ?: "default")))

    @JvmStatic
    val publishHistoryCache: ConfigBean get() = ConfigBean.get(File(application.filesDir.absolutePath + "/cfzx_cache/publish_history/" + (accountService.account.currentUser()?.id ?: "default")))

    // An eighth of the heap, at most 4 MB
    private fun createMemCache() : LruCache<String, String> {
        val maxMemory = Runtime.getRuntime().maxMemory()
        var expectSize = maxMemory / 8
        // For example, a 256 MB heap gives 32 MB, which is capped to 4194304 bytes, while a 16 MB
        // heap gives 2097152 bytes.
        val memCacheSize = if(expectSize > 4 * 1024 * 1024) {
            4 * 1024 * 1024
        } else {
            expectSize.toInt()
        }
        return MemLruCache(memCacheSize)
    }

    /**
     * Blank strings, including missing keys, are dropped before parsing, and text that is not a
     * JSON object ends the stream with an error.
     */
    fun observeJson(readable: Boolean, key: String): Flowable<JsonObject> = fetchValues(readable, key).filter {
        it.isNotBlank()
    }.map { JsonParser.parseString(it).asJsonObject }.subscribeOn(Schedulers.io())

    fun <T> observeObject(readable: Boolean, key: String, clz: Class<T>): Flowable<T> = fetchValues(readable, key)
        .flatMap {
        // Empty values complete without emitting, and Gson runs inside fromCallable so a parse
        // failure reaches the subscriber as onError.
        if(it.isEmpty2()) {
            Logger.log("justACache2T $key -> empty()")
            Flowable.empty<T>()
        } else {
            Flowable.fromCallable<T> {
                gson.fromJson<T>(it, clz).also { item ->
                    Logger.log("justACache2T $key -> $it,$item")
                }
            }
        }
    }.subscribeOn(Schedulers.io())

    fun observeMemJson(key: String): Flowable<JsonObject> = fetchMemValues(key).filter {
        it.isNotBlank()
    }.map { JsonParser.parseString(it).asJsonObject }.subscribeOn(Schedulers.io())

    fun <T> observeMemObject(key: String, clz: Class<T>): Flowable<T> = fetchMemValues(key).flatMap {
        if(it.isEmpty2()) {
            Logger.log("justLruMem2T $key -> empty()")
            Flowable.empty<T>()
        } else {
            Flowable.fromCallable<T> {
                gson.fromJson<T>(it, clz).also { item ->
                    Logger.log("justLruMem2T $key -> $it,$item")
                }
            }
        }
    }.subscribeOn(Schedulers.io())

    // Memory cache first, then disk cache
    fun <T> observeCached(key: String, clz: Class<T>): Flowable<T> {
        // concat subscribes to the disk read only if the memory read completes empty, and
        // firstElement stops after the first item. On a miss in memory, the disk read also fills
        // memory, storing "" when disk has nothing.
        return Flowable.concat(observeMemObject(key, clz), observeObject(true, key, clz)).firstElement().toFlowable()
    }

    suspend fun <T> loadCached(key: String, clz: Class<T>): T? {
        // Parse and read errors become null, as does a miss in both caches.
        return observeCached(key, clz).onErrorResumeNext(Flowable.empty<T>()).awaitFirstOrNull()
    }

    suspend fun loadCachedCityEvent() = loadCached("cache_city_event_now_GAODE", Region::class.java)

    fun removeKey(key: String) {
        memCache.remove(key)
        diskCache.remove(key)
    }

    fun removeKeysAsync(keys: Array<String>, isRegex: Boolean = false) {
        RxSchedulers.executor().execute {
            // The snapshot is a copy, so removing from memKeys leaves the cache itself untouched
            // and only stops later patterns from matching the same key again. Disk entries are
            // removed only for keys currently in memory.
            val memKeys = memCache.snapshot().keys
            keys.forEach {
                // A regex must match the whole key, while plain text matches any key containing
                // it.
                val matcher = if (isRegex) {
                    { k: String -> Regex(it).matches(k) }
                } else {
                    { k: String -> k.contains(it) }
                }

                memKeys.filter(matcher).forEach {
                    memKeys.remove(it)
                    memCache.remove(it)
                    diskCache.remove(it)
                }
            }
        }
    }

    fun fetchValues(readable: Boolean = true, vararg keys: String): Flowable<String>
        = if (readable)
                Flowable.fromArray(*keys).map {
                    // A missing disk value is stored in memory as "" and emitted as "".
                    diskCache.getAsString(it).also { v -> memCache.put(it, v ?: "")}.orEmpty()
                }
            else
                Flowable.fromArray(*keys).map {
                    // Reading without the readable flag leaves the memory cache unchanged.
                    diskCache.getAsString(it).orEmpty()
                }

    fun fetchMemValues(vararg keys: String): Flowable<String>
        = Flowable.fromArray(*keys).map { memCache[it].orEmpty() }.subscribeOn(Schedulers.io())

    private class MemLruCache(maxSize: Int) : LruCache<String, String>(maxSize) {
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: String, newValue: String?) {
            super.entryRemoved(evicted, key, oldValue, newValue)
        }

        override fun sizeOf(key: String, value: String): Int {
            // Entries are weighed in UTF-8 bytes, so "é" counts 2 toward the limit.
            return value.toByteArray().size
        }
    }
}
