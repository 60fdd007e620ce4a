package app.keys

/**
 * Source of a string value
 */
interface ValueSource {
    /**
     * StringKey and TypeKey both base their equality on this string.
     */
    val value: String
}
