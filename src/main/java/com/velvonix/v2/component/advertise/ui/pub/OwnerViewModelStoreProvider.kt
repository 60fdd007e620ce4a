/*
 * Returns the ViewModelStore of the owner that the producer supplies, calling the producer again
 * on every call.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
