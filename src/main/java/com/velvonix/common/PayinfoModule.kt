/*
 * Registers PayInfoViewModel in a Koin module; invoke only forwards to definePayinfoModule.
 */
package com.velvonix.common

import com.velvonix.mvvm.advertise.PayInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object PayinfoModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        definePayinfoModule(module)
    }

    fun definePayinfoModule(module: Module) {
        // Koin creates one PayInfoViewModel per ViewModel owner.
        module.viewModel { PayInfoViewModel() }
    }

}
