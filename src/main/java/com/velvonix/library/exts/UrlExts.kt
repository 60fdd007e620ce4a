/*
 * Two overloads append key=value pairs to a URL string, one from a map and one from pairs.
 */
package com.velvonix.library.exts

/**
 * 追加参数
 */
inline fun String.appendQuery(pms: Map<String, Any>): String {
    val queryStr = pms.entries.joinToString("&") { (key, value) -> "$key=$value" }
    // An existing '?' means a query is already present, so "a?x=1" plus y=2 gives "a?x=1&y=2".
    return if (contains("?"))
        "$this&$queryStr"
    else "$this?$queryStr"
}

inline fun String.appendQuery(vararg pms: Pair<String, String>): String {
    val queryStr = pms.joinToString("&") { (first, second) -> "$first=$second" }
    return if (contains("?"))
        "$this&$queryStr"
    else "$this?$queryStr"
}
