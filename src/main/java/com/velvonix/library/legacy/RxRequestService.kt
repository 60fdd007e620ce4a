package com.velvonix.library.legacy

import io.reactivex.Observable
import kotlin.NotImplementedError

/**
 * Requests default to an empty Observable that completes without emitting, so implementers
 * override only what they serve.
 */
interface RxRequestService<in T, R> {
    fun fetchAll(): Observable<R> = Observable.empty()

    fun list(): Observable<R> = Observable.empty()
    fun get(t: T): Observable<R> = Observable.empty()
    fun getOne(t: T): Observable<R> = Observable.empty()

    /**
     * Throws NotImplementedError unless overridden.
     */
    fun abort() {
        throw NotImplementedError()
    }

//    When we want [get] has the request headers, we need pass a arg.
//    The args can be pass same as [get] has.
    fun getWithHeaders(t: T, headers: Map<String, String>): Observable<R> = Observable.empty()

    fun postWithHeaders(t: T, headers: Map<String, String>): Observable<R> = Observable.empty()

    interface RxRequestExtensionService<in T, R>: RxRequestService<T, R> {
        fun release() {
            throw NotImplementedError()
        }

        // Unlike the base methods, put2 and patch have no default and must be implemented.
        fun put2(t: T): Observable<R>

        fun patch(t: T): Observable<R>
    }
}
