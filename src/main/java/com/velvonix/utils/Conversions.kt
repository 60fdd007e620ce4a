package com.velvonix.utils

import java.math.BigDecimal

/** The text as an Int, or -1 when it is no whole number, so getOrNull finds nothing. */
fun String.toSafeInt(): Int = trim().toIntOrNull() ?: -1

/** The leading digits of the text as an Int ("2" of "2,3"), or 0 when it starts with none. */
fun String.substringToInt(): Int = trim().takeWhile(Char::isDigit).toIntOrNull() ?: 0

/** A status field's code, or null when it is missing or no number. */
fun String?.toStatusCode(): Int? = this?.trim()?.toIntOrNull()

/** The text as a plain number string as toPlainNumber gives it, or null when it is no number. */
fun String?.toNumberStringOrNull(): String? = this?.toPlainNumber()

/** A release type code as the pay type the task pay sheet takes. */
fun String.toDataType(): Int = trim().toInt()

/** A coordinate with 6 decimals, about 0.1 m. */
fun formatCoordinate(value: Double): String = BigDecimal(value).setScale(6, BigDecimal.ROUND_HALF_UP).toPlainString()

@JvmName("parseIntOrDefaultOf")
fun String?.parseIntOrDefault(default: Int = -1): Int = parseIntOrDefault(this, default)

fun Any?.toJsonString(): String = toJson2(this)

fun Any?.toJson(): String = toJson2(this)

/** A type id text as an item code, or -1 when it is missing or no number. */
fun String?.asCode(): Int = this?.trim()?.toIntOrNull() ?: -1

/** [String.toPlainNumber] called with the text as its argument; null text gives null. */
fun toPlainNumber(text: String?): String? = text?.toPlainNumber()
