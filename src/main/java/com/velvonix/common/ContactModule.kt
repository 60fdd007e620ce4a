/*
 * Registers ContactViewModel as a Koin view model; invoking the object as a function just
 * delegates to defineModule.
 */
package com.velvonix.common

import com.velvonix.mvvm.main.ContactViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ContactModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }

    fun defineModule(module: Module) {
        module.viewModel { ContactViewModel() }
    }
}
