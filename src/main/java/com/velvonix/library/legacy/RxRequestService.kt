package com.velvonix.library.legacy

import io.reactivex.Flowable
import kotlin.NotImplementedError

/**
 * Requests default to an empty Flowable that completes without emitting, so implementers
 * override only what they serve.
 */
interface RxRequestService<in T, R> {
    fun fetchAll(): Flowable<R> = Flowable.empty()

    fun list(): Flowable<R> = Flowable.empty()
    fun get(t: T): Flowable<R> = Flowable.empty()
    fun getOne(t: T): Flowable<R> = Flowable.empty()
    fun get2(t: T): Flowable<R> = Flowable.empty()
    fun post(t: T): Flowable<R> = Flowable.empty()

    // Other names that callers use for the same requests.
    fun fetchRemote(t: T) = post(t)
    fun submit(t: T) = post(t)
    fun request(t: T) = post(t)
    fun fetchGetRemote(t: T) = get2(t)
    fun getRemote(t: T) = get2(t)
    // the publish forms send their beans (and unset fields as null) with the form token: a JSON body
    fun requestGetWithHeaders(t: T, headers: Map<String, String>) = postWithHeaders(t, headers)

    /**
     * Throws NotImplementedError unless overridden.
     */
    fun abort() {
        throw NotImplementedError()
    }

//    When we want [get] has the request headers, we need pass a arg.
//    The args can be pass same as [get] has.
    fun getWithHeaders(t: T, headers: Map<String, String>): Flowable<R> = Flowable.empty()

    fun postWithHeaders(t: T, headers: Map<String, String>): Flowable<R> = Flowable.empty()

    interface RxRequestExtensionService<in T, R>: RxRequestService<T, R> {
        fun release() {
            throw NotImplementedError()
        }

        // Unlike the base methods, put2 and patch have no default and must be implemented.
        fun put2(t: T): Flowable<R>

        fun patch(t: T): Flowable<R>

        fun fetchGetWithCache(t: T) = patch(t)
        fun fetchWithCache(t: T) = put2(t)
    }
}
