/*
 * Declares an opt-in contract type whose one method returns a ContractScope for a scoped flag.
 */
package app.contract

@SinceKotlin("1.3")
@ContractsMarker
interface ContractHandle : ContractBase {
    @ContractsMarker
    fun createHandle(scoped: Boolean): ContractScope
}
