/*
 * Suspends until the owner's lifecycle reaches ON_DESTROY or ON_STOP, then removes the observer,
 * runs endBlock and resumes.
 */
package com.velvonix.library.exts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only ON_STOP and ON_DESTROY are handled; any other event leaves the call suspended until it is
 * cancelled.
 */
suspend fun LifecycleOwner.awaitLifecycleEvent(
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    endBlock: () -> Unit,
) = suspendCancellableCoroutine<Unit> { cont ->
    val observer = object : DefaultLifecycleObserver {
        private fun finish(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            endBlock()
            cont.resume(Unit)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                finish(owner)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (event == Lifecycle.Event.ON_STOP) {
                finish(owner)
            }
        }
    }
    lifecycle.addObserver(observer)
    // On cancellation endBlock still runs, so cleanup happens on either path.
    cont.invokeOnCancellation {
        lifecycle.removeObserver(observer)
        endBlock()
    }
}
