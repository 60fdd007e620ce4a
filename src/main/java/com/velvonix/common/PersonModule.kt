/*
 * Adds person-feature Koin definitions: PersonApi built by Retrofit, and PersonRepo as singletons,
 * plus two ViewModels; invoke forwards to definePersonModule.
 */
package com.velvonix.common

import com.velvonix.mvvm.main.MainEvents as MainViewModel
import com.velvonix.mvvm.main.StoreViewModel
import com.velvonix.mvvm.main.repo.PersonRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Retrofit

object PersonModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        definePersonModule(module)
    }

    fun definePersonModule(module: Module) {
        // A Retrofit definition must be resolvable when PersonApi is first requested.
        module.single { get<Retrofit>().create(PersonRepo.PersonApi::class.java) }
        module.single { PersonRepo() }
        // MainViewModel aliases MainEvents, so MainEvents gets registered.
        module.viewModel { MainViewModel() }
        module.viewModel { StoreViewModel() }
    }

}
