/*
 * Supplies the ViewModelStore of whatever owner the producer yields, calling the producer on each
 * invoke so the owner is resolved late, not at construction.
 */
package com.velvonix.mvvm.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
