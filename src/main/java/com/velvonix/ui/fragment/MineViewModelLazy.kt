/*
 * Resolves a MineViewModel through Koin when invoked. It gets the view-model store from the owner
 * producer, the creation extras and the fragment's Koin scope, then passes them with the optional
 * qualifier and parameters to resolveViewModel. The file-level opt-in permits Koin calls marked as
 * internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.velvonix.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvonix.mvvm.personal.mine.MineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MineViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MineViewModel {
    // Without a producer the fragment's default creation extras are used
    private val extrasProducer = extrasProducer ?: {
        fragment.defaultViewModelCreationExtras
    }

    /**
     * ownerProducer and extrasProducer are called on each invoke, so the store and extras are read
     * at call time, not at construction.
     */
    override fun invoke(): MineViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer()
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MineViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
