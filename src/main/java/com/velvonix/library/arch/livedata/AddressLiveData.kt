/*
 * Publishes the province list once: the reactive address stream is turned into a Flow, read on the
 * IO dispatcher and wrapped as LiveData, and this mediator posts the first non-empty list it
 * receives.
 */
package com.velvonix.library.arch.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Province
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.asFlow

class AddressLiveData : MediatorLiveData<List<Province>>() {
    
    init {
        loadAddresses()
    }
    
    fun loadAddresses() {
        val addressLiveData = AddressCompact.addressFlow
            .asFlow()
            .flowOn(Dispatchers.IO)
            .asLiveData()

        // Stop listening once the first non-empty list has arrived
        addSource(addressLiveData) { addresses ->
            if (addresses.isNotEmpty()) {
                removeSource(addressLiveData)
                postValue(addresses)
            }
        }
    }
}
