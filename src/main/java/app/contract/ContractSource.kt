/*
 * Declares an opt-in contract source that gives callsInPlace effects, a result value and new
 * builders.
 */
package app.contract

@SinceKotlin("1.3")
@ContractsMarker
interface ContractSource {
    /**
     * kind defaults to UNKNOWN, so a caller that omits it claims no count for how often the lambda
     * runs.
     */
    fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect

    val result: ContractResult

    fun newBuilder(): ContractBuilder

    fun newBuilderWith(value: Any?): ContractResult
}
