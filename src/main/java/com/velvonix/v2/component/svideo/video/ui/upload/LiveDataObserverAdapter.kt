/*
 * Wraps a Kotlin lambda as a LiveData Observer that compares by the wrapped function.
 */
package com.velvonix.v2.component.svideo.video.ui.upload

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Two adapters built around the same lambda compare equal, so removing an observer with a
     * fresh wrapper still matches the registered one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
