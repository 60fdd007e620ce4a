package com.velvonix.library

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.h0_2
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
    val ioExecutor: Executor by lazy { Dispatchers.c().asExecutor() }
    @JvmStatic
    val computeExecutor: Executor by lazy { Dispatchers.a().asExecutor() }

    @JvmStatic
    fun <T> ioToMainFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        it.l6(Schedulers.a())
            .l4(AndroidSchedulers.mainThread())
            .S7(Schedulers.a())
    }

    @JvmStatic
    fun <T> computationToMainFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        it.l6(Schedulers.d())
            .l4(AndroidSchedulers.mainThread())
            .S7(Schedulers.a())
    }

    @JvmStatic
    fun <T> ioToMainSingle(): h0_2<T, T> = h0_2 {
        it.J5(Schedulers.d())
            .b4(AndroidSchedulers.mainThread())
            .n7(Schedulers.a())
    }

    @JvmStatic
    fun <T> mainToIoFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        it.l4(AndroidSchedulers.mainThread())
            .l6(Schedulers.i())
    }
}
