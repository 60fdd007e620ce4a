package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine contexts the pages launch their work in: [main] and [context] for work that
 * touches views, [io] for requests and files, [background] for computing.
 */
object AppDispatchers {
    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun context(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun background(): CoroutineDispatcher = Dispatchers.Default
}

fun ioDispatcher(): CoroutineDispatcher = AppDispatchers.io()

fun backgroundContext(): CoroutineDispatcher = AppDispatchers.background()
