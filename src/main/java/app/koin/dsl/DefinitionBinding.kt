package app.koin.dsl

import kotlin.collections.u_2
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
    e().f().v(u_2.E4(e().f().o(), clazz))
    // The key combines clazz with the definition's own m() and n(), so each bound class gets its
    // own key.
    val key = org.koin.core.definition.b_2.c(clazz, e().f().m(), e().f().n())
    f().w(key, e())
    return this
}

/**
 * Add a list of binding for Definition
 * @param classes bound classes
 */
@org.koin.core.module.OptionDslMarker
fun KoinDefinition<*>.binds(vararg classes: KClass<*>): KoinDefinition<*> {
    with(e().f()) {
        val newSecondaryTypes = u_2.G4(
            this@with.o(),
            classes
        )
        this@with.v(newSecondaryTypes)
    }

    // Every class gets a separate key from the same m() and n() values, and all keys map to the
    // same e().
    classes.forEach {
        val key = org.koin.core.definition.b_2.c(it, e().f().m(), e().f().n())
        f().w(key, e())
    }
    return this
}

/**
 * Add a callback when closing the scope of definition
 */
@org.koin.core.module.OptionDslMarker
fun <T: Any> KoinDefinition<T>.onClose(onClose: (T?) -> Unit): KoinDefinition<T> =  apply { e().f().t(org.koin.core.definition.Callbacks(onClose)) }
