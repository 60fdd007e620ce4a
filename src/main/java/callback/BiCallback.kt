package callback

import io.reactivex.functions.BiConsumer

/**
 * Hands two values back to the caller, e.g. a position and its view, or a dialog and the option
 * chosen in it.
 */
fun interface BiCallback<T1, T2> : BiConsumer<T1, T2>
