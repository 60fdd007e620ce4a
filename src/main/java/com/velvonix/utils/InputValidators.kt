package com.velvonix.utils

/*
 * Checks of the money and area inputs (at most 9 digits before the point, at most 2 after) and of
 * mobile numbers, under the names the screens call them by.
 */

private val MOBILE_REGEX = "1[3-9]\\d{9}".toRegex()

/** A mainland mobile number: 11 digits starting 13 to 19. */
fun isPhoneNumber(phone: String?): Boolean = phone != null && phone.matches(MOBILE_REGEX)

fun isPhone(phone: String?): Boolean = isPhoneNumber(phone)

val String?.phoneValid: Boolean get() = isPhoneNumber(this)

/** At most 2 digits after the point; a number without a point passes, a non-number fails. */
fun String?.isTwoDecimalPlaces(): Boolean = isShortFractionPart()

@JvmName("isTwoDecimalPlacesOf")
fun isTwoDecimalPlaces(text: String?): Boolean = text.isShortFractionPart()

fun hasAtMostTwoDecimals(text: String?): Boolean = text.isShortFractionPart()

fun isDecimalPartValid(text: String?): Boolean = text.isShortFractionPart()

fun String?.isDecimalWithinTwoPlaces(): Boolean = isShortFractionPart()

fun String?.isValidDecimal2(): Boolean = isShortFractionPart()

fun String?.isValidDecimalPart(): Boolean = isShortFractionPart()

fun String?.isValidDecimalPlaces(): Boolean = isShortFractionPart()

/** At most 9 digits before the point. */
fun isIntegerPartValid(text: String?): Boolean = text.isShortIntegerPart()

@JvmName("hasAtMostTwoDecimalsText")
fun String?.hasAtMostTwoDecimals(): Boolean = isShortFractionPart()
