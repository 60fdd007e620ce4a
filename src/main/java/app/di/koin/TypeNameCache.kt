/*
 * Caches class names in a shared map: getTypeName returns a stored name when present, and
 * otherwise calls resolveTypeName, which asks Koin for the name and stores it.
 */
package app.di.koin

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

/**
 * 类型名缓存，避免重复调用 [KoinPlatformTools.getClassName]。
 */
private val typeNames: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

fun KClass<*>.getTypeName(): String = typeNames[this] ?: resolveTypeName()

fun KClass<*>.resolveTypeName(): String {
    val name = KoinPlatformTools.getClassName(this)
    typeNames[this] = name
    return name
}
