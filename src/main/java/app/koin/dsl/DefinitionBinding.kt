@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Koin keeps these module internals @PublishedApi internal
package app.koin.dsl

import org.koin.core.definition.indexKey
import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition

/**
 * Add Binding to class for Definition
 */
@org.koin.core.module.OptionDslMarker
inline fun <reified S : Any> KoinDefinition<out S>.bind(): KoinDefinition<out S> = bind(S::class)

/**
 * Add Binding to class for Definition
 */
@org.koin.core.module.OptionDslMarker
fun <S : Any> KoinDefinition<out S>.bind(clazz: KClass<S>): KoinDefinition<out S> {
    // The new list is built from the current o() value and clazz, then stored back with v(), so
    // bindings added earlier are kept.
    factory.beanDefinition.secondaryTypes = factory.beanDefinition.secondaryTypes + clazz
    // The key combines clazz with the definition's own m() and n(), so each bound class gets its
    // own key.
    val key = indexKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
    module.saveMapping(key, factory)
    return this
}

/**
 * Add a list of binding for Definition
 * @param classes bound classes
 */
@org.koin.core.module.OptionDslMarker
fun KoinDefinition<*>.binds(vararg classes: KClass<*>): KoinDefinition<*> {
    with(factory.beanDefinition) {
        val newSecondaryTypes = secondaryTypes + (
            
            classes
        )
        this@with.secondaryTypes = newSecondaryTypes
    }

    // Every class gets a separate key from the same m() and n() values, and all keys map to the
    // same e().
    classes.forEach {
        val key = indexKey(it, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
        module.saveMapping(key, factory)
    }
    return this
}

/**
 * Add a callback when closing the scope of definition
 */
@org.koin.core.module.OptionDslMarker
fun <T: Any> KoinDefinition<T>.onClose(onClose: (T?) -> Unit): KoinDefinition<T> =  apply { factory.beanDefinition.callbacks = org.koin.core.definition.Callbacks(onClose) }
