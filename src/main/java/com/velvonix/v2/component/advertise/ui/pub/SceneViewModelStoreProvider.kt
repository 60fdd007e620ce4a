/*
 * Gets the owner from the producer only when called, then returns that owner's ViewModelStore each
 * time.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SceneViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
