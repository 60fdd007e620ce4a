/*
 * Wires publish-plan definitions into Koin: TaskApi from Retrofit, PublishPlanRepo and
 * PublishPlanStore as singletons, PublishPlanRepository as a ViewModel.
 */
package com.velvonix.common

import com.velvonix.mvvm.publish.plan.PublishPlanRepo
import com.velvonix.mvvm.publish.plan.PublishPlanRepository
import com.velvonix.mvvm.publish.plan.PublishPlanStore
import app.task.network.TaskApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import retrofit2.Retrofit

object PublishPlanModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        definePublishPlanModule(module)
    }

    fun definePublishPlanModule(module: Module) {
        // Retrofit must be resolvable when TaskApi is first requested.
        module.single { get<Retrofit>().create(TaskApi::class.java) }
        module.single { PublishPlanRepo() }
        // The constructor argument is resolved by type at creation.
        module.viewModel { PublishPlanRepository(get()) }
        module.single { PublishPlanStore() }
    }

}
