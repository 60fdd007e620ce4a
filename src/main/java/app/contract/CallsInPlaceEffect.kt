package app.contract

/**
 * Says that a lambda runs in place, as often as its InvocationKind tells.
 */
@SinceKotlin("1.3")
@ContractsMarker
interface CallsInPlaceEffect : ContractBase
