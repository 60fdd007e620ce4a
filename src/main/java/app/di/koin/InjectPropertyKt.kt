/*
 * Sets a mutable property reference to the instance Koin resolves for its reified type, taken from
 * the default global context, a given Koin instance, or a given scope.
 */
package app.di.koin

import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KMutableProperty0

inline fun <reified T : Any> KMutableProperty0<T>.injectProperty() {
    val koin = KoinPlatformTools.defaultContext().get()
    set(koin.get<T>())
}

inline fun <reified T : Any> KMutableProperty0<T>.injectPropertyFromKoin(koin: Koin) {
    set(koin.get<T>())
}

inline fun <reified T : Any> KMutableProperty0<T>.injectPropertyFromScope(scope: Scope) {
    set(scope.get<T>())
}
