/*
 * Wraps a plain string as a ValueSource, compared by value.
 */
package app.keys

data class StringKey(override val value: String) : ValueSource {
    /**
     * Prints just the string instead of the default data class form.
     */
    override fun toString() = value
}
