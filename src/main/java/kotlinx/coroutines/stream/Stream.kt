package kotlinx.coroutines.stream

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns a [Flow] emitting each element of this stream. The stream is [closed][Stream.close] on completion
 * including a case of exception in terminal operator of the returned flow.
 * The returned flow can be collected only once.
 */
public fun <T> Stream<T>.consumeAsFlow(): Flow<T> = StreamFlow(this)

/**
 * Each instance wraps one stream whose iterator can only be walked once, so collection is limited
 * to a single call.
 */
private class StreamFlow<T>(private val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // Compare-and-set from 0 to 1 admits exactly one collector, even concurrently; later calls
        // throw IllegalStateException.
        check(consumedUpdater.compareAndSet(this, 0, 1)) { "Stream.consumeAsFlow can be collected only once" }
        try {
            for (element in stream.iterator()) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            // Closed on failure too, including exceptions thrown by emit, before rethrowing.
            stream.close()
            throw e
        }
        stream.close()
    }

    companion object {
        /**
         * Requires consumed to stay a volatile Int field.
         */
        private val consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed")
    }
}
