package com.velvonix.library.exts

import android.content.Context
import com.billy.cc.core.component.c_2
import com.billy.cc.core.component.e_2
import com.billy.cc.core.component.k_2
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import naming.getTypeName

/**
 * Extras key that carries the SceneResultCaller in callComponentWithCaller.
 */
const val sceneResultCallerKey = "___SCENE_RESULT_CALLER_KEY___"

/**
 * Suspends until the component callback fires and resumes with its CallerResult, or resumes with
 * the exception if starting the call throws.
 */
suspend fun callComponent(
        component: String,
        action: String,
        context: Context? = null,
        extras: Map<String, Any?> = emptyMap(),
        data: Any? = null,
        cancellable: Boolean = true,
        interceptors: List<k_2> = emptyList()
): CallerResult = suspendCancellableCoroutine { cont ->
    val call = c_2.c0(component).i(action).n(extras).m(data).k(context)
            .let {
                interceptors.forEach { interceptor ->
                    it.b(interceptor)
                }
                it.e()
            }
    if (cancellable) {
        // Only registered when cancellable; otherwise cancelling the coroutine leaves the call
        // running.
        cont.invokeOnCancellation { c_2.p(call.y()) }
    }
    try {
        call.m { cc, result ->
            if (cont.isActive) {
                cont.resumeWith(Result.success(CallerResult(cc, result)))
                call.o()
                c_2.p(call.y())
            } else {
                cont.cancel()
                c_2.p(call.y())
            }
        }
    } catch (e: Exception) {
        c_2.p(call.y())
        call.o()
        cont.resumeWith(Result.failure(e))
    } finally {
        // Once the continuation has finished, this repeats the cleanup, so o() and p() may run
        // more than once for one call.
        if (!cont.isActive) {
            call.o()
            c_2.p(call.y())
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
        interceptors: List<k_2> = emptyList()
): CallerResult = suspendCancellableCoroutine { cont ->
    val extral = HashMap(extras)
    // Extras are copied first, so the caller's map is never changed; a null caller is still stored
    // under the key.
    extral[sceneResultCallerKey] = caller
    val call = c_2.c0(component).i(action).n(extral).m(data).k(context)
            .let {
                interceptors.forEach { interceptor ->
                    it.b(interceptor)
                }
                it.e()
            }
    if (cancellable) {
        cont.invokeOnCancellation { c_2.p(call.y()) }
    }
    try {
        call.m { cc, result ->
            if (cont.isActive) {
                cont.resumeWith(Result.success(CallerResult(cc, result)))
                call.o()
                c_2.p(call.y())
            } else {
                cont.cancel()
                c_2.p(call.y())
            }
        }
    } catch (e: Exception) {
        c_2.p(call.y())
        call.o()
        cont.resumeWith(Result.failure(e))
    } finally {
        if (!cont.isActive) {
            call.o()
            c_2.p(call.y())
        }
    }
}

fun runComponent(
        component: String,
        action: String,
        context: Context? = null,
        param: Map<String, Any?> = emptyMap(),
        data: Any? = null,
        interceptors: List<k_2> = emptyList()
): CallerResult {
    val call = c_2.c0(component).i(action).n(param).m(data).k(context)
            .let {
                interceptors.forEach { interceptor ->
                    it.b(interceptor)
                }
                it.e()
            }
    // Returns when k() returns; there is no suspension and no cancellation hook here.
    val value = call.k()
    call.o()
    return CallerResult(call, value)
}

fun c_2.finishWithError(err: String = "error") {
    c_2.h0(this.y(), e_2.e(err))
}

fun c_2.finishWithData(data: Any = "") {
    if (data is Map<*, *>) {
        // Any Map takes this path; the cast does not check key types.
        c_2.h0(this.y(), e_2.A(data as? Map<String, Any?>))
    } else {
        c_2.h0(this.y(), e_2.B(data))
    }
}

fun pushSceneData(scene: Scene, pushOptions: PushOptions): e_2 {
    // The scene goes under "CC_NULL_KEY" and the options under PushOptions' type name.
    return e_2.y().a("CC_NULL_KEY", scene)
            .a(getTypeName(PushOptions::class), pushOptions)
}
