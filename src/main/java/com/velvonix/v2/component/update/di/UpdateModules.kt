/*
 * Registers the update feature's repository, API, data, store and manager as Koin singletons. The
 * API is built from a Retrofit instance resolved from the container, so one must be registered
 * before UpdateApi is first requested.
 */
package com.velvonix.v2.component.update.di

import com.velvonix.v2.component.update.data.UpdateData
import com.velvonix.v2.component.update.data.UpdateManager
import com.velvonix.v2.component.update.data.UpdateStore
import com.velvonix.v2.component.update.ui.repo.UpdateRepo
import org.koin.dsl.module
import retrofit2.Retrofit

val UpdateModules = module {
    single {
        UpdateRepo()
    }
    single<UpdateRepo.UpdateApi> {
        get<Retrofit>()
            .create(UpdateRepo.UpdateApi::class.java)
    }
    single { UpdateData() }
    single { UpdateStore() }
    single { UpdateManager() }
}
