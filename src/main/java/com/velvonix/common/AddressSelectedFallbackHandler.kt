/*
 * Callable handler that logs each picked Address through Logger.e, then forwards it to the
 * activity's onRegionChange.
 */
package com.velvonix.common

import com.velvonix.library.Logger
import com.velvonix.library.address.Address

class AddressSelectedFallbackHandler(private val activity: BasePublishActivity<*, *>) : (Address) -> Unit {
    override fun invoke(address: Address) = onAddressSelected(address)

    private fun onAddressSelected(address: Address) {
        Logger.e(address)
        activity.onRegionChange(address)
    }
}
