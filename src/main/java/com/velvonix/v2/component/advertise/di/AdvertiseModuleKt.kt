/*
 * Declares a Koin module that builds the advertise API from Retrofit, shares one repository,
 * supplies the advertise view models and gives two screens their own scoped LiveData.
 */
package com.velvonix.v2.component.advertise.di

import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.v2.component.advertise.ui.detail.AdvertiseDetailViewModel
import com.velvonix.v2.component.advertise.ui.list.AdvertiseListScene
import com.velvonix.v2.component.advertise.ui.list.AdvertiseListViewModel
import com.velvonix.v2.component.advertise.ui.pub.AdvertisementFragment
import com.velvonix.v2.component.advertise.ui.pub.AdvertiseViewModel
import com.velvonix.v2.component.advertise.ui.pub.PayAdvertiseViewModel
import com.velvonix.v2.component.advertise.ui.repo.AdvertiseApi
import com.velvonix.v2.component.advertise.ui.repo.AdvertiseRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

private val advertiseModule = module() {
    // Retrofit is not defined here, so it must come from another loaded module, or resolving this
    // fails at runtime.
    single {
        get<Retrofit>().create<AdvertiseApi>()
    }
    single {
        AdvertiseRepository(get())
    }

    viewModel {
        AdvertiseViewModel(get())
    }
    viewModel {
        PayAdvertiseViewModel()
    }
    viewModel {
        AdvertiseListViewModel()
    }
    viewModel {
        AdvertiseDetailViewModel()
    }

    scope<AdvertiseListScene> {
        // One instance per scope, so observers inside one AdvertiseListScene share it while
        // separate scenes do not.
        scoped { CityObserverLiveData<Unit>() }
    }
    scope<AdvertisementFragment> {
        scoped { CityObserverLiveData<Unit>() }
    }
}

/**
 * Exposes the private module so it can be loaded into Koin.
 */
fun getAdvertiseModule() = advertiseModule
