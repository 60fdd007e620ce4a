package app.flow

import kotlinx.coroutines.flow.SharedFlow

/**
 * [SharedFlow] of [T] that delegates all interface methods to the supplied delegate.
 */
class DelegatingFlow<T> (
        val delegate: SharedFlow<T>
) : SharedFlow<T> by delegate
