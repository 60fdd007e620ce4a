/*
 * Lazily resolves PayOrderViewModel from Koin when invoked, using the activity's ViewModelStore
 * and Koin scope, so the view model lives as long as that store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.mvvm.advertise

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvonix.library.pay.PayOrderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 延迟解析 [PayOrderViewModel] 的提供者。
 */
class PayViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<PayOrderViewModel> {
    override fun invoke(): PayOrderViewModel {
        // Extras from the producer take precedence; without a producer the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Qualifier and parameters pass through unchanged, selecting which definition and
        // constructor arguments Koin uses.
        return resolveViewModel<PayOrderViewModel>(
            PayOrderViewModel::class,
            activity.viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
