/*
 * Resolves a PublishPlanRepository view model through Koin whenever it is invoked, keeping it in
 * the activity's ViewModelStore and the activity's Koin scope. Qualifier and parameters pass
 * through unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.mvvm.publish.plan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
            resolveViewModel(
                    vmClass = PublishPlanRepository::class,
                    viewModelStore = activity.viewModelStore,
                    extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                    scope = activity.getKoinScope(),
                    qualifier = qualifier,
                    parameters = parameters
            )
}
