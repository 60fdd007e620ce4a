/*
 * Holds the startup steps and runs them in a single pass. The three built-in steps are registered
 * at construction, and more can be added before initAll is called.
 */
package com.velvonix.lib.initer

import android.content.Context
import androidx.collection.ArraySet
import com.velvonix.lib.initer.internal.GaoDeMap
import com.velvonix.lib.initer.internal.Umeng
import com.velvonix.lib.initer.internal.X5Web
import com.velvonix.library.Logger
import kotlinx.coroutines.CoroutineScope

class IniterCollector {
    /**
     * Because this is a set, registering the same instance twice runs it once, and call order need
     * not match registration order.
     */
    private val initers = ArraySet<Initer>()

    init {
        register(Umeng)
        register(GaoDeMap)
        register(X5Web)
    }

    fun register(instance: Initer) {
        initers.add(instance)
    }

    fun initAll(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?> = emptyMap()) {
        initers.forEach {
            Logger.debug("IniterCollector", "init $it")
            // Nothing catches here, so an exception from one step skips every step after it.
            it.init(context, coroutineScope, extra)
        }
    }
}
