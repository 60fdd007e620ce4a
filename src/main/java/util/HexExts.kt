package util

/** The number in lower-case hex, e.g. 255 gives "ff"; used to tell instances apart in logs. */
fun Int.toHex(): String = Integer.toHexString(this)
