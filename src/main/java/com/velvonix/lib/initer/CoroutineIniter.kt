/*
 * Makes coroutine dispatchers the shared thread pools for the app. It tunes kotlinx.coroutines
 * through system properties and points RxJava's scheduler hooks at the IO and Default dispatchers.
 * It also installs an AndroidX architecture task executor that forwards work to Main and IO.
 * initCoroutines must run before RxJava's schedulers or these dispatchers are first used, because
 * the init handlers only apply when RxJava first builds its schedulers.
 */
package com.velvonix.lib.initer

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import io.reactivex.plugins.RxJavaPlugins
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.rx2.asScheduler

data object CoroutineIniter {

    @JvmStatic
    fun initCoroutines(debug: Boolean) {
        if (debug) {
            System.setProperty("kotlinx.coroutines.debug", "on")
        }
        // Set before the dispatchers are first touched below, since kotlinx.coroutines reads this
        // property when it creates its scheduler.
        System.setProperty("kotlinx.coroutines.scheduler.max.pool.size", "64")

        val io = Dispatchers.IO.asScheduler()
        val default = Dispatchers.Default.asScheduler()
        RxJavaPlugins.setInitIoSchedulerHandler { io }
        RxJavaPlugins.setComputationSchedulerHandler { default }
        RxJavaPlugins.setInitComputationSchedulerHandler { io }
        RxJavaPlugins.setInitSingleSchedulerHandler {
            // The single scheduler gets its own dedicated thread, named coroutine-single, instead
            // of sharing the IO or Default pools.
            newSingleThreadContext("coroutine-single").executor.asCoroutineDispatcher().asScheduler()
        }
        ArchTaskExecutor.getInstance().setDelegate(ArchExecutor)
    }

    object ArchExecutor : TaskExecutor() {
        override fun isMainThread() = Looper.getMainLooper().thread === Thread.currentThread()

        override fun postToMainThread(runnable: Runnable) {
            Dispatchers.Main.dispatch(EmptyCoroutineContext, runnable)
        }

        override fun executeOnDiskIO(runnable: Runnable) {
            Dispatchers.IO.dispatch(EmptyCoroutineContext, runnable)
        }
    }
}
