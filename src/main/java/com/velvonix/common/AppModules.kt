/*
 * Builds the app's Koin dependency declarations and starts Koin with them. init passes a KoinSetup
 * to startKoin. KoinSetup allows overrides, sets the log level, binds the Android context, loads
 * the base modules and then each app module in a fixed order, and records the service type in
 * AppSettings along the way. Last, it gets the IniterCollector from the running container and
 * registers two initializers. Many modules are written as small function objects, either module
 * configurers or definition factories, each reached through a shared instance. Because overrides
 * are allowed, a later module's definition of the same type replaces an earlier one, so load order
 * matters.
 */
package com.velvonix.common

import android.app.Application
import network.api.PayApi
import network.api.TaskApi
import com.bytedance.scene.navigation.OnBackPressedListener
import com.velvonix.common.webclient.UnsavedContentGuard
import com.velvonix.common.webclient.WebSceneParsers
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParserProvider
import com.velvonix.mvvm.cert.CertRepo
import com.velvonix.mvvm.cert.CertViewModel
import com.velvonix.mvvm.cert.UserInfoApi
import com.velvonix.mvvm.plant.detail.PlantHeaderViewModel
import app.model.isEmpty
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import account.session.UserSession
import com.velvonix.initialization.AliPush
import com.velvonix.initialization.YunXin
import com.velvonix.lib.di.BaseModules
import com.velvonix.lib.initer.IniterCollector
import com.velvonix.lib.router.ApplicationScope
import initializers.AppInitializer
import com.app.mvp.presenter.SplashEventPresenter
import com.velvonix.mvvm.advertise.PayInfoViewModel
import com.velvonix.mvvm.main.MainEvents
import com.velvonix.mvvm.mapfind.MapFindViewModel
import com.velvonix.mvvm.personal.mine.MineHelper
import com.velvonix.mvvm.personal.mine.MineViewModel
import com.velvonix.ui.activity.MainActivity
import app.flow2.FlowTransformer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 全局的Koin模块集合 */
object AppModules {

    /** 初始化Koin */
    fun init(appContext: AppContext, isDebug: Boolean) {
        // Koin's startKoin throws if Koin is already started in this process, so init must run
        // only once.
        startKoin(KoinSetup(isDebug, appContext))
    }

    /**
     * Copies the configured type into AppSettings. koinIsAppService2 is true only for an exact
     * match: "type_service" gives true, while "Type_Service" or any other value gives false.
     */
    fun storeServiceType(isDebug: Boolean) {
        val type = Props.AppConfig.typeSelect
        AppSettings.koinTypeSelect = type
        AppSettings.koinIsAppService2 = type == "type_service"
        AppSettings.debugLog2 = isDebug
    }

    @JvmStatic
    val httpModule = module(moduleDeclaration = HttpModule)

    @JvmStatic
    val appWebModule = module {
        // A single, so one WebSceneParsers is shared by every scene that asks for a
        // UrlParserProvider.
        single<UrlParserProvider> { WebSceneParsers() }

        // The definition takes the scene as a parameter, so callers must resolve it with
        // parametersOf(scene). Each request builds a new guard bound to that scene.
        factory<OnBackPressedListener> { (scene: AppWebScene) -> UnsavedContentGuard(scene) }
    }

    @JvmStatic
    val accountModule = module {
        // One session for the whole container, built on first use.
        single<UserSession> {
            // The lambda is true only when the user's id is non-null and non-blank and im is
            // empty. For example, id "42" with an empty im gives true, and a null or "  " id gives
            // false.
            DefaultUserSession {
                val user = it.user
                !user?.id.isNullOrBlank() && it.im.isEmpty()
            }
        }
        // the code of the SMS a sign-up screen waits for, one per screen
        factory { sms.SmsSession() }
    }

    @JvmStatic
    val apiRepoModule = module {
        // Singles are created lazily on the first get, so a Retrofit definition only has to be
        // loaded by the time an API is first requested, not before this module.
        single<PayApi> { get<Retrofit>().create<PayApi>() }

        single<TaskApi> { get<Retrofit>().create<TaskApi>() }

        single<UserInfoApi> { get<Retrofit>().create<UserInfoApi>() }

        // CertFactory is invoked once, and the resulting CertRepo is shared.
        single<CertRepo>(definition = CertFactory)

        // viewModel definitions go through the Android ViewModel machinery, so each owner keeps
        // its own instance across configuration changes.
        viewModel { CertViewModel() }

        viewModel { PlantHeaderViewModel() }

        viewModel { com.velvonix.mvvm.gov.detail.PlantDetailViewModel() }
    }

