package app.contract

/**
 * The value a contract promises for a function's result.
 */
@SinceKotlin("1.3")
@ContractsMarker
interface ContractResult : ContractBase
