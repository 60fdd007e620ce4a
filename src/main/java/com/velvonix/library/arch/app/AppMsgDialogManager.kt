/*
 * Runs queued suspend callbacks one at a time while a lifecycle owner is at least STARTED. enqueue
 * pushes an ObjectCallBack into a shared flow, and the collector started in onCreate waits 300 ms
 * and then calls start, which suspends until the callback and a 600 ms pause finish or its job
 * ends. onDestroy cancels the scope, which stops collection.
 */
package com.velvonix.library.arch.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.velvonix.library.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppMsgDialogManager(override val scope: LifecycleCoroutineScope) : IMessagePop {
    /**
     * This job is completed at creation, so a rejected enqueue returns a job that already reports
     * finished.
     */
    val job = SupervisorJob().apply { complete() }
    /**
     * The flow keeps no replay, so an emit with no subscriber would be lost. When the four buffer
     * slots are full, tryEmit returns false instead of suspending.
     */
    private val callBackChannel = MutableSharedFlow<ObjectCallBack>( extraBufferCapacity = 4, onBufferOverflow = BufferOverflow.SUSPEND)

    private fun startCollecting(owner:LifecycleOwner) {
        Logger.debug("AppMsgDialogManager","IMessagePop start")
        scope.launch {
            // The flow is subscribed only while the owner is STARTED or above. On stop,
            // subscriptionCount drops to 0 and enqueue rejects new callbacks.
            callBackChannel.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect(object : FlowCollector<ObjectCallBack> {
                override suspend fun emit(value: ObjectCallBack) {
                    delay(300)
                    Logger.debug("AppMsgDialogManager"," start: ${ kotlin.coroutines.coroutineContext } ," +
                            "${this@launch.coroutineContext }  ," +
                            "${ kotlin.coroutines.coroutineContext == this@launch.coroutineContext }")
                    // Errors are logged here so that one failing callback does not end collection
                    // for the others.
                    try {
                        Logger.debug("AppMsgDialogManager","IMessagePop consumeEach $value")
                            value.start()
                    } catch (e: Throwable) {
                        Logger.error("AppMsgDialogManager","IMessagePop error ", e)
                        e.printStackTrace()
                    }
                }
            })

        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startCollecting(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        scope.cancel()
        owner.lifecycle.removeObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.debug("app stop ${callBackChannel.subscriptionCount.value}")
    }

    override fun enqueue(callBack: suspend () -> Unit) : Job{
        val s = ObjectCallBack(callBack)
        // For example, while the owner is stopped the count is 0, so e is false and the callback
        // never runs.
        val  e = callBackChannel.subscriptionCount.value > 0 && callBackChannel.tryEmit(s)
        Logger.debug("enqueue $e ," + "msgCallBackChannel" + "${callBackChannel.subscriptionCount.value}")

        // If the caller completes or cancels s.job before the collector reaches it, start skips
        // the callback.
        return if (e ) s.job else job
    }
    companion object{
        /**
         * The sequence is shared by every instance, so ids rise across managers, starting from 1.
         */
        private val idSequence = AtomicInteger(1)
    }

    data class ObjectCallBack(
        val dialogCallBack: suspend () -> Unit,
        val callBackId: Int = idSequence.getAndIncrement(),
        val job: CompletableJob = SupervisorJob(),
    )  {

        /**
         * Returns false without running once the job has ended. Otherwise it returns true after
         * the callback and the pause, and the finally block always completes the job.
         */
        suspend fun start(): Boolean {
            // 协程已经取消或者完成,这里直接返回，无需在调用显示任务
            if (job.isCancelled || job.isCompleted) {
                Logger.debug("ObjectCallBack start complete: $job")
                return  false
            }
            try {
                // coroutineScope: 创建一个新的协程作用域，并且会一直等待知道当前作用域中所有协程完成
                coroutineScope {
                    // 协程取消或者完成
                    job.invokeOnCompletion {
                        Logger.debug("ObjectCallBack invokeOnCompletion" )
                        // 任务结束时取消当前作用域
                        cancel()
                    }
                    // 执行弹窗回调
                    dialogCallBack()
                    // If the job ends first, the completion handler cancels this scope and cuts
                    // the callback or the delay short.
                    delay(600)
                }
                return true
            }finally {
                // 让当前协程完成
                job.complete()
            }
        }

        /**
         * Prints only the id and the job, leaving out the lambda.
         */
        override fun toString(): String {
            return "ObjectCallBack(id=$callBackId, job=$job)"
        }

    }

}
