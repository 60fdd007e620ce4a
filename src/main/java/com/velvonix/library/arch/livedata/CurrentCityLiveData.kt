/*
 * Holds the current region as LiveData: at construction it subscribes to the city event stream,
 * taking its first event with a default city supplied, and posts the result. Errors are logged
 * instead of being raised.
 */
package com.velvonix.library.arch.livedata

import androidx.lifecycle.MutableLiveData
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import kotlinx.coroutines.flow.MutableStateFlow

class CurrentCityLiveData :  MutableLiveData<Region>() {
    private val refreshFlow = MutableStateFlow(false)

    init {
        // runCatching swallows anything thrown while setting up the subscription, so building this
        // object does not fail.
        runCatching {
            Logger.debug("CurrentCityLiveData init location ")
            val cityLiveData = AddressCompact.cityEvents.first(AddressCompact.defaultCity)

            cityLiveData.subscribe({
                Logger.info("init location $it")
                // postValue is used because the subscriber may be called off the main thread.
                postValue(it)
            }, {
                Logger.error("init location  error $it")
            })
        }
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated(message = "not use any more")
    fun refresh() {
        refreshFlow.value = true
    }
}
