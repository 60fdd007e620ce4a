package app.contract

/**
 * The scope a contract handle opens; contracts are declared inside it.
 */
@SinceKotlin("1.3")
@ContractsMarker
interface ContractScope : ContractBase
