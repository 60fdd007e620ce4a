package com.velvonix.lib.initer

import android.content.Context
import androidx.annotation.l0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Setup step for one SDK; async work goes on the given scope.
 */
interface Initer {
    @l0_2
    fun init(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?> = emptyMap())
}
