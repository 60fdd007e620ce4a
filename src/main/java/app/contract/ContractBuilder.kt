package app.contract

/**
 * Collects the effects of one contract.
 */
@SinceKotlin("1.3")
@ContractsMarker
interface ContractBuilder : ContractBase
