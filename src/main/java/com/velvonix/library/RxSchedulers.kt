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
     * Created on first access and then shared by every caller.
     */
    @JvmStatic
    val ioExecutor: Executor by lazy { Dispatchers.IO.asExecutor() }
    @JvmStatic
    val computeExecutor: Executor by lazy { Dispatchers.Default.asExecutor() }

    @JvmStatic
    fun <T> ioToMainFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.computation())
    }

    @JvmStatic
    fun <T> computationToMainFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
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

    @JvmStatic
    fun <T> mainToIoFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        it.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.trampoline())
    }
}
