/*
 * Supplies executors and RxJava 2 transformers for switching threads. The executors are built
 * lazily on top of coroutine dispatchers. Most transformers subscribe upstream on the io
 * scheduler, deliver on the Android main thread and dispose on computation. Many of the public
 * methods are aliases that return one of these transformers.
 */
package com.velvonix.library

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.util.concurrent.Executor

@Deprecated("use coroutines")
object RxSchedulers {
    /**
     * The getter is renamed so that its JVM name does not clash with the explicit getIoExecutor
     * function below.
     */
    @JvmStatic
    @get:JvmName("ioExecutorValue")
    val ioExecutor: Executor by lazy { Dispatchers.IO.asExecutor() }

    /** ioExecutor, under the names the callers use. */
    @JvmStatic
    fun getIoExecutor(): Executor = ioExecutor

    @JvmStatic
    fun executor(): Executor = ioExecutor
    /**
     * Backed by Dispatchers.Default, whose thread pool is sized to the CPU cores.
     */
    @JvmStatic
    val computeExecutor: Executor by lazy { Dispatchers.Default.asExecutor() }

    @JvmStatic
    fun <T> ioToMainFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        // subscribeOn moves the upstream work, observeOn moves the downstream onNext calls, and
        // unsubscribeOn keeps disposal off the main thread.
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.computation())
    }

    @JvmStatic
    fun <T> computationToMainFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        // Built from the same three schedulers as ioToMainFlowable.
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.computation())
    }

    @JvmStatic
    fun <T> ioToMainSingle(): SingleTransformer<T, T> = SingleTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.computation())
    }

    // The names the callers use for the switches above.
    @JvmStatic
    fun <T> io(): FlowableTransformer<T, T> = ioToMainFlowable()

    /**
     * Alias for ioToMainFlowable, as is applySchedulers.
     */
    @JvmStatic
    fun <T> sync(): FlowableTransformer<T, T> = ioToMainFlowable()

    @JvmStatic
    fun <T> applySchedulers(): FlowableTransformer<T, T> = ioToMainFlowable()

    @JvmStatic
    fun <T> computation(): FlowableTransformer<T, T> = computationToMainFlowable()

    @JvmStatic
    fun <T> computationToMain(): FlowableTransformer<T, T> = computationToMainFlowable()

    /** Only the delivery moves to the main thread. */
    @JvmStatic
    fun <T> mainThread(): FlowableTransformer<T, T> = FlowableTransformer { it.observeOn(AndroidSchedulers.mainThread()) }

    @JvmStatic
    fun <T> mainToIoFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        // subscribeOn acts at subscription time wherever it sits, so this behaves like
        // ioToMainFlowable without the unsubscribeOn step.
        it.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
