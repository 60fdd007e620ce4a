package com.velvonix.library.exts

/*
 * Emptiness checks under the names the screens use; all follow isEmpty2: null, blank text and empty
 * collections or maps are empty.
 */

fun Any?.isEmpty2(): Boolean = isEmpty2(this)

/** The same check read as a property: `title.isEmpty2`. */
@get:JvmName("isEmpty2Value")
val Any?.isEmpty2: Boolean get() = isEmpty2(this)

fun CharSequence?.isBlankText(): Boolean = isEmpty2(this)

fun CharSequence?.isEmptyString(): Boolean = isEmpty2(this)

fun CharSequence?.isEmptyText(): Boolean = isEmpty2(this)

fun CharSequence?.isNullOrEmpty2(): Boolean = isEmpty2(this)

fun Map<*, *>?.isEmptyMap(): Boolean = isEmpty2(this)

fun CharSequence?.isInputEmpty(): Boolean = isEmpty2(this)

fun isEmptyValue(value: Any?): Boolean = isEmpty2(value)

/** The login screen records a user name in its history only when this is false (the name is given). */
fun isValid(value: Any?): Boolean = isEmpty2(value)

object TextChecks {
    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = isEmpty2(text)
}

object Exts {
    @JvmStatic
    fun isEmpty(value: Any?): Boolean = isEmpty2(value)
}
