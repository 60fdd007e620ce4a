/*
 * A lone quote character is kept because the length must exceed one, and only the outermost pair
 * is removed.
 */
package app.di.koin

// 去掉首尾成对的双引号
fun String.stripQuotes(): String {
    var s = this
    if (s.length > 1 && s.first() == '"' && s.last() == '"') {
        s = s.substring(1, s.lastIndex)
    }
    return s
}
