/*
 * Kotlin extension functions that turn a java.util.Optional into a value, a nullable, or a
 * zero-or-one-element Sequence, List, Set or caller-supplied collection, each checking isPresent
 * before calling get so get is never reached on an empty Optional.
 */
package app.util.optional

import java.util.Optional

@SinceKotlin("1.8")
fun <T> Optional<out T>.toSequence(): Sequence<T> {
    return when {
        isPresent -> sequenceOf(get())
        else -> emptySequence()
    }
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T {
    return when {
        isPresent -> get()
        else -> defaultValue
    }
}

/**
 * The lambda runs only when the Optional is empty, unlike getOrDefault, whose argument the caller
 * always evaluates.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T {
    return when {
        isPresent -> get()
        else -> defaultValue()
    }
}

@SinceKotlin("1.8")
fun <T> Optional<T>.getOrNull(): T? {
    return orElse(null)
}

@SinceKotlin("1.8")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    return destination.also { mutableCollection ->
        if (isPresent) {
            mutableCollection.add(get())
        }
    }
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> {
    return when {
        isPresent -> listOf(get())
        else -> emptyList()
    }
}

@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> {
    return when {
        isPresent -> setOf(get())
        else -> emptySet()
    }
}
