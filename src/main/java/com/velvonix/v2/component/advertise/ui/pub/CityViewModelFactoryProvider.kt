/*
 * Builds a new Koin factory on each call, which creates AdvertiseViewModel from the global root
 * scope with the given qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CityViewModelFactoryProvider(private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    () -> ViewModelProvider.Factory {
    /**
     * GlobalContext.get() requires Koin to be started already and throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        KoinViewModelFactory(AdvertiseViewModel::class, GlobalContext.get().scopeRegistry.rootScope, qualifier, parameters)
}
