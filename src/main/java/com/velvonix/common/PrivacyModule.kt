/*
 * Registers PrivacyViewModel in a Koin module through definePrivacyModule.
 */
package com.velvonix.common

import com.velvonix.mvvm.main.PrivacyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object PrivacyModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        definePrivacyModule(module)
    }

    fun definePrivacyModule(module: Module) {
        // Each ViewModel owner gets its own PrivacyViewModel instance.
        module.viewModel { PrivacyViewModel() }
    }

}
