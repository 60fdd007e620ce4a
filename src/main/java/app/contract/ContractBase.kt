package app.contract

/**
 * The common supertype of the contract parts.
 */
@SinceKotlin("1.3")
@ContractsMarker
interface ContractBase
