/*
 * Defines a lifecycle-observing queue of suspend callbacks. enqueueFuture wraps an RxJava
 * Completable as a callback that suspends until the Completable completes, and that callback fails
 * if the Completable errors.
 */
package com.velvonix.library.arch.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import io.reactivex.Completable
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await

interface IMessagePop  : DefaultLifecycleObserver {
    val scope: LifecycleCoroutineScope

    fun enqueue(callBack: suspend () -> Unit) : Job

    fun enqueueFuture(future: Completable) : Job {
        return enqueue { future.await()  }
    }
}
