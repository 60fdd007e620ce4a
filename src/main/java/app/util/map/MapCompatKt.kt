// InlineOnly is internal to the standard library; the suppression makes it usable here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.map

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

/**
 * A key present with a null value returns null, not defaultValue.
 */
@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V = (this as Map<K, V>).getOrDefault(key, defaultValue)

/**
 * Removes only if key maps to exactly value.
 */
@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> MutableMap<out K, out V>.removeEntry(key: K, value: V): Boolean = (this as MutableMap<K, V>).remove(key, value)
