/*
 * Lists how many times a lambda given to callsInPlace may run; UNKNOWN is the default that
 * callsInPlace uses.
 */
package app.contract

@SinceKotlin("1.3")
@ContractsMarker
enum class InvocationKind {
    AT_MOST_ONCE,
    AT_LEAST_ONCE,
    EXACTLY_ONCE,
    UNKNOWN;
}
