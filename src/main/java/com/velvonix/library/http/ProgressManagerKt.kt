/*
 * Fans out download progress to registered listeners: the interceptor wraps each network response
 * body in a ProgressResponseBody that reports to the dispatcher, which forwards to each listener
 * still reachable. Listeners are held weakly, so one that is garbage collected drops out without
 * removeListener.
 */
@file:JvmName("ProgressManagerKt")

package com.velvonix.library.http

import okhttp3.Interceptor
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Copy-on-write lets the dispatcher remove cleared references while iterating, because its
 * iterator works on a snapshot.
 */
private val listeners by lazy { CopyOnWriteArrayList<WeakReference<ProgressListener>>() }

val client: Interceptor by lazy {
    Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        response.newBuilder()
            .body(ProgressResponseBody(request.url.toString(), response.body, dispatcher))
            .build()
    }
}

/**
 * Skips a listener already registered (compared with ==), so adding it twice still gives one
 * callback per read.
 */
fun addListener(progressListener: ProgressListener) {
    if (progressListener.findListenerRef() != null) {
        return
    }
    listeners.add(WeakReference(progressListener))
}

fun removeListener(progressListener: ProgressListener) {
    val ref = progressListener.findListenerRef()
    if (ref != null) {
        listeners.remove(ref)
    }
}

private fun ProgressListener.findListenerRef() = listeners.firstOrNull {
    it.get() == this
}

/**
 * 因为 WeakReference 队列如果还有进度要返回，会执行到这里，但是这里已经被设置为 null，因此要排除。
 */
internal val dispatcher: ProgressListener
    get() = object : ProgressListener {
        override fun onProgress(
            url: String,
            bytesRead: Long,
            contentLength: Long,
            done: Boolean,
            e: Exception?
        ) {
            if (listeners.isEmpty()) {
                return
            }
            listeners.forEach {
                val listener = it.get()
                if (listener != null) {
                    listener.onProgress(url, bytesRead, contentLength, done, e)
                } else {
                    // The referent was garbage collected, so its entry is dropped and later
                    // dispatches skip it.
                    listeners.remove(it)
                }
            }
        }
    }
