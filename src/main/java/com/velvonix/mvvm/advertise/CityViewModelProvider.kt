/*
 * Lazily resolves PayInfoViewModel from Koin when invoked, tied to the activity's ViewModelStore
 * and Koin scope; the opt-in allows calling Koin's internal resolveViewModel directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.mvvm.advertise

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 延迟解析 [PayInfoViewModel] 的提供者。
 */
class CityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<PayInfoViewModel> {
    override fun invoke(): PayInfoViewModel {
        // A given extras producer wins; otherwise the activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Passing null as the key leaves the store key to Koin's default.
        return resolveViewModel<PayInfoViewModel>(
            PayInfoViewModel::class,
            activity.viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
