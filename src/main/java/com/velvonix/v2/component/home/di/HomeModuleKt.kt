/*
 * A Koin module that wires the home component: the Retrofit service and the repository are
 * singletons, each view model lookup builds a new instance, and one city LiveData exists per
 * HomeTopServiceActionScene scope.
 */
package com.velvonix.v2.component.home.di

import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.v2.component.home.repo.HomeRepository
import com.velvonix.v2.component.home.ui.HomeTopServiceActionScene
import com.velvonix.v2.component.home.vm.HomeActionSerViewModel
import com.velvonix.v2.component.home.vm.HomeActionViewModel
import com.velvonix.v2.component.home.vm.HomeViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val HomeModule = module {
    // Needs a Retrofit definition in the same Koin container.
    single { get<Retrofit>().create(HomeRepository.HomeService::class.java) }
    single { HomeRepository() }
    factory { HomeViewModel() }
    factory { HomeActionViewModel() }
    factory { HomeActionSerViewModel() }
    scope<HomeTopServiceActionScene> {
        scoped { CityObserverLiveData<Unit>() }
    }
}
