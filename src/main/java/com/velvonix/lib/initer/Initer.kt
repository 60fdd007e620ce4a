/*
 * One startup step, invoked on the main thread with a context, a scope for background work, and
 * optional extras.
 */
package com.velvonix.lib.initer

import android.content.Context
import androidx.annotation.MainThread
import kotlinx.coroutines.CoroutineScope

interface Initer {
    @MainThread
    fun init(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?> = emptyMap())
}
