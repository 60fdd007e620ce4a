package action

import callback.BiCallback

/** The name the dialogs use for a two-value callback, [BiCallback]. */
typealias Action2<T1, T2> = BiCallback<T1, T2>