    @JvmStatic
    val publishPlanModule = module(moduleDeclaration = PublishPlanModule)

    @JvmStatic
    val settingsModule = module { }

    @JvmStatic
    val payinfoModule = module(moduleDeclaration = PayinfoModule)

    @JvmStatic
    val minePubModule = module(moduleDeclaration = MinePubModule.instance)

    @JvmStatic
    val uploadModule = module { }

    @JvmStatic
    val legacyModule = module(moduleDeclaration = LegacyModule.instance)

    @JvmStatic
    val globalLiveDataModule = module(moduleDeclaration = GlobalLiveDataModule)

    @JvmStatic
    val privacyModule = module(moduleDeclaration = PrivacyModule)

    @JvmStatic
    val mainModule = module(moduleDeclaration = MainModule.instance)

    @JvmStatic
    val contactModule = module(moduleDeclaration = ContactModule)

    @JvmStatic
    val personModule = module(moduleDeclaration = PersonModule)

    @JvmStatic
    val zendeVelModule = module(moduleDeclaration = ZendeVelModule)

    @JvmStatic
    val mapFindModule = module(moduleDeclaration = MapFindModule.instance)

    @JvmStatic
    val mainScope = module(moduleDeclaration = MainScope)

    // The scope of ApplicationScope (a KoinScopeComponent): holds its AppInitializer
    @JvmStatic
    val appScopeModule =
        module {
            // scoped gives one AppInitializer per ApplicationScope scope instance, and it is
            // dropped when that scope closes.
            scope<ApplicationScope> { scoped { AppInitializer() } }
        }

    /**
     * Koin start configuration: logger, Android context, all app modules and the initializers.
     */
    internal class KoinSetup(
        private val debugLog: Boolean,
        private val appContext: AppContext
    ) : (KoinApplication) -> Unit {

        /**
         * startKoin calls this with the KoinApplication being configured, before Koin is marked
         * started.
         */
        override operator fun invoke(koinApplication: KoinApplication) {
            configure(koinApplication)
        }

        private fun configure(koinApplication: KoinApplication) {
            // With overriding on, a later definition of the same type and qualifier replaces an
            // earlier one instead of failing. This lets the app modules below replace base
            // definitions.
            koinApplication.allowOverride(true)
            // Debug builds log at DEBUG level, and release builds log errors only.
            if (debugLog) koinApplication.androidLogger(Level.DEBUG)
            else koinApplication.androidLogger(Level.ERROR)


            // Registers the context so definitions can call androidContext(). It must come before
            // anything resolves such a definition.
            koinApplication.androidContext(androidContext = appContext)
            // Base modules load first, so any app module below that declares the same type
            // overrides them.
            koinApplication.modules(BaseModules.getAllModules())
            koinApplication.modules(apiRepoModule)

            koinApplication.modules(uploadModule)

            koinApplication.modules(globalLiveDataModule)

            koinApplication.modules(accountModule)
            koinApplication.modules(httpModule)
            koinApplication.modules(appWebModule)
            koinApplication.modules(personModule)

            koinApplication.modules(legacyModule)
            koinApplication.modules(contactModule)
            koinApplication.modules(payinfoModule)

            koinApplication.modules(privacyModule)
            koinApplication.modules(publishPlanModule)

            koinApplication.modules(minePubModule)
            koinApplication.modules(mapFindModule)
            koinApplication.modules(settingsModule)
            // Runs inside configuration, so the AppSettings values are already set when init
            // returns.
            AppModules.storeServiceType(debugLog)

            koinApplication.modules(zendeVelModule)

            koinApplication.modules(mainScope)

            koinApplication.modules(mainModule)

            koinApplication.modules(appScopeModule)

            // get resolves against the modules loaded above, so this must follow every modules
            // call. If no loaded module declares IniterCollector, get throws here.
            val initializerManager = koinApplication.koin.get<IniterCollector>()

            initializerManager.apply {
                // Registered in this order, AliPush first and then YunXin.
                register(AliPush.instance)
                register(YunXin)
            }
        }
    }

