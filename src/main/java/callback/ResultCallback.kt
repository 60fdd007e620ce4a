package callback

import io.reactivex.functions.Consumer

/**
 * Hands one result back to the caller; being an Rx Consumer it also serves as an onNext or
 * onError handler.
 */
fun interface ResultCallback<T> : Consumer<T>
