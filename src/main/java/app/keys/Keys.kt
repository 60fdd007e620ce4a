package app.keys

import java.util.Locale

// Keys for name

fun ofString(name: String): StringKey = StringKey(name)

/**
 * ofString, ofName and ofKey give equal keys for the same name.
 */
fun ofName(name: String): StringKey = StringKey(name)

// Keys for enum

// Key made of the enum's toString() in lower case
fun <E : Enum<E>> Enum<E>.asKey(): ValueSource = StringKey(toString().lowercase(Locale.ROOT))

/**
 * Lowercasing uses the root locale: ITEM_ONE gives item_one, whatever the device locale.
 */
fun <E : Enum<E>> ofEnumKey(enum: Enum<E>): ValueSource = enum.asKey()

fun ofKey(name: String): StringKey = StringKey(name)

fun <E : Enum<E>> ofEnum(enum: Enum<E>): ValueSource = enum.asKey()

// Keys for type

inline fun <reified T: Any> ofType() : TypeKey = TypeKey(T::class)
/**
 * All three builders return equal keys for the same T.
 */
inline fun <reified T: Any> ofTypeKey() : TypeKey = TypeKey(T::class)
inline fun <reified T: Any> typeKeyOf() : TypeKey = TypeKey(T::class)
