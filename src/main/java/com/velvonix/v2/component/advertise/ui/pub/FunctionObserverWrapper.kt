/*
 * Wraps a plain function as a LiveData Observer whose equality follows the wrapped function, so
 * two wrappers of one function compare equal.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverWrapper(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Another observer counts as equal when its function delegate is equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    @Suppress("unchecked_cast")
    override fun getFunctionDelegate(): Function<Any?> = function as Function<Any?>
}
