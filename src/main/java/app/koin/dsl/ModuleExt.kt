/*
 * Builds Koin definitions for a reified type T whose instances come from newInstance with T's
 * class and the caller's parameters, so the caller writes no construction lambda. Both functions
 * build a root-scope BeanDefinition with no secondary types, wrap it in an instance factory, index
 * it in the receiver module and return a KoinDefinition that bind, binds and onClose can then
 * extend. factory pairs Kind.Factory with FactoryInstanceFactory; single pairs Kind.Singleton with
 * SingleInstanceFactory and can also queue the definition for creation at start.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Koin keeps these module internals @PublishedApi internal
package app.koin.dsl

import org.koin.core.instance.newInstance

/**
 * Create a given type definition
 */
@Deprecated(message = "API is deprecated in favor of factoryOf DSL")
@org.koin.core.annotation.KoinReflectAPI
inline fun <reified T: Any> org.koin.core.module.Module.factory(
    qualifier: org.koin.core.qualifier.Qualifier? = null
) : org.koin.core.definition.KoinDefinition<T> {
    // The lambda passes the scope, T's class and params to newInstance, which needs T to be reified.
    val definition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> T = { params ->
        newInstance(T::class, params)
    }
    // The qualifier and scope qualifier set here are the ones bind and binds later pass to
    // indexKey, so their extra keys match this definition.
    val beanDefinition = org.koin.core.definition.BeanDefinition(
        org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
        T::class,
        qualifier,
        definition,
        org.koin.core.definition.Kind.Factory,
        emptyList()
    )
    val instanceFactory = org.koin.core.instance.FactoryInstanceFactory(beanDefinition)
    // Indexes the factory under T's own class; bind and binds only add keys for other types.
    indexPrimaryType(instanceFactory)
    return org.koin.core.definition.KoinDefinition(this, instanceFactory)
}

/**
 * Create a given typed single definition
 * @param createdAtStart - should by create at start
 */
@Deprecated(message = "API is deprecated in favor of singleOf DSL")
@org.koin.core.annotation.KoinReflectAPI
inline fun <reified T: Any> org.koin.core.module.Module.single(
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    createdAtStart: Boolean = false
): org.koin.core.definition.KoinDefinition<T> {
    val definition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> T = { params ->
        newInstance(T::class, params)
    }
    val beanDefinition = org.koin.core.definition.BeanDefinition(
        org.koin.core.registry.ScopeRegistry.rootScopeQualifier,
        T::class,
        qualifier,
        definition,
        org.koin.core.definition.Kind.Singleton,
        emptyList()
    )
    val instanceFactory = org.koin.core.instance.SingleInstanceFactory(beanDefinition)
    indexPrimaryType(instanceFactory)
    // Either the per-call argument or the module's _createdAtStart flag is enough; when both are
    // false the singleton is only indexed.
    if (createdAtStart || _createdAtStart) {
        prepareForCreationAtStart(instanceFactory)
    }
    return org.koin.core.definition.KoinDefinition(this, instanceFactory)
}
