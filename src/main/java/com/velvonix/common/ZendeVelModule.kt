/*
 * Wires the home feature into Koin: a Retrofit-built HomeApi singleton, a HomeRepository singleton
 * and two home view models.
 */
package com.velvonix.common

import com.velvonix.mvvm.main.home.HomeDetailViewModel
import com.velvonix.mvvm.main.home.HomeRepository
import com.velvonix.mvvm.main.home.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Retrofit

object ZendeVelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }

    fun defineModule(module: Module) {
        // Needs a Retrofit definition, such as HttpModule's, loaded in the same Koin application,
        // or this definition fails when first resolved.
        module.single { get<Retrofit>().create(HomeRepository.HomeApi::class.java) }
        module.single { HomeRepository() }
        // View models are built per ViewModelStore owner rather than shared like the singles
        // above.
        module.viewModel { HomeViewModel() }
        module.viewModel { HomeDetailViewModel() }
    }
}
