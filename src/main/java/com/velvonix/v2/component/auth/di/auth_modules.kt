/*
 * Koin module for the auth component that provides a single AuthRepo, its Retrofit-built AuthApi,
 * the list view model and a LiveData scoped to AuthListScene.
 */
package com.velvonix.v2.component.auth.di

import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.v2.component.auth.list.AuthListScene
import com.velvonix.v2.component.auth.list.AuthListViewModel
import com.velvonix.v2.component.auth.repo.AuthRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val AuthModule = module {
    single<AuthRepo> { AuthRepo() }
    // Needs a Retrofit instance registered by another loaded module.
    single<AuthRepo.AuthApi> { get<Retrofit>().create(AuthRepo.AuthApi::class.java) }
    viewModel<AuthListViewModel> { AuthListViewModel() }
    // 定义 Scoped 依赖
    scope(named<AuthListScene>()) {
        // Each AuthListScene scope gets its own instance, which is shared by everything resolved
        // inside that scope.
        scoped { CityObserverLiveData<Unit>() }
    }
}
