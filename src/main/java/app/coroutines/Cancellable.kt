package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports [e] to this continuation as a failure, then rethrows it.
private fun Continuation<*>.handleFatal(e: Throwable) {
    // The completion learns of the failure before the exception propagates, so both the awaiting
    // side and the starting caller see it.
    resumeWith(Result.failure(e))
    throw e
}

/**
 * Every Throwable is caught, including errors, so a failure before the first suspension still
 * reaches the completion.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.handleFatal(e)
    }
}

/**
 * Creates a coroutine from this suspend function and resumes it cancellably through its interceptor.
 * Any failure while starting is reported to [completion] and rethrown.
 */
@InternalCoroutinesApi
@Suppress("UNCHECKED_CAST")
fun <T> (suspend () -> T).startCoroutineCancellable(
    completion: Continuation<T>
) = runSafely(completion) { createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit)) }

/**
 * Creates a coroutine with receiver type [R] and result type [T] and resumes it cancellably through its interceptor.
 * The [onCancellation], if specified, is handed on to the cancellable resume.
 * Any failure while starting is reported to [completion] and rethrown.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runSafely(completion) {
    // The coroutine is only built here. intercepted() routes its first step through the context's
    // interceptor instead of running it on the calling thread.
    createCoroutineUnintercepted(receiver, completion)
        .intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
}

/**
 * Resumes this continuation cancellably with [Unit] through its interceptor.
 * Any failure is reported to [caller] and rethrown.
 */
fun Continuation<Unit>.resumeCancellableUnit(caller: Continuation<*>) = runSafely(caller) {
    // Resumes with Unit, so this suits a continuation that is waiting for no value.
    intercepted().resumeCancellableWith(Result.success(Unit))
}
