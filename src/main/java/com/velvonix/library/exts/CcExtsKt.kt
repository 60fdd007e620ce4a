/*
 * Wraps CC component calls for coroutines and for plain blocking use, and gives the called side
 * helpers to send its result back. Both suspending functions build a CC from the component name,
 * action, keyed params, unkeyed data, context and interceptors. They start it with callAsync and
 * resume the caller with a CallerResult when the callback fires. If the coroutine is cancelled and
 * cancellable is set, the call is cancelled by its callId. On the receiving side, finishWithError
 * and finishWithData post a CCResult for a callId, and pushSceneData builds a success result
 * carrying a Scene and its PushOptions.
 */
package com.velvonix.library.exts

import android.content.Context
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.ICCInterceptor
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import app.di.koin.getTypeName

/**
 * Key under which callComponentWithCaller stores the SceneResultCaller in the call params, so a
 * receiving component can read it back with this same string.
 */
const val sceneResultCallerKey = "___SCENE_RESULT_CALLER_KEY___"

/**
 * Suspends until the CC callback delivers a result, then returns both the CC instance and its
 * CCResult; an exception thrown while building or starting the call resumes the coroutine with
 * that exception instead.
 */
suspend fun callComponent(
        component: String,
        action: String,
        context: Context? = null,
        extras: Map<String, Any?> = emptyMap(),
        data: Any? = null,
        cancellable: Boolean = true,
        interceptors: List<ICCInterceptor> = emptyList()
): CallerResult = suspendCancellableCoroutine { cont ->
    val call = CC.obtainBuilder(component).setActionName(action).setParams(extras).setParamWithNoKey(data).setContext(context)
            .let {
                // Interceptors are added to the builder in list order before build(); an empty
                // list adds none.
                interceptors.forEach { interceptor ->
                    it.addInterceptor(interceptor)
                }
                it.build()
            }
    if (cancellable) {
        // Cancelling the coroutine cancels the call by id only when cancellable is true; otherwise
        // the call keeps running and its callback later finds the continuation inactive.
        cont.invokeOnCancellation { CC.cancel(call.callId) }
    }
    try {
        call.callAsync { cc, result ->
            if (cont.isActive) {
                cont.resumeWith(Result.success(CallerResult(cc, result)))
                call.cancel()
                CC.cancel(call.callId)
            } else {
                cont.cancel()
                CC.cancel(call.callId)
            }
        }
    } catch (e: Exception) {
        // Catches exceptions raised while starting the async call, not those raised inside the
        // callback; the call is torn down before the failure is delivered.
        CC.cancel(call.callId)
        call.cancel()
        cont.resumeWith(Result.failure(e))
    } finally {
        // Once the continuation has finished, this repeats the cleanup, so cancel() and CC.cancel() may run
        // more than once for one call.
        if (!cont.isActive) {
            call.cancel()
            CC.cancel(call.callId)
        }
    }
}

/**
 * Like [callComponent], but also passes [caller] in the params under [sceneResultCallerKey].
 */
suspend fun callComponentWithCaller(
        component: String,
        action: String,
        context: Context? = null,
        caller: SceneResultCaller? = null,
        extras: Map<String, Any?> = emptyMap(),
        data: Any? = null,
        cancellable: Boolean = true,
        interceptors: List<ICCInterceptor> = emptyList()
): CallerResult = suspendCancellableCoroutine { cont ->
    val extral = HashMap(extras)
    // The entry goes into a copy, so the caller's extras map is left unchanged; a null caller is
    // still stored under the key.
    extral[sceneResultCallerKey] = caller
    val call = CC.obtainBuilder(component).setActionName(action).setParams(extral).setParamWithNoKey(data).setContext(context)
            .let {
                interceptors.forEach { interceptor ->
                    it.addInterceptor(interceptor)
                }
                it.build()
            }
    if (cancellable) {
        cont.invokeOnCancellation { CC.cancel(call.callId) }
    }
    try {
        call.callAsync { cc, result ->
            if (cont.isActive) {
                cont.resumeWith(Result.success(CallerResult(cc, result)))
                call.cancel()
                CC.cancel(call.callId)
            } else {
                cont.cancel()
                CC.cancel(call.callId)
            }
        }
    } catch (e: Exception) {
        CC.cancel(call.callId)
        call.cancel()
        cont.resumeWith(Result.failure(e))
    } finally {
        if (!cont.isActive) {
            call.cancel()
            CC.cancel(call.callId)
        }
    }
}

/**
 * Blocking variant with no coroutine: it returns a CallerResult built from the CC and whatever
 * call() returned.
 */
fun runComponent(
        component: String,
        action: String,
        context: Context? = null,
        param: Map<String, Any?> = emptyMap(),
        data: Any? = null,
        interceptors: List<ICCInterceptor> = emptyList()
): CallerResult {
    val call = CC.obtainBuilder(component).setActionName(action).setParams(param).setParamWithNoKey(data).setContext(context)
            .let {
                interceptors.forEach { interceptor ->
                    it.addInterceptor(interceptor)
                }
                it.build()
            }
    // Returns when call() returns; there is no suspension and no cancellation hook here.
    val value = call.call()
    call.cancel()
    return CallerResult(call, value)
}

/**
 * Called on the CC a component received, this posts an error CCResult for that callId; the default
 * message is "error".
 */
fun CC.finishWithError(err: String = "error") {
    CC.sendCCResult(this.callId, CCResult.error(err))
}

fun CC.finishWithData(data: Any = "") {
    // A Map is sent as keyed data through success, and anything else, including the default empty
    // string, goes through successWithNoKey; generic erasure means the cast does not check key
    // types.
    if (data is Map<*, *>) {
        CC.sendCCResult(this.callId, CCResult.success(data as? Map<String, Any?>))
    } else {
        CC.sendCCResult(this.callId, CCResult.successWithNoKey(data))
    }
}

/**
 * Puts the Scene under "CC_NULL_KEY" and the PushOptions under the name from getTypeName, so the
 * receiver can read both back by those keys.
 */
fun pushSceneData(scene: Scene, pushOptions: PushOptions): CCResult {
    return CCResult.success().addData("CC_NULL_KEY", scene)
            .addData(PushOptions::class.getTypeName(), pushOptions)
}
