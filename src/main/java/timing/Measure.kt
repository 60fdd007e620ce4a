/*
 * Times a block by reading the platform nanosecond clock before and after it, then dividing the
 * Long difference by NANOS_PER_MILLI to get milliseconds. measureDuration returns only that time.
 * measureTimedValue and timeValue return the block's result paired with the time.
 */
package timing

import org.koin.mp.KoinPlatformTimeTools
import timing.ElapsedTimer.Default.NANOS_PER_MILLI

inline fun measureDuration(code: () -> Unit): Double {
    val clock = KoinPlatformTimeTools
    val startNanos = clock.getTimeInNanoSeconds()
    val box = code.invoke()
    val endNanos = clock.getTimeInNanoSeconds()

    // A gap of 2,500,000 ns gives 2.5, because dividing by a Double keeps the fraction.
    return Pair(box, (endNanos - startNanos) / NANOS_PER_MILLI).second
}

inline fun <T> measureTimedValue(code: () -> T): Pair<T, Double> {
    val clock = KoinPlatformTimeTools
    val startNanos = clock.getTimeInNanoSeconds()
    val box = code.invoke()
    val endNanos = clock.getTimeInNanoSeconds()

    return Pair(box, (endNanos - startNanos) / NANOS_PER_MILLI)
}

inline fun <T> timeValue(code: () -> T): Pair<T, Double> {
    val clock = KoinPlatformTimeTools

    val startNanos = clock.getTimeInNanoSeconds()
    val box = code()
    val endNanos = clock.getTimeInNanoSeconds()

    val millis = (endNanos - startNanos) / NANOS_PER_MILLI
    return Pair(box, millis)
}
