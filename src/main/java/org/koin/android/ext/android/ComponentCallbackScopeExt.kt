@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

/**
 * Scope used to resolve instances for this component, falling back to the root scope
 */
@org.koin.core.annotation.KoinInternalApi
fun ComponentCallbacks.scope(): Scope {
    // Branch order matters here. A KoinScopeComponent is also a KoinComponent, so testing
    // KoinComponent first would send scoped components to the root scope.
    return when(this) {
        is AndroidScopeComponent -> scope
        is KoinScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope
    }
}
