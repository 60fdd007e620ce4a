package functions

import callback.BiCallback

/** The name the tag holders use for a two-value callback, [BiCallback]. */
typealias PairConsumer<T1, T2> = BiCallback<T1, T2>
