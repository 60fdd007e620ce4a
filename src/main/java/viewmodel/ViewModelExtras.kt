package viewmodel

/**
 * Extra values, looked up by [Key], that are handed to a ViewModel factory
 */
public abstract class ViewModelExtras {

    /**
     * A key for the [ViewModelExtras]
     */
    public interface Key<T>

    /**
     * Get the extra value for the given [key]
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    public val values: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Extras that never return a value
     */
    public object EMPTY : ViewModelExtras() {
        /**
         * EMPTY ignores values, so it returns null for every key.
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
