package app.koin.dsl

import kotlin.collections.u_2

/**
 * Create a given type definition
 */
@Deprecated(message = "API is deprecated in favor of factoryOf DSL")
@xb0.c_2
inline fun <reified T: Any> cc0.c_2.factory(
    qualifier: ec0.a_2? = null
) : org.koin.core.definition.f_2<T> {
    // The lambda passes the scope, T's class and params to b_2.d, which needs T to be reified.
    val definition: org.koin.core.scope.a_2.(dc0.a_2) -> T = { params ->
        org.koin.core.instance.b_2.d(this, T::class, params)
    }
    val beanDefinition = org.koin.core.definition.a_2(
        org.koin.core.registry.d_2.e.a(),
        T::class,
        qualifier,
        definition,
        org.koin.core.definition.e_2.Factory,
        u_2.H()
    )
    // Factory definitions are wrapped in a_2, while single definitions use f_2. Only the single
    // path can go on to call v().
    val instanceFactory = org.koin.core.instance.a_2(beanDefinition)
    q(instanceFactory)
    return org.koin.core.definition.f_2(this, instanceFactory)
}

/**
 * Create a given typed single definition
 * @param createdAtStart - should by create at start
 */
@Deprecated(message = "API is deprecated in favor of singleOf DSL")
@xb0.c_2
inline fun <reified T: Any> cc0.c_2.single(
    qualifier: ec0.a_2? = null,
    createdAtStart: Boolean = false
): org.koin.core.definition.f_2<T> {
    val definition: org.koin.core.scope.a_2.(dc0.a_2) -> T = { params ->
        org.koin.core.instance.b_2.d(this, T::class, params)
    }
    val beanDefinition = org.koin.core.definition.a_2(
        org.koin.core.registry.d_2.e.a(),
        T::class,
        qualifier,
        definition,
        org.koin.core.definition.e_2.Singleton,
        u_2.H()
    )
    val instanceFactory = org.koin.core.instance.f_2(beanDefinition)
    q(instanceFactory)
    // q() always registers the factory first. v() is called in addition when either this call or
    // the module's m() asks for creation at start.
    if (createdAtStart || m()) {
        v(instanceFactory)
    }
    return org.koin.core.definition.f_2(this, instanceFactory)
}
