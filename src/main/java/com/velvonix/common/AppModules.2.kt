package com.velvonix.common

import android.app.Application
import network.api.PayApi
import network.api.TaskApi
import com.bytedance.scene.navigation.h_2
import com.velvonix.common.webclient.UnsavedContentGuard
import com.velvonix.common.webclient.WebSceneParsers
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParserProvider
import com.velvonix.mvvm.cert.UserInfoApi
import model.isEmpty
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import account.session.UserSession

/** 全局的Koin模块集合 */
object AppModules {

    /** 初始化Koin */
    fun init(appContext: AppContext, isDebug: Boolean) {
        // startKoin may be called only once per process; a second call throws, so init must run
        // exactly once.
        startKoin {
            // Koin logging is added only for debug builds.
            if (isDebug) androidLogger()
            androidContext(appContext)
            modules(
                legacyModule,
                mainModule,
                zendeVelModule,
                mapFindModule,
                contactModule,
                mainScope,
                publishPlanModule,
                privacyModule,
                minePubModule,
                payinfoModule,
                settingsModule,
                accountModule,
                globalLiveDataModule,
                personModule,
                apiRepoModule,
                uploadModule,
                appWebModule,
                httpModule,
                appScopeModule,
            )
        }
    }

    fun storeServiceType(isDebug: Boolean) {
        val type = Props.AppConfig.typeSelect
        AppSettings.koinTypeSelect = type
        // Only the exact string "type_service" marks the app as the service type; any other value,
        // null included, gives false.
        AppSettings.koinIsAppService = type == "type_service"
        AppSettings.debugLog = isDebug
    }

    @JvmStatic
    val httpModule = module { }

    @JvmStatic
    val appWebModule = module {
        single<UrlParserProvider> { WebSceneParsers() }

        // A new guard is built on every resolution, so callers must pass the AppWebScene with
        // parametersOf.
        factory<h_2> { (scene: AppWebScene) -> UnsavedContentGuard(scene) }
    }

    @JvmStatic
    val accountModule = module {
        single<UserSession> {
            DefaultUserSession {
                val user = it.user
                // A null user or a blank id yields false before the im check runs.
                !user?.id.isNullOrBlank() && it.im.isEmpty()
            }
        }
    }

    @JvmStatic
    val apiRepoModule = module {
        // Koin singles are created lazily, so Retrofit is first looked up when an API is first
        // requested, not at startup.
        single<PayApi> { get<Retrofit>().create<PayApi>() }

        single<TaskApi> { get<Retrofit>().create<TaskApi>() }

        single<UserInfoApi> { get<Retrofit>().create<UserInfoApi>() }
    }

    @JvmStatic
    val publishPlanModule = module { }

    @JvmStatic
    val settingsModule = module { }

    @JvmStatic
    val payinfoModule = module { }

    @JvmStatic
    val minePubModule = module { }

    @JvmStatic
    val uploadModule = module { }

    @JvmStatic
    val legacyModule = module { }

    @JvmStatic
    val globalLiveDataModule = module { }

    @JvmStatic
    val privacyModule = module { }

    @JvmStatic
    val mainModule = module { }

    @JvmStatic
    val contactModule = module { }

    @JvmStatic
    val personModule = module { }

    @JvmStatic
    val zendeVelModule = module { }

    @JvmStatic
    val mapFindModule = module { }

    @JvmStatic
    val mainScope = module { }

    // Registers an (empty) scope keyed by the Application type
    @JvmStatic
    val appScopeModule =
        module {
            scope<Application> { }
        }
}