    /**
     * Applied to the Module by module(moduleDeclaration = instance). It adds two singles whose
     * types are inferred from the factories' return types.
     */
    private class LegacyModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // The bound type is SplashEventPresenter, taken from PresenterFactory's return type.
            module.single(definition = PresenterFactory.instance)

            // Binds FlowTransformer. Each get returns the same YunXin object.
            module.single(definition = InitializerFactory.instance)
        }

        companion object {
            val instance = LegacyModule()
        }
    }

    /**
     * Builds a new SplashEventPresenter on each call, ignoring scope and parameters. As a single,
     * it is called once.
     */
    internal class PresenterFactory : (Scope, ParametersHolder) -> SplashEventPresenter {
        override fun invoke(scope: Scope, parameters: ParametersHolder): SplashEventPresenter {
            return SplashEventPresenter()
        }

        companion object {
            val instance = PresenterFactory()
        }
    }

    /**
     * Provides the YunXin instance as [FlowTransformer].
     */
    internal class InitializerFactory : (Scope, ParametersHolder) -> FlowTransformer {
        /**
         * Returns the YunXin object itself, so the FlowTransformer and the initializer registered
         * in KoinSetup are one instance.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): FlowTransformer {
            return YunXin
        }

        companion object {
            val instance = InitializerFactory()
        }
    }

    private class MainModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // Registers MainEvents as a ViewModel definition built by MainViewModelFactory.
            module.viewModel(definition = MainViewModelFactory.instance)
        }

        companion object {
            val instance = MainModule()
        }
    }

    internal class MainViewModelFactory : (Scope, ParametersHolder) -> MainEvents {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MainEvents {
            return MainEvents()
        }

        companion object {
            val instance = MainViewModelFactory()
        }
    }

    /**
     * Declared as an object, so the module passes MainScope directly instead of a companion
     * instance.
     */
    private object MainScope : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // Declares the MainActivity scope without any definitions
            module.scope<MainActivity> {}
        }
    }

    private class MapFindModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // Registers MapFindViewModel through MapFindViewModelFactory.
            module.viewModel(definition = MapFindViewModelFactory.instance)
        }

        companion object {
            val instance = MapFindModule()
        }
    }

    /**
     * Builds a new MapFindViewModel per request and takes no parameters.
     */
    internal class MapFindViewModelFactory : (Scope, ParametersHolder) -> MapFindViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MapFindViewModel {
            return MapFindViewModel()
        }

        companion object {
            val instance = MapFindViewModelFactory()
        }
    }

    private class MinePubModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        /**
         * The order of the three definitions does not matter, because each one is created only
         * when first requested.
         */
        private fun configure(module: Module) {
            module.single(definition = MineApiFactory.instance)

            module.single(definition = MineHelperFactory.instance)

            module.viewModel(definition = MineViewModelFactory.instance)
        }

        companion object {
            val instance = MinePubModule()
        }
    }

    /**
     * Creates the mine API service from the registered [Retrofit] instance.
     */
    internal class MineApiFactory : (Scope, ParametersHolder) -> MineHelper.MineApi {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MineHelper.MineApi {
            // scope.get looks up Retrofit from the scope resolving this definition. The root scope
            // provides it for this single, and each single creates the service proxy once.
            return scope.get<Retrofit>().create(MineHelper.MineApi::class.java)
        }

        companion object {
            val instance = MineApiFactory()
        }
    }

    internal class MineHelperFactory : (Scope, ParametersHolder) -> MineHelper {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MineHelper {
            // A plain constructor call. The MineHelper single takes nothing from the container.
            return MineHelper()
        }

        companion object {
            val instance = MineHelperFactory()
        }
    }

    internal class MineViewModelFactory : (Scope, ParametersHolder) -> MineViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MineViewModel {
            // Builds a new MineViewModel for each owner that asks for one.
            return MineViewModel()
        }

        companion object {
            val instance = MineViewModelFactory()
        }
    }

    /**
     * Creates a new PayInfoViewModel on each call, ignoring scope and parameters. It is exposed
     * through instance like the other factories.
     */
    internal class AdvertiseViewModelFactory :
        (Scope, ParametersHolder) -> PayInfoViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): PayInfoViewModel {
            return PayInfoViewModel()
        }

        companion object {
            val instance = AdvertiseViewModelFactory()
        }
    }
}
