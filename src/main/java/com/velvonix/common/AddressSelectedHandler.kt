/*
 * Function object that logs each chosen Address via Logger.e and then passes it to the activity's
 * onRegionChange.
 */
package com.velvonix.common

import com.velvonix.library.Logger
import com.velvonix.library.address.Address

class AddressSelectedHandler(private val activity: BasePublishActivity<*, *>) : (Address) -> Unit {
    override fun invoke(address: Address) = onAddressSelected(address)

    private fun onAddressSelected(address: Address) {
        Logger.e(address)
        activity.onRegionChange(address)
    }
}
