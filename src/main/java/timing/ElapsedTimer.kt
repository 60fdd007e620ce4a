/*
 * Records a start time when constructed and a single end time on the first update call, then
 * reports the gap between them in milliseconds, nanoseconds or seconds as a Double; every getter
 * returns zero until update has run.
 */
package timing

import kotlin.time.Duration
import kotlin.time.DurationUnit.MILLISECONDS
import kotlin.time.DurationUnit.NANOSECONDS
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration
import org.koin.mp.KoinPlatformTimeTools

class ElapsedTimer {
    val createdAt = KoinPlatformTimeTools.getTimeInNanoSeconds().toDuration(NANOSECONDS)
	var markedAt = Duration.ZERO
		private set
	private var elapsed = Duration.ZERO

    // Only the first call records the end mark
    fun update() {
        if (markedAt == Duration.ZERO) {
            markedAt = KoinPlatformTimeTools.getTimeInNanoSeconds().toDuration(NANOSECONDS)
            elapsed = markedAt - createdAt
        }
    }

    fun getElapsedMillis() = elapsed.toDouble(MILLISECONDS)
    fun getElapsedNanos() = elapsed.toDouble(NANOSECONDS)
    fun getElapsedSeconds() = elapsed.toDouble(SECONDS)

    companion object Default {
        // Nanoseconds in one millisecond, held as a Double so the measuring helpers keep
        // fractional milliseconds when they divide by it.
        const val NANOS_PER_MILLI = 1e6

        fun create(): ElapsedTimer = ElapsedTimer()
    }
}
