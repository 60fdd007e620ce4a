package com.velvonix.library

import io.reactivex.FlowableTransformer
import java.util.concurrent.Executor

/*
 * The names the screens use for RxSchedulers' thread switches: work off the main thread, results
 * on it.
 */

fun <T> applySchedulers(): FlowableTransformer<T, T> = RxSchedulers.ioToMainFlowable()

object RxHelper {
    @JvmStatic
    fun <T> applySchedulers(): FlowableTransformer<T, T> = RxSchedulers.ioToMainFlowable()
}

object AppSchedulers {
    @JvmStatic
    fun <T> main(): FlowableTransformer<T, T> = RxSchedulers.ioToMainFlowable()
}

object ThreadPool {
    @JvmStatic
    fun <T> main(): FlowableTransformer<T, T> = RxSchedulers.ioToMainFlowable()

    @JvmStatic
    fun io(): Executor = RxSchedulers.ioExecutor
}
