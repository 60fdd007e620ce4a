/*
 * Lets callers pass a java.time.Duration to kotlinx.coroutines timing calls. Every wrapper first
 * runs toMillisClamped, so negative, sub-millisecond and oversized durations all become valid
 * millisecond Long values before delegating.
 */
package app.garberix

import java.time.Duration
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 协程扩展方法
 * 作用：以 Duration 指定 Flow、delay、select 及超时等操作的时间
 * */

/**
 * duration 时间
 * 最小是毫秒
 * 计算出毫秒返回
 * 不大于0，直接返回0
 * 大于0但不超过1毫秒，直接返回1
 * 超出 Long 的毫秒范围，返回 Long.MAX_VALUE */
private fun Duration.toMillisClamped(): Long = when {
    this <= Duration.ZERO -> 0L
    // For example, Duration.ofNanos(1) gives 1, not 0, so a tiny positive wait still waits; 1.5 ms
    // reaches the else branch, where toMillis() truncates it to 1.
    this <= ChronoUnit.MILLIS.duration -> 1L
    // Long.MAX_VALUE 毫秒 = 9223372036854775 秒 + 807 毫秒，再大 toMillis() 会溢出
    seconds >= Long.MAX_VALUE / 1000 &&
            (seconds != Long.MAX_VALUE / 1000
                    || nano >= 807_000_000) -> Long.MAX_VALUE
    else -> this.toMillis()
}


@FlowPreview
fun <T> Flow<T>.debounceFlow(duration: Duration): Flow<T> =
    debounce(duration.toMillisClamped())

suspend fun Duration.delayFor() = delay(this.toMillisClamped())

fun <R> SelectBuilder<R>.onSelectTimeout(duration: Duration, block: suspend () -> R) =
    onTimeout(duration.toMillisClamped(), block)

/**
 * sample requires a positive period, so a zero or negative Duration, clamped to 0, makes this
 * throw IllegalArgumentException.
 */
@FlowPreview
fun <T> Flow<T>.sampleFlow(duration: Duration): Flow<T> =
    this.sample(duration.toMillisClamped())

/**
 * A zero or negative Duration clamps to 0, so withTimeout throws TimeoutCancellationException
 * immediately.
 */
suspend fun <T> Duration.runWithTimeout(block: suspend CoroutineScope.() -> T): T =
    withTimeout(this.toMillisClamped(), block)

/**
 * With a clamped 0, withTimeoutOrNull returns null immediately.
 */
suspend fun <T> Duration.runWithTimeoutOrNull(block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(this.toMillisClamped(), block)
