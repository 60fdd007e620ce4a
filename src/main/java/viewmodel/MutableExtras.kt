package viewmodel

public class MutableExtras(initialExtras: ViewModelExtras = ViewModelExtras.EMPTY) : ViewModelExtras() {

    init {
        // The entries are copied once here, so later changes to initialExtras are not seen by this
        // instance.
        values.putAll(initialExtras.values)
    }

    /**
     * Override [get]
     */
    override fun <T> get(key: Key<T>): T? {
        // An absent key and a stored null both give null.
        @Suppress("UNCHECKED_CAST")
        return values[key] as T
    }

    /**
     * Set a value for a specific [key]
     */
    public fun <T> set(key: Key<T>, t: T) {
        // Setting a key that already has a value replaces it.
        values[key] = t
    }
}
