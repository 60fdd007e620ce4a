/*
 * Koin definitions for the short video feature, collected into one list that getModules returns
 * for loading at startup. The upload and purchase modules each build a Retrofit API singleton from
 * a Retrofit instance that must already be defined in the Koin graph. The video module supplies
 * view models, a string LiveData scoped to each VideoPlayScene, and a Host binding.
 */
package com.velvonix.v2.component.svideo.video.di

import app.ui.host.Host
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.v2.component.svideo.video.repo.UploadRepository
import com.velvonix.v2.component.svideo.video.repo.VideoApi
import com.velvonix.v2.component.svideo.video.ui.publish.PublishViewModel
import com.velvonix.v2.component.svideo.video.ui.publish.interact.PublishInteractor
import com.velvonix.v2.component.svideo.video.ui.purchased.PurchasedRepository
import com.velvonix.v2.component.svideo.video.ui.purchased.PurchasedRepository.PurchasedApi
import com.velvonix.v2.component.svideo.video.ui.purchased.PurchasedVideoViewModel
import com.velvonix.v2.component.svideo.video.ui.upload.UploadViewModel
import com.velvonix.v2.component.svideo.video.ui.video.PrileTixViewModel
import com.velvonix.v2.component.svideo.video.ui.video.VideoPlayScene
import com.velvonix.v2.component.svideo.video.ui.video.VideoPlayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

private val emptyModule = module {
    // 空模块
}

// ================== 上传视频模块 ==================
private val uploadModule = module {
    // get<Retrofit>() runs only on first injection, and that injection fails if no Retrofit
    // definition is loaded.
    single { get<Retrofit>().create(VideoApi::class.java) }
    single { UploadRepository() }
}

// ================== 视频播放模块 ==================
private val videoModule = module {

    // ---- ViewModels ----
    viewModel { VideoPlayViewModel() }

    // Each viewModel definition yields one instance per ViewModelStore owner, so it survives
    // configuration changes.
    viewModel { PrileTixViewModel() }

    viewModel { UploadViewModel() }

    viewModel { PublishViewModel() }
    
    // ---- Scoped LiveData（跟随 VideoPlayScene 销毁） ----
    scope<VideoPlayScene> {
        // Each VideoPlayScene scope gets its own instance, which is shared by everything resolved
        // within that scope.
        scoped { CityObserverLiveData<String>() }
    }


    // ---- Interactor ----
    factory<Host> { PublishInteractor() }
}

// ================ 购买视频模块 ================
private val videoPurchasedModule = module {
    single { get<Retrofit>().create(PurchasedApi::class.java) }
    // PurchasedRepository is built with no arguments, so it is not handed the PurchasedApi here.
    single { PurchasedRepository() }
    viewModel { PurchasedVideoViewModel() }
}

// 注册模块列表
private val modules = listOf(
    emptyModule,
    uploadModule,
    videoModule,
    videoPurchasedModule
)

/**
 * 获取短视频模块列表
 */
fun getModules(): List<Module> = modules
