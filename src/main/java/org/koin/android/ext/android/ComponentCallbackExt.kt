package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Resolve a given type instance - inline version
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: ec0.a_2? = null,
    noinline parameters: (() -> dc0.a_2)? = null
): T = scope().get(T::class, qualifier, parameters)

/**
 * Get the Koin instance for this component
 */
fun ComponentCallbacks.getKoin(): Koin {
    // After the smart cast, getKoin() binds to the KoinComponent member function, which wins over
    // this extension, so the call does not recurse.
    return if (this is KoinComponent) getKoin() else yb0.b_2.a.get()
}

/**
 * Lazy inject an instance
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: ec0.a_2? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> dc0.a_2)? = null
) = lazy(mode) { get<T>(qualifier, parameters) }
