/*
 * Koin lookups for Android components. get resolves T through scope(), which uses the component's
 * own scope if it has one, else a root scope. inject wraps get in lazy, so resolution waits until
 * first read, in the given thread-safety mode.
 */
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolve a given type instance - inline version
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): T = scope().get(T::class, qualifier, parameters)

/**
 * Get the Koin instance for this component
 */
fun ComponentCallbacks.getKoin(): Koin {
    // Inside the check, getKoin() calls the KoinComponent member, since members take precedence
    // over extensions, so this does not recurse.
    return if (this is KoinComponent) getKoin() else GlobalContext.get()
}

/**
 * Lazy inject an instance
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ParametersHolder)? = null
) = lazy(mode) { get<T>(qualifier, parameters) }
